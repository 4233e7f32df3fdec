package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.talsania.virtual.chatbot.bb.R
import org.greenrobot.qwerty.common.FirebaseRCHelper

/**
 * Asks whether to leave the app while the remote flag exit_dialog_enabled is on; with it off, leaves
 * at once. Yes (or leaving at once) runs onConfirm; No (or back) closes the dialog and stays.
 */
object ExitDialog {
    fun show(activity: Activity, onConfirm: () -> Unit) {
        if (!FirebaseRCHelper.getBoolean(activity, "exit_dialog_enabled")) return onConfirm()
        AlertDialog.Builder(activity)
            .setMessage(R.string.are_you_sure)
            .setPositiveButton(R.string.yes) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.no, null)
            .show()
    }
}
