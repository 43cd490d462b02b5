/*
 * Holds what PullToRefresh reads: refreshing drives both the indicator and its LaunchedEffect,
 * onRefresh starts a refresh, and content fills the box.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.pulltorefresh

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class PullToRefreshData(
    val refreshing: Boolean,
    val indicatorColor: Color,
    val onRefresh: () -> Unit,
    val content: @Composable () -> Unit
) : BaseComponentData(), Parcelable
