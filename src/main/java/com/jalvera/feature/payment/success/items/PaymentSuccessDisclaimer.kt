/*
 * Renders the centred header of the payment success screen: a success icon, a headline, a line
 * carrying the transaction id, and a disclaimer paragraph. Only the transaction id comes from the
 * model; every other piece is a fixed drawable or string resource, so the block still lays out
 * when the model is null.
 */
package com.jalvera.feature.payment.success.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.success.model.PaymentSuccessDisclaimerUiModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import com.ixterio.theme.TextSize

@Composable
fun PaymentSuccessDisclaimer(model: PaymentSuccessDisclaimerUiModel?) {
    // The column fills the width, centres each child horizontally and puts a 16-step spacing token
    // between consecutive children.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ContentScale.None draws the drawable at its own size inside the 56 dp box, without
        // scaling it to fit.
        Image(
            painter = painterResource(id = R.drawable.ic_payment_success),
            contentDescription = "",
            modifier = Modifier.size(56.dp),
            contentScale = ContentScale.None
        )
        Text(
            text = stringResource(id = R.string.payment_success_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = STypography.Surface.headline().copy(
                color = SColor.Global.Success.main(),
                fontSize = TextSize.textSp24
            )
        )
        // The id is passed as a format argument to the string resource; if the model or its
        // secureTransactionId is null, an empty argument is substituted so the template still
        // resolves.
        Text(
            text = stringResource(id = R.string.payment_success_transaction_id, model?.secureTransactionId?.toString() ?: ""),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = STypography.Surface.body().copy(
                color = SColor.Alpha.Black.secondary()
            )
        )
        Text(
            text = stringResource(id = R.string.payment_success_disclaimer),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = STypography.Surface.body().copy(
                color = SColor.Alpha.Black.secondary()
            )
        )
    }
}
