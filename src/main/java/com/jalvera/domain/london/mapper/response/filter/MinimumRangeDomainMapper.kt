/*
 * Maps the lower bound of a range filter for FilterOptionDomainMapper.
 */
package com.jalvera.domain.london.mapper.response.filter

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.filter.MinimumRangeRemoteDataModel
import com.jalvera.domain.london.model.response.filter.MinimumRangeDomainModel
import javax.inject.Singleton

@Singleton
object MinimumRangeDomainMapper : BaseDomainMapper<MinimumRangeRemoteDataModel, MinimumRangeDomainModel> {
    fun MinimumRangeRemoteDataModel.map(): MinimumRangeDomainModel {
        // bound() and selected() are called once at construction, and their results are stored.
        // text passes through unchanged.
        return MinimumRangeDomainModel(
            bound = bound(),
            text = text,
            selected = selected()
        )
    }
}
