/*
 * Parcelable state for a master pass input: text, hint and error, plus mutable flags for focus,
 * enabling, clearing text and clearing focus.
 */
package com.jalvera.common.components.ui.masterpass

import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomMasterPassInputUIModel(
    var tag: String,
    val text: String? = null,
    val hint: String?= null,
    var error: String? = null,
    var focusable: Boolean = true,
    var enabled: Boolean = true,
    var clearTextValue: Boolean = false,
    var clearFocus: Boolean = false
) : BaseComponentData()
