/*
 * Holds the label and value text, their styling, and optional action icons, payload, copy and info
 * settings for one horizontal item, as Parcelable component data.
 */
package com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.horizontal

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalvera.classifieddetail.ui.containerComponents.ActionIcon
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class HorizontalSingleItemData<T>(
    val label: String,
    val value: String? = null,
    val labelTextColor: @RawValue Color? = null,
    val labelTextFontSize: @RawValue TextUnit? = 14.sp,
    val valueTextColor: @RawValue Color? = null,
    val valueTextWeight: @RawValue FontWeight? = null,
    val actionIcons: List<ActionIcon>? = null,
    val data: @RawValue T? = null,
    val isCopyAllowed: Boolean = false,
    val copyMessage: String = "",
    val showInfoIcon: Boolean = false,
    val infoDescription: String? = null
) : BaseComponentData(), Parcelable
