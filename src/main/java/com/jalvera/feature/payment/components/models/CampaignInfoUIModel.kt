/*
 * Display data for a campaign notice: every field is optional and null by default except
 * titleStyle, which falls back to the typography default text style.
 */
package com.jalvera.feature.payment.components.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.jalvera.common.feature.mapper.BaseUIModel
import com.ixterio.theme.STypography

data class CampaignInfoUIModel(
    val title: String? = null,
    val titleStyle: TextStyle = STypography.Surface.Companion.defaultTextStyle(),
    val backgroundColor: Color? = null,
    val borderColor: Color? = null,
    val icon: Int? = null,
    val iconColor: Color? = null
) : BaseUIModel()
