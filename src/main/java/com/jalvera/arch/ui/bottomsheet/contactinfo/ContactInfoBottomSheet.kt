/*
 * Shows a bottom sheet with a title, a description and up to two buttons, configured entirely from
 * the arguments bundle that newInstance writes. The lazy properties read that bundle back on first
 * use, and onContentReady copies the values into the bound views. setupDialog sets the sheet's
 * peek height to the content's measured height once the first layout pass has run. Each button
 * click dismisses the dialog and then calls the matching Listener method.
 */
package com.jalvera.arch.ui.bottomsheet.contactinfo

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvera.R
import com.jalvera.databinding.FragmentContactInfoBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactInfoBottomSheet : Hilt_ContactInfoBottomSheet<FragmentContactInfoBottomSheetBinding, ContactInfoBottomSheetViewModel>() {

    companion object {
        /**
         * The nullable Boolean flags are reduced with == true, so passing null hides a button just
         * as false does. A null secondaryButtonText is stored as null.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            description: String,
            primaryButtonEnable: Boolean? = false,
            primaryButtonText: String,
            secondaryButtonEnable: Boolean? = false,
            secondaryButtonText: String? = null,
        ): ContactInfoBottomSheet {
            val frg = ContactInfoBottomSheet()
            val arg = Bundle()

            arg.putString("EXTRA_TITLE", title)
            arg.putString("EXTRA_DESCRIPTION", description)
            arg.putBoolean("EXTRA_PRIMARY_BUTTON_ENABLED", primaryButtonEnable == true)
            arg.putString("EXTRA_PRIMARY_BUTTON_TEXT", primaryButtonText)
            arg.putBoolean("EXTRA_SECONDARY_BUTTON_ENABLED", secondaryButtonEnable == true)
            arg.putString("EXTRA_SECONDARY_BUTTON_TEXT", secondaryButtonText)

            frg.arguments = arg
            return frg
        }
    }

    /**
     * The listener lives only in this field, not in the arguments, so the caller must set it on
     * the instance it shows. While it is null, a click only dismisses the dialog.
     */
    var listener: Listener? = null

    private val title by lazy { requireArguments().getString("EXTRA_TITLE") }
    private val description by lazy { requireArguments().getString("EXTRA_DESCRIPTION") }
    /**
     * The true default applies only when the key is absent, and newInstance always writes both
     * enable flags.
     */
    val primaryButtonEnable by lazy { requireArguments().getBoolean("EXTRA_PRIMARY_BUTTON_ENABLED", true) }
    val primaryButtonText by lazy { requireArguments().getString("EXTRA_PRIMARY_BUTTON_TEXT") }
    val secondaryButtonEnable by lazy { requireArguments().getBoolean("EXTRA_SECONDARY_BUTTON_ENABLED", false) }
    val secondaryButtonText by lazy { requireArguments().getString("EXTRA_SECONDARY_BUTTON_TEXT") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ContactInfoBottomSheetDialogTheme)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contact_info_bottom_sheet
    }

    override fun getViewModelClass(): Class<ContactInfoBottomSheetViewModel> {
        return ContactInfoBottomSheetViewModel::class.java
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView = binding.get().root
        // This assumes the content's parent carries CoordinatorLayout.LayoutParams, and the cast
        // throws otherwise. If the behavior is null, the peek height is not changed.
        val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as BottomSheetBehavior<*>?

        if (behavior != null) {
            // Size the sheet to the measured content once it has been laid out
            binding.get().root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on the first callback, so the peek height is set
                    // once from the first measured height rather than on every layout pass.
                    binding.get().root.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    behavior.setPeekHeight(binding.get().root.measuredHeight)
                }
            })
        }
    }

    override fun onContentReady() {
        super.onContentReady()

        binding.get()?.run {
            descriptionTextView.text = description
            titleTextView.text = title

            confirmButton.isVisible = primaryButtonEnable
            confirmButton.text = primaryButtonText
            confirmButton.setOnClickListener(::onPrimaryButtonClicked)

            // If secondaryButtonText was null, the button text is set to null here; the button's
            // visibility depends only on the enable flag.
            cancelButton.isVisible = secondaryButtonEnable
            cancelButton.text = secondaryButtonText
            cancelButton.setOnClickListener(::onSecondaryButtonClicked)
        }

    }

    /**
     * The dialog is dismissed before the listener is notified, so the callback runs after
     * dismissal has started.
     */
    private fun onPrimaryButtonClicked(view: View) {
        dialog?.dismiss()
        listener?.onPrimaryClick()
    }

    private fun onSecondaryButtonClicked(view: View) {
        dialog?.dismiss()
        listener?.onSecondaryClick()
    }

    interface Listener {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }
}
