/*
 * Holds one remote filter group: its key, a nullable list of sub-items and a title, with selection
 * settings that default to false and 0 when the payload omits them.
 */
package com.jalvera.data.provehicle.remote.model

import androidx.annotation.Keep
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Filter(
    val key: FilterKey,
    val list: List<FilterSubItem>?,
    val title: String,
    val multiSelect: Boolean? = false,
    val maxSelectionCount: Int? = 0,
) : BaseRemoteDataModel()
