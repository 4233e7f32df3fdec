/*
 * Watches activity resume, pause and destroy events by registering one callback set with the
 * Application, and forwards them to a WatcherOwner. The callbacks fire for every activity of the
 * application, not only the one given to the constructor. So resumed reflects the last resume or
 * pause seen anywhere, and the owner must compare the activity it receives. Forwarding stops only
 * after unregister is called with an activity of the same application.
 */
package org.greenrobot.qwerty.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleWatcher {
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
            ActivityLifecycleWatcher.this.resumed = true;
            ActivityLifecycleWatcher.this.owner.onResumed(activity);
        }

        public void onActivityPaused(Activity activity) {
            ActivityLifecycleWatcher.this.resumed = false;
            ActivityLifecycleWatcher.this.owner.onPaused(activity);
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
            ActivityLifecycleWatcher.this.owner.onDestroyed(activity);
        }
    };
    private final WatcherOwner owner;
    /**
     * Starts true, so a watcher created while its activity is already resumed counts as resumed
     * until the first pause arrives.
     */
    public boolean resumed = true;

    public ActivityLifecycleWatcher(Activity activity, WatcherOwner watcherOwner) {
        this.owner = watcherOwner;
        activity.getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    public void unregister(Activity activity) {
        activity.getApplication().unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    public interface WatcherOwner {
        void onResumed(Activity activity);

        void onPaused(Activity activity);

        void onDestroyed(Activity activity);
    }
}
