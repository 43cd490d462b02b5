/*
 * Shows a bottom sheet with a title, an optional description, one text field and up to two
 * buttons, and reports button taps to an EventHandler the caller sets. newInstance packs the texts
 * into the arguments bundle, the lazy properties read them back on first use, and onViewCreated
 * binds them into the layout inflated in onCreateView. A primary tap leaves the sheet open and
 * hands the typed text and this fragment to the handler, which can then call showError or dismiss.
 * A secondary tap dismisses the sheet, every dismissal reaches dismissListener, and typing clears
 * any shown error.
 */
package com.jalvera.arch.ui.bottomsheet.generic

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvera.R
import com.jalvera.databinding.GenericBottomSheetInputTextFragmentBinding

class GenericInputBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Arguments are read lazily, so these properties must not be read before arguments are set,
     * because requireArguments throws if there are none.
     */
    private val title by lazy { requireArguments().getString(EXTRA_TITLE) }
    private val description by lazy { requireArguments().getString(EXTRA_DESCRIPTION) }

    val hint by lazy { requireArguments().getString(EXTRA_HINT_INPUT) }
    private val primaryButtonText by lazy { requireArguments().getString(EXTRA_PRIMARY_BUTTON_TEXT) }
    private val secondaryButtonText by lazy { requireArguments().getString(EXTRA_SECONDARY_BUTTON_TEXT) }

    /**
     * Read from the argument key TAG, and null when the bundle holds no string under that key.
     */
    private val initialText: String? by lazy { requireArguments().getString(TAG) }

    /**
     * Set by the caller after newInstance. While it is null, taps still run clearError and the
     * secondary tap still dismisses, but nothing is reported.
     */
    var eventHandler: EventHandler? = null
    /**
     * Assigned in onCreateView. clearError and showError are public but read it, so calling them
     * before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GenericBottomSheetInputTextFragmentBinding

    /**
     * Called after the base dismissal on every close: the secondary button, a handler calling
     * dismiss, or the user cancelling the dialog.
     */
    var dismissListener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set here, before the dialog is created, so the sheet is built with it.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogTheme,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            GenericBottomSheetInputTextFragmentBinding.bind(
                inflater.inflate(R.layout.generic_bottom_sheet_input_text_fragment, container, false),
            )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // The fragment root sits inside the sheet container, so its parent is the view that
        // carries the BottomSheetBehavior. Setting STATE_EXPANDED makes the sheet open fully each
        // time it starts.
        BottomSheetBehavior.from(requireView().parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // bindTexts also attaches the watcher that clears errors on typing.
        bindTexts()
        bindButtons()
    }

    private fun bindButtons() {
        // A null text leaves the button as the layout declares it, with no click listener.
        primaryButtonText?.let {
            binding.primaryButton.visibility = VISIBLE
            binding.primaryButton.text = it
            binding.primaryButton.setOnClickListener {
                onPrimaryButtonClicked()
            }
        }

        secondaryButtonText?.let {
            binding.secondaryButton.visibility = VISIBLE
            binding.secondaryButton.text = it
            binding.secondaryButton.setOnClickListener {
                onSecondaryButtonClicked()
            }
        }
    }

    private fun onSecondaryButtonClicked() {
        clearError()
        // Reports the initial text rather than what was typed, then closes the sheet, which also
        // triggers dismissListener.
        eventHandler?.onSecondaryButtonClick(initialText.toString())
        dismiss()
    }

    /**
     * Does not dismiss. The handler gets the typed text and this fragment, so it can check the
     * input and either call showError to keep the sheet open or dismiss it.
     */
    private fun onPrimaryButtonClicked() {
        clearError()
        eventHandler?.onPrimaryButtonClick(
            binding.inputField.text.toString(),
            initialText.toString(),
            this,
        )
    }

    private fun bindTexts() {
        // The title goes into messageText and the description into titleText. A null description
        // leaves titleText as the layout declares it.
        binding.messageText.text = title
        description?.let {
            binding.titleText.text = it
        }
        clearError()
        binding.inputField.setHint(hint)

        binding.inputField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    // Any edit hides a shown error, so a message from showError lasts only until
                    // the user changes the text.
                    clearError()
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            },
        )
    }

    fun clearError() {
        // The check skips the background reset on keystrokes while no error is shown. The label's
        // visibility is the only marker of the error state.
        if (binding.labelText.isVisible) {
            binding.inputField.setBackgroundResource(R.drawable.input_background)
            binding.labelText.text = ""
            binding.labelText.visibility = GONE
        }
    }

    fun showError(text: String) {
        // The error drawable and message stay until clearError runs, which happens on a keystroke
        // or a button tap.
        binding.inputField.setBackgroundResource(R.drawable.input_background_error)
        binding.labelText.text = text
        binding.labelText.visibility = VISIBLE
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"

        private const val EXTRA_HINT_INPUT = "EXTRA_HINT_INPUT"
        private const val EXTRA_PRIMARY_BUTTON_TEXT = "EXTRA_PRIMARY_BUTTON_TEXT"
        private const val EXTRA_SECONDARY_BUTTON_TEXT =
            "EXTRA_SECONDARY_BUTTON_TEXT"

        private const val TAG = "GenericBottomSheetFragment"

        /**
         * Title and description are required. Button texts and hint default to null, which leaves
         * those buttons unbound.
         */
        fun newInstance(
            title: String,
            description: String,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null,
            hintText: String? = null,
        ): GenericInputBottomSheetFragment {
            val fragment = GenericInputBottomSheetFragment()
            fragment.arguments =
                Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_DESCRIPTION, description)
                    putString(EXTRA_PRIMARY_BUTTON_TEXT, primaryButtonText)
                    putString(EXTRA_SECONDARY_BUTTON_TEXT, secondaryButtonText)
                    putString(EXTRA_HINT_INPUT, hintText)
                }
            return fragment
        }
    }

    interface EventHandler {
        /**
         * inputId receives the fragment's initial text as a string. The fragment is passed so the
         * handler can show an error or dismiss it.
         */
        fun onPrimaryButtonClick(
            text: String,
            inputId: String,
            genericInputBottomSheetFragment: GenericInputBottomSheetFragment,
        )

        fun onSecondaryButtonClick(inputId: String)
    }

    interface DismissListener {
        fun onDismiss()
    }
}
