/*
 * Shows a static payment result: an image, a title and two centered text blocks, framed by a
 * toolbar and a bottom button. The outer composable handles the side effects: it sets the status
 * bar color from the login state, swallows system back, and resets the view model's
 * paymentEdrHelper model when it leaves composition. The toolbar and the bottom button both exit
 * through the same onBackToSellerDetail callback. The view model is used only for that reset, so
 * the content takes no parameters and can be previewed on its own.
 */
package com.jalvera.london.ui.seller.payment.result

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
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.BackgroundColor
import com.jalvera.common.components.theme.DividerColor
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.R
import com.jalvera.london.ui.seller.payment.information.PaymentToolBar
import com.ixterio.theme.SColor

@Composable
fun PaymentResultScreen(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onBackToSellerDetail: () -> Unit,
    viewModel: SellerPaymentResultViewModel = hiltViewModel()
) {
    // The app bridge is read from a composition local, so an enclosing provider must supply it; it
    // feeds both the status bar color and the toolbar.
    val appBridge = LocalAppBridgeProvider.current
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the status bar color is applied
    // again each time. The check `== true` turns a null or false result from isLoggedIn into
    // false.
    SideEffect {
        systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
    }
    // System back is consumed; leaving the screen goes through the toolbar or the button
    BackHandler(true) {}

    // Keyed on lifecycleOwner, onDispose runs when the screen leaves composition and also before
    // the effect restarts if a different owner is passed in. The effect body itself does nothing
    // else.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            // The reset is tied to disposal, not to the exit callbacks, so it happens however the
            // screen is removed.
            viewModel.paymentEdrHelper.resetModel()
        }
    }

    SahiScreen {
        Scaffold(
            modifier = Modifier.background(BackgroundColor),
            topBar = {
                PaymentToolBar(
                    stringResource(id = R.string.payment_result_toolbar_title),
                    appBridge,
                    onBackToSellerDetail
                )
            },
            bottomBar = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A 1 dp line separates the scrolling content from the bottom action.
                    HorizontalDivider(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth(),
                        color = DividerColor
                    )

                    // It calls the same callback as the toolbar, so both exits behave identically.
                    Button(
                        onClick = onBackToSellerDetail,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 16.dp,
                                vertical = 12.dp
                            ),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.buttonColor)
                    ) {
                        // The button label reuses the payment_result_title string, the same text
                        // shown as the heading in the content.
                        Text(
                            modifier = Modifier.padding(vertical = 8.dp),
                            text = stringResource(id = R.string.payment_result_title),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        ) { innerPadding ->
            // The Scaffold's inner padding is applied to this content, so the toolbar and the
            // bottom bar do not overlap it.
            Column(modifier = Modifier.padding(innerPadding)) {
                // This content has no view model or arguments, so it only reads resources.
                PaymentResultContent()
            }
        }
    }
}

/**
 * Only the content is previewed, which avoids needing Hilt, the app bridge composition local or a
 * lifecycle owner.
 */
@Preview
@Composable
fun PaymentResultPreview() {
    PaymentResultContent()
}

@Composable
fun PaymentResultContent() {
    // fillMaxSize fills whatever space remains inside the Scaffold padding, and the 24 dp
    // horizontal padding applies to every child.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 24.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes the image decorative, so accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_payment_result),
            contentDescription = null,
            modifier = Modifier.padding(top = 24.dp)
        )

        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.payment_result_title),
            style = TextStyle(
                color = SColor.Primitive.titleTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )

        // Center alignment matters here because these text blocks can wrap over several lines. The
        // column only centers each block as a whole, not the lines within it.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.payment_result_description),
            fontSize = 17.sp,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.payment_result_info),
            fontSize = 17.sp,
            textAlign = TextAlign.Center
        )
    }
}
