/*
 * Drives the Masterpass screen: it fetches initial parameters, and when saved cards are enabled it
 * fetches check form data, pushes both to the Masterpass service, checks the account and maps the
 * reply to an account state. All results go into one MutableStateFlow. The init block sets it to
 * Success before any call, and every later update casts it back to Success. Requests run as flows
 * launched in viewModelScope, each behind withErrorHandler. The chain runs initialMasterPass, then
 * checkMasterPass, then initMasterPass, then checkMasterPassService, then masterPassControlState.
 * Every failure shown ends in the same generic error bottom sheet.
 */
package com.jalvera.feature.masterpass.masterpass

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.R as CommonR
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.generateUuid
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP
import com.jalvera.domain.masterpass.model.CheckMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.usecase.masterpass.CheckMasterpassServiceUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.InitialParametersUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassControlStateUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.SetInitialParametersMasterpasssServiceUsecase
import com.jalvera.feature.masterpass.R
import com.jalvera.feature.masterpass.addnewcard.GenericBottomSheetDialogData
import com.jalvera.feature.masterpass.mapper.CheckMasterpassUIMapper
import com.jalvera.feature.masterpass.mapper.InitialParametersUIMapper
import com.jalvera.feature.masterpass.masterpass.navigation.MasterpassArg
import com.jalvera.feature.masterpass.model.CheckMasterpassUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

