/*
 * Checks through the edit-check use case whether the clip built from the navigation argument has
 * been created, and keeps polling until it has. The init block starts a timer coroutine that calls
 * checkClip after each interval. A successful check puts Success into uiStateFlow, and the timer
 * reads it on its next tick to decide whether to poll again or stop.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.EditCheckVehicleClassifiedClipUseCase
import com.jalvera.feature.classifiedclip.vehicle.editclip.PostVehicleClassifiedClipTransactionData
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation.ClassifiedClipPreviewArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
internal class ClassifiedClipPreviewViewModel @Inject constructor(
    private val editCheckUseCase: EditCheckVehicleClassifiedClipUseCase,
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {
    /**
     * Null when no argument was saved, and checkClip then returns without calling the use case.
     */
    val arg: ClassifiedClipPreviewArg? = savedStateHandle.getArg()

    private val uiStateFlow = MutableStateFlow<ClassifiedClipPreviewUIState>(ClassifiedClipPreviewUIState.Unit)
    val uiState: StateFlow<ClassifiedClipPreviewUIState> = uiStateFlow.asStateFlow()

    private val timeoutReached = mutableStateOf(false)
    /**
     * Exposes the same state object, so callers can read or write the timeout flag.
     */
    val timeoutReachedState: MutableState<Boolean> = timeoutReached

    init {
        startTimer()
    }

    fun checkClip() {
        val data = arg?.data ?: return
        editCheckUseCase(
            params = EditCheckVehicleClassifiedClipUseCase.Params(
                vehicleClassifiedClipDomainModel = PostVehicleClassifiedClipTransactionData().toDomain(data)
            )
        ).withErrorHandler(this).onSuccess {
            // Each success overwrites the previous result, which the timer inspects on its next
            // tick.
            uiStateFlow.value = ClassifiedClipPreviewUIState.Success(
                checkResult = it
            )

        }.launchIn(viewModelScope)
    }

    // Polls the clip status every 15 seconds, up to 40 times, then flags the timeout.
    private fun startTimer() {
        viewModelScope.launch {
            val intervalTime = 15_000L
            val maxAttempts = 40

            // Worst case is 40 attempts × 15,000 ms = 600,000 ms, ten minutes, before the timeout
            // flag is set.
            repeat(maxAttempts) {
                delay(intervalTime)
                if (uiState.value is ClassifiedClipPreviewUIState.Success) {
                    // Any clipCreated other than false, including null, ends the polling.
                    if ((uiState.value as ClassifiedClipPreviewUIState.Success).checkResult.clipCreated == false) {
                        checkClip()
                    } else {
                        // Cancels the timer coroutine launched in startTimer, so the next delay
                        // throws and polling stops.
                        cancel()
                    }
                } else {
                    checkClip()
                }
            }

            timeoutReached.value = true
        }
    }
}
