/*
 * A numeric input row for a publishing form. It holds a Section.Element and its ElementValue, and
 * setViewData turns them into a decimal-number text field that uses the element's label as its
 * hint and can cap the input length. setElement and setElementValue must run before setViewData,
 * because it reads both fields only at that moment, so later changes need another setViewData
 * call. getValueFromView returns the element paired with the raw typed text. showError and
 * clearError switch the layout's error text and hint style.
 */
package com.jalvera.ui.publishing.custom_views.easyclassifiededit

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.jalvera.R
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.databinding.ViewNumberClassifiedInfoItemBinding
import com.jalvera.model.base.entity.Section
import com.jalvera.ui.publishing.ElementValue
import com.jalvera.ui.publishing.PublishClassifiedModel

class DoubleClassifiedInfoItemView : RelativeLayout {

    private var element: Section.Element? = null
    private var elementValue: ElementValue? = null
    private lateinit var binding: ViewNumberClassifiedInfoItemBinding
    private var listener: DoubleClassifiedInfoItemViewListener? = null

    /**
     * Starts as a string resource and is replaced by either setErrorText overload. Only showError
     * displays it, so set it before calling showError.
     */
    private var errorText: String = context.getString(R.string.ru)

    interface DoubleClassifiedInfoItemViewListener {
        fun onItemClick()
    }

    fun setDoubleClassifiedInfoItemViewListener(listener: DoubleClassifiedInfoItemViewListener) {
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
        // Every constructor calls this, so the binding exists before any other method touches it;
        // attachToRoot makes the inflated layout a child of this view.
        binding = ViewNumberClassifiedInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setViewData() {
        binding.inputLayout.hint = element?.label
        binding.inputEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // A null element or a maxLength of zero or less leaves the existing filters as they are. A
        // maxLength of 6 limits the field to six characters, and the decimal point counts as one
        // of them.
        if ((element?.maxLength ?: 0) > 0) {
            binding.inputEditText.filters = arrayOf(InputFilter.LengthFilter(element?.maxLength!!))
        }

        // A null result leaves the field unfilled. Otherwise the value is written in its Double
        // form, so 12 appears as "12.0", and the cursor is moved to the end of the text.
        PublishClassifiedModel.getNumberFromDoubleValue(elementValue)?.let {
            binding.inputEditText.setText(String.format(LocaleUtil.getLocale(context), "%1\$s", it.toDouble()))
            binding.inputEditText.setSelection(binding.inputEditText.text?.length ?: 0)
        }
        // Taps are passed on to the listener, and nothing happens if no listener has been set.
        binding.inputEditText.setOnClickListener {
            notifyItemClicked()
        }
    }

    private fun notifyItemClicked() {
        listener?.onItemClick()
    }

    fun showError() {
        binding.inputLayout.error = errorText
        binding.inputLayout.setHintTextAppearance(R.style.N)
    }

    fun clearError() {
        binding.inputLayout.error = null
        binding.inputLayout.setHintTextAppearance(R.style.O)
    }

    fun setElement(element: Section.Element) {
        this.element = element
    }

    fun setElementValue(elementValue: ElementValue) {
        this.elementValue = elementValue
    }

    fun getElement() = element

    fun getValueFromView(): Pair<Section.Element, String> {
        // The element!! throws if setElement was never called. The text comes back exactly as
        // typed, so it may be empty or not a valid number.
        return Pair(element!!, binding.inputEditText.text.toString())
    }

    fun setErrorText(errorString: String) {
        errorText = errorString
    }

    fun setErrorText(errorStringRes: Int) {
        errorText = context.getString(errorStringRes)
    }
}
