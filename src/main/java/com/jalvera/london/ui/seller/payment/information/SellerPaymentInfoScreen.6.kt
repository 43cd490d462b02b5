package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.background
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.BackgroundColor
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.ui.data.LondonTransactionData

@Composable
fun SellerPaymentInfoScreen(
        navigateTo3DSecureScreen: (LondonTransactionData) -> Unit,
        onBack: () -> Unit,
        navigateToInAppWebView: (url: String) -> Unit,
        viewModel: SellerPaymentInfoViewModel = hiltViewModel()
) {
    val appBridge = LocalAppBridge.current
    val systemUiController = rememberSystemUiController()

    // Keyed on Unit, so loading and collecting start once when the screen enters composition and
    // are cancelled when it leaves; recomposition does not restart them.
    LaunchedEffect(Unit) {
        viewModel.loadProvisionMetaData()

        // collect suspends for as long as the flow is active, so nothing placed after this call
        // inside the effect would run.
        viewModel.messageFlow.collect(SecureDataCollector(navigateTo3DSecureScreen, viewModel))
    }

    // Runs after every successful composition, so the status bar color follows the current login
    // state; only an explicit true counts as logged in.
    SideEffect { systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true) }


    SahiScreen(
            model = viewModel
    ) {

        val provisionMetaData by
        viewModel
                .uiState
                .collectAsStateWithLifecycle(SuccessProvisionMetaData.instance)


        Scaffold(
                modifier = Modifier.background(BackgroundColor),
                topBar = { topBarContent(appBridge, viewModel, onBack) },
                bottomBar = { bottomBarContent(viewModel) },
                content = { paddingValues ->
                    bodyContent(
                            paddingValues,
                            viewModel,
                            navigateToInAppWebView,
                            provisionMetaData,
                            navigateTo3DSecureScreen
                    )
                }
        )
    }
}
