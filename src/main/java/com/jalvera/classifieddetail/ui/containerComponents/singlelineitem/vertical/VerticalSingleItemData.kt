package com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.vertical

import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Null colors are allowed here; the row falls back to black for either text when one is missing.
 */
@Parcelize
data class VerticalSingleItemData(
    val label: String,
    val value: String,
    val labelTextColor: Color?,
    val valueTextColor: Color?
) : BaseComponentData()
