/*
 * Drives the vehicle extra-equipment step of a sell flow. It reads the transaction from saved
 * state under "params" and fetches attributes for its pre-valuation id on construction. It exposes
 * the full attribute list and a separate selected subset: `toggleAttribute` edits the subset, and
 * `updateVehicleValuation` first copies that subset into each attribute's `selected` flag, then
 * submits the list. It logs events through `sendEdrLog`, and API errors are logged against the
 * warning page by `sendErrorEdr`.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes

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
import com.jalvera.london.data.remote.model.otobid.response.ExtraAttribute
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.GetExtraAttributesPartsUseCase
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.vehicleextraattributes.navigation.VehicleExtraAttributesArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

//region main class
@HiltViewModel
class VehicleExtraAttributesViewModel @Inject constructor(
  savedState: SavedStateHandle,
  private val sendEdrLogUseCase: SendEdrLogUseCase,
  private val getExtraAttributesPartsUseCase: GetExtraAttributesPartsUseCase,
  private val vehicleValuationListUseCase: VehicleValuationListUseCase,
  analyticsHelper: LondonAnalyticsHelper,
) : SahiViewModel(savedStateHandle = savedState) {

  /**
   * This is null when no argument sits under "params" or it carries no transaction, and then the
   * ids, the request and the callback value below are all null.
   */
  val postAuctionTransactionData = savedStateHandle.get<VehicleExtraAttributesArg>("params")?.postAuctionTransaction

  private val mutableUiState = MutableStateFlow<VehicleExtraAttributesUiState>(Init)
  val uiState = mutableUiState.asStateFlow()

  /**
   * This stays null until the fetch succeeds.
   */
  private val mutableExtraAttributes = MutableStateFlow<List<ExtraAttribute>?>(null)
  val extraAttributes = mutableExtraAttributes.asStateFlow()

  /**
   * This stays null until the fetch succeeds, and while it is null `toggleAttribute` changes
   * nothing.
   */
  private val mutableSelectedAttributes = MutableStateFlow<List<ExtraAttribute>?>(null)
  val selectedAttributes = mutableSelectedAttributes.asStateFlow()

  /**
   * The fetch and both logs start at construction, so the screen-view events fire once per view
   * model.
   */
  init {
    getPaintedDamagedParts(postAuctionTransactionData?.request?.preValuationId)
    sendEdrLog(SellAutoBidAction.Viewed)
    analyticsHelper.sendScreenView(
      analyticsScreenName = "Otobid Ek Donanım",
    )
  }

  /**
   * This builds an event model with the transaction's track and pre-valuation ids, defaults the
   * page to the additional-equipment page, and collects the use case flow in `viewModelScope`,
   * returning the `Job` from `launchIn`.
   */
  fun sendEdrLog(
    action: SellAutoBidAction,
    page: SellAutoBidPage = SellAutoBidPage.AdditionalEquipmentPage,
    errorCode: String? = null,
    errorMessage: String? = null,
  ) =
    LondonSellAutoBidEdrModel(
      page = page,
      action = action,
      trackId = postAuctionTransactionData?.trackId,
      preValuationId = postAuctionTransactionData?.preValuationId,
      errorCode = errorCode,
      errorMessage = errorMessage,
    ).let {
      sendEdrLogUseCase(
        SendEdrLogUseCase.Params(
          url = "london/otobid-edr/sell-otobid",
          body = it,
        ),
      )
    }.launchIn(viewModelScope)

  //region request
  private fun getPaintedDamagedParts(preValuationId: String?) {
    // Only loading, success and `ApiException` errors that carry a body are handled here, and any
    // other failure sends no log from this method.
    getExtraAttributesPartsUseCase(
      params = GetExtraAttributesPartsUseCase.Params(preValuationId),
    ).onLoading {
      mutableUiState.value = Loading
    }.onSuccess {
      mutableUiState.value = Success(it)
      mutableExtraAttributes.value = it.extraAttributes
      // A null `selected` counts as unselected, so for A(true), B(null) and C(false) the selection
      // is [A].
      mutableSelectedAttributes.value = it.extraAttributes?.filter { it.selected == true }?.toList()
    }.onError {
      (it as? SahiException.ApiException)?.error?.also { error ->
        sendErrorEdr(error)
      }
    }.withErrorHandler(this)
      .launchIn(viewModelScope)
  }

  /**
   * An error is logged as a `Viewed` action on the warning page, along with the server's code and
   * client message.
   */
  private fun sendErrorEdr(error: SahiResponseError) = SellAutoBidAction.Viewed
    .let {
      sendEdrLog(
        action = it,
        page = SellAutoBidPage.WarningPage,
        errorCode = error.code,
        errorMessage = error.clientMessage,
      )
    }
  //endregion

  // Marks each attribute as selected when it is in the current selection.
  fun updateAttributeSelection() {
    // The list copy still holds the same attribute objects, so their `selected` flags are changed
    // in place. With a null selection, `null == true` is false and every attribute is cleared. For
    // attributes [A, B, C] and selection [C], A and B become false and C becomes true.
    val newList = mutableExtraAttributes.value?.toMutableList()
    newList?.forEach { attr ->
      attr.selected = mutableSelectedAttributes.value?.contains(attr) == true
    }
    mutableExtraAttributes.value = newList
  }

  fun toggleAttribute(
    attribute: ExtraAttribute,
    checked: Boolean,
  ) {
    // When the selection is null the copy is also null and nothing changes. Checking an attribute
    // that is already present appends a second entry, and unchecking removes only the first equal
    // entry. For example, [A] with (B, true) becomes [A, B], and then (A, false) leaves [B].
    val newList = mutableSelectedAttributes.value?.toMutableList()
    newList?.also {
      if (checked) {
        it.add(attribute)
      } else {
        it.remove(attribute)
      }
    }
    mutableSelectedAttributes.value = newList
  }

  fun updateVehicleValuation(
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
  ) {
    // This must run before the request is built so that `extraAttributes.value` carries the
    // current flags.
    updateAttributeSelection()

    // The request records the step name and the whole attribute list, not only the selected ones.
    val request = postAuctionTransactionData?.request?.copy(
      step = "VehicleExtraAttributes",
      vehicleExtraAttributes = extraAttributes.value,
    )
    // No loading state is set here, so `uiState` keeps its last value while the request runs.
    vehicleValuationListUseCase(
      VehicleValuationListUseCase.Params(request),
    ).onSuccess {
      // Success

      SellAutoBidAction.ContinueButtonClicked.let {
        // The continue event is logged only after the server accepts the step.
        sendEdrLog(it)
      }

      // The callback gets null when no transaction exists; otherwise it gets a copy carrying the
      // response values and the next step names, each null when `stepInfo` is absent.
      postAuctionTransactionData?.copy(
        request = request,
        ownerPhoneNumber = it.ownerPhoneNumber,
        preValuationValue = it.preValuationValue,
        vehicleInformation = it.vehicleShortDescriptionWithKM,
        nextStep = it.stepInfo?.nextStep?.name,
        nextSubStep = it.stepInfo?.nextSubStep?.name,
      ).let(onNavigateToNextStep)
    }.onError {
      (it as? SahiException.ApiException)?.error?.also { error ->
        sendErrorEdr(error)
      }
    }.withErrorHandler(this)
      .launchIn(viewModelScope)
  }
}
//endregion
