/*
 * The top-level filter and sort payload. Being Parcelable, it can travel whole between Android
 * components.
 */
package com.jalvera.model.realestateoffice.entity.london.list.filtersort

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only sortOptionList is declared non-nullable; the filter list and sortQueryParamName may be
 * null.
 */
@Parcelize
data class FilterSortResponse(@SerializedName("filterOptionList") val filterOptionList: List<FilterOption>?,
                              @SerializedName("sortOptionList") val sortOptionList: List<SortOption>,
                              @SerializedName("sortQueryParamName") val sortQueryParamName: String?) : Parcelable
