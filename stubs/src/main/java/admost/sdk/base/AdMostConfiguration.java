// Stand-in for the AdMost ad SDK's configuration (admost.sdk.base.AdMostConfiguration), built as the
// app builds it: from the activity and the AdMost app id. The SDK itself is not served here.
package admost.sdk.base;

import android.app.Activity;

public class AdMostConfiguration {
    private AdMostConfiguration() {
    }

    public static class Builder {
        public Builder(Activity activity, String appId) {
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration();
        }
    }
}
