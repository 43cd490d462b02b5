/*
 * Drives an identity verification screen flow by running use-case flows and writing each one's
 * loading, success or failure outcome into its own field of a single EidsValidationUiState held in
 * a MutableStateFlow. The UI observes uiState and calls the matching clear method to reset a field
 * once it has handled the result. getTextInfoWithMyInfoFetch first loads account info through a
 * callback and may swap the route before delegating to loadTextInfo. Funnel traces and EDR logs
 * are side calls that write nothing to the state.
 */
package com.jalvera.arch.ui.publishing.eids.validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.eids.EidsConfirmationDetailUseCase
import com.jalvera.arch.domain.eids.EidsCreateTransactionUseCase
import com.jalvera.arch.domain.eids.EidsTextInfoUserUseCase
import com.jalvera.arch.domain.eids.EidsVerifyUserUseCase
import com.jalvera.arch.domain.publishing.PostClassifiedFunnelTraceUseCase
import com.jalvera.arch.domain.shopping.MyAccountShoppingVerifyUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute
import com.jalvera.arch.ui.publishing.eids.model.EidsUserConfirmationFirstStepUiState
import com.jalvera.arch.ui.publishing.eids.model.EidsUserConfirmationSecondStepContractUiState
import com.jalvera.arch.ui.publishing.eids.model.EidsUserConfirmationSecondStepUiState
import com.jalvera.arch.ui.publishing.eids.model.EidsUserConfirmationThirdVersionUiState
import com.jalvera.arch.ui.publishing.eids.model.EidsUserConfirmationUiState
import com.jalvera.arch.util.extension.onEachFailure
import com.jalvera.arch.util.extension.onEachSuccess
import com.jalvera.arch.util.extension.onStart
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.classifieds.request.Action
import com.jalvera.model.classifieds.request.CorporateRatingEdrModel
import com.jalvera.model.classifieds.request.Page
import com.jalvera.model.classifieds.request.ResponseStatus
import com.jalvera.model.shopping.response.MyAccountSectionResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Every public request method follows the same pattern: build a flow from a use case, map its
 * results into one state field, and launch it. Calling a method again starts a second collection
 * that writes to the same field, so the latest emission wins.
 */
