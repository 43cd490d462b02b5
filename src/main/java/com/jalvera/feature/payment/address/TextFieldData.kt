/*
 * Text field state; text and errorString mutate in place, other properties change only through
 * copy.
 */
package com.jalvera.feature.payment.address

import androidx.annotation.StringRes
import androidx.compose.ui.focus.FocusState

data class TextFieldData(
    var text: String? = null,
    @StringRes var errorString: Int? = null,
    val enabled: Boolean = true,
    val readOnly: Boolean = false,
    val focusState: FocusState? = null
)
