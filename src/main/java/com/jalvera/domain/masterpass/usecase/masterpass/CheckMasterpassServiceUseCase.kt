/*
 * Fetches saved cards for a Masterpass token and reference number from the repository. Each raw
 * result is mapped into the check domain model, and the base EDR hook is called for every emitted
 * value before the mapped model goes downstream. The session is handed to the base class but not
 * read here, while the dispatcher is also kept as a public property.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdrRequest
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.CheckMasterpassResultDomainMapper
import com.jalvera.domain.masterpass.model.CheckMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CheckMasterpassServiceUseCase(
    sahiSession: SahiSession,
    repository: MasterpassRepository,
    val dispatcher: CoroutineDispatcher
) : BaseMasterPassUseCase<CheckMasterpassServiceUseCase.Params, GenericMasterpassResultDomainModel<CheckMasterpassResultDomainModel>>(
    sahiSession,
    repository,
    dispatcher
) {

    /**
     * The Params values reach the repository unchanged, nulls included, because no check happens
     * before the call.
     */
    override fun execute(params: Params): Flow<GenericMasterpassResultDomainModel<CheckMasterpassResultDomainModel>> {
        return repository.fetchSavedCards(
            masterpassToken = params.masterpassToken,
            referenceNo = params.referenceNo
        ).map {
            // apply returns the mapped model itself, so the EDR call is only a side effect and
            // never changes what the flow emits.
            CheckMasterpassResultDomainMapper.map(it).apply {
                // Here it is the raw repository result, not the mapped model; no user id is passed,
                // and the request carries the token.
                sendEdrRequest(
                    userId = null,
                    requestType = "CHECK_MASTERPASS",
                    response = it,
                    request = MasterPassEdrRequest(referenceNo = params.referenceNo, masterpassToken = params.masterpassToken),
                    referenceNo = params.referenceNo
                )
            }
        }
    }

    /**
     * Both fields may be null, and null values are forwarded as they are to the repository and the
     * EDR request.
     */
    data class Params(
        val masterpassToken: String?,
        val referenceNo: String?
    ) : BaseUseCase.Params()
}
