/*
 * Describes one filter group: title, key, sub-items and selection limits, serializable and
 * parcelable.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable; only multiSelect (false) and maxSelectionCount (null) have defaults
 * when omitted.
 */
@Serializable
@Parcelize
data class MultiFilterUiModel(
    val title: String?,
    val key: String?,
    val multiSelect: Boolean? = false,
    val list: List<FilterSubItemUiModel>?,
    val maxSelectionCount: Int? = null
) : Parcelable
