/*
 * Holds one Compose text field's text, string-resource error, enabled and read-only flags, and
 * last focus state.
 */
package com.jalvera.feature.payment.payment.paris.model

import androidx.annotation.StringRes
import androidx.compose.ui.focus.FocusState

data class TextFieldUiData(
    var text: String? = null,
    @StringRes var errorString: Int? = null,
    val enabled: Boolean = true,
    val readOnly: Boolean = false,
    val focusState: FocusState? = null,
)
