/*
 * A bottom sheet dialog showing an optional title, description, up to two buttons, a footer
 * message and an icon, taken from constructor properties or chained setters. Content reaches the
 * views only in bindViews, which runs from onViewCreated. Setters called before then only store
 * values, because their updateButtons or updateFooterAndIcon calls go through a binding that is
 * still null. After binding, URLSpans in a Spanned description are swapped for ClickableSpans that
 * pass the link's url and text to the clickable span listener.
 */
package com.jalvera.arch.ui.pro.revt.view.bottomsheet.basic

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.databinding.DialogTourBasicBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourBottomSheetBasicDialog(
    private var title: String? = null,
    private var description: CharSequence? = null,
    private var titleResId: Int? = null,
    private var descriptionResId: Int? = null,
    private var firstButtonListener: ((TourBottomSheetBasicDialog) -> Unit)? = null,
    private var firstButtonText: String? = null,
    private var secondButtonListener: ((TourBottomSheetBasicDialog) -> Unit)? = null,
    private var secondButtonText: String? = null,
    private var footerText: String? = null,
    private var iconResId: Int? = null,
    private var textAlignment: Int = View.TEXT_ALIGNMENT_TEXT_START,
    private var clickableSpanListener: ((url: String?, text: String) -> Unit)? = null,
) : Hilt_TourBottomSheetBasicDialog() {

    /**
     * Null until onCreateView; every use goes through ?., so calls made before then do nothing.
     */
    private var binding: DialogTourBasicBinding? = null

    val spanClickListener: ((url: String?, text: String) -> Unit)?
        get() = clickableSpanListener

    private fun updateTitleVisibility() {
        // A set titleResId shows the title even if title is blank; the divider always follows the
        // title's visibility.
        val shouldShowTitle = !title.isNullOrBlank() || titleResId != null
        val visibility = if (shouldShowTitle) View.VISIBLE else View.GONE
        binding?.divider?.visibility = visibility
        binding?.titleText?.visibility = visibility
    }

    private fun updateButtons() {
        // A button is shown only when its text is non-blank, even if a listener is set.
        binding?.secondaryButton?.visibility = if (!secondButtonText.isNullOrBlank()) View.VISIBLE else View.GONE
        binding?.primaryButton?.visibility = if (!firstButtonText.isNullOrBlank()) View.VISIBLE else View.GONE
        updateFooterAndIcon()
        updateTitleVisibility()
    }

    fun setDialogCancelable(cancelable: Boolean): TourBottomSheetBasicDialog {
        isCancelable = cancelable
        return this
    }

    fun setClickableSpanListener(clickableSpanListener: (url: String?, text: String) -> Unit): TourBottomSheetBasicDialog {
        this.clickableSpanListener = clickableSpanListener
        return this
    }

    fun applyClickableSpans() {
        // A plain String description, such as one from setDescription, gets no link handling; a
        // description loaded only from descriptionResId also returns here.
        if (description !is Spanned) return

        if (binding?.content?.text.isNullOrBlank().not()) {
            // Copies the displayed text into a mutable builder so its spans can be replaced.
            val spannedText = SpannableStringBuilder(binding?.content?.text)

            val urlSpans = spannedText.getSpans(
                0,
                spannedText.toString().length,
                URLSpan::class.java
            )

            // Each URLSpan is replaced by a ClickableSpan over the same range with the same flags,
            // so the URLSpan no longer handles the tap. For a link over "here", the listener
            // receives (url, "here").
            for (urlSpan in urlSpans) {
                val spanStart = spannedText.getSpanStart(urlSpan)
                val spanEnd = spannedText.getSpanEnd(urlSpan)
                val spanFlags = spannedText.getSpanFlags(urlSpan)

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Reads the listener at click time, so a listener set after this method
                        // ran still gets clicks.
                        spanClickListener?.invoke(
                            urlSpan.url,
                            spannedText.toString().substring(
                                spanStart,
                                spanEnd
                            )
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                    }
                }

                spannedText.setSpan(clickableSpan, spanStart, spanEnd, spanFlags)
                spannedText.removeSpan(urlSpan)
            }

            binding?.content?.text = spannedText
            binding?.content?.setLinkTextColor(resources.getColor(R.color.tour_dialog_link_text))
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            binding?.content?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setDescriptionResId(descriptionResId: Int) = apply {
        this.descriptionResId = descriptionResId
    }

    fun setSpannedDescription(desc: Spanned, textAlignment: Int) = apply {
        description = desc
        this.textAlignment = textAlignment
    }

    fun setDescription(desc: String, textAlignment: Int = View.TEXT_ALIGNMENT_TEXT_START) = apply {
        description = desc
        this.textAlignment = textAlignment
    }

    /**
     * The click handler reads the listener when clicked, so a later change takes effect, but the
     * label text is written only in bindViews; after that, this call only changes visibility.
     */
    fun setSecondButton(onClick: (dialog: TourBottomSheetBasicDialog) -> Unit, text: String?) = apply {
        secondButtonListener = onClick
        secondButtonText = text
        updateButtons()
    }

    fun setFirstButton(onClick: (dialog: TourBottomSheetBasicDialog) -> Unit, text: String?) = apply {
        firstButtonListener = onClick
        firstButtonText = text
        updateButtons()
    }

    fun setFooterText(footerText: String?) = apply {
        this.footerText = footerText
        updateFooterAndIcon()
    }

    fun setTitleResId(titleResId: Int) = apply {
        this.titleResId = titleResId
    }

    fun updateFooterAndIcon() {
        // The header is hidden only when there is neither footer text nor icon; this method never
        // makes it visible.
        if (footerText.isNullOrBlank() && iconResId == null) {
            binding?.headerLayout?.visibility = View.GONE
        }
        when {
            // Blank but non-null footer text still shows the message view, while the header check
            // above treats blank as absent.
            footerText != null -> {
                binding?.messageText?.apply {
                    text = footerText
                    visibility = View.VISIBLE
                }
            }

            else -> {
                binding?.messageText?.visibility = View.GONE
            }
        }
        when {
            iconResId != null -> {
                binding?.iconView?.apply {
                    // !! is required because iconResId is a mutable property, so the null check
                    // above does not smart-cast it.
                    setImageResource(iconResId!!)
                    visibility = View.VISIBLE
                }
            }

            else -> {
                binding?.iconView?.visibility = View.GONE
            }
        }
    }

    override fun getTheme() = R.style.TourBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTourBasicBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    fun bindViews() {
        binding?.titleText?.text = title
        // A set titleResId overrides title.
        titleResId?.let { binding?.titleText?.text = getText(it) }
        // A non-blank description takes precedence over descriptionResId; if there is neither, the
        // text is set to null.
        binding?.content?.text = if (!description.isNullOrBlank()) {
            description
        } else {
            descriptionResId?.let { getText(it) }
        }

        firstButtonText?.let { binding?.primaryButton?.text = it }
        binding?.primaryButton?.setOnClickListener { firstButtonListener?.invoke(this) }
        secondButtonText?.let { binding?.secondaryButton?.text = it }
        binding?.secondaryButton?.setOnClickListener { secondButtonListener?.invoke(this) }
        footerText?.let { binding?.messageText?.text = it }
        iconResId?.let { binding?.iconView?.setImageResource(it) }
        // Runs after the texts are set, so visibility reflects the final field values.
        updateButtons()
        binding?.content?.textAlignment = textAlignment
        // Runs last because it rebuilds the spans from the text already placed in content.
        applyClickableSpans()
    }
}
