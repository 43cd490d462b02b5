/*
 * Builds a dialog's second action button, which has a weighted row share and a 1dp start inset. On
 * click it writes false to the shared dialog state, then runs the data's secondButtonClickAction
 * if present, then the shared callback. This is the same sequence ConfirmButton uses for the first
 * action.
 */
package com.jalvera.classifieddetail.ui.containerComponents.messagedialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor

internal class PaddedActionButton(
    private val scope: RowScope,
    private val data: MessageDialogData,
    private val function: () -> Unit,
    private val state: MutableState<Boolean>,
    private val text: String
) {
    @Composable
    operator fun invoke() = buildPaddedButton()

    @Composable
    private fun buildPaddedButton() {
        Button(
            onClick = { onActionClick(data, function, state) },
            modifier = with(scope) { Modifier.weight(EVEN_WEIGHT) }.padding(start = PADDING),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary)
        ) { ActionButtonLabel(text).renderLabel(this) }
    }

    private companion object {
        const val EVEN_WEIGHT: Float = 1f
        /**
         * This inset is applied on the start side only, so it leaves a thin gap before this
         * button.
         */
        val PADDING: Dp = 1.dp

        // Closes the dialog, runs the button's own action, then the shared callback.
        fun onActionClick(data: MessageDialogData, function: () -> Unit, state: MutableState<Boolean>) {
            writeDialogState(state, false)
            // If secondButtonClickAction is null, the click still closes the dialog and calls the
            // shared callback.
            data.secondButtonClickAction?.invoke()
            function()
        }
    }
}
