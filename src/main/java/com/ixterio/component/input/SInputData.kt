@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.input

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.ixterio.component.base.BaseComponentData
import com.ixterio.component.hint.SHintData
import com.ixterio.component.label.SLabelData

import kotlinx.parcelize.Parcelize

/**
 * Parcelize must write every constructor property, including the lambdas onValueChange,
 * onFocusChanged and onClickNotEditable, so those function values have to be parcelable too.
 */
@StabilityInferred(parameters = 1)
@Parcelize
data class SInputData(
    override var modifier: Modifier = Modifier,
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val type: InputType = InputType.Default,
    val state: InputState = InputState.Default,
    val sizes: TextFieldStyle = TextFieldStyle.MEDIUM,
    val label: SLabelData = SLabelData(),
    val hint: SHintData? = null,
    val placeholder: String? = null,
    val supportingText: String? = null,
    val trailingIcon: SInputIconData? = null,
    val visualTransformation: VisualTransformation? = null,
    val focusRequester: FocusRequester? = null,
    val onFocusChanged: ((FocusState) -> Unit)? = null,
    val isReadOnly: Boolean? = false,
    val onClickNotEditable: (() -> Unit)? = null
) :
    BaseComponentData() {

    /**
     * Focused and Error draw a thick coloured bottom line, Disabled a dashed one.
     */
    enum class InputState {
        Default,
        Focused,
        Error,
        Disabled
    }

    /**
     * Field heights, named as the select and the screens name them.
     */
    enum class InputStyle(val style: TextFieldStyle) {
        Medium(TextFieldStyle.MEDIUM),
        Small(TextFieldStyle.SMALL)
    }

    /**
     * What the field takes: each type picks its keyboard, and the types with data carry the rules
     * that SInput applies to every edit.
     */
    sealed class InputType {
        data object Default : InputType()
        data object Password : InputType()
        data object Number : InputType()
        data object Email : InputType()
        class Phone(val data: SPhoneInputData) : InputType()
        class Prefix(val text: String) : InputType()
        class PriceAmount(val data: SPriceAmountInputData) : InputType()
        class IBAN(val data: SIBANInputData) : InputType()
        class Range(val data: SRangeInputData) : InputType()
        class Multiline(multiLineData: SMultiLineInputData) : InputType() {
            val data = multiLineData
        }
    }
}
