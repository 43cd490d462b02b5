/*
 * Holds the filter and sort options decoded from JSON by Moshi. Only sortOptionList is non-null,
 * and the object can be passed between Android components as a Parcelable.
 */
package com.jalvera.london.data.remote.model.filter

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FilterSortResponse(
    @Json(name = "filterOptionList") val filterOptionList: List<FilterOption>?,
    @Json(name = "sortOptionList") val sortOptionList: List<SortOption>,
    @Json(name = "sortQueryParamName") val sortQueryParamName: String?
) : BaseRemoteDataModel(), Parcelable
