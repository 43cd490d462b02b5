/*
 * Holds one caption as Parcelable data: a modifier plus optional text, an optional badge and an
 * optional button, each null when absent.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.caption

import android.os.Parcelable
import androidx.compose.ui.Modifier
import com.ixterio.component.badge.SBadgeComponentData
import com.ixterio.component.base.BaseComponentData
import com.ixterio.component.button.SButtonData
import kotlinx.parcelize.Parcelize

/**
 * No parameter has a default, so every caller must pass all four, nulls included.
 */
@Parcelize
data class SCaptionData(
    override var modifier: Modifier,
    val text: String?,
    val badge: SBadgeComponentData?,
    val button: SButtonData?
) : BaseComponentData(),
    Parcelable
