/*
 * Sends a delivery address ID, an invoice address ID and an item ID to the repository's
 * postDistanceSalesWithUpdatedAddressAgreement call and turns each emitted response into a
 * ParisAgreementDomainModel through ParisAgreementDomainMapper. A null response is emitted as null
 * rather than mapped, so collectors must handle null values.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.remote.request.DistanceSalesWithUpdatedAddressAgreementRequestModel
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.agreement.ParisAgreementDomainMapper
import com.jalvera.domain.payment.model.agreement.ParisAgreementDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DistanceSalesWithUpdatedAddressAgreementUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val repository: PaymentRepository
) : BaseUseCase<DistanceSalesWithUpdatedAddressAgreementUseCase.Params, ParisAgreementDomainModel?>(
    dispatcher
) {

    /**
     * The Params fields go into the request model by position, in the order delivery, invoice,
     * item; swapping the two Int? IDs would still compile.
     */
    override fun execute(params: Params): Flow<ParisAgreementDomainModel?> {
        return repository.postDistanceSalesWithUpdatedAddressAgreement(
            DistanceSalesWithUpdatedAddressAgreementRequestModel(
                params.deliveryAddressId,
                params.invoiceAddressId,
                params.itemId
            )
        ).map { it?.let { with(ParisAgreementDomainMapper) { it.map() } } }
    }

    /**
     * All three fields are nullable and go into the request without checks, so a null ID reaches
     * the request model as null.
     */
    data class Params(
        val deliveryAddressId: Int?,
        val invoiceAddressId: Int?,
        val itemId: String?
    ) : BaseUseCase.Params()
}
