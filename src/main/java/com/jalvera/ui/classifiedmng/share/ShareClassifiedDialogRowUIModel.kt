/*
 * Describes one share target: its string and drawable resource ids, its type, and the callback a
 * tap invokes with that type.
 */
package com.jalvera.ui.classifiedmng.share

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShareClassifiedDialogRowUIModel(
    val title: Int,
    val image: Int,
    val type: ShareDialogType,
    val click: (shareType: ShareDialogType) -> Unit
)
