/*
 * Carries a selectable rating bar's modifier and average, plus a callback that takes a Double
 * rating value.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.moleculs.rating

import androidx.compose.ui.Modifier
import kotlinx.parcelize.Parcelize

@Parcelize
data class SRatingBarSelectModel(
    override var modifier: Modifier,
    override val average: Double,
    val onClick: (Double) -> Unit
) : SRatingBarComponentModel(modifier, average)
