/*
 * Shows a screen saying the user's account is not linked, with a button that asks the view model
 * to start card linking and a modal bottom sheet for generic messages. Data flows one way from
 * viewModel.state: the Success variant carries the loading flag, the bottom sheet type and texts,
 * and the verify result that triggers onNavigate. The sheet is driven by the type field: any type
 * other than NOT_FOUND opens it, and both closing paths here write NOT_FOUND back through
 * showBottomSheet, so the next request changes the effect key again. BodyContent draws the body
 * under the top bar and handles back presses and navigation.
 */
package com.jalvera.feature.masterpass.unlinkedaccount

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.SahiScreen
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.feature.masterpass.R
import com.jalvera.feature.masterpass.masterpass.hideKeyboard
import com.jalvera.feature.masterpass.model.NavigationStatus
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.feature.masterpass.views.GenericMasterpassBottomSheetLayout
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds the sheet and the Scaffold around the body; the six onNavigate values are filled in by
 * BodyContent from the view model's navArg and the verify result.
 */
@Composable
internal fun UnlinkedAccountScreen(
    viewModel: UnlinkedAccountViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNavigate: (
        imageUrl: String?, refNo: String?, navigationStatus: NavigationStatus?, verifyType: VerifyType?,
        responseDesc: String?, correlationId: String?
    ) -> Unit,
) {
    // Collects only while the lifecycle is at least STARTED; the State object itself is passed
    // down so BodyContent reads the current value.
    val uiState = viewModel.state.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // The cast throws ClassCastException unless LocalContext is an Activity itself, so this screen
    // must be hosted directly by an Activity.
    val activity = context as Activity
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set, show() moves the sheet straight from Hidden to Expanded.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val animatable = remember { Animatable(initialValue = 0F) }

    // Keyed on Unit, so this runs once each time the screen enters composition; the 500 ms delay
    // lets the previous screen's keyboard settle before hiding it.
    LaunchedEffect(Unit) {
        delay(500)
        activity.hideKeyboard()
    }

    LaunchedEffect(Unit) {
        // snapshotFlow emits the starting Hidden value at once, so NOT_FOUND is written on first
        // composition too. It emits again whenever the user swipes or taps the sheet shut, which
        // resets the type so that a later GENERIC request changes the key below.
        snapshotFlow { modalSheetState.currentValue }.collect {
            if (modalSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                viewModel.showBottomSheet(bottomSheetType = UnlinkedBottomSheetType.NOT_FOUND)
                modalSheetState.hide()
            }
        }
        animatable.animateTo(500F)
        delay(animatable.value.toLong())
        activity.hideKeyboard()
    }

    // Keyed on the sheet type, so the effect reruns only when the type changes. Setting the same
    // type twice does not reopen the sheet. Any type other than NOT_FOUND or a null type (while
    // the state is not Success) calls show().
    LaunchedEffect((uiState.value as? UnlinkedAccountUiState.Success)?.unlinkedBottomSheetType) {
        when ((uiState.value as? UnlinkedAccountUiState.Success)?.unlinkedBottomSheetType) {
            UnlinkedBottomSheetType.NOT_FOUND, null -> {
                // no - op
            }
            else -> modalSheetState.show()
        }
    }

    SahiScreen(viewModel = viewModel) {
        ModalBottomSheetLayout(
            sheetContent = {
                when ((uiState.value as? UnlinkedAccountUiState.Success)?.unlinkedBottomSheetType) {
                    UnlinkedBottomSheetType.NOT_FOUND -> Unit
                    UnlinkedBottomSheetType.GENERIC -> GenericMasterpassBottomSheetLayout(
                        title = (uiState.value as? UnlinkedAccountUiState.Success)?.genericBottomSheetDialogData?.title,
                        message = (uiState.value as? UnlinkedAccountUiState.Success)?.genericBottomSheetDialogData?.description,
                        primaryButtonText = (uiState.value as? UnlinkedAccountUiState.Success)?.genericBottomSheetDialogData?.primaryButtonText,
                        onPrimaryClick = {
                            coroutineScope.launch {
                                // hide() suspends until the sheet has closed, and the type is
                                // reset only after that; resetting first would let a new GENERIC
                                // request reopen a sheet that is still closing.
                                modalSheetState.hide()
                                viewModel.showBottomSheet(bottomSheetType = UnlinkedBottomSheetType.NOT_FOUND)
                            }
                        },
                        onSecondaryClick = {},
                    )
                    else -> Unit
                }
            },
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        ) {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = {
                            titleComposable()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        actions = {
                            IconButton(onClick = onBack) {
                                // The close icon calls the same onBack as the system back press
                                // handled in BodyContent.
                                closeIconComposable()
                            }
                        }
                    )
                },
                content = { innerPadding ->
                    BodyContent(
                        viewModel = viewModel,
                        onBack = onBack,
                        onNavigate = onNavigate,
                        innerPadding = innerPadding,
                        uiState = uiState
                    )
                }
            )
        }
    }
}

