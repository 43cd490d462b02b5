/*
 * Starts a buy-now transaction for a classified listing and turns the repository's result into a
 * domain model. The isParis flag picks one of two repository calls. Both branches build the same
 * request from the params. Each non-null item the flow emits is converted by
 * SecureTradeTransactionDomainMapper, and a null item stays null.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.remote.request.SecureTradeBuyNowRequest
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.basket.SecureTradeTransactionDomainMapper
import com.jalvera.domain.payment.model.basket.SecureTradeTransactionDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * UseCase class for [CreateSecureTradeTransactionUseCase] which is used to create a transaction
 * for secure trade
 */
class CreateSecureTradeTransactionUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<CreateSecureTradeTransactionUseCase.Params, SecureTradeTransactionDomainModel?>(dispatcher) {

    override fun execute(param: Params): Flow<SecureTradeTransactionDomainModel?> {
        // This flag is the only difference between the branches. Flipping it changes which
        // repository endpoint receives the identical request.
        return if (param.isParis) {
            // Quantity is widened from Int to Long for the request, so 2 becomes 2L and no value
            // is lost.
            repository.buyNowParis(SecureTradeBuyNowRequest(param.getUserId(), param.getClassifiedId(), param.getQuantity().toLong()))
                .map { it?.let { with(SecureTradeTransactionDomainMapper) { it.map() } } }
        } else {
            repository.buyNowSecureTrade(
                SecureTradeBuyNowRequest(
                    param.getUserId(),
                    param.getClassifiedId(),
                    param.getQuantity().toLong()
                )
            )
                .map { it?.let { with(SecureTradeTransactionDomainMapper) { it.map() } } }
        }
    }

    /** CreateSecureTradeTransactionUseCase params model **/
    data class Params(
        val isParis: Boolean,
        private val userId: Long,
        private val classifiedId: Long,
        private val quantity: Int
    ) : BaseUseCase.Params() {
        /**
         * These getters expose the private constructor values. As a data class, Params also gets
         * equals, hashCode and toString over all four properties, isParis included.
         */
        fun getUserId() = userId
        fun getClassifiedId() = classifiedId
        fun getQuantity() = quantity
    }
}
