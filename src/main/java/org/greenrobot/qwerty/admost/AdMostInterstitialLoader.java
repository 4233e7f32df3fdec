/*
 * Drives an AdMost full-screen interstitial through the shared BaseIntersLoader flow. prepareAd
 * picks a unit id and creates the AdMostInterstitial with a callback that forwards SDK events to
 * base class hooks: ready goes to onAdLoaded, shown to logDisplayed, clicked to
 * runSuccessCallback, failure to onAdFailed and dismissal to onAdDismissed. Paid revenue goes to
 * the optional CpmListener. loadAdImpl, displayAd and releaseAd act on that interstitial, so they
 * do nothing useful until prepareAd has run.
 */
package org.greenrobot.qwerty.admost;

import admost.sdk.AdMostInterstitial;
import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostFullScreenCallBack;

import android.app.Activity;
import android.util.Log;

import org.greenrobot.qwerty.common.BaseIntersLoader;
import org.greenrobot.qwerty.common.DeviceUtils;
import org.greenrobot.qwerty.common.FirebaseRCHelper;

public class AdMostInterstitialLoader extends BaseIntersLoader {

    /**
     * Optional and set through setCpmListener. Revenue events are dropped while it is null.
     */
    private CpmListener cpmListener;
    private final String remoteConfigKey;
    private AdMostInterstitial interstitial;

    public AdMostInterstitialLoader(String placement, String remoteConfigKey) {
        super(placement);
        this.remoteConfigKey = remoteConfigKey;
        // Fails fast when AdMostUtils.configure has not yet stored an app id key.
        if (AdMostUtils.isNotConfigured()) {
            throw new IllegalStateException("AdMostUtils is not configured. Configure it at Application.onCreate");
        }
    }

    @Override
    protected String getAdKey() {
        return "inters";
    }

    @Override
    protected void prepareAd(Activity activity) {
        String unitId;
        // Test devices use the fixed TEST_INTERS_ID. Other devices read the unit id from remote
        // config under remoteConfigKey, and it is trimmed before use.
        if (DeviceUtils.IS_TEST_DEVICE(activity)) {
            unitId = AdMostUtils.TEST_INTERS_ID;
        } else {
            unitId = FirebaseRCHelper.getString(activity, remoteConfigKey);
        }
        interstitial = new AdMostInterstitial(activity, unitId.trim(),
                new AdMostFullScreenCallBack() {
                    @Override
                    public void onStatusChanged(int status) {

                    }

                    @Override
                    public void onReady(String placement, int ecpm) {
                        Log.d("QW_AdMostIntersLoader", "onReady in: " + getActivityName() + ", ecpm: " + ecpm);
                        AdMostInterstitialLoader.this.onAdLoaded();
                    }

                    @Override
                    public void onComplete(String placement) {

                    }

                    @Override
                    public void onShown(String placement) {
                        Log.d("QW_AdMostIntersLoader", "onShown in: " + getActivityName());
                        logDisplayed();
                    }

                    @Override
                    public void onClicked(String placement) {
                        Log.d("QW_AdMostIntersLoader", "onClicked in: " + getActivityName());
                        // Clicks trigger the base class success callback, not dismissal.
                        runSuccessCallback();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        Log.e("QW_AdMostIntersLoader", "onAdFail in: " + getActivityName() + ", " + AdMostErrorUtils.getErrorMessage(errorCode));
                        onAdFailed();
                    }

                    @Override
                    public void onAdRevenuePaid(AdMostImpressionData impressionData) {
                        // Reported under getAdKey, so a subclass such as AppOpenLoader labels its
                        // revenue with its own key.
                        AdMostCpmUtils.reportCpm(impressionData, cpmListener, getAdKey());
                    }

                    @Override
                    public void onDismiss(String placement) {
                        Log.d("QW_AdMostIntersLoader", "onDismiss in: " + getActivityName());
                        onAdDismissed();
                    }

                }
        );
    }

    @Override
    protected void loadAdImpl(Activity activity) {
        if (interstitial != null) {
            // Does nothing before prepareAd has created the interstitial.
            interstitial.refreshAd(false);
        }
    }

    @Override
    protected void releaseAd() {
        if (interstitial != null) interstitial.destroy();
    }

    @Override
    protected void displayAd(String method, Activity activity) {
        if (interstitial != null) {
            // Hands AdMost the current activity before show is called.
            AdMost.getInstance().setLauncherActivity(activity);
            interstitial.show(method);
        } else {
            // With no interstitial, reports a dismissal at once, as if the ad had closed.
            onAdDismissed();
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public AdMostInterstitialLoader setCpmListener(CpmListener cpmListener) {
        this.cpmListener = cpmListener;
        return this;
    }

}
