/*
 * Renders a snackbar with 16 dp padding. Its text is the string resource named by the view model's
 * messageResId, and the caller's action sits beside the message rather than on a new line. The
 * snackbar is composed only while the visibility check on the state passes.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Shows the view model's message in a snackbar while [state] holds true.
 */
class QuestionThreadListSnackbarContent(
    private val state: State<Boolean>,
    private val viewModel: QuestionThreadListViewModel,
    private val action: @Composable () -> Unit,
) {
    @Composable
    fun SnackbarContent() {
        // Any result other than true composes nothing, so no empty snackbar stays in the layout.
        if (isSnackbarVisibleFromState(state) == true) {
            Snackbar(
                modifier = Modifier.Companion.padding(16.dp),
                action = action,
                actionOnNewLine = false,
            ) {
                Text(
                    text = stringResource(id = viewModel.messageResId),
                    color = Color.Companion.White,
                )
            }
        }
    }
}
