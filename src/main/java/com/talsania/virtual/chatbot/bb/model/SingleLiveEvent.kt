/*
 * A MutableLiveData that delivers each value at most once: setValue raises a pending flag, and the
 * wrapped observer clears it atomically before passing the value on, so re-observing after a
 * configuration change does not replay the last value.
 */
package com.talsania.virtual.chatbot.bb.model

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    fun call() {
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes.",
            )
        }

        // Observe the internal MutableLiveData
        super.observe(
            owner,
            { t ->
                if (pending.compareAndSet(true, false)) {
                    // compareAndSet lets only one wrapper consume each value, so with several
                    // observers only the first to run is notified.
                    observer.onChanged(t)
                }
            },
        )
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
