package com.ixterio.component.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The click handler may be null.
 */
@Parcelize
data class SIconData(
    val iconRes: Int,
    val onClick: (() -> Unit)?
) : Parcelable
