/*
 * Callback run once when an interstitial load finishes, fails, times out or is skipped.
 */
package org.greenrobot.qwerty.common;

public interface IntersLoadedListener {
    void onIntersLoaded();
}
