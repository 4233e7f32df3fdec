package org.greenrobot.tutorial.onboarding.transforms

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Keeps ViewPager2's sideways slide and fades a page as it moves out of view.
 */
class DefaultTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = (1f - abs(position)).coerceIn(0f, 1f)
    }
}
