/*
 * Runs the screen of a vehicle valuation wizard: it starts a new valuation or resumes one from the
 * post-auction data passed in, publishes the latest response through a state flow, turns the
 * response's wizard options into list item data, and sends funnel log events. `_uiState` is the
 * shared state: item click callbacks read the last `Success` response back from it to build the
 * next selection request. `isButtonEnabled` blocks item clicks while a list request is running.
 * Items built by `toVehicleValuationItems` need a `Success` state, so `onContinueClicked` or a
 * list request has to succeed before their clicks can build a request with a valuation id and
 * sub-step.
 */
package com.jalvera.london.ui.otobid.categoryselection

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.otobid.request.SelectionRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRestartRequest
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import com.jalvera.london.data.remote.model.otobid.response.WizardSubStep
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidPostClassifiedEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase
import com.jalvera.london.domain.usecase.otobid.VehicleValuationRestartOrCreateUseCase
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.feature.otobid.ui.categoryselection.errorbottomsheetcontent.ErrorBottomSheetContent
import com.jalvera.london.ui.otobid.categoryselection.navigation.CategorySelectionArg
import com.jalvera.london.ui.otobid.item.categoryselection.CategorySelectionItemData
import com.jalvera.london.ui.otobid.item.categoryselectionpackage.CategorySelectionPackageItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.london.R as LondonR

