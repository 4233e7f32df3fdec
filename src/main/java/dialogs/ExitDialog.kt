package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.talsania.virtual.chatbot.bb.R

/**
 * Asks whether to leave the app. Yes runs onConfirm; No (or back) closes the dialog and stays.
 */
object ExitDialog {
    fun show(activity: Activity, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.are_you_sure)
            .setPositiveButton(R.string.yes) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.no, null)
            .show()
    }
}
