/*
 * Holds the inputs SBasicTextField reads: the current value and its change callback, error and
 * label texts, plus optional keyboard, transformation, font-size and focus settings with defaults.
 */
package com.jalvera.london.ui.otobid.item.basictextfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SBasicTextFieldData(
    val onValueChange: (newValue: TextFieldValue) -> Unit,
    val textFieldValue: @RawValue TextFieldValue?,
    val errorState: Boolean?,
    val errorMessage: String?,
    val label: String?,
    val readOnly: Boolean = false,
    val visualTransformation: @RawValue VisualTransformation = VisualTransformation.None,
    val keyboardOptions: @RawValue KeyboardOptions = KeyboardOptions.Default,
    val keyboardActions: @RawValue KeyboardActions = KeyboardActions.Default,
    val textFieldFontSize: @RawValue TextUnit = 16.sp,
    val labelFontSize: @RawValue TextUnit = 12.sp,
    val errorMessageFontSize: @RawValue TextUnit = 12.sp,
    val focusRequester: @RawValue FocusRequester = FocusRequester()
) : BaseComponentData()
