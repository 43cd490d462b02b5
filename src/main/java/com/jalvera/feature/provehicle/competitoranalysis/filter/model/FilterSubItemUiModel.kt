package com.jalvera.feature.provehicle.competitoranalysis.filter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * UI copy of a remote filter item, one level of series and brands deep.
 */
@Serializable
@Parcelize
data class FilterSubItemUiModel(
    val id: String?,
    val label: String?,
    val selected: Boolean?,
    val series: List<FilterSubItemUiModel>?,
    val brands: List<FilterSubItemUiModel>?,
) : Parcelable
