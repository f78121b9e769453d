// Stand-in for WebRTC's EglBase (not served by any registry): the shared rendering context a
// SurfaceViewRenderer is initialised with; no EGL is set up.
package org.webrtc;

public class EglBase {

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }

    public interface Context {
    }
}
