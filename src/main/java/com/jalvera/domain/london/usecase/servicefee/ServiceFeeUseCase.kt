/*
 * Builds a flow of service-fee domain models by querying the repository with a user type and an
 * auction type and converting each emitted item through ServiceFeeDomainMapper.
 */
package com.jalvera.domain.london.usecase.servicefee

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.servicefee.ServiceFeeDomainMapper
import com.jalvera.domain.london.model.response.servicefee.ServiceFeeDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class ServiceFeeUseCase(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<ServiceFeeUseCase.Params, ServiceFeeDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<ServiceFeeDomainModel> {
        // Both params go to the repository as given, nulls included; the mapping runs once per
        // emitted value, only when the flow is collected.
        return repository.fetchByTwoStrings(params.userType, params.auctionType).map {
            with(ServiceFeeDomainMapper) { it.map() }
        }
    }

    data class Params(
        val userType:String?,
        val auctionType:String?
    ) : BaseUseCase.Params()
}
