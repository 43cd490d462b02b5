/*
 * Detail item view holding one length-limited text field, placed in the base view's stub, with a
 * required-field check. It loads and saves its value through ClassifiedDetailItemData. editText is
 * assigned in onViewStubInflated and the constructor body uses it, so the stub must already be
 * inflated when that body runs.
 */
package com.jalvera.ui.publishing.custom_views

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.jalvera.R

class DoubleClassifiedDetailItemView : BaseClassifiedDetailItemView {

    private lateinit var editText: EditText

    private val maxLength = 10

    private var required = false

    constructor(context: Context, itemTag: String, title: String, warningMessage: String, length: Int,
                inputType: Int, required: Boolean, defaultValue: String):
        super(context, itemTag, title, warningMessage, required) {

        this.required = required
        val filterArray = arrayOfNulls<InputFilter>(TYPE_INPUT_FILTER)
        // A length of zero or less falls back to maxLength. For example, 0 gives 10 characters and
        // 5 gives 5.
        filterArray[0] = InputFilter.LengthFilter(if (length > 0) length else maxLength)
        editText.filters = filterArray as Array<InputFilter>?
        editText.inputType = inputType
        // An empty default leaves the field as it was inflated.
        if (!TextUtils.isEmpty(defaultValue)) {
            editText.setText(defaultValue)
        }
    }

    override fun getViewStubLayout(): Int {
        return R.layout.qj
    }

    override fun onViewStubInflated(viewStub: View) {
        editText = viewStub.findViewById(R.id.dR)
    }

    override fun isValid(preValidationMode: Boolean): Boolean {
        var isValid = true

        // Only a required field can fail, and only when its text is empty; an optional field
        // always passes.
        if (required && TextUtils.isEmpty(editText.text.toString())) {
            isValid = false
        }

        setWarningText(context.getString(R.string.ru))

        setWarningVisibility(!isValid)

        return isValid
    }

    override fun setItemData(classifiedDetailItemData: ClassifiedDetailItemData) {
        editText.setText(classifiedDetailItemData.label)
    }

    override fun getItemDataToSave(): ClassifiedDetailItemData {
        return ClassifiedDetailItemData(editText.text.toString(), 0)
    }

    val value: String
        get() = editText.text.toString()

    /**
     * Changes only the flag that isValid reads.
     */
    fun setRequired(required: Boolean) {
        this.required = required
    }

    companion object {
        private const val TYPE_INPUT_FILTER = 1
    }
}
