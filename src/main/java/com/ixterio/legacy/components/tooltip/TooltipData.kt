/*
 * Parcelable tooltip data whose anchorEdge defaults to Bottom. The suppression silences
 * Parcelize's check on property types it does not support, such as the lambdas.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.tooltip

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class TooltipData(
    val tooltipText: String?,
    val tooltipTitle: String? = null,
    val anchorEdge: AnchorEdge = AnchorEdge.Bottom,
    val initialVisibilityState: Boolean? = false,
    val onClick: (Boolean) -> Unit,
    val composable: @Composable () -> Unit
) : BaseComponentData()
