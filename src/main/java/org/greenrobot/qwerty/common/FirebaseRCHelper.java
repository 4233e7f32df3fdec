/*
 * Wraps Firebase Remote Config behind static getters that can prefer locally merged defaults and
 * let the AdMost adapter override fetched values. init stores the app defaults and registers
 * lifecycle callbacks. The first activity creation merges library, extra and app defaults, with
 * later maps winning, then creates the singleton and starts a fetch. Getters throw
 * IllegalStateException until that first activity exists. When the fetch completes, queued init
 * listeners go to an ad SDK utility's addInitListener if one is on the classpath, or are called
 * directly with the fetch result.
 */
package org.greenrobot.qwerty.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseRCHelper {
    /**
     * init must set this before the first activity is created, because initOnce reads its size and
     * entries.
     */
    private static Map appDefaults;
    private static Map mergedDefaults;
    private static FirebaseRCHelper instance;
    /**
     * Maps passed to addDefaults only count if added before the first activity is created; later
     * ones never reach mergedDefaults.
     */
    private static final List extraDefaults = new ArrayList();
    private static final List pendingInitListeners = new ArrayList();
    /**
     * initFetchDone turns true at the first fetch completion; from then on addInitListener
     * notifies at once, using fetchSucceeded.
     */
    private static boolean initFetchDone = false;
    private static boolean fetchSucceeded = false;
    private final FirebaseRemoteConfig remoteConfig;

    private FirebaseRCHelper(Activity activity) {
        long start = System.currentTimeMillis();
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        // A fetched config is reused for up to an hour before a new network fetch, and a fetch
        // gives up after 10 seconds.
        this.remoteConfig.setConfigSettingsAsync((new FirebaseRemoteConfigSettings.Builder()).setMinimumFetchIntervalInSeconds(3600L).setFetchTimeoutInSeconds(10L).build());
        this.remoteConfig.setDefaultsAsync(mergedDefaults);
        Context ctx = activity.getApplicationContext();
        // The Task listener is not tied to this activity, so onFetchComplete runs even if the
        // activity stops first. The application context is captured so the callback does not hold
        // the activity.
        this.remoteConfig.fetchAndActivate().addOnCompleteListener((task) -> {
            onFetchComplete(ctx, start, task);
        });
    }

    public static void addInitListener(InitListener listener) {
        if (initFetchDone) {
            notifyInitListener(listener);
        } else {
            pendingInitListeners.add(listener);
        }
    }

    public static void addDefaults(Map defaults) {
        extraDefaults.add(defaults);
    }

    private static void notifyInitListener(InitListener listener) {
        // Every SDK utility found on the classpath receives the listener, so with both present it
        // is registered twice. Only when none accepts it is it called here directly with the fetch
        // result.
        boolean called = false;
        String[] classNames = new String[]{"org.greenrobot.qwerty.admob.AdmobUtils", "org.greenrobot.qwerty.admost.AdMostUtils"};
        int count = classNames.length;

        for(int index = 0; index < count; ++index) {
            String className = classNames[index];

            try {
                Class clazz = Class.forName(className);
                Method method = clazz.getMethod("addInitListener", InitListener.class);
                method.invoke(null, listener);
                called = true;
            } catch (ClassNotFoundException e) {
                Log.d("QW_RemoteConfig", className + " not found in classpath.");
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                Log.e("QW_RemoteConfig", className + ".addInitListener call error", e);
            }
        }

        if (!called) {
            Log.d("QW_RemoteConfig", "Proper addInitListener not found in classpath. RC init listener will run immediately");
            listener.onInitResult(fetchSucceeded);
        }

    }

    public static void init(Application application, Map defaults) {
        appDefaults = defaults;
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    public static boolean getBoolean(Context context, String key) {
        if (instance == null) {
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        } else {
            int source = instance.remoteConfig.getValue(key).getSource();
            // Source 0 is VALUE_SOURCE_STATIC. The merged map answers when that is the source, or
            // always when local defaults are preferred, as long as it holds the key. Otherwise the
            // Firebase value passes through the AdMost adapter, which may replace it.
            if ((CommonUtils.preferLocalDefaults(context) || source == 0) && mergedDefaults.containsKey(key)) {
                return (Boolean)mergedDefaults.get(key);
            } else {
                boolean fbValue = instance.remoteConfig.getBoolean(key);
                return AdMostRCAdapter.getBoolean(key, fbValue);
            }
        }
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        } else {
            return instance.remoteConfig;
        }
    }

    public static long getLong(Context context, String key) {
        if (instance == null) {
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        } else {
            int source = instance.remoteConfig.getValue(key).getSource();
            if ((CommonUtils.preferLocalDefaults(context) || source == 0) && mergedDefaults.containsKey(key)) {
                // Going through Number lets Integer defaults, such as 3 for
                // common_inters_frequency, be read as long.
                return ((Number)mergedDefaults.get(key)).longValue();
            } else {
                long fbValue = instance.remoteConfig.getLong(key);
                return AdMostRCAdapter.getLong(key, fbValue);
            }
        }
    }

    public static String getString(Context context, String key) {
        return getStringInternal(context, key, false);
    }

    public static String getStringInternal(Context context, String key, boolean fbOnly) {
        if (instance == null) {
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        } else {
            int source = instance.remoteConfig.getValue(key).getSource();
            // Because && binds before ||, fbOnly only turns off the local-default preference; a
            // key with static source still reads from the merged map. A null default reads as an
            // empty string.
            if ((!fbOnly && CommonUtils.preferLocalDefaults(context) || source == 0) && mergedDefaults.containsKey(key)) {
                String defaultValue = (String)mergedDefaults.get(key);
                return defaultValue == null ? "" : defaultValue;
            } else {
                String fbValue = instance.remoteConfig.getString(key);
                return AdMostRCAdapter.getString(key, fbValue);
            }
        }
    }

    private static void initOnce(Activity activity) {
        if (instance == null) {
            Map defaults = RcDefaults.getDefaults();
            mergedDefaults = new HashMap(defaults.size() + appDefaults.size());
            mergedDefaults.putAll(defaults);
            Iterator iterator = extraDefaults.iterator();

            while(iterator.hasNext()) {
                Map def = (Map)iterator.next();
                mergedDefaults.putAll(def);
            }

            // App defaults are merged last so they override library and extra defaults for the
            // same key.
            mergedDefaults.putAll(appDefaults);
            instance = new FirebaseRCHelper(activity);
        }

    }

    private static void onFetchComplete(Context context, long start, Task task) {
        CommonUtils.logTimedEvent(context, "remote_config_loaded", start);
        initFetchDone = true;
        // The assignment records the outcome so listeners added after this point get the same
        // result.
        if (fetchSucceeded = task.isSuccessful()) {
            Log.d("QW_RemoteConfig", "Config params updated successfully");
        } else {
            Log.e("QW_RemoteConfig", "Config params fetch failed");
        }

        // A listener added while this loop runs skips the list, since initFetchDone is already
        // true, and the list is cleared only after every queued listener is dispatched.
        Iterator iterator = pendingInitListeners.iterator();

        while(iterator.hasNext()) {
            InitListener listener = (InitListener)iterator.next();
            notifyInitListener(listener);
        }

        pendingInitListeners.clear();
    }

    private static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Every activity creation calls initOnce, but only the first one builds the instance.
            FirebaseRCHelper.initOnce(activity);
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
