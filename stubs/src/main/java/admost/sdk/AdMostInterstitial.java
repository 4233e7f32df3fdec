// Stand-in for the AdMost ad SDK's interstitial (admost.sdk.AdMostInterstitial). The SDK is not served
// here and no ad network can be reached, so the "ad" has nothing to draw: a load reports ready, a show
// reports shown, its revenue and dismissed, each posted on the main looper as the SDK calls back.
// The eCPM it reports, in cents, is the system property admost.ecpm (default 0: no revenue).
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.listener.AdMostFullScreenCallBack;

public class AdMostInterstitial {
    private final String zoneId;
    private final AdMostFullScreenCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int ecpm;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostFullScreenCallBack callBack) {
        this.zoneId = zoneId;
        this.callBack = callBack;
    }

    public void refreshAd(boolean force) {
        ecpm = Integer.getInteger("admost.ecpm", 0);
        handler.post(() -> callBack.onReady(zoneId, ecpm));
    }

    public void show(String tag) {
        handler.post(() -> {
            callBack.onShown(zoneId);
            AdMostFullScreenCallBack.AdMostImpressionData data = new AdMostFullScreenCallBack.AdMostImpressionData();
            data.Revenue = ecpm / 100.0 / 1000.0;
            callBack.onAdRevenuePaid(data);
            callBack.onDismiss(zoneId);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
