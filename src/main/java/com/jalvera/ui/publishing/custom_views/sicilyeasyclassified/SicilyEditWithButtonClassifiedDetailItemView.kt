/*
 * A form row that shows a text input with a hint and an action button for one Element, filled in
 * from an ElementValue. Callers set the element, the value, the error text and the listener, then
 * call setViewData. setViewData copies the hint and text into the input, applies a length limit
 * and wires both click handlers to the listener. showError and clearError switch the input
 * layout's error message and hint style, and getValueFromView reads the typed text back, paired
 * with the element.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.jalvera.R
import com.jalvera.databinding.ViewSicilyEditWithButtonDetailItemBinding
import com.jalvera.model.base.entity.Section.Element
import com.jalvera.ui.publishing.ElementValue
import com.jalvera.ui.publishing.PublishClassifiedModel

class SicilyEditWithButtonClassifiedDetailItemView : RelativeLayout {
    private lateinit var binding: ViewSicilyEditWithButtonDetailItemBinding
    private var listener: SicilyEditWithButtonClassifiedDetailItemViewListener? = null
    private var element: Element? = null
    private var elementValue: ElementValue? = null
    /**
     * Loaded from a resource at construction. Either setErrorText overload replaces it, and only
     * showError displays it.
     */
    private var errorText: String = context.getString(R.string.default_error_text)

    /**
     * Event handlers
     */
    fun onButtonClick() {
        // A button tap notifies the listener twice, first as a field click and then with the
        // element, so listeners see onFieldClick before onButtonClick2.
        listener?.onFieldClick()
        listener?.onButtonClick2(element)
    }

    fun onFieldClick() {
        listener?.onFieldClick()
    }

    interface SicilyEditWithButtonClassifiedDetailItemViewListener {
        fun onButtonClick2(element: Element?)
        fun onFieldClick()
    }

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        inflateBinding(context)
    }

    constructor(context: Context, attr: AttributeSet, i: Int) : super(context, attr, i) {
        inflateBinding(context)
    }

    /**
     * Others
     */
    fun clearError() {
        binding.inputLayout.error = null
        binding.inputLayout.setHintTextAppearance(R.style.sicily_hint_text_appearance)
    }

    private fun inflateBinding(context: Context) {
        binding = ViewSicilyEditWithButtonDetailItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showError() {
        binding.inputLayout.error = errorText
        binding.inputLayout.setHintTextAppearance(R.style.sicily_hint_text_appearance_error)
    }

    fun getElement(): Element? {
        return element
    }

    fun getValueFromView(): Pair<Element, String> {
        // Requires setElement to have been called first, because element is force-unwrapped here.
        return Pair(element!!, binding.input.text.toString())
    }

    fun setButtonVisibility(visible: Boolean) {
        binding.button.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setElement(element: Element) {
        this.element = element
    }

    fun setElementValue(elementValue: ElementValue) {
        this.elementValue = elementValue
    }

    fun setErrorText(resId: Int) {
        errorText = context.getString(resId)
    }

    fun setSicilyEditWithButtonClassifiedDetailItemViewListener(listener: SicilyEditWithButtonClassifiedDetailItemViewListener) {
        this.listener = listener
    }

    fun setViewData() {
        binding.inputLayout.hint = element?.label
        binding.input.setText(elementValue?.identifier)
        // Puts the cursor after the restored text. A null or empty input gives position 0.
        binding.input.setSelection(binding.input.text?.length ?: 0)

        val maxLength: Int = element?.maxLength ?: 0
        // Zero, negative or missing limits become 999. For example, a null element gives 0 and so
        // 999, while a maxLength of 40 stays 40.
        val validatedMaxLength: Int = if (maxLength < 1) 999 else maxLength
        val filter = InputFilter.LengthFilter(validatedMaxLength)
        // Assigning a new array replaces any filters already set on the input.
        binding.input.filters = arrayOf<InputFilter>(filter)
        if (PublishClassifiedModel.isSimpleTextElement(element)) {
            binding.input.maxLines = 1
            binding.input.setSingleLine(true)
        }
        // Click listeners are attached only here, so taps do nothing until setViewData has run.
        binding.button.setOnClickListener({ onButtonClick() })
        binding.input.setOnClickListener({ onFieldClick() })
    }

    fun setErrorText(errorString: String) {
        errorText = errorString
    }
}