@HiltViewModel
class CategorySelectionViewModel @Inject constructor(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val vehicleValuationRestartOrCreateUseCase: VehicleValuationRestartOrCreateUseCase,
    private val vehicleValuationListUseCase: VehicleValuationListUseCase,
    private val analyticsHelper: LondonAnalyticsHelper,
    savedState: SavedStateHandle,
) : SahiViewModel(savedState) {

    /**
     * Holds `Init`, `Loading` or `Success`. It is typed `Any`, so both collectors and the click
     * callbacks below must check the type before reading `data`.
     */
    private val _uiState = MutableStateFlow<Any>(Init)
    val uiStateFlow: StateFlow<Any> = _uiState.asStateFlow()
    /**
     * Compose state used only as a private guard. It is false from the start of a list request
     * until that request succeeds or fails, and item clicks are dropped while it is false.
     */
    private val isButtonEnabled = mutableStateOf(true)

    /**
     * Read once at construction from the saved-state key "params" and null when that argument is
     * absent. Its `request` chooses the resume path in `onContinueClicked`, and its `trackId` and
     * `preValuationId` feed the log defaults.
     */
    val postAuctionData: PostAuctionTransactionData? = savedStateHandle.get<CategorySelectionArg>("params")?.postAuctionTransaction

    /**
     * Logs the warning-page view first, then shows the sheet. Code "2410" gets the screen-specific
     * title, fixed text and only a secondary button. Any other code gets the general title, the
     * server's `clientMessage` and only a primary button. Both buttons just hide the sheet.
     */
    fun SahiResponseError.handleError() {
        logWarningPageViewed()
        bottomSheetManager.showBottomSheet(
            ErrorBottomSheetContent(
                titleResId = if (code == "2410") LondonR.string.otobid_error_title else FeatureR.string.general_error_title,
                descriptionText = if (code == "2410")
                    "Aracınız için hemen ilan verebilir veya varsa farklı bir aracınızı Otobid ile satabilirsiniz."
                else
                    clientMessage,
                primaryButtonResId = if (code == "2410") null else FeatureR.string.error_sheet_button,
                secondaryButtonResId = if (code == "2410") FeatureR.string.error_sheet_button else null,
                primaryButtonAction = { bottomSheetManager.hideBottomSheet() },
                secondaryButtonAction = { bottomSheetManager.hideBottomSheet() }
            )
        )
    }

    /**
     * Unlike `createVehicleValuation`, this registers no `onLoading`, so the state stays on the
     * previous `Success` while the request runs. If `postAuctionData` is null, the callback
     * receives null rather than a new object. Only API errors show the sheet; any other error goes
     * only to `withErrorHandler`.
     */
    fun navigateToBasicInfoScreen(
        request: VehicleValuationRequest,
        onNavigateToBasicInfo: (PostAuctionTransactionData?) -> Unit
    ) {
        isButtonEnabled.value = false
        vehicleValuationListUseCase(VehicleValuationListUseCase.Params(request))
            .onSuccess { response ->
                isButtonEnabled.value = true
                _uiState.value = Success(data = response)
                onNavigateToBasicInfo(
                    postAuctionData?.copy(
                        preValuationId = response.preValuationId,
                        request = request,
                        ownerPhoneNumber = response.ownerPhoneNumber
                    )
                )
            }
            .onError { error ->
                isButtonEnabled.value = true
                (error as? SahiException.ApiException)?.error?.let { error ->
                    error.handleError()
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * A null receiver gives a request with null valuation id and null sub-step. The step is always
     * "VEHICLE_SELECT", the sub-step is the name of the response's next sub-step, and the
     * selection carries only the item id.
     */
    fun VehicleValuationCreateResponse?.buildSelectionRequest(
        itemId: String?
    ): VehicleValuationRequest = VehicleValuationRequest(
        this?.preValuationId,
        "VEHICLE_SELECT",
        this?.stepInfo?.nextSubStep?.name,
        SelectionRequest(itemId, null)
    )

    /**
     * Does not touch `isButtonEnabled`. The Viewed log passes the new response's `preValuationId`
     * explicitly, because the default would take the possibly absent value from `postAuctionData`.
     */
    fun createVehicleValuation() {
        vehicleValuationRestartOrCreateUseCase(VehicleValuationRestartOrCreateUseCase.Params(VehicleValuationRestartRequest()))
            .onLoading {
                _uiState.value = Loading
            }
            .onSuccess { response ->
                _uiState.value = Success(data = response)
                logSellAutoBidAction(
                    sellAutoBidAction = SellAutoBidAction.Viewed,
                    preValuationId = response.preValuationId
                )
            }
            .onError {
                (it as? SahiException.ApiException)?.error?.let { error ->
                    error.handleError()
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Without a stored request, it starts a fresh valuation and sends a screen view. Otherwise it
     * replays the stored request through the auto-advancing update path.
     */
    fun onContinueClicked() {
        if (postAuctionData?.request == null) {
            createVehicleValuation()
            analyticsHelper.sendScreenView("Otobid Araç Girme Ekranı")
        } else updateVehicleValuation(postAuctionData.request)
    }

    /**
     * Calls itself to auto-advance. For example, a response with exactly one option that is
     * available or has a null `available`, whose next sub-step is not `VehicleSelection`, is
     * answered at once with that option's id. The method then returns before publishing, so that
     * intermediate response is never shown. The chain stops at zero or several options, an
     * unavailable single option, or the `VehicleSelection` step. Every stopping path logs the
     * action mapped from the sub-step of the request just sent, then publishes `Success`.
     */
    private fun updateVehicleValuation(request: VehicleValuationRequest) {
        isButtonEnabled.value = false
        vehicleValuationListUseCase(VehicleValuationListUseCase.Params(request))
            .onSuccess { response ->
                isButtonEnabled.value = true

                val options = response.wizardState?.options

                // Null options count as zero and take the multi-option branch.
                val optionCount = options?.size ?: 0
                if (optionCount == 1) {
                    val singleOption = options?.firstOrNull()
                    // A single selectable option outside vehicle selection is submitted right away
                    val shouldAutoSelect = singleOption?.available != false &&
                            response.stepInfo?.nextSubStep != WizardSubStep.VehicleSelection

                    if (shouldAutoSelect) {
                        // A null option id is sent as an empty id.
                        val autoSelectionRequest = response.buildSelectionRequest(singleOption?.id.orEmpty())
                        updateVehicleValuation(autoSelectionRequest)
                        return@onSuccess
                    } else {
                        logSellAutoBidAction(SellAutoBidAction.wizardStepToAction(request.subStep))
                    }
                } else {
                    logSellAutoBidAction(SellAutoBidAction.wizardStepToAction(request.subStep))
                }

                _uiState.value = Success(data = response)
            }
            .onError { error ->
                isButtonEnabled.value = true

                (error as? SahiException.ApiException)?.error?.let { error ->
                    error.handleError()
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Returns the logging Job, which `handleError` does not use.
     */
    private fun SahiResponseError.logWarningPageViewed(): Job {
        return logSellAutoBidAction(
            sellAutoBidAction = SellAutoBidAction.Viewed,
            page = SellAutoBidPage.WarningPage,
            errorCode = code,
            errorMessage = clientMessage
        )
    }

    /**
     * `trackId` always comes from `postAuctionData`, while `preValuationId` can be overridden and
     * defaults to the stored value. The send is launched in `viewModelScope`, so it ends when the
     * view model is cleared.
     */
    fun logSellAutoBidAction(
        sellAutoBidAction: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.VehicleInfoPage,
        preValuationId: String? = postAuctionData?.preValuationId,
        errorCode: String? = null,
        errorMessage: String? = null,
    ): Job {
        val params = SendEdrLogUseCase.Params(
            url = "london/otobid-edr/sell-otobid",
            body = LondonSellAutoBidEdrModel(
                page = page,
                action = sellAutoBidAction,
                trackId = postAuctionData?.trackId,
                preValuationId = preValuationId,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )

        return sendEdrLogUseCase(params = params).launchIn(viewModelScope)
    }

    /**
     * Differs from `logSellAutoBidAction` in three ways: `trackId` comes from the parameter
     * (default null) rather than `postAuctionData`, `preValuationId` always comes from
     * `postAuctionData`, and the same page fills both `page` and `currentPage`. The category id is
     * fixed.
     */
    fun logPostClassifiedAction(
        sellAutoBidAction: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.VehicleInfoPage,
        errorCode: String? = null,
        errorMessage: String? = null,
        trackId: String? = null
    ): Job {
        // A fixed event path, separate from the one used by `logSellAutoBidAction`.
        val eventUrl = "my/classifieds/events/postClassifiedFunnel/trace"
        val preValuationId = postAuctionData?.preValuationId

        val params = SendEdrLogUseCase.Params(
            url = eventUrl,
            body = LondonSellAutoBidPostClassifiedEdrModel(
                page = page,
                currentPage = page,
                action = sellAutoBidAction,
                categoryId = "3517",
                trackId = trackId,
                preValuationId = preValuationId,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )

        return sendEdrLogUseCase(params = params).launchIn(viewModelScope)
    }

    /**
     * Returns null when `data`, its wizard state or its options are null. One sub-step check on
     * `data` makes every item a package item when the next sub-step is `VehicleSelection`, and a
     * plain item otherwise. Clicks read `_uiState` at click time, not `data`. If the state is not
     * `Success` then, the request is built from a null receiver.
     */
    fun toVehicleValuationItems(
        data: VehicleValuationCreateResponse?,
        onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
        onNavigateToBasicInfo: (PostAuctionTransactionData?) -> Unit,
    ): List<Any>? {
        return data?.wizardState?.options?.map { option ->
            if (data.stepInfo?.nextSubStep == WizardSubStep.VehicleSelection) {
                // A package click logs `JatoSelected` and then runs a list request; navigation to
                // basic info happens only after that request succeeds.
                CategorySelectionPackageItemData(
                    id = option.id.orEmpty(),
                    packageName = option.content?.modelDescription.orEmpty(),
                    packageInfoList = option.content?.summaryValues,
                    onItemClicked = { id ->
                        if (isButtonEnabled.value) {
                            // Falls back to the stored `preValuationId` for the log when no
                            // `Success` response is available.
                            val response = (_uiState.value as? Success)?.data
                            val request = response.buildSelectionRequest(id)
                            logSellAutoBidAction(
                                sellAutoBidAction = SellAutoBidAction.JatoSelected,
                                preValuationId = response?.preValuationId ?: postAuctionData?.preValuationId
                            )
                            navigateToBasicInfoScreen(request, onNavigateToBasicInfo)
                        }
                    },
                )
            } else {
                // A plain-item click makes no network call. It navigates at once and passes the
                // built request inside the copied post-auction data, in the same `request` field
                // that `onContinueClicked` reads.
                CategorySelectionItemData(
                    id = option.id.orEmpty(),
                    name = option.label.orEmpty(),
                    onItemClicked = { id ->
                        if (isButtonEnabled.value) {
                            val response = (_uiState.value as? Success)?.data
                            val request = response.buildSelectionRequest(id)
                            onNavigateToNextStep(
                                postAuctionData?.copy(
                                    preValuationId = response?.preValuationId,
                                    request = request,
                                    ownerPhoneNumber = response?.ownerPhoneNumber
                                )
                            )
                        }
                    },
                    available = option.available
                )
            }
        }
    }

    companion object
}
