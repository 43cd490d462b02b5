/*
 * Parcelable data for the year badge, where value is the number that SYear puts into its
 * year_value string.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.support.year

import androidx.compose.ui.Modifier
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SYearData(
    override var modifier: Modifier,
    val value: Int,
) : BaseComponentData(modifier)
