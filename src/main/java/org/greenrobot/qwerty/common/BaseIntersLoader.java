/*
 * Drives one interstitial placement through loading, waiting and display, leaving SDK-specific
 * work to subclasses through five abstract hooks. attachActivity registers a lifecycle watcher and
 * checks remote config. It then either starts a load with a timeout on the main looper or marks
 * the loader LOADED at once, and it returns the ShowHandle through which callers show ads.
 * Subclasses report back through onAdLoaded, onAdFailed and onAdDismissed. These cancel the
 * timeout, display a queued show or run the dismiss callback, and notify listeners added while
 * loading. Each show attempt stores its dismiss callback, which runs at most once.
 */
package org.greenrobot.qwerty.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

abstract public class BaseIntersLoader implements ActivityLifecycleWatcher.WatcherOwner {
    /**
     * Listeners waiting for the current load to end; notifyListeners calls each once and then
     * clears the set, and a listener added twice is kept once.
     */
    private final Set<IntersLoadedListener> listeners = new HashSet<>();
    private final String placementName;
    private final Handler mainHandler;
    private final Runnable timeoutRunnable;
    /**
     * Milliseconds before a load is declared timed out; 15000 unless the remote value under
     * timeoutConfigKey is positive, in which case it is that many seconds times 1000.
     */
    protected int timeoutMillis;
    protected String timeoutConfigKey;
    /**
     * When true, a dismissed or failed ad starts a new load, and a show asked for during LOADING
     * is declined at once instead of being queued.
     */
    protected boolean reloadEnabled;
    private Activity currentActivity;
    private LoadState state;
    private Runnable successCallback;
    private Runnable dismissCallback;
    private boolean skipFirstCount;
    /**
     * loadStartTime times the load and error events; shownTime is stamped when the ad becomes
     * ready and is the reference time for logDisplayed.
     */
    private long loadStartTime;
    private long shownTime;
    private ActivityLifecycleWatcher lifecycleWatcher;
    /**
     * True only while a show waits for the current load to finish; pendingPlacement holds the
     * placement to display when it does.
     */
    private boolean showRequested;
    private String pendingPlacement;

    protected BaseIntersLoader(String placementName) {
        this.reloadEnabled = true;
        // Starting in LOADING means listeners added through a handle before any load result are
        // queued, not called at once.
        this.state = LoadState.LOADING;
        this.timeoutMillis = 15000;
        this.timeoutConfigKey = "inters_tut_timeout";
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.showRequested = false;
        // Posted on the main looper for timeoutMillis after each load start and removed by a load
        // result; when it fires it notifies waiting listeners with state TIMEOUT.
        this.timeoutRunnable = new Runnable() {
            public void run() {
                Log.d("QW_BaseIntersLoader", "Inters loading timed out. Timeout: " + BaseIntersLoader.this.timeoutMillis);
                BaseIntersLoader.this.state = LoadState.TIMEOUT;
                BaseIntersLoader.this.notifyListeners();
                // A queued show request gives up, so the caller's flow continues instead of
                // waiting, and a late load does not show it after all.
                if (BaseIntersLoader.this.showRequested && !CommonUtils.isActivityUnavailable(BaseIntersLoader.this.currentActivity)) {
                    BaseIntersLoader.this.runDismissCallback();
                }
                BaseIntersLoader.this.showRequested = false;
            }
        };
        this.skipFirstCount = false;
        this.placementName = placementName;
    }

    protected abstract void loadAdImpl(Activity activityReference);

    protected abstract void displayAd(String placementName, Activity activity);

    protected abstract void releaseAd();

    protected abstract void prepareAd(Activity activity);

    protected abstract String getAdKey();

    private boolean isAppResumed() {
        // With no watcher, either before attachActivity or after onDestroyed drops it, the app
        // counts as resumed.
        return this.lifecycleWatcher != null ? this.lifecycleWatcher.resumed : true;
    }

    private boolean canShowNow() {
        // A subclass that returns false from isLoadAllowed may show regardless of resume state; by
        // default this is just the resume check.
        return !this.isLoadAllowed() || this.isAppResumed();
    }

    private void notifyListeners() {
        for (IntersLoadedListener listener : listeners) {
            listener.onIntersLoaded();
        }
        listeners.clear();
    }

    private void reloadIfEnabled() {
        if (this.reloadEnabled){
            this.loadAd();
        }
    }

    private void startTimeout() {
        // Removing the pending runnable first keeps at most one timeout scheduled, so a reload
        // restarts the countdown rather than adding a second one.
        this.cancelTimeout();
        this.mainHandler.postDelayed(this.timeoutRunnable, this.timeoutMillis);
    }

