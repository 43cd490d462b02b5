/*
 * Maps a filter sub-item, the deepest level reached through FilterItemDomainMapper, copying
 * queryText and text unchanged.
 */
package com.jalvera.domain.london.mapper.response.filter

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.filter.FilterSubItemRemoteDataModel
import com.jalvera.domain.london.model.response.filter.FilterSubItemDomainModel
import javax.inject.Singleton

@Singleton
object FilterSubItemDomainMapper : BaseDomainMapper<FilterSubItemRemoteDataModel, FilterSubItemDomainModel> {
    fun FilterSubItemRemoteDataModel.map(): FilterSubItemDomainModel {
        // selected is false for both a null and a false remote value.
        return FilterSubItemDomainModel(
            queryText = queryText,
            text = text,
            selected = selected == true
        )
    }
}
