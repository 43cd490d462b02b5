/*
 * Carries every input an SBasicTextField needs: the caller's text state and change callback, the
 * error and label strings, and optional overrides for keyboard, visual transformation, text styles
 * and focus. All of these have defaults, so only the first five must be passed.
 */
package com.jalvera.feature.otobid.ui.item.basictextfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.jalvera.common.components.base.BaseComponentData
import com.ixterio.theme.STypography
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SBasicTextFieldData(
    val onValueChange: (TextFieldValue) -> Unit,
    val textFieldValue: @RawValue TextFieldValue?,
    val errorState: Boolean,
    val errorMessage: String?,
    val label: String?,
    val readOnly: Boolean = false,
    val visualTransformation: @RawValue VisualTransformation = VisualTransformation.None,
    val keyboardOptions: @RawValue KeyboardOptions = KeyboardOptions.Default,
    val keyboardActions: @RawValue KeyboardActions = KeyboardActions.Default,
    val textFieldTextStyle: @RawValue TextStyle = STypography.Surface.inputTextStyle(),
    val labelTextStyle: @RawValue TextStyle = STypography.Surface.supportingTextStyle(),
    val errorMessageTextStyle: @RawValue TextStyle = STypography.Surface.supportingTextStyle(),
    val focusRequester: @RawValue FocusRequester = FocusRequester()
) : BaseComponentData()
