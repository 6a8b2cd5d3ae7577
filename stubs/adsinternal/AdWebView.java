// Stand-in for the GMS ads internal ad web view, as far as a ping needs it: its ad config, its
// request info and its context.
package adsinternal;

import android.content.Context;

public interface AdWebView {
    AdConfig getAdConfig();

    RequestInfo getRequestInfo();

    Context getContext();

    final class AdConfig {
        public final boolean storePings;
        public final boolean alternatePingType;

        public AdConfig(boolean storePings, boolean alternatePingType) {
            this.storePings = storePings;
            this.alternatePingType = alternatePingType;
        }
    }

    final class RequestInfo {
        public final String requestId;

        public RequestInfo(String requestId) {
            this.requestId = requestId;
        }
    }
}
