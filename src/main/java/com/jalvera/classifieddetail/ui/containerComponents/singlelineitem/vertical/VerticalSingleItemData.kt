/*
 * Holds the label, value and optional text colors for one vertical label-over-value row. Being
 * Parcelable, it can travel in a Bundle.
 */
package com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.vertical

import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class VerticalSingleItemData(
    val label: String,
    val value: String,
    val labelTextColor: @RawValue Color?,
    val valueTextColor: @RawValue Color?
) : BaseComponentData()
