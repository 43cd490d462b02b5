/*
 * Shows a snackbar with the view model's message only while the supplied state is exactly true;
 * false or null draws nothing.
 */
package com.jalvera.classifieddetail.ui.questionlist

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal class QuestionListSnackbarContent(
    private val uiStateSnapshot: State<Boolean?>,
    private val model: QuestionListViewModel,
) {
    @Composable
    fun RenderSnackbar() {
        if (uiStateSnapshot.value == true) {
            // The action slot is an empty composable, so only the white message text shows. The
            // text is re-resolved from messageResId on each composition, so a changed id shows the
            // new text.
            Snackbar(
                modifier = Modifier.padding(16.dp),
                action = {},
                content = {
                    Text(
                        text = stringResource(id = model.messageResId),
                        color = Color.White
                    )
                }
            )
        }
    }
}
