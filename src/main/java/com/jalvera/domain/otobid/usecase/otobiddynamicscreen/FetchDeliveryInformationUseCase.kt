/*
 * Fetches vehicle delivery information. execute queries OtobidRepository for delivery data and
 * maps each emission to a domain model through DeliverInformationDomainMapper.
 */
package com.jalvera.domain.otobid.usecase.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.DeliverInformationDomainMapper
import com.jalvera.domain.otobid.model.DeliverInformationDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class FetchDeliveryInformationUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<FetchDeliveryInformationUseCase.Params, DeliverInformationDomainModel?>(
    dispatcher
) {
    override fun execute(params: Params): Flow<DeliverInformationDomainModel?> {
        return repository.getDeliverVehicleInformation(
            isJalveraRepresentative = params.representative == true
        ).map { DeliverInformationDomainMapper.map(it) }
    }

    data class Params(val representative: Boolean?) : BaseUseCase.Params()
}
