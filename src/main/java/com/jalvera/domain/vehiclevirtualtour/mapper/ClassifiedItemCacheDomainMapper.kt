/*
 * Maps a local classified data model to its cache domain model.
 */
package com.jalvera.domain.vehiclevirtualtour.mapper

import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourClassifiedDataModel
import com.jalvera.domain.vehiclevirtualtour.model.classifieds.ClassifiedCacheDomainModel

object ClassifiedItemCacheDomainMapper {

    /**
     * Declared inside an object, so callers need it imported or in that object's scope.
     */
    fun VehicleVirtualTourClassifiedDataModel.toCacheDomain() = ClassifiedCacheDomainModel(
        classifiedId = liveTotalCount,
        cacheVersion = unLiveTotalCount
    )
}
