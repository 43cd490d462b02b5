/*
 * Carries the deserialized filter option list, sort option list and sort query parameter name;
 * every field is nullable, so callers must handle null.
 */
package com.jalvera.data.london.remote.model.response.filter

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class FilterSortRemoteDataModel(
    val filterOptionList: List<FilterOptionRemoteDataModel>?,

    val sortOptionList: List<SortOptionRemoteDataModel>?,

    val sortQueryParamName: String?
) : BaseRemoteDataModel()
