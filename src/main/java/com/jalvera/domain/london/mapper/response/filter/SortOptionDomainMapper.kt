/*
 * Maps one sort option; FilterSortDomainMapper calls it for each entry.
 */
package com.jalvera.domain.london.mapper.response.filter

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.filter.SortOptionRemoteDataModel
import com.jalvera.domain.london.model.response.filter.SortOptionDomainModel
import javax.inject.Singleton

@Singleton
object SortOptionDomainMapper : BaseDomainMapper<SortOptionRemoteDataModel, SortOptionDomainModel> {
    fun SortOptionRemoteDataModel.map(): SortOptionDomainModel {
        // autoRefresh, order and queryText are read through functions on the remote model.
        // autoRefresh() and selected become true only when exactly true, so null yields false.
        // order and queryText pass through unchanged.
        return SortOptionDomainModel(
            autoRefresh = autoRefresh() == true,
            name = name,
            order = order(),
            queryText = queryText(),
            selected = selected == true,
            text = text
        )
    }
}
