/*
 * Builds a dialog's confirm button that takes an equal weighted share of its row. On click it
 * first writes false to the shared dialog state, then runs the data's firstButtonClickAction if
 * one is set, then the shared callback. The label comes from ConfirmButtonLabel.
 */
package com.jalvera.classifieddetail.ui.containerComponents.messagedialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixterio.theme.SColor

internal class ConfirmButton(
    private val scope: RowScope,
    private val data: MessageDialogData,
    private val function: () -> Unit,
    private val state: MutableState<Boolean>,
    private val text: String
) {
    @Composable
    operator fun invoke() = buildConfirmButton()

    @Composable
    private fun buildConfirmButton() {
        Button(
            onClick = { onConfirmClick(data, function, state) },
            modifier = with(scope) { Modifier.weight(EVEN_WEIGHT) },
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary)
        ) { ConfirmButtonLabel(text).renderLabel(this) }
    }

    private companion object {
        /**
         * Buttons with the same weight split the row evenly; two buttons at 1f each get half the
         * width.
         */
        const val EVEN_WEIGHT: Float = 1f

        // Closes the dialog, runs the button's own action, then the shared callback.
        fun onConfirmClick(data: MessageDialogData, function: () -> Unit, state: MutableState<Boolean>) {
            writeDialogState(state, false)
            // When firstButtonClickAction is null, the dialog still closes and only the shared
            // callback runs.
            data.firstButtonClickAction?.invoke()
            function()
        }
    }
}
