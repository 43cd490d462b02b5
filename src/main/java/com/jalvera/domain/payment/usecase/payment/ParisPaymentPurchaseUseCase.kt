/*
 * Builds a ParisPurchaseRequest from card payment Params and sends it through
 * PaymentRepository.purchaseParisItems. Each emitted response is mapped to
 * ParisPaymentPurchaseDomainModel. The dispatcher goes only to the BaseUseCase constructor.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.remote.request.ParisPurchaseRequest
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.ParisPaymentPurchaseDomainMapper
import com.jalvera.domain.payment.model.ParisPaymentPurchaseDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ParisPaymentPurchaseUseCase constructor(
    private val paymentRepository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<ParisPaymentPurchaseUseCase.Params, ParisPaymentPurchaseDomainModel?>(dispatcher) {

    override fun execute(params: Params): Flow<ParisPaymentPurchaseDomainModel?> {

        // Each Params field is copied by name without checks, so nulls in Params reach the request
        // unchanged.
        return paymentRepository.purchaseParisItems(
            ParisPurchaseRequest(
                itemId = params.itemId,
                cardOwner = params.cardOwner,
                cardNumber = params.cardNumber,
                month = params.month,
                year = params.year,
                cvv = params.cvv,
                commissionAmount = params.commissionAmount,
                installment = params.installment,
                use3D = params.use3D,
                identityNumber = params.identityNumber
            )
        ).map {
            // A null response becomes a null model instead of reaching the mapper. Each non-null
            // response is mapped as the flow emits it.
            it?.let {
                ParisPaymentPurchaseDomainMapper.toDomainModel(it)
            }
        }

    }

    /**
     * All fields are nullable vars, so a Params can be changed after it is built.
     */
    data class Params(
        var itemId: String?,
        var cardOwner: String?,
        var cardNumber: String?,
        var month: Int?,
        var year: Int?,
        var cvv: String?,
        var commissionAmount: Double?,
        var installment: Int?,
        var use3D: Boolean?,
        var identityNumber: String?,

        ) : BaseUseCase.Params()
}
