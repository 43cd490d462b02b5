/*
 * A Parcelable UI model pairing optional warning text with a style that defaults to ORANGE.
 */
package com.jalvera.london.ui.common

import android.os.Parcelable
import com.jalvera.feature.london.ui.components.WarningStyle

import kotlinx.parcelize.Parcelize

@Parcelize
data class WarningUIModel(
    val warning: String?,
    val style: WarningStyle? = WarningStyle.ORANGE,
) : Parcelable
