/*
 * A form row that renders an Element's enum values as radio buttons, restores the previously
 * chosen option or a default, and reports taps to a listener. setElement and setElementValue must
 * be called before setViewData. setViewData picks the selected value through selectDefaultValue,
 * rebuilds one RadioButton per option and wires the buttons. The chosen pair is held in
 * selectedValue, which both selectDefaultValue and onOptionClick update and getValueFromView
 * returns. Only one button stays checked because onOptionClick unchecks the others by hand.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.jalvera.R
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.databinding.ViewSicilyRadioDetailItemBinding
import com.jalvera.model.base.entity.Section.Element
import com.jalvera.model.base.entity.Section.Element.EnumValue
import com.jalvera.ui.publishing.ElementValue
import com.jalvera.ui.publishing.PublishClassifiedModel

class SicilyRadioClassifiedDetailItemView : RelativeLayout {
    private lateinit var binding: ViewSicilyRadioDetailItemBinding
    private var listener: SicilyRadioClassifiedDetailItemViewListener? = null
    private var element: Element? = null
    private var elementValue: ElementValue? = null
    /**
     * Null until selectDefaultValue or a tap sets it. getValueFromView returns it unchanged, so it
     * can be null.
     */
    private var selectedValue: Pair<Element, EnumValue>? = null
    private var errorText: String = context.getString(R.string.default_error_text)

    /**
     * Event handlers
     */
    fun onOptionClick(value: EnumValue, view: View) {
        // Every child is cast to RadioButton, so the container must hold only the buttons added in
        // setViewData.
        for (i in 0 until binding.container.childCount) {
            val child: RadioButton = binding.container.getChildAt(i) as RadioButton
            // Buttons are created without an explicit id, so they may share one; children are
            // therefore compared by identity rather than by id.
            if (child !== view) {
                child.isChecked = false
            }
        }
        (view as RadioButton).isChecked = true
        // element is force-unwrapped here. It is non-null whenever buttons exist, because
        // setViewData builds them only for a set element.
        selectedValue = Pair(element!!, value)
        listener?.onOptionSelected(element!!, value)
    }

    fun onButtonClick() {
        listener?.onButtonClick(element)
    }

    interface SicilyRadioClassifiedDetailItemViewListener {
        fun onOptionSelected(element: Element, value: EnumValue)
        fun onButtonClick(element: Element?)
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
    private fun inflateBinding(context: Context) {
        binding = ViewSicilyRadioDetailItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun selectDefaultValue() {
        if (element != null && !element?.enumValues.isNullOrEmpty()) {
            val values = element?.enumValues

            // Select prev selected value
            val prevSelectedValueId = PublishClassifiedModel.getSelectedIdFromComboValue(elementValue)

            // If no option is selected, select default value
            val newSelectedValue = values?.firstOrNull { (TextUtils.isEmpty(prevSelectedValueId) || it.id == prevSelectedValueId) && (!TextUtils.isEmpty(prevSelectedValueId) || it.selected) }
                ?: values?.firstOrNull()

            // The predicate picks the first option flagged selected when there is no previous id,
            // and the option with a matching id when there is one. If nothing matches, it falls
            // back to the first option. For example, with options a and b, a previous id of b
            // picks b, and no previous id with neither flagged picks a. values is non-empty here,
            // so the fallback never gives null.
            selectedValue = Pair(element!!, newSelectedValue!!)
        }
    }

    fun getElement(): Element? {
        return element
    }

    fun getValueFromView(): Pair<Element, EnumValue>? {
        return selectedValue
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

    fun setSicilyRadioClassifiedDetailItemViewListener(listener: SicilyRadioClassifiedDetailItemViewListener) {
        this.listener = listener
    }

    fun setViewData() {
        if (element != null && element?.enumValues != null) {
            val values: List<EnumValue> = element?.enumValues ?: emptyList()
            if (!values.isEmpty()) {
                // Runs before the buttons are built, so each button's checked state can be taken
                // from selectedValue.
                selectDefaultValue()
                // Clearing the container first lets setViewData be called again without
                // duplicating buttons.
                binding.container.removeAllViews()
                for (itemValue: EnumValue in values) {
                    val button = RadioButton(context)
                    button.setChecked(itemValue.id == selectedValue?.second?.id)
                    // The EnumValue is stored as the button's tag and is also captured by the
                    // click lambda below.
                    button.setTag(itemValue)
                    button.setText(itemValue.label)
                    button.setTextColor(ContextCompat.getColor(button.context, R.color.sicily_radio_text_color))
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    button.setSingleLine(true)
                    button.setEllipsize(TextUtils.TruncateAt.END)
                    button.setButtonDrawable(
                        ContextCompat.getDrawable(
                            button.context,
                            R.drawable.sicily_radio_button
                        )
                    )
                    // 8dp is converted to pixels for the current screen density and used as
                    // horizontal padding only. Vertical padding is zero.
                    val padding = ResourceUtilities.dpToPx(button.context, 8f)
                    button.setPadding(padding, 0, padding, 0)
                    button.setOnClickListener({ onOptionClick(itemValue, it) })
                    binding.container.addView(button)
                }
                // The action button is wired only when the element has at least one option.
                binding.button.setOnClickListener { onButtonClick() }
            }
        }
    }

    fun setErrorText(errorString: String) {
        errorText = errorString
    }
}
