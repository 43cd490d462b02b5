package com.jalvera.domain.vehiclevirtualtour.usecase.presentation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import com.jalvera.domain.vehiclevirtualtour.mapper.PresentationDomainMapper
import com.jalvera.domain.vehiclevirtualtour.model.presentation.PresentationDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Streams the repository's tours, converting each emission into one PresentationDomainModel. It
 * takes no parameters beyond the base Params type.
 */
class GetPresentationUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<BaseUseCase.Params, PresentationDomainModel>(dispatcher) {
    override fun execute(params: Params): Flow<PresentationDomainModel> {
        // The whole emitted value goes to the mapper in one call, so each emission produces
        // exactly one model.
        return repository.getTours().map { with(PresentationDomainMapper) { it.toDomain() } }
    }
}
