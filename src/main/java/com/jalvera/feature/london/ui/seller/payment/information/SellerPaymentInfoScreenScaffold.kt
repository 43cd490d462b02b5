/*
 * Builds the seller payment information screen as a Scaffold with a toolbar on top, a full-width
 * complete button at the bottom, and SellerPaymentInfoBodyContent as the body. A toolbar click
 * first submits the view model's formData through its edrHelper and then runs onSubmitted. If
 * submit throws, onSubmitted is never reached. The bottom button calls completePayment on the same
 * view model and does not submit formData. uiState, onInfoClick and onError are used only by the
 * body content.
 */
package com.jalvera.feature.london.ui.seller.payment.information

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTag
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor
import com.ixterio.theme.SuiTheme

/**
 * Scaffold yapısı
 */
internal class SellerPaymentInfoScreenScaffold(
    private val model: SellerPaymentInfoViewModel,
    private val onSubmitted: () -> Unit,
    private val onInfoClick: (String) -> Unit,
    private val uiState: State<SellerPaymentInfoViewState>,
    private val onError: (String) -> Unit,
) {
    /**
     * SellerPaymentInfoBodyContent is called while this function composes, and its return value is
     * handed directly to Scaffold as the content slot.
     */
    @Composable
    fun composeScaffold() = Scaffold(
        modifier = Modifier.background(color = SColor.Global.Helper.helper),
        topBar = { composeActionButton(model, onSubmitted) },
        bottomBar = { composeCompleteButton(model) },
        content = SellerPaymentInfoBodyContent(
            model = model,
            onInfoClick = onInfoClick,
            uiState = uiState,
            onError = onError
        )
    )

    /**
     * Toolbar (başlık ve tıklama aksiyonu)
     */
    @Composable
    private fun composeActionButton(
        model: SellerPaymentInfoViewModel,
        onSubmitted: () -> Unit
    ) = PaymentToolBar(
        title = stringResource(R.string.f3),
        onClick = remember(model, onSubmitted) { { submitThenInvoke(model, onSubmitted) } },
    )

    /**
     * Form'u submit edip callback'i çağırır.
     */
    private fun submitThenInvoke(model: SellerPaymentInfoViewModel, onSubmitted: () -> Unit) =
        model.edrHelper.submit(model.formData).also { onSubmitted() }

    /**
     * Keying remember on model keeps the same bound reference to completePayment across
     * recompositions. Button therefore sees a stable onClick until a different model instance is
     * passed in. The modifier chain also tags the button with "complete_payment_click" through
     * withTag.
     */
    @Composable
    private fun composeCompleteButton(model: SellerPaymentInfoViewModel) = Button(
        onClick = remember(model) { model::completePayment },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 16.dp, start = 16.dp, end = 16.dp)
            .withTag("complete_payment_click"),
        shape = RoundedCornerShape(size = 2.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = SColor.Primitive.brandColor
        ),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is centred by the full-width Row around it. Its own 16 dp vertical and
                // 32 dp horizontal padding adds to the button's inner spacing, which makes the
                // button taller than the label text alone.
                Text(
                    text = stringResource(R.string.f6_submit),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 16.dp, bottom = 16.dp, start = 32.dp, end = 32.dp),
                    style = SuiTheme.typography.text14Regular,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    letterSpacing = 0.sp
                )
            }
        }
    )
}
