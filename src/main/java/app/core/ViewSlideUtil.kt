/*
 * Changes a view's visibility after an optional delay on the main thread, animating only that view
 * with a slide from the top of rootView.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager

fun View.showWithSlide(

    rootView: ViewGroup,
    visible: Boolean,
    delayMillis: Long = 0L,
    durationMillis: Long = 1200L
) {
    Handler(Looper.getMainLooper()).postDelayed({
        val transition = Slide(Gravity.TOP).apply {
            duration = durationMillis
            addTarget(this@showWithSlide)
        }

        TransitionManager.beginDelayedTransition(rootView, transition)
        // Hiding uses INVISIBLE, so the view keeps its layout space; beginDelayedTransition must
        // run first to capture the starting state.
        this@showWithSlide.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }, delayMillis)
}
