/*
 * Drives a Material modal bottom sheet by holding its visibility state and a StateFlow of the
 * content it should draw. Initialize must run inside composition before any other call, since it
 * assigns the lateinit scope and sheet state that the other methods use. Showing or hiding first
 * publishes new content through the flow, then animates the sheet in a coroutine after a short
 * delay.
 */
package com.jalvera.common.components.ui.sbottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
class SBottomSheetManager {
    /**
     * Assigned only in Initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    lateinit var bottomSheetState: ModalBottomSheetState

    /**
     * Starts with the placeholder content, so the sheet has something to render before any show
     * call.
     */
    private val mutableStateFlow = MutableStateFlow(SBottomSheetState(content = SInitialSheetContent))
    val stateFlow: StateFlow<SBottomSheetState> = mutableStateFlow.asStateFlow()

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Initialize() {
        coroutineScope = rememberCoroutineScope()
        bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

        // Hide the sheet on back press while it is visible
        BackHandler(enabled = bottomSheetState.isVisible) {
            hideBottomSheet()
        }
    }

    /**
     * Reads bottomSheetState, so it also depends on Initialize having run.
     */
    val isBottomSheetVisible
        get() = bottomSheetState.isVisible

    /**
     * Waits 100 ms, hides the sheet, then waits another 100 ms before calling onHideCompleted, if
     * it was given.
     */
    private fun hideAfterDelay(onHideCompleted: (() -> Unit)?) {
        coroutineScope.launch {
            delay(100)
            bottomSheetState.hide()
            delay(100)
            onHideCompleted?.invoke()
        }
    }

    fun hideBottomSheet(onHideCompleted: (() -> Unit)? = null) {
        // The content is reset to the placeholder before the hide animation starts.
        updateBottomSheetState(SInitialSheetContent)
        hideAfterDelay(onHideCompleted)
    }

    private fun showSheet() {
        coroutineScope.launch {
            delay(100)
            bottomSheetState.show()
            delay(100)
        }
    }

    fun showBottomSheet(sBottomSheetContent: SBottomSheetContent) {
        updateBottomSheetState(sBottomSheetContent)
        showSheet()
    }

    // Shows the content, then hides it again after the given time
    fun showTimedBottomSheet(
        sBottomSheetContent: SBottomSheetContent,
        timeMillis: Long
    ) {
        // Both calls below launch their own coroutines and return at once, so the hide starts
        // about timeMillis after the show starts. For example, 3000 ms queues the hide roughly 3 s
        // after the show, and each call adds its own 100 ms delays.
        coroutineScope.launch {
            showBottomSheet(sBottomSheetContent)
            delay(timeMillis)
            hideBottomSheet()
        }
    }

    private fun updateBottomSheetState(sBottomSheetContent: SBottomSheetContent) {
        coroutineScope.launch {
            // The new state replaces the old one outright, without reading the previous value.
            mutableStateFlow.update { SBottomSheetState(sBottomSheetContent) }
        }
    }
}
