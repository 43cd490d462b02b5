@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.cell

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.base.BaseComponentData
import com.ixterio.legacy.components.theme.themeColor18
import kotlinx.parcelize.Parcelize

/** A DTO object to hold data for SCell component */
@Parcelize
data class SCellData(
    val id: String?,
    val label: String?,
    val action: () -> Unit,
    val fontSize: TextUnit = 17.sp,
    val fontColor: Color = com.ixterio.legacy.components.theme.themeColor18,
    val fontWeight: FontWeight = FontWeight.Normal
) : BaseComponentData()
