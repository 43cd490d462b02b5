/*
 * Drives the saved-cards screen state. Creation marks the state as success with the session user
 * id, logs a view event and starts a LIST_CARDS form check. checkMasterpass stores the mapped
 * check result and then chains to loadCardList or deleteSelectedCard, which read the token and
 * reference number back from that stored result, so a successful check must come first. Every
 * state change goes through updateValue, which requires the state to already be Success. The track
 * methods only fire funnel events in viewModelScope and never touch state.
 */
package com.jalvera.feature.masterpass.registeredcards

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.R as CommonFeatureR
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.MasterpassCardItemDomainModel
import com.jalvera.domain.masterpass.model.MasterpassEDRAction
import com.jalvera.domain.masterpass.model.MasterpassEDRPage
import com.jalvera.domain.masterpass.usecase.masterpass.DeleteMasterpassCardUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.GetMasterpassCardList
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase
import com.jalvera.feature.masterpass.R as FeatureMasterPassR
import com.jalvera.feature.masterpass.addnewcard.GenericBottomSheetDialogData
import com.jalvera.feature.masterpass.mapper.CheckMasterpassUIMapper
import com.jalvera.feature.masterpass.registeredcards.navigation.RegisteredCardArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

/**
 * Hilt supplies the saved state, the session, the Application (used only for string resources) and
 * the Masterpass use cases.
 */
