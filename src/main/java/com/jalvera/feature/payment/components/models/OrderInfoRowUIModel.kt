/*
 * One row of an order summary: a title and a value, each with its own label style and size, plus
 * an optional icon and description.
 */
package com.jalvera.feature.payment.components.models

import androidx.compose.ui.graphics.Color

import com.jalvera.common.feature.mapper.BaseUIModel
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle

data class OrderInfoRowUIModel(
    val type: OrderInfoRowType? = null,
    val title: String? = null,
    val titleStyle: LabelStyle? = null,
    val titleSize: LabelSize? = null,
    val icon: Int? = null,
    var iconVisibility: Boolean? = false,
    val iconColor: Color? = null,
    val value: String? = null,
    val valueStyle: LabelStyle? = null,
    val valueSize: LabelSize? = null,
    val description: String? = null,
    val isDescriptionVisible: Boolean = false
) : BaseUIModel()
