/*
 * Bundles the state and edit callback one text field is drawn from, with defaults for an enabled,
 * single-line field on the text keyboard. @RawValue lets Parcelize accept KeyboardType and
 * FocusRequester, which are not Parcelable, and every instance built without a requester gets a
 * new FocusRequester.
 */
package com.ixterio.legacy.components.textfield

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.KeyboardType
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class STextfieldData(
    val text: String,
    val onValueChanged: (String) -> Unit,
    val errorData: TextFieldErrorData? = null,
    val keyboardType: @RawValue KeyboardType = KeyboardType.Text,
    val maxLines: Int? = 1,
    val enabled: Boolean = true,
    val placeHolder: String? = null,
    val focusRequester: @RawValue FocusRequester = FocusRequester(),
) : BaseComponentData()
