/*
 * An interstitial loader keyed as app_open that turns off reloading on the base loader and sets a
 * 30000 ms timeout with the appopen_splash_timeout config key.
 */
package org.greenrobot.qwerty.admost;

public class AppOpenLoader extends AdMostInterstitialLoader {
    /**
     * @throws IllegalStateException if AdMostUtils.configure is not called before using this class
     */
    public AppOpenLoader(String placement, String remoteConfigKey) {
        super(placement, remoteConfigKey);
        reloadEnabled = false;
        timeoutMillis = 30000;
        timeoutConfigKey = "appopen_splash_timeout";
        if (AdMostUtils.isNotConfigured()) {
            throw new IllegalStateException("AdMostUtils is not configured. Configure it at Application.onCreate");
        }
    }

    @Override
    protected String getAdKey() {
        // Used as the label in CPM log lines.
        return "app_open";
    }
}
