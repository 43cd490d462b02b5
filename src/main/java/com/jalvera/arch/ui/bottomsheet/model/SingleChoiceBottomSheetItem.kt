package com.jalvera.arch.ui.bottomsheet.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * A row of a single choice bottom sheet: its text, an optional sub text shown under it and an
 * optional icon (0 for none).
 */
@Parcelize
data class SingleChoiceBottomSheetItem @JvmOverloads constructor(
    val text: String,
    val subText: String? = null,
    @DrawableRes val iconResId: Int = 0
) : Parcelable
