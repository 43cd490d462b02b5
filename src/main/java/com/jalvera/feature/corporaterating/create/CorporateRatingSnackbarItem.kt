/*
 * Feeds renderActionButton two callbacks that act on state held outside it: a shared Boolean flag
 * and a snackbar host. Rendering is gated like the footer and needs a model with a non-null score
 * in uiModelState. Messages are posted through the supplied coroutine scope rather than from
 * composition.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.moleculs.snack.SHorizontalSnackData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CorporateRatingSnackbarItem(
    private val scope: CoroutineScope,
    private val uiModelState: State<CorporateRatingCreateViewModel.CorporateRatingUIModel?>,
    private val flagState: MutableState<Boolean>,
    private val snackBarHostState: SnackbarHostState
) {

    @Composable
    fun LazyItemScope.renderSnackbarItem() {
        uiModelState.value?.let { state ->
            state.score?.let {
                // The enable callback writes the Boolean it receives into flagState. The feedback
                // callback passes its message to the snackbar helper.
                renderActionButton(
                    enableFeedbackButton = {
                        setBooleanState(flagState, it)
                    },
                    showFeedbackSnackbar = { feedbackMessage ->
                        showSnackbarMessage(scope, snackBarHostState, feedbackMessage)
                    },
                )
            }
        }
    }

    companion object {
        private fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        private fun showSnackbarMessage(
            scope: CoroutineScope,
            snackBarHostState: SnackbarHostState,
            feedbackMessage: String
        ) {
            // Launching on the supplied scope lets a plain click callback show the message, and
            // each call starts its own coroutine.
            scope.launch {
                snackBarHostState.showSnackbar(
                    SHorizontalSnackData(
                        modifier = Modifier.padding(
                            bottom = 66.dp
                        ),
                        host = snackBarHostState,
                        text = feedbackMessage
                    )
                )
            }
        }
    }
}
