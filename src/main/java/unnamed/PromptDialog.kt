package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.aloparty.app.R

/**
 * Asks the user to turn the app's notifications on (shown when NotifyUtils reports them off); the
 * positive button opens the system's notification settings of the app.
 */
class PromptDialog : DialogFragment() {
    private var type: Int = 0

    fun showDialog(type: Int, manager: FragmentManager?) {
        if (manager == null || manager.isStateSaved) {
            return
        }
        this.type = type
        show(manager, "PromptDialog")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.prompt_dialog_notify)
            .setPositiveButton(android.R.string.ok) { _, _ -> openSettings() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun openSettings() {
        val context = context ?: return
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", context.packageName, null))
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
