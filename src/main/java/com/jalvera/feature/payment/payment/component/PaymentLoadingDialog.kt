/*
 * Shows PaymentLoadingIndicator in a modal dialog that back presses and outside taps cannot close.
 */
package com.jalvera.feature.payment.payment.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun PaymentLoadingDialog(
    onDismiss: () -> Unit
) {
    // With both dismiss paths turned off, onDismiss runs only on other dismiss requests.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    )) {
        PaymentLoadingIndicator()
    }
}
