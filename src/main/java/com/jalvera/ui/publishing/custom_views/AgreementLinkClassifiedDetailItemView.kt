package com.jalvera.ui.publishing.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.jalvera.arch.util.SpannableUtils

/**
 * An agreement line whose links (`<a href>` in the text) are reported to the listener instead of
 * opening a browser, so the screen can show the agreement it names.
 */
class AgreementLinkClassifiedDetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun interface AgreementLinkViewListener {
        fun onAgreementLinkClicked(linkText: String, linkUrl: String)
    }

    private var listener: AgreementLinkViewListener? = null

    fun setAgreementLinkViewListener(listener: AgreementLinkViewListener) {
        this.listener = listener
        attachLinks()
    }

    /**
     * Replacing the text drops the link spans, so they are attached again.
     */
    fun setLinkText(@StringRes textRes: Int) {
        setText(textRes)
        attachLinks()
    }

    fun setAgreementTextColor(@ColorRes colorRes: Int) {
        setTextColor(ContextCompat.getColor(context, colorRes))
    }

    private fun attachLinks() {
        SpannableUtils.setLinkClickListener(this, { href, label -> listener?.onAgreementLinkClicked(label, href) }, false)
    }
}
