// Stand-in for the XM camera SDK's SimplifyEncodeBean (vendor SDK, not served by any registry):
// the "Simplify.Encode" config entry (main stream format).
package com.lib.sdk.bean;

public class SimplifyEncodeBean {

    public MainFormat MainFormat;

    public static class MainFormat {
        public boolean AudioEnable;
        public boolean VideoEnable;
        public Video Video;

        public static class Video {
            public String Resolution;
            public int Quality;
            public int FPS;
            public int GOP;
            public int BitRate;
            public String BitRateControl;
            public String Compression;
        }
    }
}
