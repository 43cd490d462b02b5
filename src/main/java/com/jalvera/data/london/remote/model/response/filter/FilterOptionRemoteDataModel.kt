/*
 * Holds one filter option decoded from JSON, grouping its entries, range bounds, name, label, type
 * and format value, all nullable.
 */
package com.jalvera.data.london.remote.model.response.filter

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilterOptionRemoteDataModel(
    val items: List<FilterItemRemoteDataModel>?,
    val maximum: MaximumRangeRemoteDataModel?,
    val minimum: MinimumRangeRemoteDataModel?,
    val name: String?,
    val text: String?,
    val type: String?,
    @SerialName("value")
    val formatValue: FormatValueRemoteDataModel?
) : BaseRemoteDataModel()
