/*
 * Runs a screen that asks the user whether to link a card. It keeps the UI state in a StateFlow,
 * sends funnel tracking events, and on confirmation fetches form data, maps it, and then calls the
 * link use case. The link result either opens an error bottom sheet or stores a verify-user model
 * for the UI. `init` replaces the Init state with Success, and every later update casts the
 * current state to Success, so nothing may set any other state type.
 */
package com.jalvera.feature.masterpass.unlinkedaccount

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.R
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.MasterpassEDRAction
import com.jalvera.domain.masterpass.model.MasterpassEDRPage
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.LinkCardToClientUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase
import com.jalvera.feature.masterpass.R as MasterpassR
import com.jalvera.feature.masterpass.addnewcard.GenericBottomSheetDialogData
import com.jalvera.feature.masterpass.mapper.CheckMasterpassUIMapper
import com.jalvera.feature.masterpass.model.CheckMasterpassUIModel
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.feature.masterpass.model.VerifyUserUIModel
import com.jalvera.feature.masterpass.unlinkedaccount.navigation.UnlinkedAccountArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Session, Application and the three use cases come from Hilt. The Application is used only to
 * resolve string resources for the bottom sheet texts.
 */
@HiltViewModel
class UnlinkedAccountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val masterpassFunnelEDRUseCase: MasterpassFunnelEDRUseCase,
    private val sahiSession: SahiSession,
    private val apiApplication: Application,
    private val formDataUseCase: FormDataUseCase,
    private val linkCardToClientUseCase: LinkCardToClientUseCase,
) : SahiViewModel(savedStateHandle) {

    /**
     * May be null; every use below reads uniqueTrackId or path through a safe call.
     */
    val navArg = savedStateHandle.getArg<UnlinkedAccountArg>()

    /**
     * Init holds only until `init` runs. It is replaced before any public method can be called.
     */
    private val mutableState: MutableStateFlow<UnlinkedAccountUiState> =
        MutableStateFlow(UnlinkedAccountUiState.Init)

    /**
     * The private setter stops outside code from swapping this flow for another. Observers see
     * every update made to `mutableState`.
     */
    var state: StateFlow<UnlinkedAccountUiState> = mutableState.asStateFlow()
        private set

    init {
        // The user id is read once from the current session value. It is null when the session has
        // no user.
        mutableState.value = UnlinkedAccountUiState.Success(
            userId = sahiSession.sessionFlow.value?.user?.id,
        )

        // `launchIn` collects the tracking flow in `viewModelScope`, so it is cancelled when the
        // view model is cleared.
        masterpassFunnelEDRUseCase.invoke(
            MasterpassFunnelEDRUseCase.Params(
                navArg?.uniqueTrackId,
                MasterpassEDRPage.MySavedCardsPage,
                MasterpassEDRAction.SavedCardsView
            )
        ).launchIn(viewModelScope)


        // The popup view event is sent after a one second delay.
        viewModelScope.launch {
            // This runs in `viewModelScope`. If the view model is cleared within that second, the
            // popup view event is never sent.
            delay(1000)
            masterpassFunnelEDRUseCase.invoke(
                MasterpassFunnelEDRUseCase.Params(
                    navArg?.uniqueTrackId,
                    MasterpassEDRPage.MySavedCardsPage,
                    MasterpassEDRAction.MasterpassPopupView
                )
            ).launchIn(viewModelScope)
        }
    }

    /**
     * The screen calls this with the form type the user confirmed. `formType.name` is sent as the
     * form type string.
     */
    fun linkCard(formType: FormType) {
        // Loading is shown before any request starts. The cast throws ClassCastException if the
        // state is not Success.
        mutableState.update {
            (it as UnlinkedAccountUiState.Success).copy(isLoading = true)
        }

        // The yes-click event is sent alongside the form request and does not wait for it.
        masterpassFunnelEDRUseCase.invoke(
            MasterpassFunnelEDRUseCase.Params(
                navArg?.uniqueTrackId,
                MasterpassEDRPage.MasterpassPopup,
                MasterpassEDRAction.YesClick
            )
        ).launchIn(viewModelScope)

        // A missing user id becomes an empty string, while a missing path is passed on as null.
        formDataUseCase.invoke(
            FormDataUseCase.Params(
                path = navArg?.path,
                userId = sahiSession.sessionFlow.value?.user?.id ?: "",
                formType = formType.name,
            )
        ).withErrorHandler(this)
            .onSuccess { data ->
                mutableState.update {
                    (it as UnlinkedAccountUiState.Success).copy(
                        checkMasterPass = data?.let {
                            // Null data sets `checkMasterPass` to null, which clears any model
                            // stored by an earlier call.
                            with(CheckMasterpassUIMapper) { data.toUiModel() }
                        }

                    )
                }

                // The link call runs only when data is present; otherwise loading is cleared.
                if (data != null) {
                    // The link request takes its token and reference number from this mapped
                    // model.
                    linkMasterPassService(with(CheckMasterpassUIMapper) { data.toUiModel() })
                } else {
                    mutableState.update {
                        (it as UnlinkedAccountUiState.Success).copy(isLoading = false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Loading stays on until a result branch clears it. Errors caught by `withErrorHandler` do not
     * pass through `onSuccess`.
     */
    private fun linkMasterPassService(checkMasterpassUIModel: CheckMasterpassUIModel) {
        // The reference number is sent as a String, and a null value stays null through the safe
        // call.
        linkCardToClientUseCase.invoke(
            LinkCardToClientUseCase.Params(
                masterpassToken = checkMasterpassUIModel.masterpassToken,
                referenceNo = checkMasterpassUIModel.referenceNo?.toString(),
            )
        ).withErrorHandler(this)
            .onSuccess {
                // Both error results go through `showBottomSheet`, which clears loading. A
                // verify-user result clears loading directly. Any other result leaves the state
                // unchanged.
                when (it) {
                    is GenericMasterpassResultDomainModel.MPInternalErrorDomainModel -> {
                        // The error code is put in front of the text. For example, error code 42
                        // gives "42 : " followed by the internal error string.
                        showBottomSheet(
                            title = apiApplication.getString(R.string.error_message),
                            description = "${it.errorCode} : ${apiApplication.getString(MasterpassR.string.masterpass_internal_error)}",
                            primaryButtonText = apiApplication.getString(R.string.ok),
                            bottomSheetType = UnlinkedBottomSheetType.GENERIC
                        )
                    }

                    is GenericMasterpassResultDomainModel.MPServiceErrorDomainModel -> {
                        // `toString` on a null `responseDesc` gives the text "null".
                        showBottomSheet(
                            title = apiApplication.getString(R.string.error_message),
                            description = it.responseDesc.toString(),
                            primaryButtonText = apiApplication.getString(R.string.ok),
                            bottomSheetType = UnlinkedBottomSheetType.GENERIC
                        )
                    }

                    is GenericMasterpassResultDomainModel.MPVerifyUserDomainModel -> {
                        // The result is wrapped with the LINK_CARD type so the UI knows the
                        // verification step belongs to card linking.
                        mutableState.update { state ->
                            (state as UnlinkedAccountUiState.Success).copy(
                                isLoading = false,
                                verifyUser = VerifyUserUIModel(it, VerifyType.LINK_CARD)
                            )
                        }
                    }

                    else -> {}
                }

            }.launchIn(viewModelScope)
    }

    /**
     * The sheet type and its texts are replaced in one update, and loading is cleared. Any text
     * left out is stored as null.
     */
    fun showBottomSheet(
        title: String? = null,
        description: String? = null,
        primaryButtonText: String? = null,
        bottomSheetType: UnlinkedBottomSheetType
    ) {
        mutableState.update {
            (it as UnlinkedAccountUiState.Success).copy(
                isLoading = false,
                unlinkedBottomSheetType = bottomSheetType,
                genericBottomSheetDialogData = GenericBottomSheetDialogData(
                    title = title,
                    description = description,
                    primaryButtonText = primaryButtonText
                )
            )
        }
    }

}
