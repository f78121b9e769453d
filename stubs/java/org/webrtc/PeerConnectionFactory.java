// Stand-in for WebRTC's PeerConnectionFactory (not served by any registry): the process-wide
// initialisation only; there is no native library behind it, so it has nothing to set up.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {

    public static void initialize(InitializationOptions options) {
    }

    public static class InitializationOptions {

        private InitializationOptions() {
        }

        public static Builder builder(Context applicationContext) {
            return new Builder();
        }

        public static class Builder {

            Builder() {
            }

            public Builder setEnableInternalTracer(boolean enableInternalTracer) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }
}