    private void loadTimeoutConfig(Context context) {
        long rcTimeout = FirebaseRCHelper.getLong(context, this.timeoutConfigKey);
        // E.g. a remote value of 20 gives 20000 ms; zero or a negative value keeps the current
        // timeout.
        if (rcTimeout > 0L) {
            this.timeoutMillis = ((int) rcTimeout) * 1000;
        }
    }

    private void loadAd() {
        // Drops any show queued for an earlier load, so only a show requested during this load is
        // displayed when it completes.
        this.showRequested = false;
        this.state = LoadState.LOADING;
        this.startTimeout();
        Log.d("QW_BaseIntersLoader", "Loading new ad: " + this.placementName);
        this.loadStartTime = System.currentTimeMillis();
        // The subclass must finish by calling onAdLoaded or onAdFailed; until then only the
        // timeout ends the LOADING state.
        this.loadAdImpl(this.currentActivity);
    }

    private boolean showNow(String placement, Activity activity) {
        if (this.isEnabled()) {
            this.displayAd(placement, activity);
            // The display count rises as soon as displayAd is called; showWithFrequencyCheck
            // compares it against max_inters_display.
            InterstitialCounter.incrementDisplayCount();
            return true;
        } else {
            Log.d("QW_BaseIntersLoader", "Not showing Interstitial:" + this.placementName + ", launcher with extra or not enabled");
            // When disabled, the caller's flow continues through the dismiss callback and the
            // attempt reports false.
            this.runDismissCallback();
            return false;
        }
    }

    private void cancelTimeout() {
        this.mainHandler.removeCallbacks(this.timeoutRunnable);
    }

    private void runDismissCallback() {
        if (this.dismissCallback != null) {
            this.dismissCallback.run();
            this.dismissCallback = null;
        }
    }

    protected final String getActivityName() {
        return this.currentActivity == null ? "" : this.currentActivity.getClass().getSimpleName();
    }

    public final ShowHandle attachActivity(Activity activity) {
        this.lifecycleWatcher = new ActivityLifecycleWatcher(activity, this);
        this.currentActivity = activity;
        if (this.shouldLoad(activity)) {
            Log.d("QW_BaseIntersLoader", "Initializing: " + this.placementName + " in " + activity.getClass().getSimpleName());
            this.prepareAd(activity);
            // The timeout is read before loadAd so the very first countdown already uses the
            // remote value.
            this.loadTimeoutConfig(activity);
            this.loadAd();
        } else {
            Log.d("QW_BaseIntersLoader", "Not loading: " + this.placementName + ": launcher with extra or not enabled");
            // With loading skipped the loader reports LOADED, so later shows reach showNow, which
            // releases the caller when isEnabled is false. Listeners already queued are notified
            // on a later turn of the main looper.
            this.state = LoadState.LOADED;
            this.mainHandler.post(() -> notifyListeners());
        }

        return new ShowHandle();
    }

    protected final void runSuccessCallback() {
        if (this.successCallback != null) {
            this.successCallback.run();
        }

    }

    /**
     * Subclasses call this when a shown ad closes: the caller's flow resumes first, then a fresh
     * ad loads if reloadEnabled.
     */
    protected final void onAdDismissed() {
        this.runDismissCallback();
        this.reloadIfEnabled();
    }

    protected final void logDisplayed() {
        CommonUtils.logTimedEvent(this.currentActivity, "Ad_Displayed_" + this.getAdKey(), this.shownTime);
    }

    protected final void onAdFailed() {
        // A failure after LOADED counts as a failure to show the loaded ad and ends like a
        // dismissal; before that it is a load failure that notifies listeners.
        if (this.state == LoadState.LOADED) {
            this.onAdDismissed();
        } else {
            CommonUtils.logTimedEvent(this.currentActivity, "Ad_Error_" + this.getAdKey(), this.loadStartTime);
            this.cancelTimeout();
            this.state = LoadState.FAILED;
            if (this.showRequested && !CommonUtils.isActivityUnavailable(this.currentActivity)) {
                this.runDismissCallback();
            }
            this.showRequested = false;

            this.notifyListeners();
        }
    }

