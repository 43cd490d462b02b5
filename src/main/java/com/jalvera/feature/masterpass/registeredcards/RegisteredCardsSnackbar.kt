/*
 * Reads the registered-cards UI state and, when its toast flag is true, draws a padded snackbar
 * with the deleted-card message and an undo label.
 */
package com.jalvera.feature.masterpass.registeredcards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import com.jalvera.feature.masterpass.R

/**
 * Holds the State rather than its value, so each renderSnackbar call reads the current value.
 */
class RegisteredCardsSnackbar(private val state: State<RegisteredCardsUiState>) {

    @Composable
    fun renderSnackbar() {
        // The cast requires the state to be Success, and any other state throws ClassCastException
        // here.
        val uiState = state.value as RegisteredCardsUiState.Success

        // Comparing with true means that a null or false flag draws nothing.
        if (uiState.toastMessageVisibility == true) {
            Snackbar(
                modifier = Modifier.padding(16.dp),
                action = {
                    Text(
                        text = stringResource(R.string.registered_cards_undo_action),
                        color = SColor.Primitive.yellow100,
                        modifier = Modifier.clickable { },
                    )
                },
                content = {
                    Text(
                        text = stringResource(R.string.registered_cards_deleted_card),
                        color = SColor.Primitive.white,
                    )
                },
            )
        }
    }
}
