/*
 * Reads locally stored captures still in the INIT state from the repository and maps every emitted
 * list to TourLocalItem domain objects via TourLocalItemDomainMapper.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.getunuploadtour

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import com.jalvera.domain.vehiclevirtualtour.mapper.TourLocalItemDomainMapper
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourLocalItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetUnUploadTourUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<BaseUseCase.Params, List<TourLocalItem>>(dispatcher) {
    /**
     * Params are not read here and the state filter is fixed, so a new list is mapped each time
     * the repository flow emits.
     */
    override fun execute(params: Params): Flow<List<TourLocalItem>> =
        repository
            .getCapturesByState(CaptureState.INIT)
            .map(TourLocalItemDomainMapper::toLocalItems)
}
