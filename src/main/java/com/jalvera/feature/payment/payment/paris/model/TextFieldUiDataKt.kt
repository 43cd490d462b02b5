/*
 * Converts nullable text field data into the input component's display state.
 */
@file:JvmName("TextFieldUiDataKt")

package com.jalvera.feature.payment.payment.paris.model

import com.ixterio.component.input.SInputData

fun TextFieldUiData?.toInputState(): SInputData.InputState {
    return when {
        // Checked first, so null data or null text means Disabled even when an error is set.
        this == null || text == null -> SInputData.InputState.Disabled
        errorString != null -> SInputData.InputState.Error
        !enabled -> SInputData.InputState.Disabled
        focusState?.isFocused == true -> SInputData.InputState.Focused
        else -> SInputData.InputState.Default
    }
}