@HiltViewModel
class EidsValidationViewModel @Inject constructor(
    private val postClassifiedFunnelTraceUseCase: PostClassifiedFunnelTraceUseCase,
    private val eidsCreateTransactionUseCase: EidsCreateTransactionUseCase,
    private val eidsVerifyUserUseCase: EidsVerifyUserUseCase,
    private val eidsGetTextInfoUserUseCase: EidsTextInfoUserUseCase,
    private val eidsConfirmationDetailUseCase: EidsConfirmationDetailUseCase,
    private val myAccountShoppingVerifyUseCase: MyAccountShoppingVerifyUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase?,
) : ViewModel() {

    /**
     * All writes go through update, which retries with compare-and-set, so flows finishing at the
     * same time each change only their own field without losing the others' changes.
     */
    private val mutableUiState = MutableStateFlow(EidsValidationUiState())
    /**
     * Read-only view for the UI; only this class can emit new states.
     */
    val uiState: StateFlow<EidsValidationUiState> = mutableUiState.asStateFlow()

    /**
     * Setting a field back to null lets the observer tell a handled result from a new one, because
     * a StateFlow replays its current value to every new collector, for example after a
     * configuration change.
     */
    fun clearConfirmationDetail() {
        mutableUiState.update { it.copy(confirmationDetail = null) }
    }

    fun clearCreateTransaction() {
        mutableUiState.update { it.copy(createTransactionState = null) }
    }

    fun clearShoppingVerification() {
        mutableUiState.update { it.copy(shoppingUserVerification = null) }
    }

    fun clearTextInfo() {
        mutableUiState.update { it.copy(textInfo = null) }
    }

    fun clearVerifyUser() {
        mutableUiState.update { it.copy(userVerified = null) }
    }

    fun createTransaction(route: EidsActivityStartRoute?, id: String?, code: String?) {
        // Maps the entry route to the page reported to the transaction use case:
        // PUBLISH_CLASSIFIED gives WIZARD_STEP1, either edit route gives MY_CLASSIFIEDS, and null
        // or any other route, such as MY_ACCOUNT or SELLER_RATING, gives MY_ACCOUNT.
        val page = when (route) {
            EidsActivityStartRoute.PUBLISH_CLASSIFIED -> EidsCreateTransactionUseCase.Page.WIZARD_STEP1
            EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED,
            EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED,
            -> EidsCreateTransactionUseCase.Page.MY_CLASSIFIEDS
            else -> EidsCreateTransactionUseCase.Page.MY_ACCOUNT
        }
        // Collected in viewModelScope, so the request is cancelled when the ViewModel is cleared
        // and no state is written after that.
        eidsCreateTransactionUseCase.createTransaction(page, id, code)
            .onStart {
                // Runs before the first emission, so the UI can show progress while the request is
                // in flight.
                mutableUiState.update { it.copy(createTransactionState = DataResource.loading()) }
            }
            .onEachSuccess { result ->
                mutableUiState.update {
                    // Only the two URLs and the verification version are kept from the result for
                    // the UI model.
                    it.copy(
                        createTransactionState = DataResource.success(
                            EidsValidationUiState.CreateTransactionState(
                                fullUrl = result.fullUrl,
                                callBackUrl = result.callBackUrl,
                                verificationVersion = result.verificationVersion,
                            ),
                        ),
                    )
                }
            }
            .onEachFailure { result ->
                mutableUiState.update {
                    // Replaces any earlier success or loading value, so after a failure the field
                    // holds only the error.
                    it.copy(
                        createTransactionState = DataResource.forError(null, result.error),
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the texts for the confirmation dialog and converts the result into the nested UI
     * model.
     */
    fun loadConfirmationDetail(id: String?, code: String?) {
        eidsConfirmationDetailUseCase.getConfirmationDetail(id, code)
            .onStart {
                mutableUiState.update { it.copy(confirmationDetail = DataResource.loading()) }
            }
            .onEachSuccess { result ->
                mutableUiState.update {
                    // Optional parts map one to one: a null thirdVersion, step or contracts list
                    // stays null in the UI model, and a present contracts list keeps its order and
                    // size.
                    it.copy(
                        confirmationDetail = DataResource.success(
                            EidsUserConfirmationUiState(
                                info = result.info,
                                description = result.description,
                                checkboxText = result.checkboxText,
                                checkboxWarning = result.checkboxWarning,
                                confirmationButtonText = result.confirmationButtonText,
                                cancelButtonText = result.cancelButtonText,
                                thirdVersion = result.thirdVersion?.let { thirdVersion ->
                                    EidsUserConfirmationThirdVersionUiState(
                                        firstStep = thirdVersion.firstStep?.run {
                                            // Inside run the bare names such as info and
                                            // description read from the first step, not from the
                                            // outer result.
                                            EidsUserConfirmationFirstStepUiState(
                                                info = info,
                                                description = description,
                                                confirmationButtonText = confirmationButtonText,
                                                cancelButtonText = cancelButtonText,
                                            )
                                        },
                                        secondStep = thirdVersion.secondStep?.run {
                                            // Same receiver rule as the first step; the contract
                                            // list and checkbox texts come from the second step
                                            // only.
                                            EidsUserConfirmationSecondStepUiState(
                                                info = info,
                                                description = description,
                                                contractTitle = contractTitle,
                                                contracts = contracts?.map { contract ->
                                                    EidsUserConfirmationSecondStepContractUiState(
                                                        iconUrl = contract.iconUrl,
                                                        content = contract.content,
                                                    )
                                                },
                                                checkboxText = checkboxText,
                                                checkboxWarning = checkboxWarning,
                                                confirmationButtonText = confirmationButtonText,
                                                cancelButtonText = cancelButtonText,
                                            )
                                        },
                                    )
                                },
                            ),
                        ),
                    )
                }
            }
            .onEachFailure { result ->
                mutableUiState.update {
                    it.copy(
                        confirmationDetail = DataResource.forError(null, result.error),
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Requests the account's shopping verification status and stores it in
     * shoppingUserVerification.
     */
    fun loadShoppingVerification() {
        myAccountShoppingVerifyUseCase.verifyMyAccount()
            .onStart {
                mutableUiState.update { it.copy(shoppingUserVerification = DataResource.loading()) }
            }
            .onEachSuccess { result ->
                mutableUiState.update {
                    // Rebuilds the response from the result's fields by position, so the argument
                    // order must match the constructor's parameter order.
                    it.copy(
                        shoppingUserVerification = DataResource.success(
                            MyAccountSectionResponse(
                                result.myAccountSectionDialog,
                                result.userVerificationModel,
                                result.verified,
                            ),
                        ),
                    )
                }
            }
            .onEachFailure { result ->
                mutableUiState.update {
                    it.copy(
                        shoppingUserVerification = DataResource.forError(null, result.error),
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the screen's title, content and button texts for the given route.
     */
    fun loadTextInfo(id: String?, route: EidsActivityStartRoute?, code: String?) {
        // Routes with no text info counterpart, such as the publish and edit routes, are passed on
        // as null.
        eidsGetTextInfoUserUseCase.getTextInfo(id, toTextInfoStartRoute(route), code)
            .onStart {
                mutableUiState.update { it.copy(textInfo = DataResource.loading()) }
            }
            .onEachSuccess { result ->
                mutableUiState.update {
                    it.copy(
                        textInfo = DataResource.success(
                            EidsValidationUiState.ScreenTextInfo(
                                titleText = result.titleText,
                                contentText = result.contentText,
                                buttonText = result.buttonText,
                            ),
                        ),
                    )
                }
            }
            .onEachFailure { result ->
                mutableUiState.update {
                    it.copy(
                        textInfo = DataResource.forError(null, result.error),
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs two stages: account info first, then text info, with the route possibly replaced by the
     * account's verification status.
     */
    fun getTextInfoWithMyInfoFetch(id: String?, code: String?, route: EidsActivityStartRoute? = null) {
        // Kept as a local var so the callback can replace the route before it calls loadTextInfo.
        var routeUnwrap = route
        myInfoUseCase.loadMyInfo(object : BaseCallback<MyInfoWrapper> {
            // Failures of the account info call are reported as a text info error, so the text
            // info request is not made.
            override fun onError(error: Error) {
                mutableUiState.update {
                    it.copy(textInfo = DataResource.forError(null, error))
                }
            }

            override fun onSuccess(obj: MyInfoWrapper?) {
                // If the account info, its status or the status name is null, nothing is written
                // and text info is not requested, so textInfo keeps its previous value.
                obj?.eidsVerificationStatus?.name?.let { status ->
                    if (status == "VERIFIED") {
                        // For VERIFIED, validationUiState is marked successful; the reverify flag
                        // is true only when suitableReVerifyEids is exactly true, so null counts
                        // as false.
                        mutableUiState.update {
                            it.copy(
                                validationUiState = DataResource.success(
                                    EidsValidationUiState.ValidationState(
                                        isEidsValidationSuccess = true,
                                        isEidsValidationSuccessWithReverify = obj.suitableReVerifyEids == true,
                                    ),
                                ),
                            )
                        }
                        // Example: VERIFIED with suitableReVerifyEids true loads REVERIFY texts;
                        // VERIFIED with false or null loads VERIFIED texts.
                        routeUnwrap = if (obj.suitableReVerifyEids == true) {
                            EidsActivityStartRoute.REVERIFY
                        } else {
                            EidsActivityStartRoute.VERIFIED
                        }
                    }
                    // For any status name other than VERIFIED, the caller's route is used
                    // unchanged.
                    loadTextInfo(id, routeUnwrap, code)
                }
            }
        })
    }

    /**
     * Translates screen routes into the text info use case's routes; only four routes have a
     * counterpart and all others, including null, give null.
     */
    fun toTextInfoStartRoute(route: EidsActivityStartRoute?): EidsTextInfoUserUseCase.TextInfoStartRoute? = when (route) {
        EidsActivityStartRoute.MY_ACCOUNT -> EidsTextInfoUserUseCase.TextInfoStartRoute.MY_ACCOUNT
        EidsActivityStartRoute.REVERIFY -> EidsTextInfoUserUseCase.TextInfoStartRoute.REVERIFY
        EidsActivityStartRoute.VERIFIED -> EidsTextInfoUserUseCase.TextInfoStartRoute.VERIFIED
        EidsActivityStartRoute.SELLER_RATING -> EidsTextInfoUserUseCase.TextInfoStartRoute.SELLER_RATING
        else -> null
    }

    /**
     * Sends an EDR funnel log for the verify click, using sessionId as the tracking id.
     */
    fun sendEidsVerifyLog(classifiedId: String?, sessionId: String?) {
        // When no log use case is injected, the safe call makes this a no-op.
        sendEdrLogUseCase?.invoke(
            SendEdrLogUseCase.Params(
                url = "seller-rating/edr/funnel/trace",
                body = CorporateRatingEdrModel(
                    action = Action.EIDSVerifyClick,
                    page = Page.EIDSPopup,
                    uniqTrackId = sessionId,
                    responseStatus = ResponseStatus.Newresponse,
                ),
            ),
        )
            ?.launchIn(MainScope())
    }

    /**
     * Reports funnel steps only when the screen was opened from publishing or editing a
     * classified; every other route, including null, sends nothing.
     */
    fun traceFunnel(id: String?, route: EidsActivityStartRoute?, page: String, action: String) {
        if (route == EidsActivityStartRoute.PUBLISH_CLASSIFIED ||
            route == EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED ||
            route == EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED
        ) {
            postClassifiedFunnelTraceUseCase.sendPostClassifiedFunnelTrace(id, page, action)
        }
    }

    /**
     * Replaces validationUiState with a success whose ValidationState sets only
     * isShoppingValidationSuccess to true and leaves the other fields at their defaults.
     */
    fun setValidationFailed() {
        mutableUiState.update {
            it.copy(
                validationUiState = DataResource.success(
                    EidsValidationUiState.ValidationState(
                        isShoppingValidationSuccess = true,
                    ),
                ),
            )
        }
    }

    /**
     * Verifies the user and stores the outcome in userVerified.
     */
    fun verifyUser(id: String?, code: String?) {
        eidsVerifyUserUseCase.verifyUser(id, code)
            .onStart {
                mutableUiState.update { it.copy(userVerified = DataResource.loading()) }
            }
            .onEachSuccess { result ->
                mutableUiState.update {
                    // The whole use-case result is wrapped without mapping, unlike the other
                    // requests, which copy selected fields.
                    it.copy(userVerified = DataResource.success(EidsValidationUiState.UserVerified(result)))
                }
            }
            .onEachFailure { result ->
                mutableUiState.update {
                    it.copy(userVerified = DataResource.forError(null, result.error))
                }
            }
            .launchIn(viewModelScope)
    }
}
