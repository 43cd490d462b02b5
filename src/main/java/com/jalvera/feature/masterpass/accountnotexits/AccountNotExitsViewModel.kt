/*
 * Holds screen state and reports funnel events through MasterpassFunnelEDRUseCase. On creation it
 * decodes the optional navigation argument from the saved state and derives the user id and
 * mobile-approval flag from the current session. It then moves state from Init to Success and logs
 * the saved-cards view event. Each click or popup callback sends one more event tagged with the
 * argument's unique track id. setBottomSheetType then edits that Success state, so it depends on
 * init having run first.
 */
package com.jalvera.feature.masterpass.accountnotexits

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.domain.masterpass.model.MasterpassEDRAction
import com.jalvera.domain.masterpass.model.MasterpassEDRPage
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase
import com.jalvera.feature.masterpass.accountnotexits.navigation.AccountNotExitsArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class AccountNotExitsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    sahiSession: SahiSession,
    private val masterpassFunnelEDRUseCase: MasterpassFunnelEDRUseCase,
) : SahiViewModel(savedStateHandle) {

    /**
     * Null when the saved state has no "arg" string or when that string is JSON null; otherwise it
     * is decoded as JSON into AccountNotExitsArg. A malformed string makes decodeFromString throw
     * during construction.
     */
    val arg: AccountNotExitsArg? = savedStateHandle.get<String?>("arg")?.let {
        // With lenient parsing and unknown keys ignored, the argument may carry extra fields that
        // the class does not declare. encodeDefaults false leaves default-valued properties out
        // when encoding.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }

        // get and put store the value as a Bundle string under the given key and route it through
        // parseValue and serializeAsValue; below, the saved string is decoded by calling
        // parseValue directly.
        val navType = object : NavType<BaseNavArg?>(isNullableAllowed = true) {
            override fun get(bundle: Bundle, key: String): BaseNavArg? {
                return bundle.getString(key)?.let { parseValue(it) }
            }

            override fun parseValue(value: String): BaseNavArg? {
                return json.decodeFromString(AccountNotExitsArg.serializer().nullable, value)
            }

            override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                bundle.putString(key, serializeAsValue(value))
            }

            override fun serializeAsValue(value: BaseNavArg?): String {
                // The cast narrows the BaseNavArg to AccountNotExitsArg? so the typed nullable
                // serializer can encode it.
                return json.encodeToString(AccountNotExitsArg.serializer().nullable, value as AccountNotExitsArg?)
            }
        }

        navType.parseValue(it) as AccountNotExitsArg?
    }

    /**
     * Starts at Init and is replaced with Success synchronously in init, so anything collecting
     * after construction sees Success.
     */
    private val mutableUiState: MutableStateFlow<AccountNotExitsUiState> = MutableStateFlow(AccountNotExitsUiState.Init)
    var uiState: StateFlow<AccountNotExitsUiState> = mutableUiState.asStateFlow()

    init {

        val session = sahiSession.sessionFlow.value

        // Example: a null session gives false; a session with mobileApprove false but validation
        // containing "mobile" gives true.
        val isMobileApprove = if (session?.mobileApprove == true) {
            true
        } else if (session?.user?.validation?.contains("mobile") == true) {
            true
        } else {
            false
        }


        // isLoading and bottomSheetType keep their defaults, false and NOT_FOUND.
        mutableUiState.value = AccountNotExitsUiState.Success(
            userId = session?.user?.id,
            isMobileApprove = isMobileApprove
        )

        // execute returns a flow that launchIn collects in viewModelScope, so events still running
        // are cancelled when the view model is cleared. This view event is sent once per view
        // model instance.
        masterpassFunnelEDRUseCase.execute(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = arg?.uniqueTrackId,
                page = MasterpassEDRPage.MySavedCardsPage,
                action = MasterpassEDRAction.SavedCardsView
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Sent on the same page as the view event; the track id is null when no argument was passed.
     */
    fun onAddNewCardClick() {
        masterpassFunnelEDRUseCase.execute(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = arg?.uniqueTrackId,
                page = MasterpassEDRPage.MySavedCardsPage,
                action = MasterpassEDRAction.AddNewCardClick
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Popup button actions use page CODirectionPopup, while the popup's own view event in
     * onCODirectionPopupView is recorded on MySavedCardsPage.
     */
    fun onAddClick() {
        masterpassFunnelEDRUseCase.execute(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = arg?.uniqueTrackId,
                page = MasterpassEDRPage.CODirectionPopup,
                action = MasterpassEDRAction.AddClick
            )
        ).launchIn(viewModelScope)
    }

    fun onLaterClick() {
        masterpassFunnelEDRUseCase.execute(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = arg?.uniqueTrackId,
                page = MasterpassEDRPage.CODirectionPopup,
                action = MasterpassEDRAction.LaterClick
            )
        ).launchIn(viewModelScope)
    }

    fun onCODirectionPopupView() {
        masterpassFunnelEDRUseCase.execute(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = arg?.uniqueTrackId,
                page = MasterpassEDRPage.MySavedCardsPage,
                action = MasterpassEDRAction.CODirectionPopupView
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Requires the state to be Success, which init sets unconditionally before any caller can
     * reach this method; it also resets isLoading to false while changing the sheet type.
     */
    fun setBottomSheetType(bottomSheetType: AccountNotExitsBottomSheetType) {
        mutableUiState.update {
            (it as AccountNotExitsUiState.Success).copy(
                isLoading = false,
                bottomSheetType = bottomSheetType
            )
        }
    }

}
