/*
 * Parcelable settings that VerticalGridSkeleton reads for column count, cell count, cell height
 * and which optional parts to draw.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.skeleton

import androidx.compose.ui.unit.Dp
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerticalGridSkeletonData(
    val cellCount: Int,
    val itemCount: Int,
    val itemHeight: Dp,
    val hasHeaderBanner: Boolean? = false,
    val hasBottomItem: Boolean? = false
) : BaseComponentData()
