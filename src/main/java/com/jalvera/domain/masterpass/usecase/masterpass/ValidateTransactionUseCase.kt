/*
 * Validates a MasterPass transaction by calling the repository's card-number validation. For each
 * result the flow emits, it maps the result to a domain model and sends an EDR request, then
 * passes the mapped model downstream. Session, repository and dispatcher handling come from the
 * base class. Callers supply the input field and an optional reference number through Params.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdrRequest
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.ValidateTransactionResultDomainMapper
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.ValidateTransactionResultDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ValidateTransactionUseCase(
    sahiSession: SahiSession,
    repository: MasterpassRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseMasterPassUseCase<ValidateTransactionUseCase.Params, GenericMasterpassResultDomainModel<out ValidateTransactionResultDomainModel>>(
    sahiSession = sahiSession,
    repository = repository,
    dispatcher = dispatcher
) {

    /**
     * referenceNo may be null; it is forwarded unchanged to the repository and to both EDR fields.
     */
    data class Params(
        val masterPassEditText: MasterPassEditText,
        val referenceNo: String?
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<GenericMasterpassResultDomainModel<out ValidateTransactionResultDomainModel>> =
        repository.validateCardNumber(
            masterPassEditText = params.masterPassEditText,
            referenceNo = params.referenceNo
        ).map {
            /**
             * The mapping happens before the EDR request is sent, and the raw repository response,
             * not the domain model, goes into the EDR call.
             */
            val domainModel = with(ValidateTransactionResultDomainMapper) { it.map() }
            /**
             * Every validation emission sends one OTP_VALIDATE event; no user id is sent
             * here, and the reference number serves as both parameter and EDR reference.
             */
            sendEdrRequest(
                userId = null,
                requestType = "OTP_VALIDATE",
                request = MasterPassEdrRequest(
                    referenceNo = params.referenceNo
                ),
                response = it,
                referenceNo = params.referenceNo
            )

            /**
             * Returning the mapped model makes the flow emit domain values; whatever
             * sendEdrRequest returns is discarded.
             */
            return@map domainModel

        }

}
