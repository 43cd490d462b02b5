/*
 * Maps one filter option. Items, maximum and minimum bounds and the value format are delegated to
 * their own mappers, and the type string is resolved to a FilterType entry.
 */
package com.jalvera.domain.london.mapper.response.filter

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.filter.FilterOptionRemoteDataModel
import com.jalvera.domain.london.model.response.filter.FilterOptionDomainModel
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterType
import javax.inject.Singleton

@Singleton
object FilterOptionDomainMapper : BaseDomainMapper<FilterOptionRemoteDataModel, FilterOptionDomainModel> {
    fun FilterOptionRemoteDataModel.map(): FilterOptionDomainModel {
        // type matches FilterType entries by exact enum name. A lowercase spelling of a valid name
        // therefore yields null instead of an exception. A null maximum, minimum or formatValue
        // skips its let block and stays null.
        return FilterOptionDomainModel(
            items = items?.map { with(FilterItemDomainMapper) { it.map() } },
            maximum = maximum?.let { with(MaximumRangeDomainMapper) { it.map() } },
            minimum = minimum?.let { with(MinimumRangeDomainMapper) { it.map() } },
            name = name,
            text = text,
            type = FilterType.entries.firstOrNull { it.name == type },
            formatValue = formatValue?.let { with(FormatValueDomainMapper) { it.map() } },
        )
    }
}
