/*
 * A row with an agreement checkbox and link text. Layout attributes set the starting check state,
 * read-only mode, the link text resource and the required flag; the context-only constructor keeps
 * the defaults. Links in the text report their title and url to the listener. isAgreementValid
 * fails only when the row is required and unchecked. showError and hideError toggle a title line
 * with the error text.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import com.jalvera.R
import com.jalvera.arch.util.SpannableUtils
import com.jalvera.databinding.ViewSicilyAgreementLinkClassifiedDetailItemBinding

class SicilyAgreementLinkClassifiedDetailItemView : RelativeLayout {

    private var listener: AgreementLinkClassifiedInfoItemListener? = null
    /**
     * Nullable but only ever assigned non-null values; these defaults apply when the context-only
     * constructor is used, because it reads no attributes.
     */
    private var initialChecked: Boolean? = false
    private var required: Boolean? = false
    private var readOnly: Boolean? = false
    private lateinit var mBinding: ViewSicilyAgreementLinkClassifiedDetailItemBinding
    private var errorText: String = context.getString(R.string.ru)
    /**
     * Taken from the l1 attribute, which gives -1 when absent; used only in initViews to choose
     * the link text.
     */
    private var errorTextResId: Int? = null

    interface AgreementLinkClassifiedInfoItemListener {
        fun onAgreementLinkClicked(linkTitle: String, href: String)
    }

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Attributes must be read before initViews, because initViews applies them to the checkbox
        // and text.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.k1, 0, 0)
        initialChecked = typedArray.getBoolean(R.styleable.n1, false)
        readOnly = typedArray.getBoolean(R.styleable.m1, false)
        errorTextResId = typedArray.getResourceId(R.styleable.l1, -1)
        required = typedArray.getBoolean(R.styleable.o1, false)
        typedArray.recycle()
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Same attribute reading as the two-argument constructor; keep the two in step.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.k1, 0, 0)
        initialChecked = typedArray.getBoolean(R.styleable.n1, false)
        readOnly = typedArray.getBoolean(R.styleable.m1, false)
        errorTextResId = typedArray.getResourceId(R.styleable.l1, -1)
        required = typedArray.getBoolean(R.styleable.o1, false)
        typedArray.recycle()
        initViews(context)
    }

    fun hideError() {
        // GONE takes the error line out of the layout entirely while it is hidden.
        mBinding.titleText.visibility = View.GONE
    }

    private fun initViews(context: Context) {
        mBinding = ViewSicilyAgreementLinkClassifiedDetailItemBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.checkBox.isChecked = initialChecked ?: false

        // Only ids above zero are used. When the attribute is absent, getResourceId gives -1 and
        // the text falls back to R.string.rt.
        mBinding.linkText.setText(if (errorTextResId != null && errorTextResId!! > 0) errorTextResId!! else R.string.rt)
        // The listener is looked up when a link is tapped, so setting it after construction still
        // works; title!! and url!! throw if either arrives null.
        SpannableUtils.setLinkClickListener(
            mBinding.linkText,
            { title, url -> listener?.onAgreementLinkClicked(title!!, url!!) },
            false,
            R.color.z2
        )

        if (readOnly == true) {
            // Disable the interaction of check-box directly as link is active
            mBinding.checkBox.isFocusableInTouchMode = false
            // Turning off clicks and enabled state means only the two listeners below change the
            // check state in read-only mode.
            mBinding.checkBox.isClickable = false
            mBinding.checkBox.isEnabled = false

            // Define click listener on label view and on link-view to act as if clicked on check-box
            mBinding.root.setOnClickListener { mBinding.checkBox.isChecked = !mBinding.checkBox.isChecked }
            mBinding.linkText.setOnClickListener { mBinding.checkBox.isChecked = !mBinding.checkBox.isChecked }
        }
    }

    fun showError() {
        mBinding.titleText.text = errorText
        mBinding.titleText.visibility = View.VISIBLE
    }

    /**
     * Backed directly by the checkbox with no separate state; setting it does not call the
     * listener.
     */
    var agreementChecked: Boolean
        get() = mBinding.checkBox.isChecked
        set(isChecked) {
            mBinding.checkBox.isChecked = isChecked
        }

    fun setAgreementLinkClassifiedInfoItemListener(listener: AgreementLinkClassifiedInfoItemListener) {
        this.listener = listener
    }

    fun setAgreementText(agreementTitle: String) {
        mBinding.linkText.text = agreementTitle
        // Link handling is applied again after the text changes, so links in the new text respond.
        SpannableUtils.setLinkClickListener(
            mBinding.linkText,
            { title, url -> listener?.onAgreementLinkClicked(title!!, url!!) }, false, R.color.z2
        )
    }

    fun isAgreementValid(): Boolean {
        // When required, only the check state decides; otherwise the row is always valid.
        return if (required == true) {
            mBinding.checkBox.isChecked
        } else true
    }

    fun setErrorText(i: Int) {
        errorText = context.getString(i)
    }

    fun setRequired(z: Boolean) {
        // Overrides the o1 attribute value for later isAgreementValid calls.
        required = z
    }

    fun setErrorText(errorString: String) {
        errorText = errorString
    }

    @SuppressLint("ResourceType")
    fun setAgreementText(@IdRes resourceID: Int) {
        // Loads the text from a resource, then re-applies link handling, as the String overload
        // does.
        mBinding.linkText.setText(resourceID)
        SpannableUtils.setLinkClickListener(
            mBinding.linkText,
            { title, url -> listener?.onAgreementLinkClicked(title!!, url!!) }, false, R.color.z2
        )
    }
}
