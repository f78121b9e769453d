// Stand-in for WebRTC's PeerConnectionFactory (not served by any registry): the process-wide
// initialisation only; there is no native library behind it.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {

    private static boolean initialized;

    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static class InitializationOptions {

        final Context applicationContext;
        final boolean enableInternalTracer;

        private InitializationOptions(Context applicationContext, boolean enableInternalTracer) {
            this.applicationContext = applicationContext;
            this.enableInternalTracer = enableInternalTracer;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {

            private final Context applicationContext;
            private boolean enableInternalTracer;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public Builder setEnableInternalTracer(boolean enableInternalTracer) {
                this.enableInternalTracer = enableInternalTracer;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext, enableInternalTracer);
            }
        }
    }
}
