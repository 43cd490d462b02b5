/*
 * Root of the filter-and-sort mapping. It maps every filter option and every sort option through
 * their mappers, so one call converts the whole nested tree down to sub-items.
 */
package com.jalvera.domain.london.mapper.response.filter

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.filter.FilterSortRemoteDataModel
import com.jalvera.domain.london.model.response.filter.FilterSortDomainModel
import javax.inject.Singleton

@Singleton
object FilterSortDomainMapper : BaseDomainMapper<FilterSortRemoteDataModel, FilterSortDomainModel> {
    fun FilterSortRemoteDataModel.map(): FilterSortDomainModel {
        // Null option lists stay null rather than becoming empty. sortQueryParamName is copied as
        // is.
        return FilterSortDomainModel(
            filterOptionList = filterOptionList?.map { with(FilterOptionDomainMapper) { it.map() } },
            sortOptionList = sortOptionList?.map { with(SortOptionDomainMapper) { it.map() } },
            sortQueryParamName = sortQueryParamName
        )
    }
}
