/*
 * Drives the category selection step of a vehicle valuation wizard, starting from a navigation
 * argument decoded out of the saved state. loadInitialVehicleValuation either resubmits a
 * valuation carried in that argument or creates a new one, and each successful response is stored
 * as CategorySelectionUiState.Success. buildSelectionItems turns the stored response's options
 * into rows. A click either requests the next valuation step and then opens the basic info screen,
 * or navigates straight to the next step. isReadyState is cleared while a valuation list request
 * runs, so clicks made meanwhile do nothing, and API errors surface as a bottom sheet or through
 * errorTypeState.
 */
package com.jalvera.feature.otobid.ui.categoryselection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.otobid.model.SelectionDomainModel
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import com.jalvera.domain.otobid.model.VehicleValuationDomainModel
import com.jalvera.domain.otobid.model.WizardSubStep
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidPostClassifiedEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase
import com.jalvera.domain.otobid.usecase.VehicleValuationRestartOrCreateUseCase
import com.jalvera.domain.otobid.usecase.edr.SendPostClassifiedFunnelEdrLogUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.feature.otobid.R
import com.jalvera.common.feature.R as CommonR
import com.jalvera.feature.otobid.extensions.toVehicleValuationDomainModel
import com.jalvera.feature.otobid.extensions.toVehicleValuationUiModel
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.TriggerPage
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.categoryselection.errorbottomsheetcontent.ErrorBottomSheetContent
import com.jalvera.feature.otobid.ui.categoryselection.navigation.CategorySelectionArg
import com.jalvera.feature.otobid.ui.item.categoryselection.CategorySelectionItemData
import com.jalvera.feature.otobid.ui.item.categoryselectionpackage.CategorySelectionPackageItemData
import com.jalvera.feature.otobid.ui.otobidlanding.error.ErrorType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

