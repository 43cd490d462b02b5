package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.ExpertiseCityRemoteDataModel
import com.jalvera.domain.otobid.model.ExpertiseCityDomainModel
import javax.inject.Singleton

/**
 * ExpertiseCity için Remote Data Model -> Domain Model dönüşümünü yapar.
 * Bu sınıf, hiyerarşik yapıdaki diğer mapper'lar tarafından kullanılır.
 */
@Singleton
object ExpertiseCityDomainMapper : BaseDomainMapper<ExpertiseCityRemoteDataModel, ExpertiseCityDomainModel> {

    /**
     * Copies the fields without sorting or filtering. displayOrder, sortOrder and status are
     * passed through, and any ordering or active-only filtering is left to callers.
     */
    fun map(model: ExpertiseCityRemoteDataModel): ExpertiseCityDomainModel {
        return ExpertiseCityDomainModel(
            id = model.id,
            name = model.name,
            tag = model.tag,
            displayOrder = model.displayOrder,
            sortOrder = model.sortOrder,
            status = model.status
        )
    }
}
