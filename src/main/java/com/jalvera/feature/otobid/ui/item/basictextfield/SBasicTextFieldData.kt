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

/**
 * Holds everything SBasicTextField draws. A null textFieldValue shows an empty field with no label
 * at all, unlike an empty value, which shows the label as a placeholder. An instance built without
 * a focusRequester gets its own new one, so callers that want to move focus from outside must pass
 * in the requester they keep.
 */
@Parcelize
data class SBasicTextFieldData(
    val onValueChange: (TextFieldValue) -> Unit,
    val textFieldValue: TextFieldValue?,
    val errorState: Boolean,
    val errorMessage: String?,
    val label: String?,
    val readOnly: Boolean = false,
    val visualTransformation: VisualTransformation = VisualTransformation.None,
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    val keyboardActions: KeyboardActions = KeyboardActions.Default,
    val textFieldTextStyle: TextStyle = STypography.Surface.inputTextStyle(),
    val labelTextStyle: TextStyle = STypography.Surface.supportingTextStyle(),
    val errorMessageTextStyle: TextStyle = STypography.Surface.supportingTextStyle(),
    val focusRequester: FocusRequester = FocusRequester()
) : BaseComponentData()