    protected final void onAdLoaded() {
        CommonUtils.logTimedEvent(this.currentActivity, "Ad_Loaded_" + this.getAdKey(), this.loadStartTime);
        // logDisplayed later reports against this moment, not against loadStartTime.
        this.shownTime = System.currentTimeMillis();
        this.cancelTimeout();
        this.state = LoadState.LOADED;
        // A queued show is displayed now only if the activity is usable and the app is resumed;
        // while paused, the caller is released through the dismiss callback instead.
        if (this.showRequested && !CommonUtils.isActivityUnavailable(this.currentActivity)) {
            if (this.canShowNow()) {
                this.showNow(this.pendingPlacement, this.currentActivity);
            } else {
                this.runDismissCallback();
            }
        }
        this.showRequested = false;

        this.notifyListeners();
    }

    public boolean shouldLoad(Activity activity) {
        // With local defaults preferred, the placement's merged default or remote value decides.
        // Otherwise only a value fetched from the server (source 2, VALUE_SOURCE_REMOTE) can block
        // loading, and only when false. E.g. before any fetch, a placement loads even if its
        // default is false.
        if (CommonUtils.preferLocalDefaults(activity)) {
            return !this.isBlocked(activity) && FirebaseRCHelper.getBoolean(activity, this.placementName);
        } else {
            return !this.isBlocked(activity) && (FirebaseRCHelper.getRemoteConfig().getValue(this.placementName).getSource() != 2 || FirebaseRCHelper.getRemoteConfig().getBoolean(this.placementName));
        }
    }

    public boolean isEnabled() {
        // Checked at display time against the current activity, so a placement switched off after
        // loading is not shown.
        return !CommonUtils.isAdsDisabled() && FirebaseRCHelper.getBoolean(this.currentActivity, this.placementName);
    }

    public boolean isBlocked(Activity activity) {
        return CommonUtils.isAdsDisabled() || CommonUtils.isLaunchedWithExtra(activity);
    }

    protected boolean isLoadAllowed() {
        return true;
    }

    @Override
    public final void onDestroyed(Activity activity) {
        // Only the tracked activity counts, and only loaders that do not reload release their ad
        // and stop watching; reloading loaders keep both.
        if (activity == this.currentActivity && !this.reloadEnabled) {
            Log.d("QW_BaseIntersLoader", "In " + activity.getClass().getSimpleName() + ": Ad Activity is destroyed");
            this.releaseAd();
            if (this.lifecycleWatcher != null) {
                this.lifecycleWatcher.unregister(activity);
                this.lifecycleWatcher = null;
            }
        }

    }

    @Override
    public final void onResumed(Activity activity) {
    }

    @Override
    public final void onPaused(Activity activity) {
    }

    /**
     * TIMEOUT differs from FAILED in that showIfReady does not reload from it, and a late
     * onAdLoaded still moves it to LOADED.
     */
    enum LoadState {
        LOADING,
        LOADED,
        FAILED,
        TIMEOUT
    }

    /**
     * Returned by attachActivity; show attempts that reach showIfReady store their activity and
     * dismiss callback on the loader, and the caller's flow continues from that callback.
     */
    public class ShowHandle {
        /**
         * Returns true only when displayAd was called now. False means the dismiss callback has
         * already run, or, for a loader that does not reload and is still loading, that the show
         * is queued until onAdLoaded.
         */
        private boolean showIfReady(String placement, Activity activity, Runnable dismissCallback) {
            BaseIntersLoader.this.currentActivity = activity;
            BaseIntersLoader.this.dismissCallback = dismissCallback;
            if (BaseIntersLoader.this.state == LoadState.LOADED && BaseIntersLoader.this.canShowNow()) {
                return BaseIntersLoader.this.showNow(placement, activity);
            } else {
                if (BaseIntersLoader.this.state == LoadState.LOADING) {
                    if(BaseIntersLoader.this.reloadEnabled){
                        Log.d("QW_BaseIntersLoader", "Cannot show ad. It is still loading");
                        BaseIntersLoader.this.runDismissCallback();
                    }else{
                        // show as soon as the ad finishes loading
                        BaseIntersLoader.this.showRequested = true;
                        BaseIntersLoader.this.pendingPlacement = placement;
                    }
                } else {
                    Log.d("QW_BaseIntersLoader", "Cannot show ad. Loader state: " + BaseIntersLoader.this.state.name() +
                            ", App state: " + (BaseIntersLoader.this.isAppResumed() ? "Resume" : "Pause"));
                    BaseIntersLoader.this.runDismissCallback();
                    // Only FAILED restarts loading here; a TIMEOUT loader keeps waiting on its
                    // pending load.
                    if (BaseIntersLoader.this.state == LoadState.FAILED && reloadEnabled) {
                        BaseIntersLoader.this.loadAd();
                    }
                }

                return false;
            }
        }

