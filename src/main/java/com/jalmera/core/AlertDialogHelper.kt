/*
 * Shows an Android AlertDialog whose styled buttons run caller-supplied actions and close the
 * dialog only when asked. Builder holds the settings with defaults, and create passes them to the
 * constructor, whose init builds and shows the dialog at once. After show, each button gets its
 * own click listener. That listener replaces the dialog's automatic dismiss, so onPositiveClick
 * and onNegativeClick decide from the two dismiss flags.
 */
package com.jalmera.core

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.Button
import androidx.annotation.ColorInt

class AlertDialogHelper(
    title: String?,
    message: String?,
    alertContext: Context,
    positiveText: String?,
    negativeText: String?,
    cancelable: Boolean,
    private val dismissOnPositive: Boolean,
    private val positiveAction: () -> Unit,
    private val negativeAction: () -> Unit,
    private val dismissOnNegative: Boolean,
    @ColorInt textColor: Int
) {


    init {
        val builder = AlertDialog.Builder(alertContext)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText, null)
            .setNegativeButton(negativeText, null)


        if (title != null) {
            builder.setTitle(title)
        }

        if (negativeText != null) {
            builder.setNegativeButton(negativeText) { dialogInterface, _ ->
                dismissDialog(dialogInterface, 0)
            }
        }

        // getButton returns the buttons only once show has created the dialog, so the listeners
        // and styling below must come after this call.
        val alertDialog = builder.show()

        val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // Setting the button's own listener bypasses AlertDialog's default handler, which would
        // dismiss on every click; with dismissOnPositive false the dialog stays open after
        // positiveAction runs.
        positiveButton.setOnClickListener { onPositiveClick(alertDialog, it) }
        positiveButton.setTextColor(textColor)
        positiveButton.isAllCaps = false
        positiveButton.setTextSize(15.0f)


        val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton.setOnClickListener { view -> onNegativeClick(alertDialog, view) }
        negativeButton.setTextColor(textColor)
        negativeButton.isAllCaps = false
        negativeButton.setTextSize(15.0f)
    }

    private fun dismissDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }


    /**
     * The action runs first, while the dialog is still showing, and dismissal follows only if
     * dismissOnPositive is true.
     */
    private fun onPositiveClick(dialog: AlertDialog, v: View) {
        positiveAction.invoke()
        if (dismissOnPositive) {
            dialog.dismiss()
        }
    }

    private fun onNegativeClick(dialog: AlertDialog, v: View) {
        negativeAction.invoke()

        if (dismissOnNegative) {
            dialog.dismiss()
        }

    }

    /**
     * The defaults are an Ok button that dismisses, no negative button because negativeText is
     * null, no-op actions, blue text and a cancelable dialog; create shows the dialog immediately.
     */
    class Builder(val context: Context) {

        var title: String? = null
        var message: String? = null
        var cancelable: Boolean = true

        var positiveText: String = "Ok"
        var dismissOnPositive: Boolean = true
        var positiveAction: () -> Unit = {}

        var negativeText: String? = null
        var dismissOnNegative: Boolean = true
        var negativeAction: () -> Unit = {}

        @ColorInt
        var textColor = Color.BLUE

        fun create(): AlertDialogHelper = AlertDialogHelper(
            title, message, context, positiveText, negativeText, cancelable, dismissOnPositive,
            positiveAction, negativeAction, dismissOnNegative, textColor
        )

    }
}
