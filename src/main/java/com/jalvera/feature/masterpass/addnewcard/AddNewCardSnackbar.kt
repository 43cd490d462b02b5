/*
 * Shows a padded snackbar with white text only while the state is a success state whose snackbar
 * error flag is true; otherwise nothing is composed.
 */
package com.jalvera.feature.masterpass.addnewcard

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixterio.theme.fontFamily

/**
 * Snackbar showing the error message of the current state.
 */
class AddNewCardSnackbar(private val uiState: State<AddNewCardUiState>) {
    @Composable
    fun renderSnackbar() {
        val success = uiState.value as? AddNewCardUiState.Success
        // A failed cast or a null flag both fail this check, so any non-success state keeps the
        // snackbar hidden.
        if (success?.isVisibleSnackbarError == true) {
            // A null message is shown as an empty string.
            Snackbar(
                modifier = Modifier.padding(16.dp),
                action = {},
                content = {
                    Text(
                        text = (uiState.value as? AddNewCardUiState.Success)?.snackbarErrorMessage.orEmpty(),
                        color = Color.White,
                        fontFamily = fontFamily
                    )
                }
            )
        }
    }
}
