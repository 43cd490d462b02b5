/*
 * Shows a digits-only text field for one form element, using the element's label as the hint and
 * its maxLength as a length cap, and prefilled from the element value's number. The caller sets
 * the element and value, then calls setViewData; edits are reported as text through
 * onValueChanged, and a tap on the field goes to the listener. showError and hideError switch the
 * field's error message and hint style, and getValueFromView returns the element paired with the
 * current text.
 */
package com.jalvera.ui.publishing.custom_views.easyclassifiededit

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.widget.doAfterTextChanged
import com.jalvera.R
import com.jalvera.databinding.ViewNumberClassifiedInfoItemBinding
import com.jalvera.model.base.entity.Section
import com.jalvera.ui.publishing.ElementValue
import com.jalvera.ui.publishing.PublishClassifiedModel

/**
 * Whole-number input row of the edit form ("long" elements), the integer counterpart of
 * DoubleClassifiedInfoItemView.
 */
class LongClassifiedInfoItemView : RelativeLayout {

    private var element: Section.Element? = null
    private var elementValue: ElementValue? = null
    /**
     * Assigned in each constructor through initBinding, so every other method can use it.
     */
    private lateinit var binding: ViewNumberClassifiedInfoItemBinding
    private var listener: LongClassifiedInfoItemViewListener? = null

    /**
     * Read from resources when the view is built; setErrorText replaces it, and showError uses the
     * current value.
     */
    private var errorText: String = context.getString(R.string.ru)

    /** Called with the field's text after each change. */
    var onValueChanged: ((String) -> Unit)? = null

    interface LongClassifiedInfoItemViewListener {
        fun onItemClick()
    }

    fun setLongClassifiedInfoItemViewListener(listener: LongClassifiedInfoItemViewListener) {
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
        binding = ViewNumberClassifiedInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /** Reads element and elementValue, so setElement and setElementValue must come first. */
    fun setViewData() {
        binding.inputLayout.hint = element?.label
        // TYPE_CLASS_NUMBER without signed or decimal flags admits digits only.
        binding.inputEditText.inputType = InputType.TYPE_CLASS_NUMBER

        // A null or zero maxLength adds no cap; e.g. 7 stops input at seven characters. Assigning
        // filters replaces any filters already set on the field.
        if ((element?.maxLength ?: 0) > 0) {
            binding.inputEditText.filters = arrayOf(InputFilter.LengthFilter(element?.maxLength!!))
        }

        // With no number in the value, the field keeps its current text; otherwise the cursor is
        // moved to the end of the prefilled text.
        PublishClassifiedModel.getNumberFromLongValue(elementValue)?.let {
            binding.inputEditText.setText(it.toString())
            binding.inputEditText.setSelection(binding.inputEditText.text?.length ?: 0)
        }
        binding.inputEditText.setOnClickListener {
            listener?.onItemClick()
        }
        // The watcher is added after the prefill, so setting the initial text does not fire
        // onValueChanged; each call of setViewData adds another watcher.
        binding.inputEditText.doAfterTextChanged {
            onValueChanged?.invoke(it?.toString() ?: "")
        }
    }

    fun showError() {
        binding.inputLayout.error = errorText
        binding.inputLayout.setHintTextAppearance(R.style.N)
    }

    fun hideError() {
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
        // Throws if setElement was never called.
        return Pair(element!!, binding.inputEditText.text.toString())
    }

    fun setErrorText(errorString: String) {
        errorText = errorString
    }
}
