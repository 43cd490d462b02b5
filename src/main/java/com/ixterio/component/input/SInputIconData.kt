package com.ixterio.component.input

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Icon data to be displayed on an [SInputData]
 */
@Parcelize
public data class SInputIconData(
    @DrawableRes val icon: Int,
    val onClick: (() -> Unit)?
) : Parcelable
