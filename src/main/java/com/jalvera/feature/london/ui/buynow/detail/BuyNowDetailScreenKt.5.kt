package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.sahiScreen
import com.jalvera.feature.london.ui.buynow.detail.renderercomp.pdfRendererComp
import com.jalvera.feature.london.ui.otp.OtpValidationViewModel
import com.ixterio.icon.SIcon
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuyNowDetailScreen(
    navController: NavHostController,
    onNavigateList: () -> Unit,
    onNavigateOtpVerification: () -> Unit,
    onNavigateImageViewer: (images: String, selectedIndex: String) -> Unit,
    onNavigateBlackList: (
        uid: String,
        name: String,
        sellerName: String,
        sellerPhone: String,
        first: String,
    ) -> Unit,
    viewModel: BuyNowDetailViewModel = hiltViewModel(),
) {
    val legacyAppBridge = LocalLegacyAppBridge.current
    val drawerState = LocalDrawerState.current
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partial state makes show() open the sheet fully in one step.
    val permissionBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var permissionWarningState = viewModel.subtitle.collectAsStateWithLifecycle()
    // This runs on every recomposition, so the view model receives the bridge's last sync time
    // repeatedly rather than once.
    viewModel.setCurrentUserId(legacyAppBridge.getLastSyncTime())

    // A result of -1 is the default when no image index was returned from the viewer.
    listenScreenResult(navController, "resultImageIndex", -1) {
        it.resultImageIndex(viewModel)
    }
    // With a null default, the handler receives null when no OTP result is present.
    listenScreenResult(
        navController,
        OtpValidationViewModel.Companion.OTP_RESULT_KEY,
        null,
    ) {
        it.handleOtpResult(viewModel)
    }

    LaunchedEffect(Unit) {
        // The callback runs outside composition, so showing the sheet goes through the remembered
        // scope; show() suspends and cannot be called directly here.
        legacyAppBridge.observeContext(context) { lastUpdated ->

            val isOldSync = lastUpdated.isOlderThanOneDay()

            // Only a sync older than one day opens the sheet; newer syncs leave it hidden.
            if (isOldSync) {
                coroutineScope.launch {
                    permissionBottomSheetState.show()
                }
            }
        }
    }

    // The warning sheet is composed only when the view model has warning text and the sheet state
    // is visible; a stale sync alone shows the sheet state but nothing renders until warning data
    // arrives.
    if (permissionWarningState.permissionWarningValue() != null && permissionBottomSheetState.isVisible) {
        // This sits in the composable body, so the Viewed event is logged on each recomposition
        // while the sheet is visible, not once.
        viewModel.logEdrEvent(
            "PermissionDocumentWarning",
            "Viewed"
        )
        val permissionWarningSheetData = SBottomSheetData(
            sheetState = permissionBottomSheetState,
            title = permissionWarningState.permissionWarningValue()?.dialogTitle,
            content = {

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Spacing.spacingMedium,
                            vertical = Spacing.Primitive.space32
                        )
                ) {

                    Icon(
                        painter = painterResource(id = SIcon.Asset.defaultAssetIcon()),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                        tint = SColor.Primitive.iconColor()
                    )

                    // toString() on a null dialog text produces the literal text "null", which
                    // would be displayed.
                    HtmlText(
                        text = permissionWarningState.readPermissionWarning()?.dialogText
                            .toString(),
                        modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacingMedium),
                        style = STypography.Surface.body().copy(
                            color = SColor.Primitive.textColor(),
                            textAlign = TextAlign.Center
                        ),
                    )
                }
            },
            buttons = SOneActionBottomSheetData(
                confirmButtonText = permissionWarningState.permissionWarningValue()?.buttonText,
                onConfirmClick = {
                    viewModel.approvePermissionWarning(coroutineScope, permissionBottomSheetState)
                }
            ),
            onDismiss = {
                viewModel.dismissPermissionWarning(coroutineScope, permissionBottomSheetState)
            },
        )
        SBottomSheet(permissionWarningSheetData)

        // Keyed on Unit, this runs once per entry into the warning branch, so the permission check
        // starts when the sheet first appears, not on every recomposition.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                legacyAppBridge.launchPermissionCheck(context)
            }
        }
    }


    // Keyed on Unit, the page view event is logged once per composition entry.
    LaunchedEffect(Unit) {
        viewModel.logEdrEvent(
            "PurchaseNowVehiclePage",
            "Viewed"
        )
    }
    sahiScreen(viewModel = viewModel) {
        // State is collected inside sahiScreen so the scaffold recomposes with each new UI state
        // while collection follows the lifecycle.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Scaffold(
            modifier = Modifier.background(SColor.Global.Helper.helper()),
            topBar = { BuyNowDetailTopBar(drawerState = drawerState, uiState = uiState) },

            bottomBar = {
                BuyNowDetailBottomBar(onNavigateOtpVerification = onNavigateOtpVerification, uiState = uiState)
            },
        ) {
            BuyNowDetailContent(
                onNavigateImageView = onNavigateImageViewer,
                navController = navController,
                onNavigateBlackList = onNavigateBlackList,
                viewModel = viewModel,
                onNavigateBack = onNavigateList,
                uiState = uiState
            )
        }

        val isReady by viewModel.expertiseSavedFlow.collectAsStateWithLifecycle()
        // The renderer is shown only while both the saved flag is true and a file exists; its
        // callback resets the flag to false so the viewer closes and a later save can reopen it.
        if (isReady == true && viewModel.expertiseFile != null) {
            pdfRendererComp(viewModel.expertiseFile) { viewModel.expertiseSavedFlow.value = false }
        }
    }
}
