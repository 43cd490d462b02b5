/*
 * Holds an optional title and a visibility flag as parcelable component data.
 */
package com.jalvera.classifieddetail.ui.containerComponents.inputbox

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionTextItem(
    val title: String?,
    val isVisible: Boolean
) : BaseComponentData()
