/*
 * State for one edit text: text and errorString can change, while the four flags stay fixed per
 * instance.
 */
package com.jalvera.feature.masterpass.model

data class MasterpassEdittextData(
    var text: String? = null,
    var errorString: String? = null,
    val edittextEnabled: Boolean = true,
    val isClearText: Boolean = false,
    val focusClear: Boolean = false,
    val focusable: Boolean = true
)