@HiltViewModel
class RegisteredCardsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sahiSession: SahiSession,
    private val apiApplication: Application,
    private val formDataUseCase: FormDataUseCase,
    private val getMasterPassCardList: GetMasterpassCardList,
    private val deleteMasterpassCardUseCase: DeleteMasterpassCardUseCase,
    private val masterpassFunnelEDRUseCase: MasterpassFunnelEDRUseCase

) : SahiViewModel(savedStateHandle) {

    // The navigation argument is passed as a JSON string under the "arg" key.
    val registeredCardArg: RegisteredCardArg? =
        savedStateHandle.get<String>("arg")?.let {
            // Parses with a lenient Json that ignores unknown keys. With no "arg" entry the result
            // is null, so path and uniqueTrackId become null in every request and event below.
            RegisteredCardArgNavType(
                true,
                Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    prettyPrint = false
                }
            ).parseValue(it)
        } as RegisteredCardArg?
    private val _state = MutableStateFlow<RegisteredCardsUiState>(RegisteredCardsUiState.Init)
    /**
     * deleteSelectedCard and loadCardList read current values back through this flow; it always
     * reflects _state.
     */
    var uiState: StateFlow<RegisteredCardsUiState> = _state.asStateFlow()
        private set

    init {
        // This must run before any updateValue call: that helper casts to Success and would throw
        // on Init. userId is null when there is no session or no user.
        _state.value = RegisteredCardsUiState.Success(
            userId = sahiSession.sessionFlow.value?.user?.id
        )
        // launchIn collects the event flow in viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        masterpassFunnelEDRUseCase(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = registeredCardArg?.uniqueTrackId,
                page = MasterpassEDRPage.MySavedCardsPage,
                action = MasterpassEDRAction.SavedCardsView
            )
        ).launchIn(viewModelScope)

        // Starts the chain: check, then loadCardList when the check succeeds.
        checkMasterpass(FormType.LIST_CARDS)
    }

    fun showBottomSheet(
        title: String? = null,
        description: String? = null,
        positiveButtonText: String? = null,
        registeredBottomSheetType: RegisteredBottomSheetType
    ) {

        // Clears loading and records which sheet to show with its texts. The error paths below
        // pass the generic error title and button strings.
        _state.updateValue {
            copy(
                isLoading = false,
                registeredBottomSheetType = registeredBottomSheetType,
                genericBottomSheetDialogData = GenericBottomSheetDialogData(

                    title = title,
                    description = description,
                    primaryButtonText = positiveButtonText
                )

            )
        }

    }

    fun setDialogVisibility(isVisible: Boolean) {
        _state.updateValue {
            // One flag drives both the toast and the navigation to the unlinked state, so they
            // can't be set apart here.
            copy(isLoading = false, toastMessageVisibility = isVisible, navigateToUnlinkedState = isVisible)
        }
    }

    fun selectCard(selectedCard: MasterpassCardItemDomainModel) {
        // Must be called before checkMasterpass(FormType.DELETE_CARD), because deleteSelectedCard
        // takes the card name from the selectedCard stored here.
        _state.updateValue { copy(isLoading = false, selectedCard = selectedCard) }
    }

    fun setRefreshing(refreshing: Boolean) {
        _state.updateValue {
            // Changes only the refreshing flag and leaves isLoading as it is.
            copy(refreshing = refreshing)
        }

    }


    /**
     * Logs the add-new-card click on the saved-cards page, tagged with the argument's track id.
     */
    fun trackAddNewCardClick(){
        masterpassFunnelEDRUseCase(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = registeredCardArg?.uniqueTrackId,
                page = MasterpassEDRPage.MySavedCardsPage,
                action = MasterpassEDRAction.AddNewCardClick
            )
        ).launchIn(viewModelScope)

    }
    fun checkMasterpass(formType: FormType) {
        // Loading turns on before the request. It is turned off later by loadCardList's outcomes
        // or by showBottomSheet.
        _state.updateValue { copy(isLoading = true) }
        // A missing path or user id is sent as an empty string because of orEmpty.
        formDataUseCase(
            FormDataUseCase.Params(
                path = registeredCardArg?.path.orEmpty(),
                userId = (sahiSession.sessionFlow.value?.user?.id).orEmpty(),
                formType = formType.name
            )
        )
            .withErrorHandler(this)
            .onSuccess { result ->
                _state.updateValue {
                    copy(
                        checkMasterPass = result?.let {
                            // A null result stores a null checkMasterPass. loadCardList then
                            // returns without making a request.
                            with(CheckMasterpassUIMapper) { it.toUiModel() }
                        }
                    )
                }
                // Only LIST_CARDS and DELETE_CARD continue to a follow-up call; any other form
                // type just stores the check result.
                when (formType) {
                    FormType.LIST_CARDS -> loadCardList()
                    FormType.DELETE_CARD -> deleteSelectedCard()
                    else -> Unit
                }
            }
    }

    /**
     * Logs the confirm click inside the delete popup, so the page is DeleteCardPopup, not
     * MySavedCardsPage.
     */
    fun trackDeleteThisCardClick(){
        masterpassFunnelEDRUseCase(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = registeredCardArg?.uniqueTrackId,
                page = MasterpassEDRPage.DeleteCardPopup,
                action = MasterpassEDRAction.DeleteThisCardClick
            )
        ).launchIn(viewModelScope)

    }

    /**
     * Logs the cancel click inside the same delete popup.
     */
    fun trackDeleteCancelClick(){
        masterpassFunnelEDRUseCase(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = registeredCardArg?.uniqueTrackId,
                page = MasterpassEDRPage.DeleteCardPopup,
                action = MasterpassEDRAction.CancelClick
            )
        ).launchIn(viewModelScope)
    }
    /**
     * Logs the delete tap on a card in the saved-cards list, before the popup opens.
     */
    fun trackDeleteCardClick(){
        masterpassFunnelEDRUseCase(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = registeredCardArg?.uniqueTrackId,
                page = MasterpassEDRPage.MySavedCardsPage,
                action = MasterpassEDRAction.DeleteCardClick
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Logs that the delete popup was shown; it is recorded under MySavedCardsPage.
     */
    fun trackDeleteCardPopupView(){
        masterpassFunnelEDRUseCase(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = registeredCardArg?.uniqueTrackId,
                page = MasterpassEDRPage.MySavedCardsPage,
                action = MasterpassEDRAction.DeleteCardPopupView
            )
        ).launchIn(viewModelScope)

    }

    /**
     * Reached only through checkMasterpass(FormType.DELETE_CARD), so checkMasterPass already holds
     * the fresh check result.
     */
    private fun deleteSelectedCard() {
        _state.updateValue { copy(isLoading = true) }
        val currentState = uiState.value
        if (currentState is RegisteredCardsUiState.Success) {
            val selectedCard = currentState.selectedCard
            val checkMasterPass = currentState.checkMasterPass
            // refreshing is set here and cleared only by setRefreshing, so the screen must reset
            // it.
            _state.updateValue {
                copy(
                    isLoading = true,
                    refreshing = true
                )
            }
            // Arguments are the token, the selected card's name and the reference number as text,
            // in that order. Any of them may be null when no card was selected or the check
            // returned no data.
            deleteMasterpassCardUseCase(
                DeleteMasterpassCardUseCase.Params(
                    checkMasterPass?.masterpassToken,
                    selectedCard?.name,
                    checkMasterPass?.referenceNo?.toString()
                )
            )
                .withErrorHandler(this)
                .onSuccess { result ->
                    when (result) {
                        is GenericMasterpassResultDomainModel.Success -> {
                            // On success a new LIST_CARDS check runs, so the list reload uses the
                            // token and reference number from a fresh check and not from the
                            // delete flow.
                            checkMasterpass(FormType.LIST_CARDS)
                        }

                        is GenericMasterpassResultDomainModel.MPServiceErrorDomainModel -> {

                            // Service errors show the service's own responseDesc as the sheet
                            // text.
                            showBottomSheet(
                                title = apiApplication.getString(CommonFeatureR.string.generic_error_title),
                                description = result.responseDesc.toString(),
                                positiveButtonText = apiApplication.getString(CommonFeatureR.string.generic_error_button),
                                registeredBottomSheetType = RegisteredBottomSheetType.GENERIC
                            )

                        }

                        is GenericMasterpassResultDomainModel.MPInternalErrorDomainModel -> {
                            // Internal errors put the code before the localized message. For
                            // example, errorCode 42 gives "42 : " followed by the
                            // masterpass_internal_error_message text.
                            showBottomSheet(
                                title = apiApplication.getString(CommonFeatureR.string.generic_error_title),
                                description = "${result.errorCode} : ${
                                    apiApplication.getString(
                                        FeatureMasterPassR.string.masterpass_internal_error_message
                                    )
                                }",
                                positiveButtonText = apiApplication.getString(CommonFeatureR.string.generic_error_button),
                                registeredBottomSheetType = RegisteredBottomSheetType.GENERIC

                            )
                        }

                        is GenericMasterpassResultDomainModel.MPVerifyUserDomainModel -> {

                        }
                    }

                }
        }

    }

    /**
     * Runs only when the state is Success and a check result is stored; otherwise nothing happens
     * and isLoading stays as it was.
     */
    private fun loadCardList() {
        (uiState.value as? RegisteredCardsUiState.Success)?.checkMasterPass?.let {
            getMasterPassCardList(
                GetMasterpassCardList.Params(
                    masterpassToken = it.masterpassToken,
                    referenceNo = it.referenceNo?.toString()
                )
            )
                .withErrorHandler(this)
                .onSuccess { result ->
                    when (result) {
                        is GenericMasterpassResultDomainModel.Success -> {
                            // A null or empty list counts as size 0 and sends the user to the
                            // unlinked state. For a list of 3 entries the list is stored after
                            // filterIsInstance, which drops entries that aren't
                            // MasterpassCardItemDomainModel, so the stored list can be shorter
                            // than the count checked here.
                            if ((result.data.cardList?.size ?: 0) > 0) {
                                _state.updateValue {
                                    copy(
                                        isLoading = false,
                                        cardList = result.data.cardList?.filterIsInstance<MasterpassCardItemDomainModel>()
                                    )
                                }
                            } else {
                                _state.updateValue {
                                    copy(
                                        isLoading = false,
                                        navigateToUnlinkedState = true
                                    )
                                }
                            }
                        }

                        is GenericMasterpassResultDomainModel.MPServiceErrorDomainModel -> {
                            // responseCode is compared as text. "1078" shows the toast without
                            // navigating, "1051" navigates to the unlinked state, and any other
                            // code shows the generic error sheet with the service text.
                            when (result.responseCode) {
                                "1078" -> {
                                    _state.updateValue {
                                        copy(
                                            isLoading = false,
                                            toastMessageVisibility = true,
                                        )
                                    }
                                }

                                "1051" -> {
                                    _state.updateValue {
                                        copy(
                                            isLoading = false,
                                            navigateToUnlinkedState = true
                                        )
                                    }
                                }

                                else -> {
                                    showBottomSheet(
                                        title = apiApplication.getString(CommonFeatureR.string.generic_error_title),
                                        description = result.responseDesc.toString(),
                                        positiveButtonText = apiApplication.getString(
                                            CommonFeatureR.string.generic_error_button
                                        ),
                                        registeredBottomSheetType = RegisteredBottomSheetType.GENERIC
                                    )
                                }
                            }
                        }

                        is GenericMasterpassResultDomainModel.MPInternalErrorDomainModel -> {
                            // Same "code : message" format as the internal error branch in
                            // deleteSelectedCard.
                            showBottomSheet(
                                title = apiApplication.getString(CommonFeatureR.string.generic_error_title),
                                description = "${result.errorCode} : ${
                                    apiApplication.getString(
                                        FeatureMasterPassR.string.masterpass_internal_error_message
                                    )
                                }",
                                positiveButtonText = apiApplication.getString(CommonFeatureR.string.generic_error_button),
                                registeredBottomSheetType = RegisteredBottomSheetType.GENERIC
                            )
                        }

                        else -> Unit
                    }
                }
        }
    }

    companion object
}

// Replaces the current state, which is expected to be a success state, with the result of [transform].
private inline fun MutableStateFlow<RegisteredCardsUiState>.updateValue(
    transform: RegisteredCardsUiState.Success.() -> RegisteredCardsUiState
) {
    // update repeats the transform if another thread changes the value first, so transforms must
    // have no side effects. If the state is still Init, the cast throws.
    update { (it as RegisteredCardsUiState.Success).transform() }
}
