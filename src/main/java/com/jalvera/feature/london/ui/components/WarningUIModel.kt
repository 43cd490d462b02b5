/*
 * Parcelable warning data for WarningView, where a null warning hides the view.
 */
package com.jalvera.feature.london.ui.components

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WarningUIModel(
    val warning: String?,
    val style: WarningStyle? = WarningStyle.ORANGE
) : Parcelable
