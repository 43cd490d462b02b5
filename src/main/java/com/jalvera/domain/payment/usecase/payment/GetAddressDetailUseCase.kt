/*
 * Looks up address information for one address ID by calling the repository's getTowns and turning
 * each emitted response into an AddressInformationDomainModel.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.address.AddressInformationDomainMapper
import com.jalvera.domain.payment.model.address.AddressInformationDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAddressDetailUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetAddressDetailUseCase.Params, AddressInformationDomainModel?>(dispatcher) {

    /**
     * Every emission of the repository flow is mapped; a null response yields null without calling
     * the mapper.
     */
    override fun execute(params: Params): Flow<AddressInformationDomainModel?> =
        repository.getTowns(params.addressID).map { addressInformationResponseModel ->
            addressInformationResponseModel?.let {
                with(AddressInformationDomainMapper) { it.map() }
            }
        }

    /**
     * The ID is non-null here, unlike the nullable IDs of the agreement request.
     */
    data class Params(val addressID: Int) : BaseUseCase.Params()
}
