// Stand-in for the AdMost ad SDK's entry point (admost.sdk.base.AdMost). The SDK is not served by any
// registry this build can reach, so this keeps the calls the app makes: init reports completion on the
// main thread, and the consent flag and the showing activity are kept for the ads.
package admost.sdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.listener.AdMostInitListener;

public class AdMost {
    private static final AdMost instance = new AdMost();

    private AdMostConfiguration configuration;
    private boolean canRequestAds = true;
    private Activity launcherActivity;

    public static AdMost getInstance() {
        return instance;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        this.configuration = configuration;
        new Handler(Looper.getMainLooper()).post(listener::onInitCompleted);
    }

    public void setCanRequestAds(boolean canRequestAds) {
        this.canRequestAds = canRequestAds;
    }

    public void setLauncherActivity(Activity activity) {
        this.launcherActivity = activity;
    }
}
