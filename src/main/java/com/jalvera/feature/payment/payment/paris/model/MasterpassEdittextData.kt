/*
 * Holds one edit text's display state: the text and error can change, while the flags are fixed.
 */
package com.jalvera.feature.payment.payment.paris.model

data class MasterpassEdittextData(
    var text: String? = null,
    var errorString: String? = null,
    val edittextEnabled: Boolean = true,
    val isClearText: Boolean = false,
    val focusClear: Boolean = false
)
