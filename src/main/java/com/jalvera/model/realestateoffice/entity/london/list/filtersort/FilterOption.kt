/*
 * One filter as parsed by Gson. Its choices come either as a FilterItem list or as minimum and
 * maximum bounds, and type and formatValue say how the filter is read and shown.
 */
package com.jalvera.model.realestateoffice.entity.london.list.filtersort

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "value" maps onto formatValue, so the property name can change without changing the
 * wire format.
 */
@Parcelize
data class FilterOption(@SerializedName("items") val items: List<FilterItem>?,
                        @SerializedName("maximum") val maximum: MaximumRange?,
                        @SerializedName("minimum") val minimum: MinimumRange?,
                        @SerializedName("name") val name: String?,
                        @SerializedName("text") val text: String?,
                        @SerializedName("type") val type: FilterType?,
                        @SerializedName("value") val formatValue: FormatValue?) : Parcelable
