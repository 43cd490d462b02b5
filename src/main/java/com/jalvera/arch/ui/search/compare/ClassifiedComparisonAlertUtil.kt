package com.jalvera.arch.ui.search.compare

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.jalvera.R

/**
 * The dialogs and toasts the legacy comparison flow shows when a classified is added to or removed
 * from the compare list.
 */
object ClassifiedComparisonAlertUtil {

    /** The classified was taken off the compare list. */
    @JvmStatic
    fun showErrorToast(context: Context) {
        Toast.makeText(context, R.string.enred_classified_remove_from_comparison, Toast.LENGTH_SHORT).show()
    }

    /** The classified's category differs from the list's: replace the list or keep it. */
    @JvmStatic
    fun showDialogWithCancel(context: Context, onReplace: Runnable, onCancel: Runnable) {
        AlertDialog.Builder(context)
            .setMessage(R.string.enred_categories_not_eligible_for_comparison)
            .setPositiveButton(R.string.enred_replace) { _, _ -> onReplace.run() }
            .setNegativeButton(R.string.enred_dialog_cancel_button) { _, _ -> onCancel.run() }
            .show()
    }

    /** The compare list is full: offer the compare page. */
    @JvmStatic
    fun showDeleteDialog(context: Context, onGoToComparison: Runnable) {
        showGoToComparisonDialog(context, R.string.enred_can_not_add_new_item, onGoToComparison)
    }

    /** The classified was added: offer the compare page. */
    @JvmStatic
    fun showClearDialog(context: Context, onGoToComparison: Runnable) {
        showGoToComparisonDialog(context, R.string.enred_add_item_to_comparison_success, onGoToComparison)
    }

    /** Tells what the compare list is for. */
    @JvmStatic
    fun showInfoDialog(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(R.string.enred_comparison_info)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun showGoToComparisonDialog(context: Context, message: Int, onGoToComparison: Runnable) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.enred_go_to_comparison) { _, _ -> onGoToComparison.run() }
            .setNegativeButton(R.string.ok, null)
            .show()
    }
}
