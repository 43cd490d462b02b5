/*
 * Describes one tab: its title, plus an optional badge and icon that the renderers draw only when
 * non-null.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.tabrow

import android.os.Parcelable
import androidx.compose.ui.graphics.painter.Painter
import com.ixterio.component.badge.SBadgeComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class STabRowItemData(
    val title: String,
    val badgeData: SBadgeComponentData? = null,
    val icon: Painter? = null,
) : Parcelable
