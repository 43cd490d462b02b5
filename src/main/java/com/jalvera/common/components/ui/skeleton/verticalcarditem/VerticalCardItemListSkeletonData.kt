/*
 * Parcelable settings for the card list skeleton: how many card rows to draw, plus a height value.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.skeleton.verticalcarditem

import androidx.compose.ui.unit.Dp
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerticalCardItemListSkeletonData(
    val itemCount: Int,
    val itemHeight: Dp
) : BaseComponentData()
