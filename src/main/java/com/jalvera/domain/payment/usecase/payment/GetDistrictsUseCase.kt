/*
 * Retrieves district data for a city ID through the repository's getTaxOffices call and maps each
 * emitted response through DistrictsDomainMapper into a single DistrictDomainModel.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.address.DistrictsDomainMapper
import com.jalvera.domain.payment.model.address.DistrictDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDistrictsUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetDistrictsUseCase.Params, DistrictDomainModel?>(dispatcher) {

    /**
     * The flow emits one mapped value for each repository emission; a null response is emitted as
     * null without calling the mapper.
     */
    override fun execute(params: Params): Flow<DistrictDomainModel?> =
        repository.getTaxOffices(params.cityId).map { districtResponseModel ->
            districtResponseModel?.let {
                with(DistrictsDomainMapper) { it.map() }
            }
        }

    data class Params(val cityId: Int) : BaseUseCase.Params()
}
