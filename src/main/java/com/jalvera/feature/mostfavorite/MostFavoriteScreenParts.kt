/*
 * Builds a Material 3 alert dialog from button descriptions. Each AlertDialogZoneItem carries a
 * label, a click action and a text colour. BasicAlertDialog turns the primary item into the
 * confirm button and the optional secondary item into the dismiss button.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvera.feature.mostfavorite.theme.favoriteAltTint

/**
 * A button of [BasicAlertDialog]: its text, its action and its text colour.
 */
data class AlertDialogZoneItem(
    val buttonText: String,
    val onClick: () -> Unit,
    val textColor: Color = favoriteAltTint
)

/**
 * Message dialog with a primary button and an optional secondary one.
 */
@Composable
fun BasicAlertDialog(
    message: String,
    primaryButtonZone: AlertDialogZoneItem,
    secondaryButtonZone: AlertDialogZoneItem? = null,
    onDismiss: () -> Unit
) {
    /**
     * Button clicks do not call onDismiss. onDismiss runs only on the dialog's own dismiss
     * request, such as back or a tap outside, so closing after a click is left to each item's
     * onClick.
     */
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text = message) },
        confirmButton = {
            TextButton(onClick = primaryButtonZone.onClick) {
                Text(text = primaryButtonZone.buttonText, color = primaryButtonZone.textColor)
            }
        },
        dismissButton = secondaryButtonZone?.let { zone ->
            {
                // A null secondary item leaves dismissButton null, and the dialog then shows the
                // confirm button alone.
                TextButton(onClick = zone.onClick) {
                    Text(text = zone.buttonText, color = zone.textColor)
                }
            }
        }
    )
}
