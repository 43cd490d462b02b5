/*
 * Shows the result screen that follows a seller payment. The toolbar action and the bottom button
 * both call onBackToSellerDetail, and the system back press does nothing, so those two are the
 * only ways out. When the screen leaves composition, the view model's
 * paymentEdrHelper.resetModel() is called. The body is static: an image, a heading and two centred
 * texts, all from resources.
 */
package com.jalvera.feature.london.ui.seller.payment.result

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.seller.payment.information.PaymentToolBar
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * The owner parameter is only the key for the dispose effect below. The model comes from the
 * nearest ViewModelStoreOwner through Hilt unless a caller passes one in, for example a test.
 */
@Composable
internal fun PaymentResultScreen(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onBackToSellerDetail: () -> Unit,
    model: SellerPaymentResultViewModel = hiltViewModel(),
) {

    // System back presses are consumed without navigating.
    BackHandler(true) {}

    // The effect does no setup, and its onDispose runs when this screen leaves composition.
    // Because it is keyed on owner, it also runs if a different owner is passed in, and then the
    // effect restarts.
    DisposableEffect(owner) {
        onDispose {
            // The reset happens on exit rather than on entry, so the helper's state stays in place
            // for as long as the result screen is shown.
            model.paymentEdrHelper.resetModel()
        }
    }
    SahiScreen {
        Scaffold(
            modifier = Modifier.background(color = SColor.Global.Helper.helper),
            topBar = {
                PaymentToolBar(
                    title = stringResource(R.string.payment_result_toolbar_title),
                    onClick = onBackToSellerDetail,
                )
            },
            bottomBar = {
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    // This 1dp line separates the fixed bottom button from the content above it.
                    HorizontalDivider(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth(),
                        color = paletteColor17
                    )

                    // The button uses the same callback as the toolbar, so both lead to the same
                    // place.
                    Button(
                        onClick = onBackToSellerDetail,
                        shape = RoundedCornerShape(2.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical =12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SColor.Primitive.buttonBackground(),
                        ),
                    ) {
                        Text(stringResource(R.string.myaccount_banner_action))
                    }
                }

            }
        ) { innerPadding -> Column(modifier = Modifier.padding(innerPadding)) { PaymentResultContent() } }
    }
}

/**
 * Takes no parameters and holds no state. It reads only resources, so it renders the same way each
 * time.
 */
@Composable
internal fun PaymentResultContent() {
    // The content does not use the Scaffold's inner padding itself. The caller applies it, so the
    // top items start below the toolbar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services skip this image and treat it as
        // decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_payment_result),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 24.dp),
        )
        // The heading style is copied with only its colour overridden, so its size and weight come
        // from the shared typography.
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(R.string.payment_result_title),
            style = STypography.Surface.heading().copy(
                color = SColor.Primitive.headingText()
            )
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.payment_result_description),
            style = STypography.Surface.body()
        )
        // This uses a 24dp gap, the same as the heading, rather than the 16dp above the
        // description, so it sits apart as a separate block.
        Text(
            modifier = Modifier.padding(top = 24.dp),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.payment_result_info),
            style = STypography.Surface.body()
        )
    }
}
