/*
 * Fetches the tour configuration from the repository and converts each emitted value to a domain
 * model; the generic base params carry no call-specific input.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.config

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import com.jalvera.domain.vehiclevirtualtour.mapper.ConfigDomainMapper
import com.jalvera.domain.vehiclevirtualtour.model.config.ConfigDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetConfigUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, ConfigDomainModel>(dispatcher) {

    override fun execute(params: BaseUseCase.Params): Flow<ConfigDomainModel> {
        return repository.getConfig().map { value ->
            with(ConfigDomainMapper) { value.toDomain() }
        }
    }
}
