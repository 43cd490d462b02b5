/*
 * A form row with a text input bound to one element. setViewData fills the input from the stored
 * value, as single-line text for simple elements or as HTML rendered to spans for rich ones, and
 * valueFromView reads it back, turning spans into HTML again for rich elements. Element and value
 * must be set before setViewData, whose maxLength and label reads need them. Taps on the icon and
 * input go to the listener, and setVoiceRecognizerText appends text that arrives later.
 */
package com.jalvera.ui.publishing.custom_views.easyclassifiededit

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.jalvera.R
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.databinding.ViewTextClassifiedInfoItemBinding
import com.jalvera.model.base.entity.Section
import com.jalvera.ui.publishing.ElementValue
import com.jalvera.ui.publishing.PublishClassifiedModel
import com.jalvera.ui.publishing.UtilitiesPublishing

class TextClassifiedInfoItemView : RelativeLayout {

    private var errorText = context.getString(R.string.ru)

    private lateinit var mBinding: ViewTextClassifiedInfoItemBinding

    private var listener: TextClassifiedInfoItemViewListener? = null

    private var element: Section.Element? = null
    private var elementValue: ElementValue? = null

    /**
     * Rich elements give HtmlCompat.toHtml output with non-breaking space entities turned into
     * plain spaces; other elements give the typed text as is.
     */
    val valueFromView: Pair<Section.Element, String>
        get() {
            val text = mBinding.textInput.text
            var pair: Pair<Section.Element, String>? = null
            if (text != null) {
                pair = if (PublishClassifiedModel.isRichTextElement(element)) {
                    Pair(element!!, stripNonBreakingSpaces(HtmlCompat.toHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)))
                } else Pair(element!!, text.toString())
            }
            return pair!!
        }

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding(context)
    }

    /**
     * Both entity forms are replaced, e.g. "a&#160;b&nbsp;c" becomes "a b c".
     */
    fun stripNonBreakingSpaces(string: String) = string.replace("&#160;", " ").replace("&nbsp;", " ")

    fun inflateBinding(context: Context) {
        mBinding = ViewTextClassifiedInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getElement(): Section.Element? = element

    fun setElement(element: Section.Element) {
        this.element = element
    }

    fun setElementValue(elementValue: ElementValue) {
        this.elementValue = elementValue
    }

    /**
     * Removes the message and switches the hint back to style O.
     */
    fun clearError() {
        mBinding.inputLayout.error = null
        mBinding.inputLayout.setHintTextAppearance(R.style.O)
    }

    /**
     * Shows errorText under the input and switches the hint to style N.
     */
    fun showError() {
        mBinding.inputLayout.error = errorText
        mBinding.inputLayout.setHintTextAppearance(R.style.N)
    }

    fun setTextClassifiedInfoItemViewListener(listener: TextClassifiedInfoItemViewListener) {
        this.listener = listener
    }

    fun setViewData() {
        mBinding.inputLayout.hint = element?.label
        mBinding.textInput.setSelection(if (mBinding.textInput.text != null) mBinding.textInput.text!!.length else 0)
        // Only a positive maxLength installs a length filter; zero or less leaves the input
        // without one.
        if (element?.maxLength!! > 0)
            mBinding.textInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(element?.maxLength!!))

        // Element types that are neither simple nor rich keep whatever text the input already
        // holds.
        if (PublishClassifiedModel.isSimpleTextElement(element)) {
            mBinding.textInput.maxLines = 1
            mBinding.textInput.setSingleLine(true)
            mBinding.textInput.setText(elementValue?.identifier)
        } else if (PublishClassifiedModel.isRichTextElement(element)) {
            val text = PublishClassifiedModel.getTextFromRichTextValue(elementValue)
            if (text != null)
                mBinding.textInput.setText(HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY),
                        TextView.BufferType.SPANNABLE)
        }
        // The icon is hidden when isDeviceHuawei reports true.
        if (JalveraServicesFactory.isDeviceHuawei(context)) {
            mBinding.icon.visibility = View.GONE
        } else {
            mBinding.icon.visibility = View.VISIBLE
        }
        // Reports focus, then the element's name when both listener and name are present.
        mBinding.icon.setOnClickListener {
            listener?.onInputFocused()
            if (listener != null && element != null && element!!.name != null) {
                listener!!.onFieldNameSelected(element!!.name!!)
            }
        }
        mBinding.textInput.setOnClickListener {
            listener?.onInputFocused()
        }
    }

    /**
     * Appends the new text to the current input, cuts it with UtilitiesPublishing.truncate to the
     * element's maxLength and puts the cursor at the end; e.g. "Red " plus "car" gives "Red car"
     * when within the limit.
     */
    fun setVoiceRecognizerText(voiceRecognizerText: String) {
        val wholeText = "${mBinding.textInput.text}$voiceRecognizerText"
        var editTextValue = UtilitiesPublishing.truncate(wholeText, element!!.maxLength!!)
        mBinding.textInput.clearFocus()
        mBinding.textInput.setText(editTextValue)
        mBinding.textInput.setSelection(editTextValue.length)
    }

    fun setErrorText(id: Int) {
        errorText = context.getString(id)
    }

    fun setErrorText(errorText: String) {
        this.errorText = errorText
    }

    /**
     * Callbacks for icon taps (with the field name) and for taps on the icon or input.
     */
    interface TextClassifiedInfoItemViewListener {
        fun onFieldNameSelected(fieldName: String)
        fun onInputFocused()
    }
}
