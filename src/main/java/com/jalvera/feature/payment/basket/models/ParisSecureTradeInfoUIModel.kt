/*
 * Bundles an icon, a title and a description, each with its own styling.
 */
package com.jalvera.feature.payment.basket.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.jalvera.common.feature.mapper.BaseUIModel
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle

/**
 * No field has a default, so callers pass all ten. Only iconSize is non-null, so icon and iconUrl
 * may both be null.
 */
data class ParisSecureTradeInfoUIModel(
    val icon: Int?,
    val iconUrl: String?,
    val iconColor: Color?,
    val iconSize: Dp,
    val title: String?,
    val titleStyle: LabelStyle?,
    val titleSize: LabelSize?,
    val description: String?,
    val descriptionStyle: LabelStyle?,
    val descriptionSize: LabelSize?
) : BaseUIModel()
