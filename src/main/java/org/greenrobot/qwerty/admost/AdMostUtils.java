/*
 * Holds process-wide AdMost setup state. configure stores the remote config key for the app id and
 * registers lifecycle callbacks, so the first created activity triggers initAdMost; later calls
 * are ignored. Listeners added before init finishes are queued, notified once with the result and
 * then cleared. Listeners added afterwards are answered at once with the stored result.
 */
package org.greenrobot.qwerty.admost;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.listener.AdMostInitListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import com.google.android.ump.ConsentInformation;

import org.greenrobot.qwerty.common.DeviceUtils;
import org.greenrobot.qwerty.common.FirebaseRCHelper;
import org.greenrobot.qwerty.common.InitListener;

@Keep
public class AdMostUtils {

    static final String TEST_APP_ID = "ADMOST_TEST_APP_ID";
    static final String TEST_BANNER_ID = "ADMOST_TEST_BANNER_ID";
    static final String TEST_INTERS_ID = "ADMOST_TEST_INTERS_ID";
    static final String TEST_NATIVE_ID = "ADMOST_TEST_NATIVE_ID";
    static final String TEST_REWARDED_ID = "ADMOST_TEST_REWARDED_ID";

    /**
     * Null until configure runs; isNotConfigured checks exactly this.
     */
    private static String appIdRCKey;

    private static final List<InitListener> initListenerList = new ArrayList<>();
    private static boolean initCompleted;
    private static boolean initSuccessful;
    /**
     * Set on the first initAdMost call, before the SDK answers, so activities created while init
     * is still pending start no second init.
     */
    private static boolean initCalledBefore;
    public static final int UNSET = 0;
    private static final String TAG = "QW_AdMost";

    public static void addInitListener(@NonNull InitListener initListener) {
        // Without configure, the listener is dropped silently and is never called back.
        if (isNotConfigured()) return;

        Log.d(TAG, "AdMostUtils.addInitListener running");

        addInitListenerIgnoreConfiguration(initListener);
    }

    public static void addInitListenerIgnoreConfiguration(@NonNull InitListener initListener) {
        // For example, after a failed init a new listener gets onInitResult(false) at once and is
        // not queued.
        if (initCompleted) {
            initListener.onInitResult(initSuccessful);
        } else {
            initListenerList.add(initListener);
        }
    }

    public static void configure(@NonNull Application application, @NonNull String appIdRCKey) {
        AdMostUtils.appIdRCKey = appIdRCKey;
        // Init waits for onActivityCreated because initAdMost needs an Activity.
        application.registerActivityLifecycleCallbacks(new ActivityInitCallbacks());
    }

    public static void initAdMost(final Activity activity, String key) {
        if (initCalledBefore) return;

        initCalledBefore = true;

        String advertiserId;
        // Test devices use TEST_APP_ID. Other devices read the app id from remote config under
        // key, and it is trimmed.
        if (DeviceUtils.IS_TEST_DEVICE(activity)) {
            advertiserId = TEST_APP_ID;
        } else {
            advertiserId = FirebaseRCHelper.getString(activity, key);
        }

        AdMostConfiguration.Builder configuration = new AdMostConfiguration.Builder(activity, advertiserId.trim());
        AdMost.getInstance().init(configuration.build(), new AdMostInitListener() {
            @Override
            public void onInitCompleted() {
                Log.d(TAG, "AdMost init completed");
                // Both outcomes log an analytics event and mark init completed before notifying,
                // so listeners added later take the immediate path.
                FirebaseAnalytics.getInstance(activity).logEvent("admost_remote_config_initted", null);

                initCompleted = true;
                initSuccessful = true;

                notifyInitListeners();
            }

            @Override
            public void onInitFailed(int errorCode) {
                Log.e(TAG, "AdMost init failed. " + AdMostErrorUtils.getErrorMessage(errorCode));
                FirebaseAnalytics.getInstance(activity).logEvent("admost_remote_config_failed", null);

                initCompleted = true;
                initSuccessful = false;

                notifyInitListeners();
            }

            private void notifyInitListeners() {
                for (InitListener initListener : initListenerList) {
                    initListener.onInitResult(initSuccessful);
                }
                // Clearing releases the queued listeners. Later ones are answered directly because
                // initCompleted is already true.
                initListenerList.clear();
            }
        });
    }

    public static void setCanRequestAds(ConsentInformation decision) {
        // Forwards the consent result from ConsentInformation.canRequestAds to AdMost.
        AdMost.getInstance().setCanRequestAds(decision.canRequestAds());
    }

    public static boolean isNotConfigured() {
        return appIdRCKey == null;
    }

    private static class ActivityInitCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Runs for every created activity, but only the first call gets past the
            // initCalledBefore guard.
            initAdMost(activity, appIdRCKey);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
}
