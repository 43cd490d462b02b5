/*
 * Drives the screen where a seller marks which car body parts are painted or changed. On creation
 * it fetches the part list for the transaction's pre-valuation id and publishes Loading, then
 * Success, through uiState. It also turns the response into selectionData, whose callback keeps
 * that field current as the user picks statuses. updateVehicleValuation later sends the chosen
 * statuses in a copy of the transaction request and hands the updated transaction to a navigation
 * callback. The screen view, continue clicks and API errors are reported through sendEdrLog.
 */
package com.jalvera.london.ui.otobid.painteddamaged

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedCarPartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelectionData
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatusOption
import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.otobid.request.PaintedChangedPart
import com.jalvera.london.data.remote.model.otobid.response.PaintedOrDamagedPartsResponse
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.GetPaintedDamagedPartsUseCase
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.painteddamaged.navigation.PaintedDamagedArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class PaintedDamagedViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val edrLogUseCase: SendEdrLogUseCase,
    private val getPaintedDamagedPartsUseCase: GetPaintedDamagedPartsUseCase,
    private val vehicleValuationListUseCase: VehicleValuationListUseCase,
    analyticsHelper: LondonAnalyticsHelper
) : SahiViewModel(savedState) {
    /**
     * Null when the "params" argument is absent; later uses read its fields through safe calls, so
     * loading then runs with a null id.
     */
    val transactionData: PostAuctionTransactionData? = savedStateHandle.get<PaintedDamagedArg>("params")?.postAuctionTransaction
    /**
     * Stays null until the parts request succeeds; after that, the selection callback replaces it
     * with a copy holding each new part map.
     */
    var selectionData: PaintedChangedSelectionData? = null

    private val mutableUiState = MutableStateFlow<PaintedDamagedUiState>(Init)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Runs after the property initialisers above, so moving this block earlier would read
     * transactionData and mutableUiState before they are set.
     */
    init {
        loadPaintedDamagedParts(transactionData?.preValuationId)
        sendEdrLog(action = SellAutoBidAction.Viewed)
        analyticsHelper.sendScreenView("Otobid Kaporta Durumu")
    }

    /**
     * Each call builds one log model from the current transaction's ids and starts sending it in
     * viewModelScope, returning the launched job; page defaults to the body-condition page.
     */
    fun sendEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.BodyConditionPage,
        errorCode: String? = null,
        errorMessage: String? = null
    ) = LondonSellAutoBidEdrModel(
        page = page,
        action = action,
        trackId = transactionData?.trackId,
        preValuationId = transactionData?.preValuationId,
        errorCode = errorCode,
        errorMessage = errorMessage
    ).let {
        edrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "london/otobid-edr/sell-otobid",
                body = it
            )
        )
    }.launchIn(viewModelScope)

    /**
     * Reports an API error as a view of the warning page, carrying the server's code and client
     * message.
     */
    private fun logWarningError(sahiError: SahiResponseError) = sendEdrLog(
        page = SellAutoBidPage.WarningPage,
        action = SellAutoBidAction.Viewed,
        errorCode = sahiError.code,
        errorMessage = sahiError.clientMessage
    )

    /**
     * Every part starts with status NONE. A null response or input list gives a null map, and
     * duplicate type codes keep only the last entry because associate overwrites keys. The
     * callback copies the current selectionData, so it does nothing while that field is still
     * null.
     */
    private fun PaintedOrDamagedPartsResponse?.toSelectionData(): PaintedChangedSelectionData =
        PaintedChangedSelectionData(
            carPartMap = this?.paintedOrDamagedPartInputs?.associate {
                // Keys are nullable CarPart values looked up from each input's type code.
                CarPart.getCarPartFromName(it.typeCode) to PaintedChangedSelection(
                    partStatus = PartStatus.NONE,
                    paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                        title = it.label,
                        statusOptions = it.statusOptions?.map { option ->
                            PartStatusOption(
                                label = option?.label,
                                partStatus = PartStatus.getPartStatusFromName(
                                    name = option?.statusCode?.name
                                )
                            )
                        }
                    )
                )
            }?.toMutableMap()
        ) { paintedChangedSelections: MutableMap<CarPart?, PaintedChangedSelection>? ->
            selectionData = selectionData?.copy(carPartMap = paintedChangedSelections)
        }

    /**
     * True when any part has a status other than NONE, e.g. one changed part among ten NONE ones.
     * False when every part is NONE or the map is empty. True when there is no selection data or
     * map yet.
     */
    fun hasChangedParts(): Boolean = selectionData?.carPartMap?.values?.any { paintedChangedSelection ->
        paintedChangedSelection.partStatus != PartStatus.NONE
    } ?: true

    /**
     * If transactionData or its request is null, updateRequest is null and is still passed to the
     * use case. On success the continue click is logged and navigation gets the transaction
     * carrying updateRequest; on an API error only the warning log is sent and navigation is not
     * called.
     */
    fun updateVehicleValuation(onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit) {
        transactionData?.request?.copy(
            step = "VEHICLE_INFO",
            subStep = "PaintedOrDamagedParts",
            parts = selectionData?.carPartMap?.map {
                // A part with a null key is sent with a null type.
                PaintedChangedPart(
                    type = it.key?.name,
                    // Parts left unselected are sent as original
                    status = if (
                        it.value.partStatus == PartStatus.NONE
                    ) "ORIGINAL"
                    else it.value.partStatus?.name
                )
            }
        ).let { updateRequest ->
            vehicleValuationListUseCase(VehicleValuationListUseCase.Params(updateRequest))
                .onSuccess {
                    sendEdrLog(action = SellAutoBidAction.ContinueButtonClicked)
                    onNavigateToNextStep(
                        transactionData?.copy(
                            request = updateRequest
                        )
                    )
                }.onError { error ->
                    (error as? SahiException.ApiException)?.error?.let { error ->
                        logWarningError(error)
                    }
                }.withErrorHandler(this)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Each call starts a new collection in viewModelScope. The onError branch here only logs, so
     * uiState stays at its last value, usually Loading.
     */
    fun loadPaintedDamagedParts(preValuationId: String?) {
        getPaintedDamagedPartsUseCase(GetPaintedDamagedPartsUseCase.Params(preValuationId))
            .onLoading {
                mutableUiState.value = Loading
            }
            .onSuccess { partsResponse: PaintedOrDamagedPartsResponse ->
                mutableUiState.value = Success(data = partsResponse)
                // Rebuilt on every success, which discards any statuses the user had already
                // picked.
                selectionData = partsResponse.toSelectionData()
            }.onError { error ->
                (error as? SahiException.ApiException)?.error?.let {
                    logWarningError(sahiError = it)
                }
            }.withErrorHandler(this)
            .launchIn(viewModelScope)
    }
}
