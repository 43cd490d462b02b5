/*
 * Maps the upper bound of a range filter for FilterOptionDomainMapper.
 */
package com.jalvera.domain.london.mapper.response.filter

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.filter.MaximumRangeRemoteDataModel
import com.jalvera.domain.london.model.response.filter.MaximumRangeDomainModel
import javax.inject.Singleton

@Singleton
object MaximumRangeDomainMapper : BaseDomainMapper<MaximumRangeRemoteDataModel, MaximumRangeDomainModel> {
    fun MaximumRangeRemoteDataModel.map(): MaximumRangeDomainModel {
        // bound and selected come from functions on the remote model. Each is evaluated once here
        // and stored in the domain model, while text is copied as is.
        return MaximumRangeDomainModel(
            bound = bound(),
            text = text,
            selected = selected()
        )
    }
}
