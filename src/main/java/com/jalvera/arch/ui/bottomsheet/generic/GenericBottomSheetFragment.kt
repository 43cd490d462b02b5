/*
 * Shows a bottom sheet dialog whose whole content (title, an HTML or spannable description, up to
 * two buttons, an optional image, margins and padding) comes from the arguments Bundle that the
 * companion factories build. Each setting is a lazy property that reads that Bundle on first use.
 * onCreateView inflates the binding, onViewCreated fills the content and then the buttons, and
 * onStart forces the sheet fully open. A button click reports dialogTag to eventHandler and then
 * dismisses, and every dismissal notifies dismissListener. Both listeners are plain fields set by
 * the caller and are not stored in the arguments.
 */
package com.jalvera.arch.ui.bottomsheet.generic

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvera.R
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.extension.linkifyAll
import com.jalvera.databinding.GenericBottomSheetFragmentBinding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class GenericBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Each lazy value is read from the Bundle once and then cached. requireArguments throws if no
     * arguments were set, so instances should come from the factories below.
     */
    private val title: String? by lazy { requireArguments().getString(EXTRA_TITLE) }
    private val description: String? by lazy { requireArguments().getString(EXTRA_DESCRIPTION) }
    /**
     * Only the spannable newInstance stores this key, so it is null for sheets built from an HTML
     * description.
     */
    val spannableDescription: CharSequence? by lazy { requireArguments().getCharSequence(EXTRA_SPAN_DESCRIPTION) }
    /**
     * The margins are dp values that applyMargins converts to pixels. The HTML factory stores 24
     * when none is given, but the spannable factory stores neither, so getInt returns 0 there.
     */
    val descriptionVerticalMargin: Int by lazy { requireArguments().getInt(EXTRA_DESCRIPTION_VERTICAL_MARGIN) }
    val descriptionHorizontalMargin: Int by lazy { requireArguments().getInt(EXTRA_DESCRIPTION_HORIZONTAL_MARGIN) }
    /**
     * Padding in dp, stored as 12 by both factories when the caller passes null.
     */
    val buttonsPadding: Int by lazy { requireArguments().getInt(EXTRA_BUTTONS_PADDING) }
    private val primaryButtonText: String? by lazy { requireArguments().getString(EXTRA_PRIMARY_BUTTON_TEXT) }
    /**
     * This may be null, and the click handlers then pass the text "null", because they call
     * toString on it.
     */
    val dialogTag: String? by lazy { requireArguments().getString(EXTRA_DIALOG_TAG) }
    val hasDescriptionHeader: Boolean by lazy { requireArguments().getBoolean(EXTRA_DESCRIPTION_HEADER, false) }
    /**
     * This falls back to the default drawable when the key is absent. bindContent compares against
     * that same drawable to decide the text colour.
     */
    val primaryButtonBackground: Int by lazy {
        requireArguments().getInt(EXTRA_PRIMARY_BUTTON_BACKGROUND, R.drawable.generic_bottom_sheet_primary_button_background)
    }
    private val secondaryButtonText: String? by lazy { requireArguments().getString(EXTRA_SECONDARY_BUTTON_TEXT) }
    /**
     * 0 is the sentinel for no image, and getInt returns it when the factory skipped the key.
     */
    val bottomImage: Int by lazy { requireArguments().getInt(EXTRA_BOTTOM_IMAGE, 0) }
    val isContentCentered: Boolean by lazy { requireArguments().getBoolean(EXTRA_IS_CONTENT_CENTERED, false) }
    /**
     * valueOf throws IllegalArgumentException for a stored name that matches no constant. When the
     * key is absent, as with the spannable factory, it falls back to VERTICAL.
     */
    val buttonAlignment: ButtonAlignment by lazy {
        ButtonAlignment.valueOf(requireArguments().getString(EXTRA_BUTTON_ALIGNMENT, ButtonAlignment.VERTICAL.name))
    }

    /**
     * Assigned in onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GenericBottomSheetFragmentBinding
    var eventHandler: EventHandler? = null
    var dismissListener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GenericBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching to container, because the fragment framework
        // attaches the returned root itself.
        binding = GenericBottomSheetFragmentBinding.bind(inflater.inflate(R.layout.generic_bottom_sheet_fragment, container, false))
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This also runs after a button click, since both click handlers end with dismiss().
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // Show the sheet fully expanded
        val parent: View = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        bindButtons()
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun bindContent() {
        binding.title.text = title

        applyMargins()

        // The when is exhaustive over the single constant, so adding a ButtonAlignment forces a
        // new branch here.
        binding.buttonContainer.orientation = when (buttonAlignment) {
            ButtonAlignment.VERTICAL -> LinearLayout.VERTICAL
        }
        // The same dp value pads all four sides. For example, the factory default of 12 dp is
        // applied evenly around the button row.
        binding.buttonContainer.setPadding(
            ResourceUtilities.dpToPx(activity, buttonsPadding),
            ResourceUtilities.dpToPx(activity, buttonsPadding),
            ResourceUtilities.dpToPx(activity, buttonsPadding),
            ResourceUtilities.dpToPx(activity, buttonsPadding),
        )

        binding.primaryButton.background = ContextCompat.getDrawable(requireContext(), primaryButtonBackground)
        // Only a custom background switches the primary text colour. The default background keeps
        // the text colour from the layout.
        if (primaryButtonBackground != R.drawable.generic_bottom_sheet_primary_button_background) {
            binding.primaryButton.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.generic_bottom_sheet_primary_button_text)
            )
        }

        // A resource id of 0 hides the image view entirely, so it takes no space.
        if (bottomImage != 0) {
            binding.bottomImage.visibility = View.VISIBLE
            binding.bottomImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), bottomImage))
        } else {
            binding.bottomImage.visibility = View.GONE
        }

        // The header is only ever made visible here. Otherwise it keeps whatever visibility the
        // layout gives it.
        if (hasDescriptionHeader) {
            binding.descriptionHeader.visibility = View.VISIBLE
        }

        binding.description.text = when {
            // trim strips surrounding whitespace, such as the line breaks that block tags like <p>
            // leave after legacy-mode parsing.
            description != null -> HtmlCompat.fromHtml(description!!, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
            else -> null
        }

        // A spannable description replaces the HTML one
        spannableDescription?.let { spannable ->
            binding.description.text = spannable
        }

        // Linkifying, setting the link colour and setting LinkMovementMethod together make the
        // links in the description tappable. They run after both description branches, so
        // spannable text gets links as well.
        binding.description.linkifyAll()
        binding.description.setLinkTextColor(resources.getColor(R.color.generic_bottom_sheet_link))
        binding.description.movementMethod = LinkMovementMethod.getInstance()

        // In the non-centred case only the description gravity is set, and the title keeps its
        // layout default.
        if (isContentCentered) {
            binding.title.gravity = Gravity.CENTER
            binding.description.gravity = Gravity.CENTER
        } else {
            binding.description.gravity = Gravity.START
        }
    }

    private fun bindButtons() {
        // Each button becomes visible and clickable only when its text was supplied. Otherwise it
        // keeps the layout's default state.
        primaryButtonText?.let {
            binding.primaryButton.visibility = View.VISIBLE
            binding.primaryButton.text = it
            binding.primaryButton.setOnClickListener {
                handlePrimaryClick()
            }
        }

        secondaryButtonText?.let {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = it
            binding.secondaryButton.setOnClickListener {
                handleSecondaryClick()
            }
        }
    }

    @Suppress("NullSafeMutableProperty")
    fun applyMargins() {
        (binding.description.layoutParams as ConstraintLayout.LayoutParams).apply {
            rightMargin = ResourceUtilities.dpToPx(context, descriptionHorizontalMargin)
            leftMargin = ResourceUtilities.dpToPx(context, descriptionHorizontalMargin)
            topMargin = ResourceUtilities.dpToPx(context, descriptionVerticalMargin)
            bottomMargin = ResourceUtilities.dpToPx(context, descriptionVerticalMargin)
        }.also {
            binding.description.layoutParams = it
        }

        (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = ResourceUtilities.dpToPx(context, descriptionVerticalMargin)
        }.also {
            binding.contentLayout.layoutParams = it
        }
    }

    private fun handlePrimaryClick() {
        // The handler runs before dismiss, while the dialog is still showing. The dismissal that
        // follows then fires dismissListener.
        eventHandler?.onPrimaryButtonClick(dialogTag.toString())
        dismiss()
    }

    private fun handleSecondaryClick() {
        eventHandler?.onSecondaryButtonClick(dialogTag.toString())
        dismiss()
    }

    interface DismissListener {
        fun onDismiss()
    }

    interface EventHandler {
        /**
         * The default no-op bodies let an implementer override only the button it cares about.
         */
        fun onSecondaryButtonClick(dialogTag: String) = Unit
        fun onPrimaryButtonClick(dialogTag: String) = Unit
    }

    enum class ButtonAlignment { VERTICAL }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        private const val EXTRA_SPAN_DESCRIPTION = "EXTRA_SPAN_DESCRIPTION"
        private const val EXTRA_DESCRIPTION_VERTICAL_MARGIN = "EXTRA_DESCRIPTION_VERTICAL_MARGIN"
        private const val EXTRA_DESCRIPTION_HORIZONTAL_MARGIN = "EXTRA_DESCRIPTION_HORIZONTAL_MARGIN"
        private const val EXTRA_BUTTONS_PADDING = "EXTRA_BUTTONS_PADDING"
        private const val EXTRA_PRIMARY_BUTTON_TEXT = "EXTRA_PRIMARY_BUTTON_TEXT"
        private const val EXTRA_SECONDARY_BUTTON_TEXT = "EXTRA_SECONDARY_BUTTON_TEXT"
        private const val EXTRA_PRIMARY_BUTTON_BACKGROUND = "EXTRA_PRIMARY_BUTTON_BACKGROUND"
        private const val EXTRA_BOTTOM_IMAGE = "extra_bottom_image"
        private const val EXTRA_DIALOG_TAG = "GenericBottomSheetFragment"
        private const val EXTRA_DESCRIPTION_HEADER = "EXTRA_DESCRIPTION_HEADER"
        private const val EXTRA_IS_CONTENT_CENTERED = "EXTRA_IS_CONTENT_CENTERED"
        private const val EXTRA_BUTTON_ALIGNMENT = "EXTRA_BUTTON_ALIGNMENT"

        /**
         * JvmOverloads generates Java overloads for the trailing defaults. A null optional Int
         * means either the key is skipped or a numeric default is stored.
         */
        @JvmStatic
        @JvmOverloads
        @Suppress("LongParameterList")
        fun newInstance(
            title: String,
            description: String,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null,
            @DrawableRes primaryButtonBackground: Int? = null,
            dialogTag: String? = null,
            descriptionHorizontalMargin: Int? = null,
            descriptionVerticalMargin: Int? = null,
            buttonsPadding: Int? = null,
            bottomImage: Int? = null,
            hasDescriptionHeader: Boolean = false,
            isContentCentered: Boolean = false,
            buttonAlignment: ButtonAlignment = ButtonAlignment.VERTICAL,
        ): GenericBottomSheetFragment = GenericBottomSheetFragment().apply {
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_DESCRIPTION to description,
                EXTRA_PRIMARY_BUTTON_TEXT to primaryButtonText,
                EXTRA_SECONDARY_BUTTON_TEXT to secondaryButtonText,
                EXTRA_DIALOG_TAG to dialogTag,
                EXTRA_DESCRIPTION_HEADER to hasDescriptionHeader,
            ).apply {
                // The background and image are put only when non-null, so their getters fall back
                // to their defaults. The margins and padding are always stored, as 24, 24 and 12
                // when null.
                primaryButtonBackground?.let { putInt(EXTRA_PRIMARY_BUTTON_BACKGROUND, it) }
                putInt(EXTRA_DESCRIPTION_VERTICAL_MARGIN, descriptionVerticalMargin ?: 24)
                putInt(EXTRA_DESCRIPTION_HORIZONTAL_MARGIN, descriptionHorizontalMargin ?: 24)
                putInt(EXTRA_BUTTONS_PADDING, buttonsPadding ?: 12)
                bottomImage?.let { putInt(EXTRA_BOTTOM_IMAGE, it) }
                putBoolean(EXTRA_IS_CONTENT_CENTERED, isContentCentered)
                putString(EXTRA_BUTTON_ALIGNMENT, buttonAlignment.name)
            }
        }

        /**
         * This factory stores only five keys, so it gets margins of 0, no image, the default
         * background and VERTICAL alignment. It has no JvmStatic, so Java must call it through
         * Companion.
         */
        fun newInstance(
            title: String,
            spannableDescription: SpannableStringBuilder,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null,
            buttonsPadding: Int? = null,
        ): GenericBottomSheetFragment = GenericBottomSheetFragment().apply {
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_SPAN_DESCRIPTION to spannableDescription,
                EXTRA_PRIMARY_BUTTON_TEXT to primaryButtonText,
                EXTRA_SECONDARY_BUTTON_TEXT to secondaryButtonText,
                EXTRA_BUTTONS_PADDING to (buttonsPadding ?: 12),
            )
        }

        @Suppress("LongParameterList")
        @JvmStatic
        fun createFragment(
            title: String,
            description: String,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null,
            @DrawableRes primaryButtonBackground: Int? = null,
        ): GenericBottomSheetFragment {
            // The first five arguments are forwarded by position, so every other option takes its
            // newInstance default.
            return newInstance(title, description, primaryButtonText, secondaryButtonText, primaryButtonBackground)
        }

        @Suppress("LongParameterList")
        @JvmStatic
        fun createFragmentWithOptions(
            title: String,
            description: String,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null,
            @DrawableRes primaryButtonBackground: Int? = null,
            dialogTag: String? = null,
            descriptionHorizontalMargin: Int? = null,
            descriptionVerticalMargin: Int? = null,
            buttonsPadding: Int? = null,
            bottomImage: Int? = null,
            hasDescriptionHeader: Boolean = false,
            isContentCentered: Boolean = false,
        ): GenericBottomSheetFragment {
            // Every option except buttonAlignment is forwarded, so these sheets always use
            // VERTICAL.
            return newInstance(
                title,
                description,
                primaryButtonText,
                secondaryButtonText,
                primaryButtonBackground,
                dialogTag,
                descriptionHorizontalMargin,
                descriptionVerticalMargin,
                buttonsPadding,
                bottomImage,
                hasDescriptionHeader,
                isContentCentered,
            )
        }
    }
}
