/*
 * Draws a primary-coloured circular spinner centred on a white card with 8 dp rounded corners. The
 * card has 24 dp of padding on every side, so the spinner sits clear of its edges.
 */
package com.jalvera.feature.payment.payment.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor

/**
 * Spinner on a white rounded card, the body of the payment loading dialog.
 */
@Composable
fun PaymentLoadingIndicator() {
    Box(
        modifier = Modifier
            .background(SColor.Global.white, RoundedCornerShape(8.dp))
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = SColor.Primitive.primary)
    }
}
