/*
 * Shows a star rating dialog and turns how it ends into one call of the caller's callback.
 * RateDialogBuilder.show first checks a shared preference. If the dialog opens, its buttons store
 * the stars and comment in the dialog's fields, and every dismissal hands them to the lambda built
 * in show. That lambda saves the preference, logs an analytics event and may open the store, but
 * only for a rating above zero, then calls the callback.
 */
package org.greenrobot.rate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.greenrobot.qwerty.common.R
import org.greenrobot.qwerty.common.dpToPx

/**
 * The app's rating dialog: stars and a comment. A rating at or above remote
 * rate_min_for_store_redirect opens the app's store page. The callback runs once, when the dialog
 * is done, with (comment, stars, retry); retry is true when the user left without rating.
 */
class RateDialog private constructor(
    private val activity: Activity,
    private val stars: Int,
    private val horizontalMargin: Int,
    private val onDone: (rating: Int, comment: String) -> Unit
) : AppCompatDialog(activity) {

    /**
     * Last submitted values, read by the dismiss listener; they stay 0 and empty unless Submit is
     * pressed.
     */
    private var rating = 0
    private var comment = ""

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = dpToPx(16)
        val ratingBar = RatingBar(context).apply {
            numStars = stars
            // Whole-star steps, so toInt in the Submit handler drops no fraction.
            stepSize = 1f
        }
        val commentEdit = EditText(context).apply { setHint(R.string.rate_dialog_comment_hint) }
        val buttons = LinearLayout(context).apply {
            addView(Button(context).apply {
                setText(R.string.rate_dialog_later)
                // Later always reports rating 0: a Submit with stars closes the dialog itself, so
                // any earlier Submit left the rating at 0.
                setOnClickListener { dismiss() }
            })
            addView(Button(context).apply {
                setText(R.string.rate_dialog_submit)
                setOnClickListener {
                    rating = ratingBar.rating.toInt()
                    comment = commentEdit.text.toString()
                    // With no stars the dialog stays open; the comment is kept but the rating
                    // passed on stays 0.
                    if (rating > 0) dismiss()
                }
            })
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { setText(R.string.rate_dialog_title) })
            addView(ratingBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(commentEdit)
            addView(buttons)
        })
        // Screen width minus the margin on both sides; for example, if dpToPx(4) gives 11 on a
        // 1080-pixel-wide screen, the dialog is 1058 pixels wide.
        val width = activity.resources.displayMetrics.widthPixels - 2 * dpToPx(horizontalMargin)
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Set here so every way the dialog closes, including back and outside taps, reports the
        // current fields.
        setOnDismissListener { onDone(rating, comment) }
    }

    class RateDialogBuilder private constructor(
        private val activity: Activity,
        private val callback: (comment: String, rating: Int, retry: Boolean) -> Unit
    ) {
        /**
         * prefKey names the preference that remembers the user has rated; when it is set, no
         * dialog shows, the callback runs at once and null is returned. Without a prefKey the
         * dialog always shows. stars is the number of stars, horizontalMargin the side margin in dp.
         */
        fun show(prefKey: String? = null, stars: Int = 5, horizontalMargin: Int = 4): RateDialog? {
            val prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // Only a prefKey saved after an earlier rating skips the dialog; the callback then
            // gets no comment, 0 stars and no retry.
            if (prefKey != null && prefs.getBoolean(prefKey, false)) {
                callback("", 0, false)
                return null
            }
            val dialog = RateDialog(activity, stars, horizontalMargin) { rating, comment ->
                if (rating > 0) {
                    // Saved only for a rating above zero, so leaving without stars lets the dialog
                    // show again next time.
                    if (prefKey != null) prefs.edit().putBoolean(prefKey, true).apply()
                    Firebase.analytics.logEvent("rate_dialog_rated_$rating", null)
                    // With the remote value at 4, ratings 4 and 5 open the store and 1 to 3 do
                    // not; the event name carries the star count, as in rate_dialog_rated_4.
                    if (rating >= FirebaseRCHelper.getLong(activity, "rate_min_for_store_redirect")) openStore()
                }
                callback(comment, rating, rating == 0)
            }
            dialog.show()
            return dialog
        }

        private fun openStore() {
            val id = activity.packageName
            try {
                // The market scheme is tried first; when no app handles it, the same page opens as
                // a web link.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
            }
        }

        companion object {
            @JvmStatic
            fun create(activity: Activity, callback: (comment: String, rating: Int, retry: Boolean) -> Unit) =
                RateDialogBuilder(activity, callback)
        }
    }

    private companion object {
        const val PREFS_NAME = "rate_dialog"
    }
}
