/*
 * Shows a modal message dialog whose open flag lives in remembered state inside MessageDialog.
 * MessageDialogBody lays out the title, the message and the optional buttons from
 * MessageDialogData. A tap outside, a back press or any button click sets the flag false, which
 * removes the Dialog from composition, and then calls onDismiss. Button clicks also run that
 * button's optional action between those two steps.
 */
package com.ixterio.legacy.components.messagedialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun MessageDialog(
    messageDialogData: MessageDialogData,
    onDismiss: () -> Unit

) {
    // Remembered, so the flag survives recomposition and starts true, showing the dialog on first
    // composition. No shown call sets it back to true, so once closed it stays hidden until this
    // call site leaves composition and returns.
    val dialogOpen = remember { mutableStateOf(true) }
    // Reading the value during composition subscribes to it, so writing false later recomposes and
    // drops the Dialog.
    if (isDialogOpen(dialogOpen)) {
        // A dismiss request closes the dialog and calls onDismiss but runs no button action.
        Dialog(
            onDismissRequest = {
                closeDialog(dialogOpen)
                onDismiss()
            }) {
            // Transparent so only the white body is drawn, at 98% of the dialog's width.
            Surface(modifier = Modifier.fillMaxWidth(0.98f), color = Color.Transparent) {
                MessageDialogBody(messageDialogData, onDismiss, dialogOpen)
            }
        }
    }
}

private fun isDialogOpen(dialogOpen: MutableState<Boolean>): Boolean {
    return dialogOpen.value
}

private fun setDialogOpen(dialogOpen: MutableState<Boolean>, isOpen: Boolean) {
    dialogOpen.value = isOpen
}

/**
 * The default of false makes this a close. Passing true would reopen the dialog instead.
 */
private fun closeDialog(dialogOpen: MutableState<Boolean>, isOpen: Boolean = false) {
    setDialogOpen(dialogOpen, isOpen)
}

@Composable
private fun MessageDialogBody(
    messageDialogData: MessageDialogData,
    onDismiss: () -> Unit,
    dialogOpen: MutableState<Boolean>
) {
    // Title and message come first; filled buttons share one row and the outlined button sits
    // below it. A null text leaves that button out, so with all three null only the text shows.
    Column(modifier = Modifier.background(Color.White)) {
        Text(text = messageDialogData.title, modifier = Modifier.padding(16.dp), style = STypography.Surface.titleStyle())
        Text(
            text = messageDialogData.message,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            color = messageDialogData.messageColor ?: Color.Black,
            style = STypography.Surface.bodyStyle()
        )
        // Both filled buttons use weight 1f, so two buttons split the row in half, while a single
        // button takes the full width.
        Row(modifier = Modifier.fillMaxWidth()) {
            messageDialogData.firstButton?.let { text ->
                FirstDialogButton(messageDialogData, onDismiss, dialogOpen, text)
            }
            messageDialogData.secondButton?.let { text ->
                SecondDialogButton(messageDialogData, onDismiss, dialogOpen, text)
            }
        }
        messageDialogData.outlinedButton?.let { text ->
            OutlinedButton(onClick = outlinedButtonAction(messageDialogData, onDismiss, dialogOpen)) {
                Text(text = text)
            }
        }
    }
}

@Composable
private fun RowScope.FirstDialogButton(
    messageDialogData: MessageDialogData,
    onDismiss: () -> Unit,
    dialogOpen: MutableState<Boolean>,
    text: String
) {
    // The flag is cleared before the button's action and onDismiss run, so the dialog is already
    // hidden when they execute.
    Button(
        onClick = {
            closeDialog(dialogOpen)
            messageDialogData.firstButtonClickAction?.invoke()
            onDismiss()
        },
        modifier = Modifier.weight(1f),
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = SColor.Primitive.NeutralGrey900.getColor()
        )
    ) {
        Text(
            text = text,
            color = Color.White,
            style = STypography.Component.CompContentM.getValue()
        )
    }
}

@Composable
private fun RowScope.SecondDialogButton(
    messageDialogData: MessageDialogData,
    onDismiss: () -> Unit,
    dialogOpen: MutableState<Boolean>,
    text: String
) {
    // The 1dp start padding leaves a thin gap beside the first button where the column's white
    // background shows through.
    Button(
        onClick = {
            closeDialog(dialogOpen)
            messageDialogData.secondButtonClickAction?.invoke()
            onDismiss()
        },
        modifier = Modifier
            .weight(1f)
            .padding(start = 1.dp),
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = SColor.Primitive.NeutralGrey900.getColor()
        )
    ) {
        Text(
            text = text,
            color = Color.White,
            style = STypography.Component.CompContentM.getValue()
        )
    }
}

/**
 * Builds the outlined button's click handler with the same close, action, dismiss order as the
 * filled buttons. It reads outLinedButtonClickAction, and a null action skips straight to
 * onDismiss.
 */
private fun outlinedButtonAction(
    messageDialogData: MessageDialogData,
    onDismiss: () -> Unit,
    dialogOpen: MutableState<Boolean>
): () -> Unit {
    return {
        closeDialog(dialogOpen)
        messageDialogData.outLinedButtonClickAction?.invoke()
        onDismiss()
    }
}
