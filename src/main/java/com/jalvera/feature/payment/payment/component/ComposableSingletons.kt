/*
 * Keeps the payment loading dialog's body as a composable lambda stored in a val inside nested
 * objects. The lambda is created once, when the object is first accessed, and callers reuse that
 * same instance instead of building a new one on every composition. It draws a white card with
 * rounded 8dp corners and 20dp inner padding.
 */
package com.jalvera.feature.payment.payment.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.feature.payment.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Content of the payment loading dialog: a progress indicator above a centered message.
 */
internal object ComposableSingletons {

    /**
     * Groups the lambdas used by the loading dialog under one nested object.
     */
    internal object PaymentLoadingDialogKt {
        /**
         * The message is centred twice: align centres the Text box within the column, and
         * textAlign centres each line when the message wraps.
         */
        val loadingIndicatorLambda: @Composable () -> Unit = {

                Column(modifier = Modifier
                    .background(Color.White, RoundedCornerShape(size = 8.dp))
                    .padding(all = 20.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally, content = {
                    CircularProgressIndicator(color = SColor.Jalvera.Light.Primary.color(),)
                    Text(text = stringResource(id = R.string.payment_loading_message),
                        Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally),
                        style = STypography.Surface.body(),
                        color = SColor.Jalvera.Light.Emphasis.color(),
                        textAlign = TextAlign.Center)
                })
            }
    }
}
