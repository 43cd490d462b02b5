/*
 * Parcelable settings for the plain list skeleton: how many bars to draw and the height of each
 * bar.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.skeleton

import androidx.compose.ui.unit.Dp
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerticalListSkeletonData(
    val itemCount: Int,
    val itemHeight: Dp
) : BaseComponentData()
