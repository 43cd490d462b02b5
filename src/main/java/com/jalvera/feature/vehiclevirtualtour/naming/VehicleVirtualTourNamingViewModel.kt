/*
 * Backs the screen where a vehicle virtual tour is named, either as a new tour or as a rename of
 * an existing one. A JSON navigation argument is read once at construction and seeds both the name
 * and the confirm button label. Each text change goes through validateName, which stores the text
 * and publishes the result in uiState. On confirm, handleArgState either saves the title through
 * UpdateTourTitleUseCase or asks GetShowIntroScreenUseCase which screen comes next. Navigation
 * requests leave as one-off events on actions, carrying the current name.
 */
package com.jalvera.feature.vehiclevirtualtour.naming

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.vehiclevirtualtour.usecase.intro.GetShowIntroScreenUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.updatetitle.UpdateTourTitleUseCase
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.naming.navigation.NavigateRouteType
import com.jalvera.feature.vehiclevirtualtour.naming.navigation.VehicleVirtualTourNamingArg
import com.jalvera.feature.vehiclevirtualtour.naming.navigation.VehicleVirtualTourNamingState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

import kotlinx.serialization.json.Json

@HiltViewModel
class VehicleVirtualTourNamingViewModel @Inject constructor(
    private val getShowIntroScreenUseCase: GetShowIntroScreenUseCase,
    private val updateTourTitleUseCase: UpdateTourTitleUseCase,
    savedState: SavedStateHandle,
    ) : SahiViewModel(savedState) {

    companion object

    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }

    /**
     * Decoded once from the "arg" saved-state entry as JSON, ignoring unknown keys; null when the
     * entry is missing, and every later branch treats a null arg as neither create nor update.
     */
    private val navArg: VehicleVirtualTourNamingArg? =
        savedState.get<String>("arg")?.let { json.decodeFromString<VehicleVirtualTourNamingArg?>(it) }

    /**
     * Latest text passed to validateName; null only until init runs, and read with orEmpty
     * wherever a title or navigation name is needed.
     */
    private val nameMutableStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val nameFlow: StateFlow<String?> = nameMutableStateFlow.asStateFlow()

    private val uiMutableStateFlow: MutableStateFlow<VehicleVirtualTourNamingUiState> =
        MutableStateFlow(VehicleVirtualTourNamingUiState.Init)
    val uiState: StateFlow<VehicleVirtualTourNamingUiState> = uiMutableStateFlow.asStateFlow()

    /**
     * No replay and no buffer, so emit waits for current collectors and an action sent while
     * nothing collects is dropped.
     */
    private val actionMutableSharedFlow = MutableSharedFlow<VehicleVirtualTourNamingUiAction>()
    val actions = actionMutableSharedFlow.asSharedFlow()

    /**
     * Starts on the create label; initialize switches it to the update label in update mode.
     */
    private val textMutableStateFlow =
        MutableStateFlow(
            VehicleVirtualTourUiTextState(buttonText = R.string.vehicleVirtualTourNamingCreateButtonText)
        )
    val buttonTextState = textMutableStateFlow.asStateFlow()

    /**
     * Runs after the properties above are set; placing this block before them would have
     * validateName write to flows that are still null.
     */
    init {
        initialize()
    }

    /**
     * Dispatches on the mode from the argument: TOURUPDATE saves the title, TOURCREATE asks
     * whether to show the intro, and a null arg or state does nothing.
     */
    fun handleArgState() {
        navArg?.vehicleVirtualTourNamingState?.let { state ->
            when (state) {
                VehicleVirtualTourNamingState.TOURUPDATE -> updateTourTitle()
                VehicleVirtualTourNamingState.TOURCREATE -> navigateToIntroOrCapture()
            }
        }
    }

    fun navigateToIntroOrCapture() {
        getShowIntroScreenUseCase(GetShowIntroScreenUseCase.Params())
            .onSuccess { showIntroScreen ->
                when (showIntroScreen) {
                    // A true result routes to CAPTURE_SCREEN and false to INTRO; both branches
                    // pass the current name, or an empty string.
                    true -> {
                        actionMutableSharedFlow.emit(
                            VehicleVirtualTourNamingUiAction.OnNavigateScreen(
                                navigateRouteType = NavigateRouteType.CAPTURE_SCREEN,
                                tourName = nameFlow.value.orEmpty()
                            )
                        )
                    }

                    false -> {
                        actionMutableSharedFlow.emit(
                            VehicleVirtualTourNamingUiAction.OnNavigateScreen(
                                navigateRouteType = NavigateRouteType.INTRO,
                                tourName = nameFlow.value.orEmpty()
                            )
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Validates the argument's name first, so an update opens with the existing title already
     * checked; a null state keeps the default create label.
     */
    fun initialize() {
        validateName(navArg?.tourName.orEmpty())
        when (navArg?.vehicleVirtualTourNamingState) {
            VehicleVirtualTourNamingState.TOURUPDATE -> {
                textMutableStateFlow.value =
                    VehicleVirtualTourUiTextState(buttonText = R.string.vehicleVirtualTourNamingUpdateButtonText)
            }

            VehicleVirtualTourNamingState.TOURCREATE -> {
                textMutableStateFlow.value =
                    VehicleVirtualTourUiTextState(buttonText = R.string.vehicleVirtualTourNamingCreateButtonText)
            }

            else -> Unit
        }
    }

    /**
     * Branch order matters because the length checks run before the blank check. Four spaces are
     * non-empty and shorter than 5, so they get the min-length error, while an empty string or six
     * spaces reach the blank branch with a null message. Lengths 5 to 25 reset to Init, and 26
     * gets the max-length error.
     */
    fun validateName(text: String) {
        nameMutableStateFlow.value = text
        when {
            text.length > 25 -> {
                uiMutableStateFlow.value =
                    VehicleVirtualTourNamingUiState.OnInputError(errorMessage = R.string.vehicleVirtualTourNamingMaxLengthError)
            }

            text.isNotEmpty() && text.length < 5 -> {
                uiMutableStateFlow.value =
                    VehicleVirtualTourNamingUiState.OnInputError(errorMessage = R.string.vehicleVirtualTourNamingMinLengthError)
            }

            text.isBlank() -> {
                uiMutableStateFlow.value =
                    VehicleVirtualTourNamingUiState.OnInputError(errorMessage = null)
            }

            else -> {
                uiMutableStateFlow.value = VehicleVirtualTourNamingUiState.Init
            }
        }
    }

    fun updateTourTitle() {
        // Without a tourId there is nothing to update, so no loading state is set and no action is
        // emitted.
        val id = navArg?.tourId ?: return

        // The new title is whatever validateName last stored.
        val updateTourTitleParam = UpdateTourTitleUseCase.Params(
            title = nameFlow.value.orEmpty(), id = id
        )

        updateTourTitleUseCase(updateTourTitleParam).withErrorHandler(this)
            .onLoading {
                // Shows loading while the update runs.
                uiMutableStateFlow.value = VehicleVirtualTourNamingUiState.OnLoading
            }.onSuccess { status ->
                if (status) {
                    // Navigation to LIST happens only when the returned status is true; a false
                    // status emits nothing.
                    actionMutableSharedFlow.emit(
                        VehicleVirtualTourNamingUiAction.OnNavigateScreen(
                            navigateRouteType = NavigateRouteType.LIST,
                            tourName = nameFlow.value.orEmpty()
                        )
                    )
                }
            }.launchIn(viewModelScope)
    }
}
