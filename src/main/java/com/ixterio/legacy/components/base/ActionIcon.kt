package com.ixterio.legacy.components.base

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * @property iconResId Icon resource
 * @property tintColor Tint color for the icon
 * @property onClickedIcon Action onIconClicked
 */
@Parcelize
data class ActionIcon(
    val iconResId: Int?,
    val tintColor: @RawValue Color? = null,
    val onClickedIcon: ((Int) -> Unit)? = null,
) : Parcelable
