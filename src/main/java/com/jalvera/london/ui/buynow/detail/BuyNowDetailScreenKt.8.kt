package com.jalvera.london.ui.buynow.detail

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.ScreenBackground
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.ui.buynow.detail.renderercomp.pdfRendererComp
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg
import com.jalvera.london.ui.otp.OtpValidationViewModel
import kotlinx.coroutines.flow.update

//region - Screen
@Composable
fun BuyNowDetailScreen(
    navController: NavHostController = rememberNavController(),
    onNavigateList: () -> Unit,
    onNavigateOtpVerification: () -> Unit,
    onNavigateImageViewer: (ImageViewerArg) -> Unit,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {

    //region System
    val context = LocalContext.current

    // The cast throws if the provided bridge is not an AppBridgeProvider; the receiver is later
    // passed to the top bar as this@with.
    with(LocalAppBridgeProvider.current as AppBridgeProvider) {

        // This runs on every recomposition, not once; a null user id is passed through when the
        // application context is not a SahiApplication or the bridge has no user.
        viewModel.setCurrentUserId(userId = (context.applicationContext as? SahiApplication)?.appBridgeProvider()?.getUserId())

        val systemUiController = rememberSystemUiController()
        // Keyed on Unit, so the status bar colour is applied once per entry into composition and
        // is not re-evaluated if the login state changes later.
        LaunchedEffect(key1 = Unit) {
            // Compared with true so that a null login state counts as logged out.
            systemUiController.applyStatusBarColor(enabled = isLoggedIn() == true)
        }
        //endregion

        //region Listeners
        navController.listenScreenResult("resultImageIndex", default = -1) { index ->
            viewModel.getTabSelectionState().update { prev -> prev.copy(first = index as Int, second = true) }
        }

        // Only a RESULT_OK result triggers the validated path; the null default and any other code
        // leave the view model untouched.
        navController.listenScreenResult(OtpValidationViewModel.OTP_RESULT_KEY, default = null) {
            if (it == Activity.RESULT_OK) {
                viewModel.onOtpValidated()
            }
        }
        //endregion


        SahiScreen(viewModel = viewModel, drawerState) {
            //region Definitions
            val detailUiState = viewModel.getDetailUiStateFlow().collectAsStateWithLifecycle()
            //endregion


            Scaffold(
                modifier = Modifier.background(ScreenBackground), topBar = {
                    topBarContent(appBridgeProvider = this@with, drawerState = drawerState, endingStateValue = detailUiState)
                }, bottomBar = {
                    bottomBarContent(onNavigateOtpVerification = onNavigateOtpVerification, endingStateValue = detailUiState)
                }, content = { padding ->
                    contentBody(
                        onNavigateImageViewer,
                        context,
                        onNavigateList,
                        endingStateValue = detailUiState
                    )
                },
            )

            //region PDF Handler
            val pdfDownloadResultState = viewModel.getPdfDownloadResultState().collectAsStateWithLifecycle()
            // The viewer is shown only when a downloaded file exists and the download flag is
            // true; dismissing resets the flag to false, so the same file is not reopened on the
            // next recomposition.
            viewModel.getDownloadedPdfFile()?.let {
                if (pdfDownloadResultState.value == true) {
                    pdfRendererComp(file = it, onDismiss = { viewModel.getPdfDownloadResultState().value = false })
                }
            }
            //endregion
        }

    }
}
//endregion
