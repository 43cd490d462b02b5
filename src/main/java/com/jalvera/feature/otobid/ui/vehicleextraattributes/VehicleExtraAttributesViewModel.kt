/*
 * Drives the screen where a user picks extra attributes for a vehicle being valued. On creation it
 * loads the attribute list for the valuation passed in the navigation argument, logs a view event
 * and reports a screen view. Loaded attributes and the subset marked selected live in two state
 * flows. Toggles edit only the selected list, and on submit the selection is written back onto the
 * full list before it is sent with the valuation. A successful submit logs a continue event and
 * hands the response fields to the navigation callback, while API errors log a warning-page view.
 */
package com.jalvera.feature.otobid.ui.vehicleextraattributes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.otobid.model.ExtraAttributeDomainModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.GetExtraAttributesPartsUseCase
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.feature.otobid.extensions.toVehicleValuationDomainModel
import com.jalvera.feature.otobid.extensions.toVehicleValuationUiModel
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.vehicleextraattributes.navigation.VehicleExtraAttributesArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class VehicleExtraAttributesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val extraAttributesPartsUseCase: GetExtraAttributesPartsUseCase,
    private val vehicleValuationListUseCase: VehicleValuationListUseCase,
    otobidAnalyticsHelper: OtobidAnalyticsHelper,
) : SahiViewModel(savedStateHandle) {

    /**
     * Every value below is null when no argument is stored, and then stays null for the life of
     * the view model.
     */
    private val navArg = savedStateHandle.getArg<VehicleExtraAttributesArg>()
    /**
     * vehicleId holds trackId, ownerId holds preValuationId and source holds plateNumber.
     * vehicleId and ownerId are sent as the track and pre-valuation ids in every log event, and
     * all three are passed unchanged to the navigation callback.
     */
    val vehicleId = navArg?.trackId
    val ownerId = navArg?.preValuationId
    private val vehicleValuation = navArg?.vehicleValuationUiModel
    val preSelectedAddress = navArg?.preSelectedAddressUiModel
    val source = navArg?.plateNumber

    private val _uiState = MutableStateFlow<VehicleExtraAttributesUiState>(
        VehicleExtraAttributesUiState.Init
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Full attribute list from the last successful load. It is null until then, and it is the list
     * submitted with the valuation.
     */
    private val _attributes = MutableStateFlow<List<ExtraAttributeDomainModel>?>(null)
    private val attributes = _attributes.asStateFlow()

    /**
     * Starts as the attributes whose selected flag was true at load, then is edited by
     * toggleAttribute. While it is null, toggles have no effect.
     */
    private val _selectedAttributes = MutableStateFlow<List<ExtraAttributeDomainModel>?>(null)
    val selectedAttributes = _selectedAttributes.asStateFlow()

    init {
        // Loads by the pre-valuation id inside the valuation model, not by the argument's own
        // preValuationId held in ownerId.
        loadExtraAttributes(vehicleValuation?.preValuationId)
        sendSellAutoBidEdrLog(SellAutoBidAction.Viewed)
        otobidAnalyticsHelper.sendScreenView("Otobid Ek Donanım")
    }

    private fun loadExtraAttributes(preValuationId: String?) {
        // The returned flow gets its loading, success and error callbacks here and is collected in
        // viewModelScope, so collection stops when the view model is cleared.
        extraAttributesPartsUseCase(GetExtraAttributesPartsUseCase.Params(preValuationId))
            .onLoading {
                _uiState.value = VehicleExtraAttributesUiState.Loading
            }
            .onSuccess { extraAttributes ->
                _uiState.value = VehicleExtraAttributesUiState.Success(extraAttributes)
                _attributes.value = extraAttributes.extraAttributes
                // The selection is derived from each attribute's flag. For example, three
                // attributes with only the second selected give a one-element list. A null list in
                // the response leaves both flows null.
                _selectedAttributes.value =
                    extraAttributes.extraAttributes
                        ?.filter { it.selected }
                        ?.toList()
            }
            .onError { error ->
                (error as? SahiException.ApiException)?.error?.let {
                    // Only API exceptions that carry an error body are logged here. Other failures
                    // go only to withErrorHandler.
                    logWarningPageView(it)
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Reuses the Viewed action but replaces the default page with the warning page and adds the
     * server's code and message.
     */
    private fun logWarningPageView(sahiResponseError: SahiResponseError) = sendSellAutoBidEdrLog(
        action = SellAutoBidAction.Viewed,
        page = SellAutoBidPage.WarningPage,
        errorCode = sahiResponseError.code,
        errorMessage = sahiResponseError.message
    )

    // Syncs each attribute's selected flag with the current selection.
    fun markSelectedAttributes() {
        // The list is copied, but its elements are the same objects, so their selected flags
        // change in place before the copy is published.
        val attributes = _attributes.value?.toMutableList()
        attributes?.forEach { attribute ->
            attribute.selected = _selectedAttributes.value?.contains(attribute) == true
        }
        _attributes.value = attributes
    }

    fun toggleAttribute(attribute: ExtraAttributeDomainModel, checked: Boolean) {
        // Works on a copy so that a new list is published. remove drops only the first equal
        // element.
        val selected = _selectedAttributes.value?.toMutableList()
        if (checked) {
            selected?.add(attribute)
        } else {
            selected?.remove(attribute)
        }
        _selectedAttributes.value = selected
    }

    fun submitVehicleValuation(
        onNavigateToNextStep: (
            vehicleValuationUiModel: VehicleValuationUiModel?,
            trackId: String?,
            preValuationId: String?,
            preValuationValue: String?,
            vehicleShortDescriptionWithKM: String?,
            model: String?,
            ownerPhoneNumber: String?,
            nextStep: String?,
            nextSubStep: String?,
            preSelectedAddressUiModel: PreSelectedAddressUiModel?,
            source: String?,
            priceErrorTitle: String?,
            priceErrorContent: List<String>?,
        ) -> Unit,
    ) {
        // Must run first, because it writes the current selection into the flags of
        // attributes.value, which is the list the copy below sends.
        markSelectedAttributes()

        // When no valuation arrived in the argument, this is null and the use case receives a null
        // model.
        val vehicleValuationDomainModel = vehicleValuation
            ?.toVehicleValuationDomainModel()
            ?.copy(
                subStep = "VehicleExtraAttributes",
                vehicleExtraAttributes = attributes.value,
            )

        vehicleValuationListUseCase(
            VehicleValuationListUseCase.Params(vehicleValuationDomainModel)
        )
            .onSuccess { vehicleValuationCreateDomainModel ->
                sendSellAutoBidEdrLog(SellAutoBidAction.ContinueButtonClicked)
                // The valuation passed on is the locally built model converted back to UI form,
                // not the server response. The other values come from the response, with model
                // taken from the vehicle's brandLabel.
                onNavigateToNextStep(
                    vehicleValuationDomainModel?.toVehicleValuationUiModel(),
                    vehicleId,
                    ownerId,
                    vehicleValuationCreateDomainModel.preValuationValue,
                    vehicleValuationCreateDomainModel.vehicleShortDescriptionWithKM,
                    vehicleValuationCreateDomainModel.wizardState?.vehicle?.brandLabel,
                    vehicleValuationCreateDomainModel.ownerPhoneNumber,
                    vehicleValuationCreateDomainModel.stepInfo?.nextStep?.name,
                    vehicleValuationCreateDomainModel.stepInfo?.nextSubStep?.name,
                    preSelectedAddress,
                    source,
                    vehicleValuationCreateDomainModel.priceErrorTitle,
                    vehicleValuationCreateDomainModel.priceErrorContent
                )
            }
            .onError { error ->
                (error as? SahiException.ApiException)?.error?.let {
                    logWarningPageView(it)
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Each call launches its own collection in viewModelScope. page defaults to the additional
     * equipment page, and the ids come from vehicleId and ownerId.
     */
    fun sendSellAutoBidEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage? = SellAutoBidPage.AdditionalEquipmentPage,
        errorCode: String? = null,
        errorMessage: String? = null
    ) = sendEdrLogUseCase(
        SendSellAutoBidEdrLogUseCase.Params(
            request = LondonSellAutoBidEdrDomainModel(
                page = page?.page,
                action = action?.action,
                trackId = vehicleId,
                preValuationId = ownerId,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    ).launchIn(viewModelScope)
}
