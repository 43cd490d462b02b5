/*
 * Converts a remote expertise town into domain form. It copies id, name, both order values and
 * status, and maps the nested city through ExpertiseCityDomainMapper.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.ExpertiseTownRemoteDataModel
import com.jalvera.domain.otobid.model.ExpertiseTownDomainModel
import javax.inject.Singleton

@Singleton
object ExpertiseTownDomainMapper : BaseDomainMapper<ExpertiseTownRemoteDataModel, ExpertiseTownDomainModel> {

    fun map(model: ExpertiseTownRemoteDataModel): ExpertiseTownDomainModel {
        // A town without a city keeps city null. Otherwise the city is mapped with its own fields,
        // tag included.
        return ExpertiseTownDomainModel(
            id = model.id,
            name = model.name,
            displayOrder = model.displayOrder,
            sortOrder = model.sortOrder,
            status = model.status,
            city = model.city?.let { ExpertiseCityDomainMapper.map(it) }
        )
    }
}
