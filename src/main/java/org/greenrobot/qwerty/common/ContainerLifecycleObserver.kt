/*
 * Observes lifecycle events for an ad container built from a placeholder, a LinearLayout and an
 * AdConfig; the layout and config are kept as fields, while the placeholder is only a constructor
 * parameter.
 */
package org.greenrobot.qwerty.common

import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ContainerLifecycleObserver(
    ad: LayoutUtils.NestedPlaceholder,
    private val linearLayout: LinearLayout,
    private val decors: AdConfig
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        throw NullPointerException()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        throw NullPointerException()
    }
}
