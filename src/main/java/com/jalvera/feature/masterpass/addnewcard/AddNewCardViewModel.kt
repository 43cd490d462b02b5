/*
 * Runs an add-card form whose card number and CVV come from MasterPass secure input fields. All
 * form state lives in one AddNewCardUiState flow, and the form-editing methods rewrite it through
 * copy. On creation it seeds a Success state from the current session and loads agreements.
 * submitCard picks which caller-supplied validation error to show; when there is none it calls
 * checkMasterPass, which fetches form data (token and reference number) and passes it to
 * registerCard. registerCard maps the result to an error sheet, a verification step or a stored
 * result, while funnel events are sent with the navigation argument's track id.
 */
package com.jalvera.feature.masterpass.addnewcard

import android.app.Application
import android.util.Log
import android.widget.CompoundButton
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.composableNavType
import com.jalvera.model.edr.funnel.classified.payment.MasterPassCarsStatus
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.MasterpassEDRAction
import com.jalvera.domain.masterpass.model.MasterpassEDRPage
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.GetAgreementUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.GetCardTypeUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.RegisterCardUseCase
import com.jalvera.feature.masterpass.R
import com.jalvera.feature.masterpass.addnewcard.navigation.AddNewCardArg
import com.jalvera.feature.masterpass.mapper.GetAgreementUIMapper
import com.jalvera.feature.masterpass.model.MasterpassEdittextData
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.feature.masterpass.model.VerifyUserUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import com.jalvera.common.feature.R as CommonR

/**
 * The session supplies the user id, and the Application resolves error strings where no view
 * context is at hand. Each use case returns a flow that is launched in viewModelScope, so
 * collection stops when the view model is cleared.
 */
