/*
 * Backs a vehicle-details form step: on creation it fetches the vehicle valuation and the
 * supplementary info together and publishes them as one UI state, and it holds the state of three
 * fields (free text, a selectable option, a kilometre value), each with its error flag and
 * message. The validators fill those flags from the field values and the limits in a
 * JatoVehicleInput. submitSupplementaryInfo turns the current fields and the loaded vehicle id
 * into one request, sends it, logs the click and hands an updated copy of the navigation data to
 * the caller. Every request and log reads its preValuationId and trackId from postAuctionData.
 */
package com.jalvera.london.ui.otobid.basicinfo

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.core.extensions.ifSuccess
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.otobid.request.SelectionContent
import com.jalvera.london.data.remote.model.otobid.request.SelectionRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRequest
import com.jalvera.london.data.remote.model.otobid.response.JatoVehicleInput
import com.jalvera.london.data.remote.model.otobid.response.JatoVehicleOption
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.GetVehicleValuationListUseCase
import com.jalvera.london.domain.usecase.otobid.SupplementaryInfoUseCase
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase
import com.jalvera.london.ui.data.OtoBidVehicleATSFlagsData
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.basicinfo.navigation.BasicInfoArg
import com.jalvera.london.ui.util.formatIntTr
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class BasicInfoViewModel @Inject constructor(
  private val sendEdrLogUseCase: SendEdrLogUseCase,
  private val getVehicleValuationListUseCase: GetVehicleValuationListUseCase,
  private val vehicleValuationListUseCase: VehicleValuationListUseCase,
  private val supplementaryInfoUseCase: SupplementaryInfoUseCase,
  savedState: SavedStateHandle,
) : SahiViewModel(savedState) {

  /**
   * Read once from the saved-state key "params"; when that argument is absent this is null, and
   * every request and log then carries null ids.
   */
  val postAuctionData = savedStateHandle.get<BasicInfoArg>("params")?.postAuctionTransaction
  /**
   * Starts at Init and, in this class, is only moved to Success by loadVehicleValuation; failures
   * leave it unchanged.
   */
  private val valuationState = MutableStateFlow<BasicInfoUiState>(Init)
  val valuationFlow = valuationState.asStateFlow()

  val textInput = MutableStateFlow(TextFieldValue())
  val hasTextError = MutableStateFlow(false)
  val textErrorMessage = MutableStateFlow("")

  val selectedOption = MutableStateFlow<JatoVehicleOption?>(null)
  val optionMissing = MutableStateFlow(false)
  val optionErrorMessage = MutableStateFlow("")

  /**
   * The kilometre field is pre-filled with preSelectedKm, or empty when there is none.
   */
  val kmInput = MutableStateFlow(TextFieldValue(postAuctionData?.preSelectedKm.orEmpty()))
  val kmHasError = MutableStateFlow(false)
  val kmErrorMessage = MutableStateFlow("")

  init {
    loadVehicleValuation()
  }

  /**
   * An API error is recorded as a view of the warning page, carrying the error's code and client
   * message.
   */
  private fun showWarningForError(error: SahiResponseError) = sendEdrLog(
    action = SellAutoBidAction.Viewed, page = SellAutoBidPage.WarningPage,
    errorCode = error.code, errorMessage = error.clientMessage
  )

  /**
   * Each call starts its own collection in viewModelScope, so the send is cancelled if the
   * ViewModel is cleared. The page defaults to the vehicle info page.
   */
  fun sendEdrLog(
    action: SellAutoBidAction,
    page: SellAutoBidPage = SellAutoBidPage.VehicleInfoPage,
    errorCode: String? = null,
    errorMessage: String? = null
  ) = LondonSellAutoBidEdrModel(
    page = page,
    action = action,
    trackId = postAuctionData?.trackId,
    preValuationId = postAuctionData?.preValuationId,
    errorCode = errorCode,
    errorMessage = errorMessage
  ).let {
    sendEdrLogUseCase(
      SendEdrLogUseCase.Params(
        url = "london/otobid-edr/sell-otobid",
        body = it
      )
    )
  }.launchIn(viewModelScope)


  /**
   * combine emits only after both flows have produced a value, and again whenever either produces
   * a new one. It runs from init and stays public, so it can be called again.
   */
  fun loadVehicleValuation() {
    combine(
      getVehicleValuationListUseCase(
        GetVehicleValuationListUseCase.Params(
          preValuationId = postAuctionData?.preValuationId
        )
      ),
      supplementaryInfoUseCase(
        SupplementaryInfoUseCase.Params(
          preValuationId = postAuctionData?.preValuationId
        )
      )
    ) { postAuctionInfoResult, supplementaryInfoResult ->
      // The state turns to success only when both requests have succeeded.
      postAuctionInfoResult.ifSuccess { vehicleValuationResponse ->
        supplementaryInfoResult.ifSuccess { supplementaryInfoResponse ->
          valuationState.value = Success(vehicleValuationResponse, supplementaryInfoResponse)
        }
      }
      // The first failure of the two calls is handed on to the error handling below.
      listOf(postAuctionInfoResult, supplementaryInfoResult)
        .firstOrNull { it is ResultWrapper.Error } ?: postAuctionInfoResult
    }.onError {
      ((it as? SahiException.ApiException)?.error)?.let { sahiResponseError ->
        showWarningForError(sahiResponseError)
      }
    }.withErrorHandler(this).launchIn(viewModelScope)
  }

  fun submitSupplementaryInfo(
    onNavigateToPaintedChanged: (PostAuctionTransactionData?) -> Unit
  ) {
    val preValuationId = postAuctionData?.preValuationId
    // Stays null unless the state is already Success.
    val jatoVehicleId = (valuationFlow.value as? Success)?.jatoVehicleResponse?.id
    // Whitespace is stripped before sending, so "AB 12" is sent as "AB12", the same form that
    // validateTextInput checks.
    val additionalValue = textInput.value.text.filterNot { it.isWhitespace() }
    val annualKmValue = selectedOption.value?.id
    // Only digits are kept, so a grouped entry such as "120.000" is sent as "120000".
    val preSelectedKm = kmInput.value.text.filter { it.isDigit() }

    // The kilometre digits go to km, the selected option's id goes to color, and the stripped text
    // goes to plate.
    val selectionContent = SelectionContent(
      km = preSelectedKm,
      color = annualKmValue,
      plate = additionalValue,
    )

    val request = VehicleValuationRequest(
      preValuationId = preValuationId,
      step = "VEHICLE_SUPPLEMENTARY_INFO",
      subStep = null,
      selection = SelectionRequest(
        id = jatoVehicleId,
        content = selectionContent
      )
    )
    // Only on success are the continue click logged and the callback called. The callback receives
    // postAuctionData carrying the new flags and the exact request, or null when postAuctionData
    // is null.
    vehicleValuationListUseCase(
      VehicleValuationListUseCase.Params(request)
    ).onSuccess { response: VehicleValuationCreateResponse ->
      val atsFlagsData = OtoBidVehicleATSFlagsData(
        isNewColors = response.flags?.isNewColors
      )
      sendEdrLog(SellAutoBidAction.ContinueButtonClicked)
      onNavigateToPaintedChanged(
        postAuctionData?.copy(
          flags = atsFlagsData,
          request = request,
        )
      )
    }.onError {
      ((it as? SahiException.ApiException)?.error)?.let { sahiResponseError ->
        showWarningForError(sahiResponseError)
      }
    }.withErrorHandler(this).launchIn(viewModelScope)
  }

  /**
   * The message is always set, and only optionMissing decides whether it shows.
   */
  fun validateOptionSelection(context: Context) {
    optionErrorMessage.value = context.getString(R.string.s1)
    optionMissing.value = selectedOption.value == null
  }

  /**
   * Returns true when the value is invalid. With a null input it returns false and leaves the
   * error state untouched.
   */
  fun validateKmInput(context: Context, input: JatoVehicleInput?): Boolean {
    input?.let {
      // The raw text is parsed, so any non-digit character, such as a grouping dot, makes it null
      // and gives the first message.
      val value = kmInput.value.text.toLongOrNull()
      val errorMessage = when {
        value == null -> {
          context.getString(R.string.t1)
        }

        // A missing max compares against Int.MAX_VALUE. With max 500000, an entry of 600000 gets
        // the max message.
        value > (it.max ?: Int.MAX_VALUE) -> {
          context.getString(R.string.u1, it.max?.formatIntTr())
        }

        // The lower bound is exclusive: with min 0, an entry of 0 is rejected.
        value <= (it.min ?: Int.MIN_VALUE) -> {
          context.getString(R.string.v1, it.min?.formatIntTr())
        }

        else -> null
      }
      // The message, flag and return value all come from the same result, so the UI and the caller
      // agree.
      kmErrorMessage.value = errorMessage.orEmpty()
      kmHasError.value = !errorMessage.isNullOrBlank()
      return !errorMessage.isNullOrBlank()
    }
    return false
  }

  fun validateTextInput(context: Context, input: JatoVehicleInput?): Boolean {
    input?.let {
      val value = textInput.value.text.filterNot { it.isWhitespace() }
      // Slashes are removed so a pattern like "/^[A-Z]+$/" becomes "^[A-Z]+$". matches needs the
      // whole string to match. A null regex leaves pattern null, and then the format check never
      // fires.
      val pattern = it.regex?.replace("/", "")?.toRegex()
      val errorMessage = when {
        value.isEmpty() -> {
          context.getString(R.string.w1)
        }

        // Comparing with false means a null pattern skips this branch instead of failing it.
        pattern?.matches(value) == false -> {
          context.getString(R.string.x1)
        }

        else -> null
      }
      textErrorMessage.value = errorMessage.orEmpty()
      hasTextError.value = !errorMessage.isNullOrBlank()
      return !errorMessage.isNullOrBlank()
    }
    return false
  }
}
