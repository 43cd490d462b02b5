/*
 * A clickable row that shows a label, a value, an optional badge count and an optional extra line
 * of text. It is set up entirely through setters after construction, and each setter writes
 * straight into one bound TextView. The listener and the tag are only stored, and getLinkItemTag
 * returns the stored tag. showLinkView puts errorText into valueText and makes it visible, while
 * hideLinkView removes that line from the layout.
 */
package com.jalvera.ui.publishing.custom_views.easyclassifiededit

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.jalvera.R
import com.jalvera.databinding.ViewLinkClassifiedInfoItemBinding

class LinkClassifiedInfoItemView : RelativeLayout {

    private lateinit var binding: ViewLinkClassifiedInfoItemBinding
    private var listener: LinkClassifiedInfoItemViewListener? = null
    private var linkItemTag: String? = null

    /**
     * Starts as a string resource and is replaced by setErrorText. It is read only when
     * showLinkView runs, so set it first.
     */
    private var errorText: String = context.getString(R.string.ru)

    interface LinkClassifiedInfoItemViewListener {
    }

    fun setLinkClassifiedInfoItemViewListener(listener: LinkClassifiedInfoItemViewListener) {
        this.listener = listener
    }

    constructor(context: Context) : super(context) {
        initBinding(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initBinding(context)
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        initBinding(context)
    }

    private fun initBinding(context: Context) {
        // Makes the whole row respond to clicks, not just its child views.
        isClickable = true
        binding = ViewLinkClassifiedInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setViewData() {

    }

    // Shows the current error text.
    fun showLinkView() {
        binding.valueText.text = errorText
        binding.valueText.visibility = View.VISIBLE
    }

    fun hideLinkView() {
        // GONE rather than INVISIBLE, so the line takes no space when hidden.
        binding.valueText.visibility = View.GONE
    }

    //region SETTERS

    fun setLinkItemTag(tag: String) {
        linkItemTag = tag
    }

    fun setBadgeCount(count: Int) {
        // The text is always updated, but only a positive count is shown. setBadgeCount(3) shows
        // "3", while setBadgeCount(0) stores "0" and hides the badge.
        if (count > 0) {
            binding.titleText.text = count.toString()
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.text = count.toString()
            binding.titleText.visibility = View.GONE
        }
    }

    fun setLinkLabelText(linkLabel: String) {
        binding.descriptionText.text = linkLabel
    }

    fun setLinkValueText(linkValue: String) {
        binding.actionText.text = linkValue
    }

    /**
     * The resource overloads resolve the string through the context and then call the String
     * versions.
     */
    fun setLinkLabelText(stringRes: Int) {
        setLinkLabelText(context.getString(stringRes))
    }

    fun setLinkValueText(stringRes: Int) {
        setLinkValueText(context.getString(stringRes))
    }

    fun setErrorText(errorString: String) {
        errorText = errorString
    }

    fun setErrorText(errorStringRes: Int) {
        errorText = context.getString(errorStringRes)
    }

    fun setValueTextSingleLine() {
        // Keeps long values to one line and cuts them off with a trailing ellipsis.
        binding.actionText.ellipsize = TextUtils.TruncateAt.END
        binding.actionText.setLines(1)
    }
    //endregion

    //region GETTERS
    fun getLinkItemTag() = linkItemTag
    //endregion
}
