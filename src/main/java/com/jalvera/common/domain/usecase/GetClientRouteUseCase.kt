package com.jalvera.common.domain.usecase

import com.jalvera.common.data.repo.ClientRepository
import com.jalvera.common.domain.mapper.ClientRouteDomainMapper.toDomainModel
import com.jalvera.common.domain.model.ClientRouteDomainModel
import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetClientRouteUseCase(
    private val repository: ClientRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetClientRouteUseCase.Params, ClientRouteDomainModel>(dispatcher) {

    /**
     * url is nullable and is passed to the repository unchanged.
     */
    data class Params(val url: String?): BaseUseCase.Params()

    override fun execute(params: Params): Flow<ClientRouteDomainModel> =
        repository.getClientRoute(params.url).map { it.toDomainModel() }
}
