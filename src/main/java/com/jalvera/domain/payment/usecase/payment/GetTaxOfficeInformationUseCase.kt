/*
 * Fetches tax office information for a city id through the repository's address call and maps each
 * list entry into a domain model, handing the dispatcher to the base use case.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.address.TaxOfficeInformationDomainMapper
import com.jalvera.domain.payment.model.address.TaxOfficeInformationDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTaxOfficeInformationUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetTaxOfficeInformationUseCase.Params, List<TaxOfficeInformationDomainModel?>?>(dispatcher) {

    data class Params(val cityId: Int) : BaseUseCase.Params()

    override fun execute(parameter: Params): Flow<List<TaxOfficeInformationDomainModel?>?> {
        /**
         * A null list stays null, and null entries stay in place rather than being dropped, so the
         * mapped list keeps the length and order of the repository's list.
         */
        return repository.getParisPaymentAddress(parameter.cityId).map { dtos ->
            dtos?.map { with(TaxOfficeInformationDomainMapper) { it?.map() } }
        }
    }
}
