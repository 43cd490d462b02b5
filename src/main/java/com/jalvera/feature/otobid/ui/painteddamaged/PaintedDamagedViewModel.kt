/*
 * Drives a screen where the user marks a vehicle's body parts by status and then submits the
 * updated valuation. On creation it reads the navigation argument from the saved state, starts
 * loading the part list for the pre-valuation id, and logs a view event. A successful load is
 * published as UI state and turned into a selection map, whose change callback writes edits back
 * into selectionData. submitValuation reads that map, copies the incoming valuation with the
 * parts, posts it, and on success passes the ids, valuation, address and returned plate to the
 * navigation callback. API errors from either request are logged as warning-page events.
 */
package com.jalvera.feature.otobid.ui.painteddamaged

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedCarPartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelectionData
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatusOption
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.otobid.model.PaintedOrDamagedPartsDomainModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.GetPaintedDamagedPartsUseCase
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.feature.otobid.extensions.toVehicleValuationDomainModel
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.PaintedChangedPartUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.painteddamaged.navigation.PaintedDamagedArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
internal class PaintedDamagedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val getPartsUseCase: GetPaintedDamagedPartsUseCase,
    private val valuationListUseCase: VehicleValuationListUseCase,
    analyticsHelper: OtobidAnalyticsHelper
) : SahiViewModel(savedStateHandle) {

    /**
     * When the argument is missing, every field derived from it is null and isReadOnly is false.
     */
    private val navArg = savedStateHandle.getArg<PaintedDamagedArg>()
    val vehicleId = navArg?.trackId
    val valuationKey = navArg?.preValuationId
    private val vehicleValuation = navArg?.vehicleValuationUiModel
    /**
     * Only an isNewColors of exactly true makes this true; null counts as false.
     */
    val isReadOnly = navArg?.isNewColors == true

    val preSelectedAddress: PreSelectedAddressUiModel? = navArg?.preSelectedAddressUiModel

    /**
     * Stays null until the parts load succeeds, so a submit made before then sends parts as null.
     */
    var selectionData: PaintedChangedSelectionData? = null

    private val mutableUiState = MutableStateFlow<PaintedDamagedUiState>(PaintedDamagedUiState.Init)
    val uiState = mutableUiState.asStateFlow()

    /**
     * All three calls launch their flows in viewModelScope, so the load and the log requests run
     * alongside each other and are cancelled with the ViewModel.
     */
    init {
        loadPaintedDamagedParts(valuationKey)
        logSellAutoBidEdr(SellAutoBidAction.Viewed)
        analyticsHelper.sendScreenView("Otobid Kaporta Durumu")
    }

    private fun loadPaintedDamagedParts(preValuationId: String?) {
        getPartsUseCase(
            GetPaintedDamagedPartsUseCase.Params(
                preValuationId = preValuationId
            )
        )
            .onLoading {
                mutableUiState.value = PaintedDamagedUiState.Loading
            }
            .onSuccess { parts ->
                mutableUiState.value = PaintedDamagedUiState.Success(parts)
                // The selection is rebuilt from scratch on every success, so each part starts at
                // NONE again.
                selectionData = buildSelectionData(parts)
            }
            .onError { e ->
                (e as? SahiException.ApiException)?.error?.let {
                    // Only ApiException errors that carry an error body are logged here; other
                    // failures reach only the handler given to withErrorHandler.
                    logWarningPage(it)
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Map domain model to ui model
     */
    private fun buildSelectionData(model: PaintedOrDamagedPartsDomainModel?): PaintedChangedSelectionData {
        // Each input becomes an entry keyed by the CarPart found from its typeCode, starting at
        // NONE. If two inputs resolve to the same key, associate keeps the last one. A null model
        // or input list gives a null map. The trailing callback stores each edited map into a copy
        // of selectionData, so an edit made while selectionData is null is dropped.
        return PaintedChangedSelectionData(
            model?.paintedOrDamagedPartInputs?.associate { carPart ->
                CarPart.getCarPartFromName(carPart.typeCode) to
                    PaintedChangedSelection(
                        partStatus = PartStatus.NONE,
                        paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                            title = carPart.label,
                            statusOptions = carPart.statusOptions?.map { option ->
                                PartStatusOption(
                                    option.label,
                                    PartStatus.getPartStatusFromName(option.statusCode?.name)
                                )
                            }
                        )
                    )
            }?.toMutableMap()
        ) { map ->
            selectionData = selectionData?.copy(carPartMap = map)
        }
    }

    // true when some part has a status other than NONE, or when no selection data is available
    fun hasSelectedPart(): Boolean = !(selectionData?.carPartMap?.values?.all {
        // For example, {A: NONE, B: a non-NONE status} gives all = false and a result of true. An
        // empty map gives all = true and a result of false. A null selection falls back to false,
        // so the result is true.
        it.partStatus == PartStatus.NONE
    } ?: false)

    fun submitValuation(
        onNavigateToNextStep: (String?, String?, VehicleValuationUiModel?, PreSelectedAddressUiModel?, String?) -> Unit
    ) {
        // When vehicleValuation is null, the copy and the request built from it are both null.
        val newVehicleValuation = vehicleValuation?.copy(
            step = "VEHICLE_INFO",
            subStep = "PaintedOrDamagedParts",
            parts = selectionData?.carPartMap?.map {
                // A NONE status is sent as "ORIGINAL", and any other status is sent as its enum
                // name. A null key or status gives a null field.
                PaintedChangedPartUiModel(
                    type = it.key?.name,
                    status = if (it.value.partStatus == PartStatus.NONE) {
                        "ORIGINAL"
                    } else {
                        it.value.partStatus?.name
                    }
                )
            }
        )

        valuationListUseCase(
            params = VehicleValuationListUseCase.Params(
                request = newVehicleValuation?.toVehicleValuationDomainModel()
            )
        )
            .onSuccess {
                // The continue event is logged only after the request succeeds, just before
                // navigation.
                logSellAutoBidEdr(SellAutoBidAction.ContinueButtonClicked)
                // The arguments are, in order: track id, pre-valuation id, updated valuation,
                // address, and the plate from the response.
                onNavigateToNextStep(
                    vehicleId,
                    valuationKey,
                    newVehicleValuation,
                    preSelectedAddress,
                    it.plate
                )
            }
            .onError { e ->
                (e as? SahiException.ApiException)?.error?.let {
                    logWarningPage(it)
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * An error is recorded as a Viewed action on WarningPage, carrying the error's code and
     * message.
     */
    private fun logWarningPage(e: SahiResponseError) = logSellAutoBidEdr(
        action = SellAutoBidAction.Viewed,
        page = SellAutoBidPage.WarningPage,
        errorCode = e.code,
        errorMessage = e.message
    )

    /**
     * The page defaults to BodyConditionPage. Each call launches its own request, and its result
     * is not used.
     */
    fun logSellAutoBidEdr(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.BodyConditionPage,
        errorCode: String? = null,
        errorMessage: String? = null
    ) = sendEdrLogUseCase(
        params = SendSellAutoBidEdrLogUseCase.Params(
            request = LondonSellAutoBidEdrDomainModel(
                page = page.page,
                action = action?.action,
                trackId = vehicleId,
                preValuationId = valuationKey,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    ).launchIn(viewModelScope)
}