@HiltViewModel
class MasterpassViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sahiSession: SahiSession,
    private val application: Application,
    private val initialParametersUseCase: InitialParametersUseCase,
    private val formDataUseCase: FormDataUseCase,
    private val setInitialParametersUseCase: SetInitialParametersMasterpasssServiceUsecase,
    private val checkMasterpassServiceUseCase: CheckMasterpassServiceUseCase,
    private val masterpassControlStateUseCase: MasterpassControlStateUseCase,
) : SahiViewModel(savedStateHandle) {

    /**
     * Decoded from the "arg" string in saved state with the same JSON settings the nav type uses.
     * It is null when the key is absent, and its path feeds checkMasterPass.
     */
    val masterpassArg: MasterpassArg? =
        savedStateHandle.get<String>("arg")?.let { encodedData ->
            MasterpassArgNavType(Json(builderAction = MasterpassArgJsonConfig)).parseValue(
                encodedData
            )
        } as MasterpassArg?
    val requestId = generateUuid()
    /**
     * Starts as Init but is replaced in init before any use case runs, which the Success casts
     * below depend on.
     */
    private val uiState = MutableStateFlow<MasterpassUiState>(MasterpassUiState.Init)
    var stateFlow: StateFlow<MasterpassUiState> = uiState.asStateFlow()
        private set

    init {
        // This is null when there is no session or user.
        val userId = sahiSession.sessionFlow.value?.user?.id
        uiState.value = MasterpassUiState.Success(userId = userId)
        // This must follow the Success assignment above, because initialMasterPass casts the state
        // at once.
        initialMasterPass()
    }


    /**
     * Clears loading and replaces the bottom sheet data and type. Any text left out becomes null
     * in the sheet.
     */
    fun updateBottomSheet(
        title: String? = null,
        description: String? = null,
        primaryButtonText: String? = null,
        bottomSheetType: MasterpassBottomSheetType = MasterpassBottomSheetType.GENERIC,
    ) {
        uiState.update {
            (it as MasterpassUiState.Success).copy(
                isLoading = false,
                genericBottomSheetDialogData = GenericBottomSheetDialogData(
                    title = title,
                    description = description,
                    primaryButtonText = primaryButtonText
                ),
                bottomSheetType = bottomSheetType,
            )
        }

    }

    //checkMasterPass
    fun checkMasterPass() {
        // A missing argument or session gives an empty string rather than skipping the request.
        val path = masterpassArg?.path.orEmpty()
        val userId = sahiSession.sessionFlow.value?.user?.id.orEmpty()
        formDataUseCase.invoke(
            FormDataUseCase.Params(
                path = path, userId = userId, formType = "CHECK_MASTERPASS"
            )
        ).withErrorHandler(this).onSuccess {
            // A null result stores null in checkMasterPass, and initMasterPass then skips the
            // msisdn step.
            uiState.update { currentState ->
                (currentState as MasterpassUiState.Success).copy(
                    isLoading = false,
                    checkMasterPass = with(CheckMasterpassUIMapper) { it?.toUiModel() }
                )
            }
            // Runs after the update, so initMasterPass sees the new checkMasterPass and can start
            // the msisdn/language call.
            initMasterPass()
        }.launchIn(viewModelScope)
    }

    //check master pass Services
    fun checkMasterPassService(checkMasterPass: CheckMasterpassUIModel?) {
        // Loading is shown here. It is cleared by the control state update, the error bottom sheet
        // or the service error branch.
        uiState.update {
            (it as MasterpassUiState.Success).copy(
                isLoading = true
            )
        }
        checkMasterpassServiceUseCase.invoke(
            CheckMasterpassServiceUseCase.Params(
                masterpassToken = (checkMasterPass?.masterpassToken),
                referenceNo = (checkMasterPass?.referenceNo.toString())
            )
        ).withErrorHandler(this).onSuccess {
            // Success goes on to the account status lookup. An internal error shows a sheet whose
            // text starts with the code, e.g. code 42 gives "42 : " followed by the message. A
            // service error sets AccountNotExist and shows no sheet.
            if (it is GenericMasterpassResultDomainModel.Success) {
                masterPassControlState(it)
            } else if (it is GenericMasterpassResultDomainModel.MPInternalErrorDomainModel) {
                updateBottomSheet(
                    title = application.getString(CommonR.string.generic_error_title),
                    description = it.errorCode + " : " + application.getString(R.string.masterpass_error_message),
                    primaryButtonText = application.getString(CommonR.string.generic_error_button_text),
                    bottomSheetType = MasterpassBottomSheetType.GENERIC,
                )
            } else if (it is GenericMasterpassResultDomainModel.MPServiceErrorDomainModel) {
                uiState.update { masterPassUiState ->
                    (masterPassUiState as MasterpassUiState.Success).copy(
                        isLoading = false, accountStateMP = AccountStateMP.AccountNotExist
                    )
                }
            }
        }.onError {
            // Network or use case failures show the same sheet without an error code.
            updateBottomSheet(
                title = application.getString(CommonR.string.generic_error_title),
                description = application.getString(R.string.masterpass_error_message),
                primaryButtonText = application.getString(CommonR.string.generic_error_button_text),
                bottomSheetType = MasterpassBottomSheetType.GENERIC,
            )
        }.launchIn(viewModelScope)
    }

    //masterPass Control State
    fun masterPassControlState(genericMasterpassResultDomainModel: GenericMasterpassResultDomainModel.Success<CheckMasterpassResultDomainModel>) {
        // Data is cast to the check result type, and a null accountStatus is sent as an empty
        // string.
        masterpassControlStateUseCase.invoke(
            MasterpassControlStateUseCase.Params(
                accountStatus = (genericMasterpassResultDomainModel.data as CheckMasterpassResultDomainModel).accountStatus.orEmpty()
            )
        ).withErrorHandler(this).onSuccess {
            // The use case result becomes the account state as is.
            uiState.update { currentState ->
                (currentState as MasterpassUiState.Success).copy(
                    isLoading = false,
                    accountStateMP = it
                )
            }
        }.launchIn(viewModelScope)
    }

    //initial MasterPass
    fun initialMasterPass() {
        // Loading stays on until the parameters arrive or the error sheet clears it.
        uiState.update {
            (it as MasterpassUiState.Success).copy(
                isLoading = true
            )
        }
        initialParametersUseCase.invoke(BaseUseCase.Params()).withErrorHandler(this).onSuccess { initialParameters ->
            uiState.update {
                (it as MasterpassUiState.Success).copy(
                    isLoading = false,
                    initialParameters = with(InitialParametersUIMapper) { initialParameters?.toUiModel() }
                )
            }
            // Null parameters or a null savedCardEnabled count as false, so no check is started.
            val isCheckMasterpass =
                with(InitialParametersUIMapper) { initialParameters?.toUiModel() }?.savedCardEnabled == true
            // When the flag is on, initMasterPass runs here with the state as it is now.
            // checkMasterPass calls it again once its form data succeeds. So the clientId/url call
            // can be sent twice.
            if (isCheckMasterpass && stateFlow.value is MasterpassUiState.Success) {
                checkMasterPass()
                initMasterPass()
            }
        }.onError {
            updateBottomSheet(
                title = application.getString(CommonR.string.generic_error_title),
                description = application.getString(R.string.masterpass_error_message),
                primaryButtonText = application.getString(CommonR.string.generic_error_button_text),
                bottomSheetType = MasterpassBottomSheetType.GENERIC,
            )
        }.launchIn(viewModelScope)
    }


    /**
     * Works from a snapshot of the state. The clientId/url call needs initialParameters, and the
     * msisdn/language call needs checkMasterPass. Either, both or neither may run, and they run
     * independently.
     */
    private fun initMasterPass() {
        (stateFlow.value as? MasterpassUiState.Success)?.let { uiState ->
            (uiState.initialParameters)?.let { toUiModel ->
                setInitialParametersUseCase.invoke(
                    SetInitialParametersMasterpasssServiceUsecase.Params(
                        clientID = (toUiModel.clientId.orEmpty()),
                        url = (toUiModel.url.orEmpty())
                    )
                ).withErrorHandler(this).launchIn(viewModelScope)
            }

            (uiState.checkMasterPass)?.let { checkMasterPassUIModel ->
                setInitialParametersUseCase.invoke(
                    SetInitialParametersMasterpasssServiceUsecase.Params(
                        msisdn = (checkMasterPassUIModel.msisdn),
                        language = (checkMasterPassUIModel.purchaseFormData?.checkformData?.formData?.sendSmsLanguage
                            ?: "tur")
                    )
                ).withErrorHandler(this).onSuccess {
                    // The service check starts only after the msisdn/language call succeeds. If
                    // the form data has no sendSmsLanguage, the language above falls back to
                    // "tur".
                    checkMasterPassService(checkMasterPassUIModel)
                }.launchIn(viewModelScope)
            }
        }
    }
}
