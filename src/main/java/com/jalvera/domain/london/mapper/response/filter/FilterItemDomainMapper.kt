/*
 * Maps one filter item and runs each of its sub-items through FilterSubItemDomainMapper.
 * FilterOptionDomainMapper calls it for every item of an option.
 */
package com.jalvera.domain.london.mapper.response.filter

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.filter.FilterItemRemoteDataModel
import com.jalvera.domain.london.model.response.filter.FilterItemDomainModel
import javax.inject.Singleton

@Singleton
object FilterItemDomainMapper : BaseDomainMapper<FilterItemRemoteDataModel, FilterItemDomainModel> {
    fun FilterItemRemoteDataModel.map(): FilterItemDomainModel {
        // A null selected counts as not selected, and a null subItems list stays null rather than
        // empty.
        return FilterItemDomainModel(
            queryText = queryText,
            text = text,
            selected = selected == true,
            subItems = subItems?.map { with(FilterSubItemDomainMapper) { it.map() } }
        )
    }
}