/**
 * Draws nothing for Init, a loader while Success.isLoading is true, and otherwise the title, card
 * image, description and link button.
 */
@Composable
private fun BodyContent(
    viewModel: UnlinkedAccountViewModel,
    onBack: () -> Unit,
    onNavigate: (String?, String?, NavigationStatus?, VerifyType?, String?, String?) -> Unit,
    innerPadding: PaddingValues,
    uiState: State<UnlinkedAccountUiState>
) {
    when (uiState.value) {
        is UnlinkedAccountUiState.Init -> Unit
        is UnlinkedAccountUiState.Success -> {
            // Re-cast because uiState.value is a getter on an interface, so the compiler cannot
            // smart-cast it from the when branch.
            val success = uiState.value as UnlinkedAccountUiState.Success
            if (success.isLoading) {
                SahiLoading()
            } else {
                // Registered only outside the loading state, so while the loader shows, back
                // presses fall through to whatever handler comes earlier in the chain.
                BackHandler {
                    onBack()
                }
                // Runs when this branch first composes and each time verifyUser.data changes,
                // including when data is null. Going from loading back to loaded removes the
                // effect and then composes it again, so onNavigate fires again with the same data.
                LaunchedEffect(success.verifyUser?.data) {
                    // By position, navArg.path becomes imageUrl and navArg.uniqueTrackId becomes
                    // correlationId.
                    onNavigate(
                        viewModel.navArg?.path,
                        success.verifyUser?.data?.refNo,
                        success.verifyUser?.navigationStatus,
                        success.verifyUser?.type,
                        success.verifyUser?.data?.responseDesc,
                        viewModel.navArg?.uniqueTrackId
                    )
                }
                // Modifier order matters: innerPadding and the first 16 dp sit outside the white
                // background as a margin, and the later horizontal and top 16 dp sit inside it.
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .padding(16.dp)
                        .background(SColor.Global.white)
                        .fillMaxWidth()
                        .wrapContentSize()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the title whatever width is left after the image's
                        // fixed 106 dp plus both 8 dp gaps.
                        Text(
                            text = stringResource(id = R.string.unlinked_account_title),
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 8.dp),
                            style = STypography.Surface.headingStyle.copy(
                                color = paletteColor11,
                                textAlign = TextAlign.Start,
                                lineHeight = 17.sp
                            )
                        )
                        // With width 106 dp and aspectRatio 4.24, the image is 106 / 4.24 = 25 dp
                        // tall.
                        Image(
                            painter = painterResource(id = R.drawable.masterpass_card_icon),
                            contentDescription = "CARD_ICON_ITEM",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .width(106.dp)
                                .aspectRatio(4.24f)
                                .wrapContentSize()
                        )
                    }
                    Text(
                        text = stringResource(id = R.string.unlinked_account_description),
                        modifier = Modifier.padding(top = 12.dp),
                        style = STypography.Surface.bodyStyle.copy(
                            color = paletteColor11,
                            textAlign = TextAlign.Start,
                            lineHeight = 17.sp
                        )
                    )
                    // Tapping requests linking with FormType.LINK_CARD; the result comes back
                    // through viewModel.state, not through this callback.
                    PrimaryButton(
                        data = PrimaryButtonData(
                            label = stringResource(id = com.jalvera.common.feature.R.string.link_card),
                            action = { viewModel.linkCard(FormType.LINK_CARD) }
                        ).apply {
                            // The modifier is set on the data object through apply rather than
                            // passed as an argument, giving a full-width button with 12 dp above
                            // and below.
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .fillMaxWidth()
                        }
                    )
                }
            }
        }
    }
}
