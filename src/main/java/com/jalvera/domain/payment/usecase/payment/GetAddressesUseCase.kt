/*
 * Fetches a list through the repository's getIyzicoSubmerchantAgreement call and converts each
 * element with AddressInformationDomainMapper, so it takes no parameters of its own.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.address.AddressInformationDomainMapper
import com.jalvera.domain.payment.model.address.AddressInformationDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAddressesUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val repository: PaymentRepository
) : BaseUseCase<BaseUseCase.Params, List<AddressInformationDomainModel>?>(dispatcher) {

    /**
     * A null list is emitted as null, and an empty list maps to an empty list. The mapper runs
     * once per element and keeps the list order.
     */
    override fun execute(params: Params): Flow<List<AddressInformationDomainModel>?> =
        repository.getIyzicoSubmerchantAgreement().map { submerchantAgreementModelList ->
            submerchantAgreementModelList?.map {
                with(AddressInformationDomainMapper) { it.map() }
            }
        }
}
