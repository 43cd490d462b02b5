package com.jalvera.classifieddetail.ui.containerComponents

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Icon shown at the end of a single-line row: a null iconResId draws no icon, a null tintColor
 * keeps the drawable's own colours, and onClickedIcon (when given) gets the row's data on a tap.
 */
@Parcelize
data class ActionIcon(
    val iconResId: Int?,
    val tintColor: @RawValue Color? = null,
    val onClickedIcon: @RawValue ((Any?) -> Unit)? = null,
) : Parcelable