@HiltViewModel
class CategorySelectionViewModel @Inject constructor(
    private val sellAutoBidEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val postClassifiedFunnelEdrLogUseCase: SendPostClassifiedFunnelEdrLogUseCase,
    private val restartOrCreateValuationUseCase: VehicleValuationRestartOrCreateUseCase,
    private val valuationListUseCase: VehicleValuationListUseCase,
    private val analyticsHelper: OtobidAnalyticsHelper,
    savedStateHandle: SavedStateHandle,
) : SahiViewModel(savedStateHandle) {

    /**
     * Null when the saved state has no "arg" entry; otherwise the string is decoded through
     * CategorySelectionArgNavType with a Json built from CategorySelectionArgJsonConfig.
     */
    private val categorySelectionArg: CategorySelectionArg? = savedStateHandle
        .get<String>("arg")
        ?.let { value ->
            val json = Json { CategorySelectionArgJsonConfig.configureJson(this) }
            CategorySelectionArgNavType(json).parseValue(value)
        } as CategorySelectionArg?

    val referenceId: String? = categorySelectionArg?.trackId
    /**
     * Holds the argument's preValuationId. It is used in the warning, JatoSelected and wizard-step
     * EDR logs and in onNavigateToNextStep.
     */
    val selectedCategoryId: String? = categorySelectionArg?.preValuationId
    /**
     * False both when the argument is missing and when it came from any other trigger page.
     */
    val fromDeeplink: Boolean = categorySelectionArg?.triggerPage == TriggerPage.DEEPLINK
    private val vehicleValuationUiModel: VehicleValuationUiModel? =
        categorySelectionArg?.vehicleValuationUiModel
    /**
     * Holds the argument's preSelectedKm and is forwarded unchanged to both navigation callbacks.
     */
    val pageSource: String? = categorySelectionArg?.preSelectedKm
    val preSelectedAddress: PreSelectedAddressUiModel? =
        categorySelectionArg?.preSelectedAddressUiModel

    /**
     * Starts at Init, and only createVehicleValuation sets Loading. Success holds the latest
     * valuation response, which click handlers read back when building the next request.
     */
    private val mutableUiStateFlow = MutableStateFlow<CategorySelectionUiState>(
        CategorySelectionUiState.Init
    )
    internal val uiStateFlow: StateFlow<CategorySelectionUiState> = mutableUiStateFlow.asStateFlow()

    /**
     * This ViewModel sets it only when valuation creation fails with code 2414 or 2411.
     */
    val errorTypeState: MutableState<ErrorType?> = mutableStateOf(null)

    /**
     * Gate for item clicks: it is set false before each valuation list request and back to true in
     * that request's success or error handler.
     */
    private val isReadyState = mutableStateOf(true)

    /**
     * A valuation carried in the argument is resubmitted to fetch its options. Without one, a
     * fresh valuation is created, and the screen view is reported only on that path.
     */
    fun loadInitialVehicleValuation() {
        vehicleValuationUiModel?.let { valuation ->
            updateVehicleValuation(valuation.toVehicleValuationDomainModel())
        } ?: run {
            createVehicleValuation()
            analyticsHelper.sendScreenView("Otobid Araç Girme Ekranı")
        }
    }

    /**
     * Logs the warning page view before showing the sheet. Code 2410 gets its own title, a fixed
     * description and only a secondary button. Any other code shows the error's message with only
     * a primary button, and both buttons just hide the sheet.
     */
    fun showErrorBottomSheet(error: SahiResponseError) {
        logWarningPageViewed(error)
        bottomSheetManager.showBottomSheet(
            ErrorBottomSheetContent(
                titleResId = if (error.code == "2410") R.string.j0 else CommonR.string.W2,
                descriptionText = if (error.code == "2410") {
                    "Aracınız için hemen ilan verebilir veya varsa farklı bir aracınızı Otobid ile satabilirsiniz."
                } else {
                    error.message
                },
                primaryButtonResId = if (error.code == "2410") null else CommonR.string.b3,
                secondaryButtonResId = if (error.code == "2410") CommonR.string.b3 else null,
                primaryButtonAction = { bottomSheetManager.hideBottomSheet() },
                secondaryButtonAction = { bottomSheetManager.hideBottomSheet() },
            )
        )
    }

    /**
     * Sends the chosen vehicle and navigates only on success, passing the response's
     * preValuationId rather than selectedCategoryId. The response is also stored as Success so
     * that later clicks build on it.
     */
    fun navigateToBasicInfoScreen(
        request: VehicleValuationDomainModel,
        onNavigateToBasicInfo: (
            trackId: String?,
            preValuationId: String?,
            pageSource: String?,
            preSelectedAddress: PreSelectedAddressUiModel?
        ) -> Unit,
    ) {
        isReadyState.value = false
        valuationListUseCase(VehicleValuationListUseCase.Params(request))
            .onSuccess { response ->
                isReadyState.value = true
                mutableUiStateFlow.value = CategorySelectionUiState.Success(response)
                onNavigateToBasicInfo(
                    referenceId,
                    response.preValuationId,
                    pageSource,
                    preSelectedAddress
                )
            }
            .onError { throwable ->
                isReadyState.value = true
                // Only API exceptions that carry an error body show the sheet; other failures here
                // show nothing.
                if (throwable is SahiException.ApiException) {
                    throwable.error?.let {
                        showErrorBottomSheet(it)
                    }
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Reports the warning page with the argument's preValuationId and the error's code and
     * message.
     */
    private fun logWarningPageViewed(error: SahiResponseError) = sendSellAutoBidEdrLog(
        action = SellAutoBidAction.Viewed,
        page = SellAutoBidPage.WarningPage,
        preValuationId = selectedCategoryId,
        errorCode = error.code,
        errorMessage = error.message
    )

    /**
     * Every log carries referenceId as its trackId, and page defaults to the vehicle info page;
     * returns the launched Job.
     */
    fun sendSellAutoBidEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.VehicleInfoPage,
        preValuationId: String?,
        errorCode: String? = null,
        errorMessage: String? = null,
    ): Job = sellAutoBidEdrLogUseCase(
        params = SendSellAutoBidEdrLogUseCase.Params(
            request = LondonSellAutoBidEdrDomainModel(
                page = page.page,
                action = action?.action,
                trackId = referenceId,
                preValuationId = preValuationId,
                errorCode = errorCode,
                errorMessage = errorMessage,
            )
        )
    ).launchIn(viewModelScope)

    /**
     * Unlike sendSellAutoBidEdrLog, this always uses selectedCategoryId as the preValuationId. The
     * same page value fills both page and currentPage, and categoryId is the fixed value 3517.
     */
    fun sendPostClassifiedFunnelEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.VehicleInfoPage,
        errorCode: String? = null,
        errorMessage: String? = null,
        modelPrice: String? = null,
    ): Job = postClassifiedFunnelEdrLogUseCase(
        params = SendPostClassifiedFunnelEdrLogUseCase.Params(
            request = LondonSellAutoBidPostClassifiedEdrDomainModel(
                page = page.page,
                currentPage = page.page,
                action = action?.action,
                categoryId = "3517",
                trackId = referenceId,
                preValuationId = selectedCategoryId,
                errorCode = errorCode,
                errorMessage = errorMessage,
            )
        )
    ).launchIn(viewModelScope)

    /**
     * Builds the request for the next wizard sub-step: the step is always VEHICLE_SELECT, the
     * sub-step is the name of createModel's nextSubStep, and the selection carries only the chosen
     * id. Example: a model with preValuationId P and nextSubStep VehicleSelection, plus option X,
     * gives preValuationId P, subStep "VehicleSelection" and selection id X. A null createModel
     * leaves both preValuationId and subStep null.
     */
    fun buildVehicleSelectionDomainModel(
        createModel: VehicleValuationCreateDomainModel?,
        selectedOption: String?,
    ): VehicleValuationDomainModel {
        val preValuationId = createModel?.preValuationId
        val nextSubStep = createModel?.stepInfo?.nextSubStep?.name
        // The seven trailing nulls are positional and leave the model's remaining fields empty.
        return VehicleValuationDomainModel(
            preValuationId = preValuationId,
            step = VEHICLE_SELECTION_MAIN_STEP,
            subStep = nextSubStep,
            selection = SelectionDomainModel(
                id = selectedOption,
                content = null
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Returns null when the model, its wizard state or its options are null. The branch depends
     * only on the model's nextSubStep, so all rows in one list are either package rows or plain
     * category rows.
     */
    fun buildSelectionItems(
        createModel: VehicleValuationCreateDomainModel?,
        onNavigateToNextStep: (
            trackId: String?,
            preValuationId: String?,
            sourcePage: TriggerPage,
            vehicleValuationUiModel: VehicleValuationUiModel,
            pageSource: String?,
            preSelectedAddress: PreSelectedAddressUiModel?
        ) -> Unit,
        onNavigateToBasicInfo: (
            trackId: String?,
            preValuationId: String?,
            pageSource: String?,
            preSelectedAddress: PreSelectedAddressUiModel?
        ) -> Unit
    ): List<BaseComponentData>? {
        return createModel?.wizardState?.options?.map { option ->
            when (createModel.stepInfo?.nextSubStep) {
                // In the vehicle selection sub-step, a click logs JatoSelected and then sends the
                // choice to the server before leaving the screen.
                WizardSubStep.VehicleSelection -> {
                    CategorySelectionPackageItemData(
                        id = option.id ?: "",
                        packageName = option.content?.modelDescription ?: "",
                        packageInfoList = option.content?.getValueList(),
                        onItemClicked = { categoryId ->
                            // Clicks are ignored while a request is in flight
                            if (isReadyState.value) {
                                // The request is built from the current Success state, not from
                                // createModel; if the state is not Success, the request has no
                                // preValuationId or sub-step.
                                val valuationList =
                                    (mutableUiStateFlow.value as? CategorySelectionUiState.Success)?.data
                                val updatedVehicleValuation = buildVehicleSelectionDomainModel(
                                    createModel = valuationList,
                                    selectedOption = categoryId
                                )
                                sendSellAutoBidEdrLog(
                                    action = SellAutoBidAction.JatoSelected,
                                    preValuationId = selectedCategoryId
                                )
                                navigateToBasicInfoScreen(updatedVehicleValuation, onNavigateToBasicInfo)
                            }
                        }
                    )
                }
                else -> {
                    // Other sub-steps navigate without a network call and hand the built request
                    // to the next screen as a UI model, with the fixed trigger page
                    // WHAT_IS_AUTO_BID_PAGE.
                    CategorySelectionItemData(
                        id = option.id ?: "",
                        name = option.label ?: "",
                        onItemClicked = { categoryId ->
                            if (isReadyState.value) {
                                val valuationList =
                                    (mutableUiStateFlow.value as? CategorySelectionUiState.Success)?.data
                                val updatedVehicleValuation = buildVehicleSelectionDomainModel(
                                    createModel = valuationList,
                                    selectedOption = categoryId
                                )
                                // selectedCategoryId is passed here, not the preValuationId of the
                                // built request.
                                onNavigateToNextStep(
                                    referenceId,
                                    selectedCategoryId,
                                    TriggerPage.WHAT_IS_AUTO_BID_PAGE,
                                    updatedVehicleValuation.toVehicleValuationUiModel(),
                                    pageSource,
                                    preSelectedAddress
                                )
                            }
                        },
                        available = option.available
                    )
                }
            }
        }
    }

    /**
     * Fetches the options for the given request. If the response has exactly one option not marked
     * unavailable and the next sub-step is not vehicle selection, that option is submitted at once
     * by calling this method again, so such steps are never shown. Otherwise the step's EDR log is
     * sent and the response is published as Success.
     */
    fun updateVehicleValuation(request: VehicleValuationDomainModel) {
        isReadyState.value = false
        valuationListUseCase(VehicleValuationListUseCase.Params(request))
            .onSuccess { response ->
                isReadyState.value = true
                // available != false counts a null flag as available. Example: [A with available
                // null] gives true, while [A with available false], two options or no options give
                // false.
                val hasSingleAvailableOption = response.wizardState?.options?.size == 1 &&
                    response.wizardState?.options?.firstOrNull()?.available != false
                val isVehicleSelectionStep = response.stepInfo?.nextSubStep == WizardSubStep.VehicleSelection

                // A single available option outside the vehicle selection step is submitted right away
                if (hasSingleAvailableOption && !isVehicleSelectionStep) {
                    val selectedOption = response.wizardState?.options?.firstOrNull()
                    val updatedVehicleValuation = buildVehicleSelectionDomainModel(
                        createModel = response,
                        selectedOption = selectedOption?.id.orEmpty()
                    )
                    // This recursive call clears isReadyState again right after it was set true.
                    // The chain stops at the first response that fails the single-option check or
                    // reaches the vehicle selection sub-step.
                    updateVehicleValuation(updatedVehicleValuation)
                } else {
                    // The logged action comes from the request's subStep matched by name against
                    // WizardSubStep. An unmatched or null subStep passes null to
                    // wizardStepToEdrAction.
                    sendSellAutoBidEdrLog(
                        action = SellAutoBidAction.wizardStepToEdrAction(WizardSubStep.entries.firstOrNull { it.name == request.subStep }),
                        preValuationId = selectedCategoryId
                    )
                    mutableUiStateFlow.value = CategorySelectionUiState.Success(response)
                }
            }
            .onError { throwable ->
                isReadyState.value = true
                if (throwable is SahiException.ApiException) {
                    throwable.error?.let {
                        showErrorBottomSheet(it)
                    }
                }
            }
            .withErrorHandler(
                this, listOf(
                    ERROR_CODE_2406,
                )
            )
            .launchIn(viewModelScope)
    }

    /**
     * Calls the restart-or-create use case with a null parameter and publishes Loading, then
     * Success. On failure it sets errorTypeState for codes 2414 and 2411 only, and those two codes
     * plus 2410 are handed to withErrorHandler.
     */
    fun createVehicleValuation() {
        restartOrCreateValuationUseCase(
            VehicleValuationRestartOrCreateUseCase.Params(null)
        )
            .onLoading { mutableUiStateFlow.value = CategorySelectionUiState.Loading }
            .onSuccess {
                mutableUiStateFlow.value = CategorySelectionUiState.Success(it)
                // The Viewed log uses the new response's preValuationId, not selectedCategoryId.
                sendSellAutoBidEdrLog(action = SellAutoBidAction.Viewed, preValuationId = it.preValuationId)
            }
            .onError { throwable ->
                val errorCode = (throwable as? SahiException.ApiException)?.errorCode
                // errorCode is null for non-API exceptions, so they leave errorTypeState
                // unchanged.
                if (errorCode == ERROR_CODE_2414) {
                    errorTypeState.value = ErrorType.MALTA_USER
                } else if (errorCode == ERROR_CODE_2411) {
                    errorTypeState.value = ErrorType.BLACKLISTED_USER
                }
            }
            .withErrorHandler(
                this, listOf(
                    ERROR_CODE_2410,
                    ERROR_CODE_2414,
                    ERROR_CODE_2411
                )
            )
            .launchIn(viewModelScope)
    }

    /**
     * Codes are compared as strings with the server's error codes; showErrorBottomSheet also
     * matches 2410 as a literal.
     */
    companion object {
        const val VEHICLE_SELECTION_MAIN_STEP = "VEHICLE_SELECT"
        const val ERROR_CODE_2410 = "2410"
        const val ERROR_CODE_2414 = "2414"
        const val ERROR_CODE_2411 = "2411"
        const val ERROR_CODE_2406 = "2406"
    }
}
