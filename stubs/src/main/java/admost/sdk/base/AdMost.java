// Stand-in for the AdMost ad SDK's entry point (admost.sdk.base.AdMost). The SDK is not served by any
// registry this build can reach, so this keeps the calls the app makes: init reports completion on the
// main thread; the consent flag and the showing activity have no ads of their own to apply to.
package admost.sdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.listener.AdMostInitListener;

public class AdMost {
    private static final AdMost instance = new AdMost();

    public static AdMost getInstance() {
        return instance;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitCompleted);
    }

    public void setCanRequestAds(boolean canRequestAds) {
    }

    public void setLauncherActivity(Activity activity) {
    }
}
