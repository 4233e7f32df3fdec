/*
 * Collects display settings for an ad view into one object: visibility flags, colors, drawables,
 * size, scale, margin, gravity and orientation. The constructor is private, so instances come only
 * from Builder. Builder starts from fixed defaults, lets callers change some of them, and then
 * copies every value in order into AdConfig through build(). Resource-based setters turn color and
 * drawable IDs into real values at call time using a weakly held Context, so they must be called
 * while that Context is still alive.
 */
package org.greenrobot.qwerty.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class AdConfig private constructor(
    private val showAnimation: Boolean,
    private val showProgress: Boolean,
    private val showDivider: Boolean,
    private val showBorder: Boolean,
    private var backgroundColor: Int?,
    private val scale: Int,
    private val margin: Int,
    private var backgroundDrawable: Drawable?,
    private val hintColor: Int?,
    private var subtitleColor: Int?,
    private var closeDrawable: Drawable?,
    private var tintColor: Int?,
    private var width: Int?,
    private var height: Int?,
    private var borderColor: Int?,
    private val textColor: Int?,
    private val iconDrawable: Drawable?,
    private val gravity: Int,
    private val orientation: Int
) {
    class Builder(context: Context) {
        /**
         * Held weakly so a builder that is kept around does not keep an Activity alive; every
         * resource setter reads it at call time and gets null once it has been cleared.
         */
        private val contextRef = WeakReference(context)

        private var showAnimation: Boolean = false
        private var showProgress: Boolean = false
        private var showDivider: Boolean = false
        private var showBorder = false

        /**
         * Defaults are scale 2 and margin 5. The flags start false, gravity and orientation start
         * at 0, and every nullable color, size and drawable starts null.
         */
        private var scale = 2
        private var margin = 5

        private var backgroundColor: Int? = null
        private var backgroundDrawable: Drawable? = null
        private var hintColor: Int? = null
        private var subtitleColor: Int? = null
        private var closeDrawable: Drawable? = null
        private var tintColor: Int? = null
        private var width: Int? = null
        private var height: Int? = null
        private var borderColor: Int? = null
        private var textColor: Int? = null
        private var iconDrawable: Drawable? = null

        private var gravity: Int = 0
        private var orientation: Int = 0

        /**
         * Arguments are positional and must match the constructor order exactly; swapping two Int?
         * values such as width and height would still compile.
         */
        fun build(): AdConfig {
            return AdConfig(
                showAnimation,
                showProgress,
                showDivider,
                showBorder,

                backgroundColor,
                scale,
                margin,
                backgroundDrawable,
                hintColor,
                subtitleColor,
                closeDrawable,

                tintColor,
                width,
                height,
                borderColor,
                textColor,
                iconDrawable,

                gravity,
                orientation
            )
        }

        /**
         * Sets margin to 0, replacing the default of 5.
         */
        fun removeMargin(): Builder {
            margin = 0
            return this
        }

        /**
         * Resolves the drawable at call time; if the Context is gone, backgroundDrawable becomes
         * null, which clears any earlier value.
         */
        fun setBackgroundRes(@DrawableRes drawableRes: Int): Builder {
            backgroundDrawable = contextRef.get()?.let { context ->
                ContextCompat.getDrawable(context, drawableRes)
            }
            return this
        }

        /**
         * Unlike setTextColorRes and setBorderColorRes, a cleared Context leaves tintColor as it
         * was instead of setting it to null.
         */
        fun setTintRes(@ColorRes colorRes: Int): Builder {
            contextRef.get()?.let { context ->
                tintColor = ContextCompat.getColor(context, colorRes)
            }
            return this
        }

        fun setTextColorRes(@ColorRes colorRes: Int): Builder {
            textColor = contextRef.get()?.let { context ->
                ContextCompat.getColor(context, colorRes)
            }
            return this
        }

        fun setBorderColorRes(@ColorRes colorRes: Int): Builder {
            borderColor = contextRef.get()?.let { context ->
                ContextCompat.getColor(context, colorRes)
            }
            return this
        }

    }
}