@HiltViewModel
class AddNewCardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sahiSession: SahiSession,
    private val apiApplication: Application,
    private val cardTypeUseCase: GetCardTypeUseCase,
    private val registerCardUseCase: RegisterCardUseCase,
    private val formDataUseCase: FormDataUseCase,
    private val getAgreementUseCase: GetAgreementUseCase,
    private val masterpassFunnelEDRUseCase: MasterpassFunnelEDRUseCase
) : SahiViewModel(savedStateHandle) {

    // Navigation argument is passed as serialized JSON under the "arg" key
    val navArg: AddNewCardArg? = savedStateHandle.get<String>("arg")?.let {
        // parseValue decodes the JSON string. If the key is absent, navArg is null, which leads to
        // an empty path in checkMasterPass and null track ids in funnel events.
        composableNavType<AddNewCardArg>().parseValue(it)
    }

    /**
     * Init lasts only until the init block replaces it with Success. Every updater below casts to
     * Success, so any call made while the state is still Init would throw ClassCastException.
     */
    private val mutableUiState = MutableStateFlow<AddNewCardUiState>(AddNewCardUiState.Init)
    /**
     * The setter is private, so callers can observe the flow but cannot swap it for another one.
     */
    var uiState: StateFlow<AddNewCardUiState> = mutableUiState.asStateFlow()
        private set

    fun trackContinueClick() {
        // This is a one-shot event for the continue tap on the card info form popup. The returned
        // flow is launched only for its side effect and nothing is read from it.
        masterpassFunnelEDRUseCase.execute(
            params = MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = navArg?.uniqueTrackId,
                page = MasterpassEDRPage.CardInfoFormPopup,
                action = MasterpassEDRAction.ContinueClick,
                cardStatus = MasterPassCarsStatus.NEW_CARD
            )
        )
            .launchIn(viewModelScope)
    }

    fun setLoading(isChecked: Boolean?) {
        // Only agreement fields change here. A null isChecked counts as checked (true), and the
        // agreement error message is always cleared.
        mutableUiState.update {
            (it as AddNewCardUiState.Success).copy(
                isCheckedMasterpassAgreement = isChecked ?: true,
                isShowMasterpassAgreementErrorMessage = false
            )
        }
    }

    fun showBottomSheet(
        title: String? = null,
        description: String? = null,
        primaryButtonText: String? = null,
        isVisible: Boolean? = true
    ) {
        // isLoading is forced to false so a spinner started by loadAgreements does not stay under
        // the sheet. isVisible defaults to true, and an explicit null is passed through as null.
        mutableUiState.update {
            (it as AddNewCardUiState.Success).copy(
                isLoading = false,
                isVisibleBottomSheetError = isVisible,
                genericBottomSheetDialogData = GenericBottomSheetDialogData(
                    title = title,
                    description = description,
                    primaryButtonText = primaryButtonText
                )
            )
        }
    }

    /**
     * Replaces the bottom sheet dialog data; a null clears it, and the error sheet is hidden.
     */
    fun resetState(genericBottomSheetDialogData: GenericBottomSheetDialogData?) {
        // Unlike showBottomSheet, isLoading is left as it is.
        mutableUiState.update {
            (it as AddNewCardUiState.Success).copy(
                isVisibleBottomSheetError = genericBottomSheetDialogData != null,
                genericBottomSheetDialogData = genericBottomSheetDialogData
            )
        }
    }

    fun updateCardName(cardName: String, errorString: String?) {
        // isClearText follows the error. For example, ("Ali", "Required") stores the text, shows
        // the error and sets isClearText true, while ("Ali", null) sets it false. The field is
        // re-enabled on every call.
        mutableUiState.update {
            (it as AddNewCardUiState.Success).copy(
                cardNameEdittextData = it.cardNameEdittextData.copy(
                    text = cardName,
                    errorString = errorString,
                    edittextEnabled = true,
                    isClearText = errorString != null
                )
            )
        }
    }

    fun updateCardNumber(cardNumber: String?, errorString: String?) {
        // This works like updateCardName, except that the text may be null.
        mutableUiState.update {
            (it as AddNewCardUiState.Success).copy(
                cardNumberEdittextData = it.cardNumberEdittextData.copy(
                    text = cardNumber,
                    errorString = errorString,
                    edittextEnabled = true,
                    isClearText = errorString != null
                )
            )
        }
    }

    fun updateExpireMonth(selectedMonth: String) {
        // The option text is stored as given; it is converted to an Int only when submitCard
        // passes it on.
        mutableUiState.update {
            (it as AddNewCardUiState.Success).copy(
                selectedMonthOptionText = selectedMonth
            )
        }
    }

    fun updateExpireYear(selectedYear: String) {
        // The same as updateExpireMonth, applied to the year option text.
        mutableUiState.update {
            (it as AddNewCardUiState.Success).copy(
                selectedYearOptionText = selectedYear
            )
        }
    }

    fun setTermsChecked(isChecked: Boolean) {
        // isChecked is written into isVisibleSnackbarError and the snackbar message is cleared.
        // The agreement checkbox fields are not touched.
        mutableUiState.update {
            (it as AddNewCardUiState.Success).copy(
                isVisibleSnackbarError = isChecked,
                snackbarErrorMessage = null

            )
        }
    }

    /**
     * The caller computes every error; this method only decides which one to surface, and the
     * order of the when branches sets the priority. For example, with cardNumberError and
     * errorString null, isTermsChecked true and cvvError "Invalid CVV", the first branch is
     * skipped and a snackbar shows "Invalid CVV".
     */
    fun submitCard(
        cardNumberError: String?,
        expireMonthError: String?,
        expireYearError: String?,
        cvvError: String?,
        isTermsChecked: Boolean?,
        errorString: String?,
        cardNumberMEP: MasterPassEditText?,
        cvvMEP: MasterPassEditText?,
        cardName: String?,
        expireMonth: String?,
        expireYear: String?,
        termsCondition: CompoundButton
    ) {
        when {
            (cardNumberError != null || errorString != null) || isTermsChecked != true -> {
                // Both text fields are written together, so a null cardNumberError or errorString
                // clears that field's stale error. A null isTermsChecked is treated as unchecked
                // and shows the agreement error.
                mutableUiState.update {
                    (it as AddNewCardUiState.Success).copy(
                        cardNumberEdittextData = it.cardNumberEdittextData.copy(
                            errorString = cardNumberError,
                            edittextEnabled = true,
                            isClearText = false
                        ),
                        cardNameEdittextData = it.cardNameEdittextData.copy(
                            errorString = errorString,
                            edittextEnabled = true,
                            isClearText = false
                        ),
                        isCheckedMasterpassAgreement = isTermsChecked ?: false,
                        isShowMasterpassAgreementErrorMessage = isTermsChecked == null || isTermsChecked == false
                    )
                }
            }

            // Only the first non-null error is shown, checked in the order month, year, CVV.
            expireMonthError != null || expireYearError != null || cvvError != null -> {
                mutableUiState.update {
                    (it as AddNewCardUiState.Success).copy(
                        isVisibleSnackbarError = true,
                        snackbarErrorMessage = (expireMonthError ?: expireYearError ?: cvvError)
                    )
                }
            }

            else -> {
                // A null month or year becomes 0, while a non-numeric string makes toInt throw
                // NumberFormatException. For example, "07" becomes 7. The card holder name falls
                // back to the empty default of checkMasterPass.
                checkMasterPass(
                    FormType.REGISTER,
                    cardNumberMEP,
                    expireMonth?.toInt() ?: 0,
                    expireYear?.toInt() ?: 0,
                    cardName.orEmpty(),
                    termsCondition = termsCondition,
                    cvvMEP = cvvMEP
                )
            }
        }
    }

    fun clearCardName() {
        // This clears the name text and any pending verification, and also unchecks the agreement
        // and stops loading. The card number data is left unchanged.
        mutableUiState.update {
            (it as AddNewCardUiState.Success).copy(
                verifyUser = null,
                cardNameEdittextData = it.cardNameEdittextData.copy(
                    text = ""
                ),
                isLoading = false,
                isCheckedMasterpassAgreement = false
            )
        }
    }

    fun loadAgreements() {
        // Loading is set before the request starts. Success clears it directly, and failure clears
        // it through showBottomSheet.
        mutableUiState.update {
            (it as AddNewCardUiState.Success).copy(
                isLoading = true
            )
        }
        // A null result leaves agreement null. Otherwise the result is mapped through
        // GetAgreementUIMapper's toUiModel.
        getAgreementUseCase
            .invoke(params = BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { result ->
                mutableUiState.update {
                    (it as AddNewCardUiState.Success).copy(
                        isLoading = false,
                        agreement = result?.let({ with(GetAgreementUIMapper) { it.toUiModel() } })
                    )
                }
                // The == true check also proves navArg is non-null, so navArg can be used directly
                // below. The view event is logged against MySavedCardsPage only when the argument
                // asks for verification text.
                if (navArg?.isVisibleVerificationText == true) {
                    masterpassFunnelEDRUseCase.execute(
                        params = MasterpassFunnelEDRUseCase.Params(
                            uniqTrackId = navArg.uniqueTrackId,
                            page = MasterpassEDRPage.MySavedCardsPage,
                            action = MasterpassEDRAction.CardInfoFormPopupView,
                            cardStatus = MasterPassCarsStatus.NEW_CARD
                        )
                    )
                        .launchIn(viewModelScope)
                }
            }
            .onError {
                // The strings are resolved through the Application context because no view is
                // available in this flow.
                showBottomSheet(
                    title = apiApplication.getString(CommonR.string.error_title),
                    description = apiApplication.getString(R.string.masterpass_error_message),
                    primaryButtonText = apiApplication.getString(CommonR.string.error_button_text),
                )
            }.launchIn(viewModelScope)
    }

    fun fetchCardType(sixCardNumber: String) {
        // Only the success path updates state: a null result or a missing name stores an empty
        // string. Failures leave registeredCardName unchanged.
        cardTypeUseCase.invoke(GetCardTypeUseCase.Params(sixCardNumber))
            .onSuccess { result ->
                mutableUiState.update {
                    (it as AddNewCardUiState.Success).copy(
                        registeredCardName = result?.cardName.orEmpty()
                    )
                }
                Log.i("DEVTAG", "getCardType: ${result?.cardName}")
            }
            .launchIn(viewModelScope)
    }

    /**
     * This is reached only from checkMasterPass, after form data has supplied the token and
     * reference number, and only when both secure fields are non-null.
     */
    private fun registerCard(
        masterpassToken: String?,
        referenceNo: String?,
        cardNumberMEP: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String?,
        cardHolderName: String?,
        cvvMEP: MasterPassEditText,
        termsCondition: CompoundButton
    ) {
        // Each result subtype leads to a different UI outcome. Any subtype not listed in the when
        // block leaves state unchanged.
        registerCardUseCase.invoke(
            params = RegisterCardUseCase.Params(
                masterpassToken = masterpassToken,
                referenceNo = referenceNo,
                cardNumberMEP = cardNumberMEP,
                expireMonth = expireMonth,
                expireYear = expireYear,
                cardName = cardName,
                cardHolderName = cardHolderName,
                cvvMEP = cvvMEP,
                termsCondition = termsCondition
            )
        )
            .withErrorHandler(this)
            .onSuccess { registerResult ->
                when (registerResult) {
                    is GenericMasterpassResultDomainModel.MPInternalErrorDomainModel -> {
                        // The error code is placed before the generic message, giving a
                        // description of the form "<code> : <message>". Strings come from the card
                        // number field's context.
                        showBottomSheet(
                            title = cardNumberMEP.context.getString(CommonR.string.error_title),
                            description = "${registerResult.errorCode} : ${
                                cardNumberMEP.context.getString(
                                    R.string.masterpass_error_message
                                )
                            }",
                            primaryButtonText = cardNumberMEP.context.getString(CommonR.string.error_button_text)
                        )
                    }

                    is GenericMasterpassResultDomainModel.MPServiceErrorDomainModel -> {
                        // The service's own description is shown. If responseDesc is null,
                        // toString produces the text "null".
                        showBottomSheet(
                            title = cardNumberMEP.context.getString(CommonR.string.error_title),
                            description = registerResult.responseDesc.toString(),
                            primaryButtonText = cardNumberMEP.context.getString(CommonR.string.error_button_text)
                        )
                    }

                    is GenericMasterpassResultDomainModel.MPVerifyUserDomainModel -> {
                        // Verification is required, so the data is stored tagged as REGISTER for
                        // the UI to take the next step. clearCardName resets verifyUser to null.
                        mutableUiState.update {
                            (it as AddNewCardUiState.Success).copy(
                                isLoading = false,
                                verifyUser = VerifyUserUIModel(
                                    data = registerResult,
                                    type = VerifyType.REGISTER
                                )
                            )
                        }
                    }

                    is GenericMasterpassResultDomainModel.Success -> {
                        // The registration payload is stored for the UI to react to, and loading
                        // ends.
                        mutableUiState.update {
                            (it as AddNewCardUiState.Success).copy(
                                isLoading = false,
                                registerCardResult = registerResult.data
                            )
                        }
                    }

                    else -> {}
                }

            }
            .launchIn(viewModelScope)
    }

    private fun checkMasterPass(
        formType: FormType,
        cardNumberMEP: MasterPassEditText?,
        expireMonth: Int,
        expireYear: Int,
        cardName: String,
        cardHolderName: String = "",
        cvvMEP: MasterPassEditText?,
        termsCondition: CompoundButton
    ) {
        // The path is empty when navArg or its path is missing.
        val path = navArg?.path.orEmpty()
        // The user id is read from the session at call time and is empty when no user is logged
        // in.
        val userId = sahiSession.sessionFlow.value?.user?.id.orEmpty()
        formDataUseCase.invoke(FormDataUseCase.Params(path, userId, formType.name))
            .withErrorHandler(this)
            .onSuccess { formData ->
                when (formType) {
                    // Only REGISTER continues to registration. Any other form type finishes once
                    // the form data has been fetched.
                    FormType.REGISTER -> {
                        // If either secure field is null, the chain stops here without changing
                        // state.
                        if (cardNumberMEP != null && cvvMEP != null) {
                            registerCard(
                                masterpassToken = formData?.masterpassToken,
                                referenceNo = formData?.referenceNo?.toString(),
                                cardNumberMEP = cardNumberMEP,
                                expireMonth = expireMonth,
                                expireYear = expireYear,
                                cardName = cardName,
                                cardHolderName = cardHolderName,
                                cvvMEP = cvvMEP,
                                termsCondition = termsCondition
                            )
                        }
                    }

                    else -> {
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * init comes after the property declarations, so navArg and mutableUiState are already
     * initialized when it runs. Success is set before loadAgreements because loadAgreements casts
     * the state to Success immediately.
     */
    init {
        mutableUiState.value =
            AddNewCardUiState.Success(
                userId = sahiSession.sessionFlow.value?.user?.id,
                cardNumberEdittextData = MasterpassEdittextData()
            )
        loadAgreements()
    }
}
