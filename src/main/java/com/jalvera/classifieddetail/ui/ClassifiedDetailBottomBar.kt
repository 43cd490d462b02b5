/*
 * Collects the view model's UI state with lifecycle awareness, so the bar recomposes when either
 * that flow or the snackbar state changes. The buttons appear only once the state is Success.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.ui.footerbuttons.ButtonSectionContent

/**
 * Bottom slot of ClassifiedDetailScaffoldContent: the message of a completed action (shown while
 * snackbarState holds true) above the footer buttons of the loaded classified.
 */
class ClassifiedDetailBottomBar(
    private val snackbarState: State<*>,
    private val model: ClassifiedDetailViewModel,
) {
    @Composable
    operator fun invoke() {
        val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
        Column(modifier = Modifier.fillMaxWidth()) {
            // snackbarState is untyped, so it is compared with true: null, false or any
            // non-Boolean value hides the snackbar.
            if (snackbarState.value == true) {
                Snackbar(modifier = Modifier.padding(8.dp)) {
                    MessageText(model)
                }
            }
            (uiState as? Success)?.let {
                // In any state other than Success, the cast above yields null and only the
                // snackbar part can show.
                ButtonSectionContent(
                    modifier = Modifier.fillMaxWidth(),
                    viewModel = model,
                    data = it.buttons
                )
            }
        }
    }
}
