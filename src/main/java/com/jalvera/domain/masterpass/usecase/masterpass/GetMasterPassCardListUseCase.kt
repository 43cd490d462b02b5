/*
 * Fetches the user's card list through two chained repository calls. It first posts a LIST_CARDS
 * form for the user, then passes the masterpassToken and referenceNo from that result to
 * verifyOtp. Each verifyOtp result is paired with the post result, mapped to the domain model and
 * reported through sendEdrRequest. The order is fixed because verifyOtp needs values that only the
 * post returns.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.FormDataRemoteRequestModel
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdrRequest
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.GetMasterpassCardListDomainMapper
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GetMasterpassCardResultDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetMasterPassCardListUseCase(
    sahiSession: SahiSession,
    repository: MasterpassRepository,
    private val dispatcher : CoroutineDispatcher
) : BaseMasterPassUseCase<GetMasterPassCardListUseCase.Params, GenericMasterpassResultDomainModel<GetMasterpassCardResultDomainModel>>(sahiSession, repository, dispatcher) {


    override fun execute(params: Params): Flow<GenericMasterpassResultDomainModel<GetMasterpassCardResultDomainModel>> {
        // A null path is sent as an empty string. With flatMapLatest, a new emission from the post
        // flow cancels any verifyOtp flow still running for the previous value.
        return repository.postFormData(
            params?.path ?: "",
            FormDataRemoteRequestModel(
                userId = params.userId,
                formType = FormType.LIST_CARDS,
                null
            )
        ).flatMapLatest { value ->
            repository.verifyOtp(
                masterpassToken = value?.masterpassToken,
                referenceNo = value?.referenceNo?.toString()
            ).map { remoteModel ->
                remoteModel to value
            }
        }.map { (remoteModel, postSuccessDataModel) ->
            GetMasterpassCardListDomainMapper.map(remoteModel).also {
                // Runs inside also, so it fires after mapping for each emitted result while the
                // mapped model passes through unchanged.
                sendEdrRequest(
                    userId = params.userId,
                    requestType = "LIST_CARDS",
                    request = MasterPassEdrRequest(
                        referenceNo = postSuccessDataModel?.referenceNo?.toString(),
                        masterpassToken = postSuccessDataModel?.masterpassToken
                    ),
                    response = remoteModel,
                    referenceNo = postSuccessDataModel?.referenceNo?.toString()
                )
            }
        }
    }


    /**
     * userId feeds both the form request and the EDR call.
     */
    data class Params(
        val path: String?,
        val userId: String
    ) : BaseUseCase.Params()
}
