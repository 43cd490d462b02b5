/*
 * Lists cards with the verify-and-map step alone, with no form post: the caller supplies
 * masterpassToken and referenceNo, and both go straight to verifyOtp. Each result is mapped to the
 * card list domain model. It is also passed to sendEdrRequest as a LIST_CARDS request with the
 * same token and reference before being emitted. No userId is known here, so the EDR call gets
 * null for it.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdrRequest
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.GetMasterpassCardListDomainMapper
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GetMasterpassCardResultDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMasterpassCardList(
    sahiSession: SahiSession,
    repository: MasterpassRepository,
    private val dispatcher : CoroutineDispatcher
) : BaseMasterPassUseCase<GetMasterpassCardList.Params, GenericMasterpassResultDomainModel<GetMasterpassCardResultDomainModel>>(sahiSession, repository, dispatcher) {

    /**
     * Both params may be null and are forwarded as they are.
     */
    override fun execute(params: Params): Flow<GenericMasterpassResultDomainModel<GetMasterpassCardResultDomainModel>> {
        return repository.verifyOtp(
            masterpassToken = params.masterpassToken,
            referenceNo = params.referenceNo
        ).map { remoteModel ->
            GetMasterpassCardListDomainMapper.map(remoteModel).also {
                sendEdrRequest(
                    userId = null,
                    requestType = "LIST_CARDS",
                    request = MasterPassEdrRequest(
                        referenceNo = params.referenceNo,
                        masterpassToken = params.masterpassToken
                    ),
                    response = remoteModel,
                    referenceNo = params.referenceNo
                )
            }
        }
    }

    /**
     * referenceNo is already a string here and is used unchanged in both calls.
     */
    data class Params(
        val masterpassToken: String?,
        val referenceNo: String?
    ) : BaseUseCase.Params()
}
