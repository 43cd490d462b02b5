/*
 * Reports the outcome of a Masterpass payment to the repository and turns the reply into a domain
 * model. execute copies Params into a finalize request and calls finalizePayment with the path. It
 * then maps each value the repository flow emits. A null reply is passed on as null instead of
 * being mapped.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.PaymentFinalizeRemoteRequestModel
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.PaymentFinalizeDomainMapper
import com.jalvera.domain.masterpass.model.PaymentFinalizeDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The result type is nullable because the repository flow can emit a null remote model, which is
 * forwarded as is.
 */
class PaymentFinalizeUseCase(
    private val repository: MasterpassRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : BaseUseCase<PaymentFinalizeUseCase.Params, PaymentFinalizeDomainModel?>(coroutineDispatcher) {

    /**
     * success is the only field that cannot be null. The path and all token and error fields are
     * optional.
     */
    data class Params(
        val path: String?,
        val success: Boolean,
        val masterpassCommitToken: String?,
        val paymentToken: String?,
        val dopingSource: String?,
        val errorCode: String?,
        val errorMessage: String?
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<PaymentFinalizeDomainModel?> {
        /**
         * A null path is sent as an empty string; each Params field goes out under its own name.
         */
        return repository.finalizePayment(
            path = params.path ?: "",
            request = PaymentFinalizeRemoteRequestModel(
                success = params.success,
                masterpassCommitToken = params.masterpassCommitToken,
                paymentToken = params.paymentToken,
                dopingSource = params.dopingSource,
                errorCode = params.errorCode,
                errorMessage = params.errorMessage
            )
        ).map { remoteModel ->
            remoteModel?.let {
                // The mapper is reached only for a non-null reply. Each emission is mapped on its
                // own, so two emissions from the repository give two domain models.
                PaymentFinalizeDomainMapper
                    .map(it)
            }
        }
    }

}
