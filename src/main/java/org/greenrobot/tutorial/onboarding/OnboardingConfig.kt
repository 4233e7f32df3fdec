/*
 * Holds the activity layout and page transformer for onboarding, and can only be built through
 * Builder.
 */
package org.greenrobot.tutorial.onboarding

import androidx.annotation.LayoutRes
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import org.greenrobot.tutorial.R
import org.greenrobot.tutorial.onboarding.transforms.DefaultTransformer

class OnboardingConfig private constructor(
    @LayoutRes val layoutResId: Int,
    val pageTransformer: PageTransformer
) {

    /**
     * Builder defaults are the activity_tutorial layout and DefaultTransformer, and only the
     * layout can be overridden.
     */
    class Builder {

        @LayoutRes
        private var layoutResId: Int = R.layout.activity_tutorial
        private var pageTransformer: PageTransformer = DefaultTransformer()

        fun setLayoutResId(layoutResId: Int): Builder = apply { this.layoutResId = layoutResId }

        fun build(): OnboardingConfig = OnboardingConfig(layoutResId, pageTransformer)
    }
}
