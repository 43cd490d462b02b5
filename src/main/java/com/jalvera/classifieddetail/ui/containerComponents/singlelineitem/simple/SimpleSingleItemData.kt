/*
 * Holds the inputs for one simple row: an optional icon, the text and an optional color. Color is
 * marked @RawValue so Parcelize accepts it.
 */
package com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.simple

import androidx.compose.ui.graphics.Color
import com.jalvera.classifieddetail.ui.containerComponents.ActionIcon
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SimpleSingleItemData(
    val actionIcon: ActionIcon?,
    val text: String,
    val textColor: @RawValue Color?
) : BaseComponentData()
