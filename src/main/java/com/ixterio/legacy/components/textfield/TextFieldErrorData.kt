/*
 * Pairs an error flag with the message to show for a text field, and either may be null.
 */
package com.ixterio.legacy.components.textfield

import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextFieldErrorData(
    val isError: Boolean?,
    val message: String?,
    ) : BaseComponentData()