        /**
         * Tries to show only on every frequency-th call, counted across all loaders in
         * InterstitialCounter, and only while fewer than max_inters_display ads have been shown.
         * E.g. with frequency 3 the counter goes 1, 2, 3: calls 1 and 2 are skipped and call 3
         * tries to show.
         */
        private void showWithFrequencyCheck(String placementId, Activity activity, Runnable callback) {
            long frequency = FirebaseRCHelper.getLong(BaseIntersLoader.this.currentActivity, "common_inters_frequency");
            // A zero or negative remote value falls back to 3, which also keeps the modulo from
            // dividing by zero.
            if (frequency <= 0L) {
                frequency = 3;
            }
            long trial;
            // With skipFirstCount the value before incrementing is used, so the first call sees 0
            // and passes the modulo check.
            if (BaseIntersLoader.this.skipFirstCount) {
                trial = InterstitialCounter.getTrialCount();
                InterstitialCounter.incrementTrial();
            } else {
                trial = InterstitialCounter.incrementTrial();
            }
            long remainder = trial % frequency;
            String message = null;
            if (remainder != 0) {
                message = "inters display skipped for trial/frequency: " + remainder + "/" + frequency;
            } else {
                long maxCount = FirebaseRCHelper.getLong(BaseIntersLoader.this.currentActivity, "max_inters_display");
                // E.g. with the default of 30, once 30 ads have been displayed every later turn is
                // skipped.
                if (InterstitialCounter.getDisplayCount() >= maxCount) {
                    message = "inters display skipped as " + maxCount + " inters displayed already";
                }
            }

            if (message == null) {
                // A failed attempt rolls the counter back so the next call gets the same turn.
                // E.g. if call 3 fails, call 4 counts as 3 again. A show queued until the ad loads
                // keeps its turn.
                if (!this.showIfReady(placementId, activity, callback) && !BaseIntersLoader.this.showRequested) {
                    InterstitialCounter.decrementTrial();
                }
            } else {
                Log.d("QW_BaseIntersLoader", message);
                // Skipped calls still run the callback so the caller's flow continues; a null
                // callback is allowed here.
                if (callback != null) {
                    callback.run();
                }
            }

        }

        /**
         * The activity is held weakly so the stored dismiss callback does not keep it alive; if it
         * is gone or unavailable, nothing is started or finished.
         */
        private static void startActivityAndFinish(WeakReference<Activity> activityRef, Intent intent) {
            Activity activity = activityRef.get();
            if (!CommonUtils.isActivityUnavailable(activity)) {
                activity.startActivity(intent);
                activity.finish();
            }

        }

        public ShowHandle addLoadedListener(IntersLoadedListener listener) {
            // While loading, the listener waits for notifyListeners; in any other state it is
            // posted to the main looper, so it always runs asynchronously.
            if (LoadState.LOADING.equals(BaseIntersLoader.this.state)) {
                BaseIntersLoader.this.listeners.add(listener);
            } else {
                BaseIntersLoader.this.mainHandler.post(() -> listener.onIntersLoaded());
            }
            return this;
        }

        public void setActivity(Activity activity) {
            BaseIntersLoader.this.currentActivity = activity;
        }

        /**
         * The intent is started and the activity finished after the ad is dismissed, or at once
         * when rcPlacement is off; no frequency or display cap applies.
         */
        public void showOrLaunch(String placement, Activity activity, String rcPlacement, Intent intent) {
            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            Runnable runAfterDismiss = () -> startActivityAndFinish(activityRef, intent);
            if (FirebaseRCHelper.getBoolean(activity, rcPlacement)) {
                this.showIfReady(placement, activity, runAfterDismiss);
            } else {
                runAfterDismiss.run();
            }

        }

        public void showIfEnabled(String placement, Activity activity, String rcPlacement, Runnable dismissCallback) {
            if (FirebaseRCHelper.getBoolean(activity, rcPlacement)) {
                this.showWithFrequencyCheck(placement, activity, dismissCallback);
            } else if (dismissCallback != null) {
                dismissCallback.run();
            }

        }

        /**
         * Bypasses the frequency and display-cap checks; markForcedShow runs after the attempt
         * whether or not the ad was displayed.
         */
        public void showForced(String placement, Activity activity, Runnable dismissCallback) {
            this.showIfReady(placement, activity, dismissCallback);
            CommonUtils.markForcedShow();
        }

        public void showForcedIfEnabled(String placement, Activity activity, String rcPlacement, Runnable dismissCallback) {
            if (FirebaseRCHelper.getBoolean(activity, rcPlacement)) {
                this.showForced(placement, activity, dismissCallback);
            } else if (dismissCallback != null) {
                dismissCallback.run();
            }

        }
    }
}
