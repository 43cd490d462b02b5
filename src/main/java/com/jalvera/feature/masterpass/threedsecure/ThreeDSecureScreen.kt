/*
 * Embeds a Masterpass 3-D Secure web view in a Compose screen and turns fields of the view model's
 * UI state into the caller's callbacks. Only a `Success` state that is not loading shows the web
 * view, and each update pass of that view asks the view model to validate the 3D transaction with
 * it. When that state carries the `GENERIC` sheet type, a modal bottom sheet opens. Its button
 * closes the sheet, resets the type to `NOT_FOUND` and calls `onBack`. The `Init` state draws
 * nothing below the top bar.
 */
package com.jalvera.feature.masterpass.threedsecure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.masterpass.views.GenericMasterpassBottomSheetLayout
import kotlinx.coroutines.launch

@Composable
internal fun ThreeDSecureScreen(
    viewModel: ThreeDSecureViewModel = hiltViewModel(),
    onBack: () -> Unit,
    on3DSuccessAction: (Boolean, String) -> Unit,
    onVerifyUserAction: (GenericMasterpassResultDomainModel.MPVerifyUserDomainModel?) -> Unit,
    onServiceErrorAction: (ServiceError) -> Unit,
    onInternalErrorAction: (InternalError) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    // State is collected only while the lifecycle is at least started, so callbacks keyed on it
    // below do not fire while the screen is in the background.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // With `skipHalfExpanded` set, the sheet moves only between `Hidden` and `Expanded`, so
    // `show()` opens it fully.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val context = LocalContext.current
    // The web view is created once with the context from the first composition and kept across
    // recompositions. The `AndroidView` factory therefore hands back this same instance each time
    // it re-enters composition, for example after a loading phase.
    val webView: MasterPassWebView = remember {
        MasterPassWebView(context)
    }

    SahiScreen(viewModel = viewModel) {
        ModalBottomSheetLayout(
            sheetContent = {
                when {
                    (uiState as? ThreeDSecureUiState.Success)?.threeDSecureBottomSheetType ==
                        ThreeDSecureBottomSheetType.GENERIC -> {
                        // The keyboard is hidden on every composition of the generic sheet content
                        // so it cannot sit over the sheet.
                        keyboardController?.hide()
                        GenericMasterpassBottomSheetLayout(
                            title = (uiState as? ThreeDSecureUiState.Success)
                                ?.genericBottomSheetDialogData?.title,
                            message = (uiState as? ThreeDSecureUiState.Success)
                                ?.genericBottomSheetDialogData?.description,
                            primaryButtonText = (uiState as? ThreeDSecureUiState.Success)
                                ?.genericBottomSheetDialogData?.primaryButtonText,
                            onPrimaryClick = {
                                scope.launch {
                                    // `hide()` suspends until the sheet animation ends, and only
                                    // then is the type reset so the `GENERIC` branch leaves
                                    // composition. `onBack` sits outside the launched block, so it
                                    // runs at once, before the sheet has finished hiding.
                                    modalSheetState.hide()
                                    viewModel.showBottomSheet(
                                        threeDSecureBottomSheetType = ThreeDSecureBottomSheetType.NOT_FOUND
                                    )
                                }
                                onBack()
                            },
                            onSecondaryClick = {})

                        // The key flips whenever the sheet toggles between hidden and visible,
                        // which restarts the effect. Whenever it becomes hidden while the type is
                        // still `GENERIC`, for example after a swipe, `show()` reopens it. The
                        // primary button, which changes the type, is therefore the way to dismiss
                        // it for good.
                        LaunchedEffect(modalSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                            modalSheetState.show()
                        }
                    }
                }
            },
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
        ) {
            // The close action in the top bar calls `onBack` directly, without touching the sheet
            // or the view model.
            Scaffold(
                modifier = Modifier.fillMaxSize(), topBar = {
                    TopAppBar(
                        title = { Text(text = "Bankanızla Güvenli Ödeme Sistemi") },
                        modifier = Modifier.fillMaxWidth(),
                        actions = {
                            IconButton(
                                onClick = onBack,
                                content = { Icon(imageVector = Icons.Default.Close, "") })
                        }
                    )
                }
            ) { innerPadding ->
                when (val uiState = uiState) {
                    is ThreeDSecureUiState.Success -> {
                        // While loading, the `Column` and its `AndroidView` leave composition, and
                        // the effects below are disposed. When loading ends they start again with
                        // the current values, so a non-null field present at that time triggers
                        // its callback once more.
                        if (uiState.isLoading) {
                            SahiLoading()
                        } else {
                            // `background` is applied before `padding`, so the red fill covers the
                            // full size, including the area under the top bar's inner padding.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color.Red)
                                    .padding(innerPadding)
                            ) {
                                // These callbacks run from effects of this branch, each only
                                // when its field is non-null, and again only when that value
                                // changes.
                                val verifyUserData = uiState.verifyUser?.data
                                val serviceError = uiState.serviceError
                                val internalError = uiState.internalError
                                val is3DValidationSucceed = uiState.is3DValidationSucceed
                                val masterpassToken = uiState.masterpassToken
                                LaunchedEffect(verifyUserData) {
                                    verifyUserData?.let(onVerifyUserAction)
                                }
                                LaunchedEffect(serviceError) {
                                    serviceError?.let(onServiceErrorAction)
                                }
                                LaunchedEffect(internalError) {
                                    internalError?.let(onInternalErrorAction)
                                }
                                // The effect is keyed on both values, so a token change while
                                // validation has succeeded calls the success callback again. A
                                // null token is passed as an empty string, so success with no
                                // token yields `on3DSuccessAction(true, "")`.
                                LaunchedEffect(is3DValidationSucceed, masterpassToken) {
                                    if (is3DValidationSucceed) {
                                        on3DSuccessAction(
                                            true,
                                            masterpassToken.orEmpty()
                                        )
                                    }
                                }
                                // `update` runs after the view is created and can run again on
                                // later recompositions. `validate3DTransaction` may therefore
                                // receive the same web view more than once.
                                AndroidView(
                                    factory = { webView },
                                    modifier = Modifier.fillMaxSize(),
                                    update = {
                                        viewModel.validate3DTransaction(it)
                                    }
                                )
                            }
                        }

                    }

                    is ThreeDSecureUiState.Init -> {

                    }
                }
            }
        }
    }
}
