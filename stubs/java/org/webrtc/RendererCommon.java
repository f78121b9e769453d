// Stand-in for WebRTC's RendererCommon (not served by any registry): the renderer event listener
// type.
package org.webrtc;

public class RendererCommon {

    public interface RendererEvents {
    }
}
