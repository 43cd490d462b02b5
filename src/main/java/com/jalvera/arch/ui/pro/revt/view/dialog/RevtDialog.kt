/*
 * Builds an AlertDialog from constructor arguments, usually supplied by the nested Builder, and
 * shows it at once. The platform dialog is created with placeholder button listeners and shown.
 * The buttons that have non-blank text then get their own click handlers, color, casing and text
 * size. Each handler runs its action first and dismisses only when the matching dismiss flag is
 * set.
 */
package com.jalvera.arch.ui.pro.revt.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import com.jalvera.R

class RevtDialog(
    private val title: String?,
    private val message: String?,
    private val alertContext: Context,
    private val positiveText: String?,
    private val negativeText: String?,
    private val cancelable: Boolean,
    private val dismissOnPositive: Boolean,
    private val positive: () -> Unit,
    private val negative: () -> Unit,
    private val dismissOnNegative: Boolean,
    private val buttonColor: Int
) {

    private var alertDialog: AlertDialog? = null

    constructor(builder: Builder) : this(
        title = builder.title,
        message = builder.message,
        alertContext = builder.context,
        positiveText = builder.positiveText,
        negativeText = builder.negativeText,
        cancelable = builder.cancelable,
        dismissOnPositive = builder.dismissOnPositive,
        positive = builder.positiveAction,
        negative = builder.negativeAction,
        dismissOnNegative = builder.dismissOnNegative,
        buttonColor = builder.buttonColor
    )

    /**
     * This runs during construction, so creating a RevtDialog, including through Builder.build,
     * displays it right away.
     */
    init {
        val dialog = AlertDialog.Builder(alertContext)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText, null)
            .setNegativeButton(negativeText, null)

        title?.let {
            dialog.setTitle(it)
        }

        // This listener only dismisses. It stays in effect when the negative text is non-null but
        // blank, because the override below is then skipped, and the negative action is not
        // called.
        negativeText?.let {
            dialog.setNegativeButton(it) { di, i -> dismissOnClick(di, i) }
        }

        alertDialog = dialog.show()

        // Button listeners are replaced after show() so dismissing can be controlled per button
        alertDialog?.apply {
            // With the Builder default of "Ok", this branch runs, so the positive button calls
            // positiveAction and then dismisses, since dismissOnPositive defaults to true.
            positiveText?.let {
                if (it.isNotBlank()) {
                    getButton(DialogInterface.BUTTON_POSITIVE)
                        .also {
                            it.setOnClickListener { v -> onPositiveClick(this, v) }
                            it.setTextColor(buttonColor)
                            it.isAllCaps = false
                            it.textSize = 15.0f
                        }
                }
            }

            negativeText?.let {
                if (it.isNotBlank()) {
                    getButton(DialogInterface.BUTTON_NEGATIVE)
                        .also {
                            it.setOnClickListener { v -> onNegativeClick(this, v) }
                            it.setTextColor(buttonColor)
                            it.isAllCaps = false
                            it.textSize = 15.0f
                        }
                }
            }
        }
    }

    private fun onPositiveClick(dialog: AlertDialog, v: View) {
        positive.invoke()

        // When false, the dialog stays open after the action, because the button's replaced
        // listener no longer closes it on its own.
        if (dismissOnPositive) {
            dialog.dismiss()
        }
    }

    private fun onNegativeClick(dialog: AlertDialog, v: View) {
        negative.invoke()

        if (dismissOnNegative) {
            dialog.dismiss()
        }
    }


    /**
     * Collects settings with defaults: cancelable, positive text "Ok", no negative text, no-op
     * actions and both dismiss flags true.
     */
    class Builder(var context: Context) {

        internal var title: String? = null
        internal var message: String? = null
        internal var cancelable: Boolean = true
        internal var positiveText: String? = "Ok"
        internal var negativeText: String? = null
        /**
         * Resolved once from the given context when the Builder is created.
         */
        internal var buttonColor: Int = ContextCompat.getColor(context, R.color.revt_dialog_button_text)

        internal var positiveAction: (() -> Unit) = {}

        internal var negativeAction: (() -> Unit) = {}

        internal var dismissOnPositive: Boolean = true
        internal var dismissOnNegative: Boolean = true

        fun setTitle(title: String?) =
            apply { this.title = title }

        fun setMessage(message: String?) =
            apply { this.message = message }

        fun isCancelable(cancelable: Boolean) =
            apply { this.cancelable = cancelable }

        fun setPositiveText(positiveText: String?) =
            apply { this.positiveText = positiveText }

        /**
         * The string resource is looked up immediately with the Builder's context.
         */
        fun setPositiveText(resId: Int) =
            apply { this.positiveText = context.getString(resId) }

        fun setPositiveAction(positiveAction: () -> Unit) =
            apply { this.positiveAction = positiveAction }

        fun build(): RevtDialog {
            return RevtDialog(this)
        }
    }

    companion object {
        /**
         * Used only as the initial negative listener; it closes the dialog without running the
         * negative action.
         */
        private fun dismissOnClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

}
