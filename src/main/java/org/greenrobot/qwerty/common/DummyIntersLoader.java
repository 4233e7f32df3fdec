/*
 * Completes every load at once by calling onAdLoaded from loadAdImpl. displayAd reports a
 * dismissal immediately, so the caller's callback runs and, with reload on by default, another
 * instant load follows; nothing is shown.
 */
package org.greenrobot.qwerty.common;

import android.app.Activity;

public class DummyIntersLoader extends BaseIntersLoader {
    public DummyIntersLoader() {
        super("_dummy_inters_loader_always_disabled");
    }

    @Override
    protected void loadAdImpl(Activity activity) {
        this.onAdLoaded();
    }

    @Override
    protected void displayAd(String placement, Activity activity) {
        this.onAdDismissed();
    }

    @Override
    protected void releaseAd() {
    }

    @Override
    protected void prepareAd(Activity activity) {
    }

    @Override
    protected String getAdKey() {
        return "dummy_inters";
    }
}
