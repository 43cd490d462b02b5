/*
 * Deletes a named card tied to a Masterpass token through the repository's deleteCard2 call. Each
 * raw result is mapped into the delete domain model, and the base EDR hook is called once for
 * every emitted value before the mapped model continues downstream.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdrRequest
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.DeleteCardResultDomainMapper
import com.jalvera.domain.masterpass.model.DeleteCardResultDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeleteMasterpassCardUseCase(
    sahiSession: SahiSession,
    repository: MasterpassRepository,
    dispatcher: CoroutineDispatcher
) : BaseMasterPassUseCase<DeleteMasterpassCardUseCase.Params, GenericMasterpassResultDomainModel<DeleteCardResultDomainModel>>(
    sahiSession,
    repository,
    dispatcher
) {

    override fun execute(params: Params): Flow<GenericMasterpassResultDomainModel<DeleteCardResultDomainModel>> {

        // The token, card name and reference number pass through exactly as given, nulls included.
        return repository.deleteCard2(
            masterpassToken = params.masterpassToken,
            cardName = params.cardName,
            referenceNo = params.referenceNo
        ).map {
            DeleteCardResultDomainMapper.map(it).apply {
                // The raw repository result goes in as the response. Unlike the saved-card check,
                // the request here also carries the card name.
                sendEdrRequest(
                    userId = null,
                    requestType = "DELETE_CARD",
                    response = it,
                    request = MasterPassEdrRequest(
                        referenceNo = params.referenceNo,
                        masterpassToken = params.masterpassToken,
                        cardName = params.cardName
                    ),
                    referenceNo = params.referenceNo
                )
            }
        }
    }

    /**
     * Every field is nullable and is not checked before the repository call.
     */
    data class Params(
        val masterpassToken: String?,
        val cardName: String?,
        val referenceNo: String?
    ) : BaseUseCase.Params()
}
