/*
 * Posts form data for a path and user, then for each form response switches by newCardAddUser to
 * updateCard or checkCardStatus, using the token and reference number that response carries. Both
 * branches map the repository result through VerifyUserDomainMapper, and the card-status branch
 * also calls sendEdrRequest. With flatMapLatest, a new form response cancels the second call still
 * running for the previous one.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.FormDataRemoteRequestModel
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdrRequest
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.VerifyUserDomainMapper
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class LinkCartOrUserUseCase constructor(
    sahiSession: SahiSession,
    repository: MasterpassRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseMasterPassUseCase<LinkCartOrUserUseCase.Params, GenericMasterpassResultDomainModel<BaseDomainModel>>(
        sahiSession,
        repository,
        dispatcher
    ) {

    override fun execute(params: Params): Flow<GenericMasterpassResultDomainModel<BaseDomainModel>> {
        // true gives ADD_USER and false gives LINK_CARD, so the formType.name passed in the else
        // branch is always "LINK_CARD".
        val formType = if (params.newCardAddUser) FormType.ADD_USER else FormType.LINK_CARD
        // A null path is sent as an empty string; repository here is the inherited base member,
        // since constructor parameters are not visible inside member functions.
        return repository.postFormData(
            params.path.orEmpty(),
            FormDataRemoteRequestModel(
                userId = params.userId,
                formType = formType,
                null
            )
        )
            .flatMapLatest { linkData ->
                // Adding a user only maps the result; linking a card also sends an EDR record
                if (params.newCardAddUser) {
                    // A missing reference number is passed on as null, not as the text "null".
                    repository.updateCard(linkData?.masterpassToken, linkData?.referenceNo?.toString(), params.userId)
                    .map {
                        // map() is an extension declared inside VerifyUserDomainMapper, so
                        // with(...) is needed to bring it into scope.
                        with(VerifyUserDomainMapper) { it.map() }
                    }
                } else {
                    repository.checkCardStatus(linkData?.masterpassToken, linkData?.referenceNo?.toString())
                        .map {
                                    // This runs once per checkCardStatus emission: the raw
                                    // response goes to sendEdrRequest, while the mapped value is
                                    // what the flow emits.
                                    val domain = with(VerifyUserDomainMapper) { it.map() }
                                    sendEdrRequest(
                                        params.userId, formType.name,
                                        MasterPassEdrRequest(linkData?.referenceNo?.toString(), linkData?.masterpassToken),
                                        it,
                                        linkData?.referenceNo?.toString()
                                    )
                                    domain
                        }
                }

            }
    }

    /**
     * userId goes into both the form request and the follow-up call, and newCardAddUser picks the
     * branch.
     */
    data class Params(
        val path: String?,
        val userId: String,
        val newCardAddUser: Boolean
    ) : BaseUseCase.Params()
}
