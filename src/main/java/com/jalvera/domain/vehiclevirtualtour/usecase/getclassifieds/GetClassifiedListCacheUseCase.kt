/*
 * Reads the repository's stored captures as a flow and turns each emitted value into a classified
 * cache domain model.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import com.jalvera.domain.vehiclevirtualtour.mapper.ClassifiedItemCacheDomainMapper
import com.jalvera.domain.vehiclevirtualtour.model.classifieds.ClassifiedCacheDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map

class GetClassifiedListCacheUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher : CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, ClassifiedCacheDomainModel>(dispatcher) {

    /**
     * The params argument is never read, so any base Params instance works. Each emission from
     * getCaptures is mapped as it arrives.
     */
    override fun execute(params: Params) =
        repository.getCaptures().map {
            // The with block puts the mapper object's toCacheDomain extension in scope so it can
            // be called on the emitted value.
            it.let { classified ->
                with(ClassifiedItemCacheDomainMapper) { classified.toCacheDomain() }
            }
        }
}
