/*
 * Holds one input's text, an optional Int error, and its enabled and read-only flags.
 */
package com.jalvera.feature.accountinformation.personalinformation

data class TextfieldData(
    var text: String? = null,
    var errorString: Int? = null,
    val enabled: Boolean = true,
    val readOnly: Boolean = false,
)
