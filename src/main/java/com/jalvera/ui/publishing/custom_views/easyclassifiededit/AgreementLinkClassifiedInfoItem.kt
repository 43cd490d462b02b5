/*
 * A RelativeLayout that inflates a checkbox, description, error-text and icon layout, and applies
 * an initial checked state, text resource and check-required flag read from XML attributes. Taps
 * on links inside the description and on the icon go to one listener, which each click handler
 * reads at tap time, so the setter can run after construction. isAgreementAccepted combines the
 * required flag with the checkbox state.
 */
package com.jalvera.ui.publishing.custom_views.easyclassifiededit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.jalvera.R
import com.jalvera.arch.util.SpannableUtils
import com.jalvera.databinding.ViewAgreementClassifiedInfoItemBinding

/**
 * A custom view component to show classified info items.(checkbox, description, error text, link etc)
 */
class AgreementLinkClassifiedInfoItem : RelativeLayout {

    lateinit var mBinding: ViewAgreementClassifiedInfoItemBinding
    private var listener: AgreementLinkClassifiedInfoItemListener? = null
    /**
     * Held separately from titleText and copied there only by showErrorText.
     */
    private var errorText: String = context.getString(R.string.ru)
    private var initialChecked: Boolean? = false
    private var textResId: Int? = null
    private var checkRequired: Boolean? = false

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.f, 0, 0)
        initialChecked = arr.getBoolean(R.styleable.h, false)
        // Returns -1 when the attribute is absent; initView treats any value of 0 or below as
        // missing and uses the default text.
        textResId = arr.getResourceId(R.styleable.g, -1)
        checkRequired = arr.getBoolean(R.styleable.i, false)
        // These fields must be filled before initView, which applies them to the inflated views.
        arr.recycle()
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.f, 0, 0)
        initialChecked = arr.getBoolean(R.styleable.h, false)
        textResId = arr.getResourceId(R.styleable.g, -1)
        checkRequired = arr.getBoolean(R.styleable.i, false)
        arr.recycle()
        initView(context)
    }

    /**
     * Without attributes the checkbox starts unchecked, the default text is shown and
     * isAgreementAccepted always returns true.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    fun setAgreementLinkClassifiedInfoItemListener(listener: AgreementLinkClassifiedInfoItemListener) {
        this.listener = listener
    }

    fun setLinkVisible(isVisible: Boolean, link: String?) {
        if (isVisible) {
            mBinding.iconView.visibility = View.VISIBLE
            // A second call replaces the previous click listener, so the icon reports the most
            // recently passed link.
            mBinding.iconView.setOnClickListener {
                listener?.onLinkClick(link)
            }
        } else {
            mBinding.iconView.visibility = View.GONE
        }
    }

    private fun initView(context: Context) {
        mBinding = ViewAgreementClassifiedInfoItemBinding
                .inflate(LayoutInflater.from(context), this, true)
        mBinding.checkBox.isChecked = initialChecked ?: false

        // Fall back to the default text when no valid resource was given
        mBinding.descriptionText.setText(if (textResId != null && textResId!! > 0) textResId!! else R.string.Bd)

        // Link taps resolve the listener when they happen, so none is needed yet.
        SpannableUtils.applySpannableClick(mBinding.descriptionText, { url, text ->
            listener?.onAgreementLinkClick(url!!, text!!)
        }, false, R.color.z2)
    }

    /**
     * Always returns a non-null value despite the nullable return type.
     */
    fun getCheckedState(): Boolean? {
        return mBinding.checkBox.isChecked
    }

    fun setChecked(isChecked: Boolean) {
        mBinding.checkBox.isChecked = isChecked
    }

    fun showErrorText() {
        // Copies the current message, so a later setErrorText call shows only after showErrorText
        // runs again.
        mBinding.titleText.text = errorText
        mBinding.titleText.visibility = View.VISIBLE
    }

    fun hideErrorText() {
        mBinding.titleText.visibility = View.GONE
    }

    fun setErrorText(errorTextResource: Int) {
        this.errorText = context.getString(errorTextResource)
    }

    fun setErrorText(errorString: String) {
        this.errorText = errorString
    }

    fun setAgreementText(resId: Int) {
        setAgreementText(context.getString(resId))
    }

    fun setAgreementText(text: String) {
        // Replaces the description text and re-attaches link handling, overriding the text set in
        // initView.
        SpannableUtils.setSpannableText(text, mBinding.descriptionText, { url, linkText ->
            listener?.onAgreementLinkClick(
                    url!!,
                    linkText!!
            )
        }, false, R.color.z2)
    }

    /**
     * With checkRequired false this returns true even while the checkbox is unchecked; with true
     * it mirrors the checkbox.
     */
    fun isAgreementAccepted() = if (checkRequired == true) mBinding.checkBox.isChecked else true


    interface AgreementLinkClassifiedInfoItemListener {
        fun onLinkClick(link: String?)
        fun onAgreementLinkClick(url: String, text: String)
    }
}
