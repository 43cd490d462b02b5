/*
 * Renders the payment success screen: a top bar, a scrollable body with a disclaimer and an order
 * summary card, and a footer, all fed from the view model's UI state. SuccessScreen collects that
 * state and passes the SuccessUiModel down only when the state is SuccessUiState.Success, so the
 * footer and body receive null for any other state. On first composition it asks the view model to
 * fetch the data and then fires the logging and tracking calls. The system back action is
 * intercepted so that the hosting Activity gets an OK result before navigating back.
 */
package com.jalvera.feature.payment.success

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.customshare.findActivity
import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.success.items.PaymentSuccessDisclaimer
import com.jalvera.feature.payment.success.items.PaymentSuccessFooter
import com.jalvera.feature.payment.success.items.ordersummary.OrderSummaryHeader
import com.jalvera.feature.payment.success.items.ordersummary.OrderSummarySeller
import com.jalvera.feature.payment.success.items.ordersummary.OrderSummarySteps
import com.jalvera.feature.payment.success.model.OrderSummaryHeaderUiModel
import com.jalvera.feature.payment.success.model.OrderSummarySellerUiModel
import com.jalvera.feature.payment.success.model.OrderSummaryStepItemType
import com.jalvera.feature.payment.success.model.OrderSummaryStepItemUiModel
import com.jalvera.feature.payment.success.model.SuccessUiModel
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarData
import com.ixterio.moleculs.navigationtopbar.navigationTopBar
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

@Composable
fun SuccessScreen(
    viewModel: SuccessViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val legacyNavigator = LocalLegacyAppNavigator.current
    val legacyBridge = LocalLegacyAppBridge.current

    // Enabled unconditionally, so every back press on this screen goes through this handler
    // instead of the default back dispatch.
    BackHandler(enabled = true) {
        // The lookup passes null when no Activity wraps the context; what happens then is up
        // to the navigator.
        val activity = findActivity(context)
        // -1 is the value of Activity.RESULT_OK. The result is set before navigating back, and it
        // is set even when the lookup returned null.
        legacyNavigator.setActivityResult(activity, -1, null)
        // With no Activity found, the elvis return leaves the lambda, so no back navigation
        // happens.
        legacyNavigator.navigateBack(activity ?: return@BackHandler)
    }

    // Keyed on Unit, so this block runs once when the screen enters composition and not on
    // recomposition. The calls run in the written order, with the fetch first.
    LaunchedEffect(Unit) {
        viewModel.fetchPaymentSuccess()
        legacyBridge.logEvent("36iiqo")
        viewModel.trackScreenView()
        viewModel.trackSecureBuySuccessEvent()
        viewModel.trackSecureBuyEvent()
    }

    SahiScreen(viewModel = viewModel) {
        // The state is collected with lifecycle awareness, so it stops updating while the
        // lifecycle is below STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        Scaffold(
            modifier = Modifier.background(SColor.Global.Helper.helper),
            topBar = { PaymentSuccessTopAppBar() },
            bottomBar = {
                PaymentSuccessFooter(
                    model = (uiState as? SuccessUiState.Success)?.data?.paymentSuccessFooterUiModel,
                    requestId = viewModel.paymentId.orEmpty()
                )
            },
            content = { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues)) {
                    // The same cast means the body is still laid out with a null model, and every
                    // section inside it receives null fields.
                    PaymentSuccessContent((uiState as? SuccessUiState.Success)?.data)
                }
            }
        )
    }
}

@Composable
private fun PaymentSuccessTopAppBar() {
    // Only the title and colour are set; the title comes from string resources, so it follows the
    // device locale.
    val topBarData = SNavigationTopBarData(
        title = stringResource(id = R.string.payment_success_title),
        colorValue = paletteColor1
    )
    navigationTopBar(data = topBarData)
}

@Composable
private fun OrderSummary(
    orderSummaryHeaderUiModel: OrderSummaryHeaderUiModel?,
    orderSummaryStepItemUiModelList: List<OrderSummaryStepItemUiModel>?,
    orderSummarySellerUiModel: OrderSummarySellerUiModel?
) {
    // Builds a surface-coloured rounded card with 16 padding that stacks header, steps and seller.
    // The two dividers separate them, and everything is spaced 16 apart. Null models and lists are
    // forwarded unchanged to each child.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                SColor.Primitive.surface,
                BorderRadius.cornerMd
            )
            .padding(Spacing.Primitive.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space16),
        horizontalAlignment = Alignment.Start
    ) {
        OrderSummaryHeader(
            model = orderSummaryHeaderUiModel
        )

        HorizontalDivider(
            thickness = 1.dp,
            color = SColor.Primitive.border
        )

        // If OrderSummarySteps emits several layout children directly, they land in this column
        // and are spaced 8 apart rather than the outer 16.
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space8),
            horizontalAlignment = Alignment.Start
        ) {
            OrderSummarySteps(
                cartItems = orderSummaryStepItemUiModelList
            )
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = SColor.Primitive.border
        )

        OrderSummarySeller(
            model = orderSummarySellerUiModel
        )
    }
}

@Composable
private fun PaymentSuccessContent(uiState: SuccessUiModel?) {
    // Always two fixed items, the disclaimer and then the order summary card. Both are emitted
    // even when uiState is null, with null fields passed through.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space16)
    ) {
        item {
            PaymentSuccessDisclaimer(model = uiState?.paymentSuccessDisclaimerUiModel)
        }

        item {
            OrderSummary(
                orderSummaryHeaderUiModel = uiState?.orderSummaryHeaderUiModel,
                orderSummaryStepItemUiModelList = uiState?.orderSummaryStepItemUiModelList,
                orderSummarySellerUiModel = uiState?.orderSummarySellerUiModel
            )
        }
    }
}

/**
 * Returns a new mutable list of three steps in fixed order: payment complete, waiting for cargo,
 * delivered to your address. All three share the same description text. Only the last step has
 * showDivider set to false, so there is no divider after the final entry.
 */
private fun getStepItems(): MutableList<OrderSummaryStepItemUiModel> {
    return mutableListOf<OrderSummaryStepItemUiModel>().apply {
        add(
            element = OrderSummaryStepItemUiModel(
                type = OrderSummaryStepItemType.PAYMENT_COMPLETE,
                description = "\u00d6deme tamamland\u0131",
                showDivider = true
            )
        )
        add(
            element = OrderSummaryStepItemUiModel(
                type = OrderSummaryStepItemType.WAITING_CARGO,
                description = "\u00d6deme tamamland\u0131",
                showDivider = true
            )
        )

        add(
            element = OrderSummaryStepItemUiModel(
                type = OrderSummaryStepItemType.DELIVERED_YOUR_ADDRESS,
                description = "\u00d6deme tamamland\u0131",
                showDivider = false
            )
        )
    }
}
