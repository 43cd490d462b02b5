/*
 * Renders the preview step of vehicle virtual tour creation: a card that shows the captured images
 * through VVTPreview with an animated swipe hint, two icon buttons for full-screen view and
 * "create again", and a footer to save or retake. VehicleVirtualPreviewScreen connects these to
 * VehicleVirtualPreviewViewModel. It reads uiState for the loading overlay and success handling,
 * reads uiActions for navigation, and takes the session id and analytics from the shared view
 * model. The private composables get only lambdas and state holders, so every user tap travels
 * back up to the screen, which decides what the view model does. Back presses and the toolbar
 * close button both open an exit confirmation dialog instead of leaving directly.
 */
package com.jalvera.feature.vehiclevirtualtour.preview

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticAction
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticEvent
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticScreen
import com.jalvera.feature.vehiclevirtualtour.components.noRippleClickable
import com.jalvera.feature.vehiclevirtualtour.components.card.VehicleVirtualTourCard
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourContainerScreen
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourMenuType
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourToolbarProperties
import com.jalvera.feature.vehiclevirtualtour.theme.ColorBlackScrim
import com.jalvera.feature.vehiclevirtualtour.theme.ColorOverlayDim
import com.jalvera.feature.vehiclevirtualtour.theme.ColorSurfaceTint
import com.jalvera.vehiclevirtualtour.preview.compose.VVTPreview
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.theme.STypography
import kotlinx.coroutines.launch

/**
 * Dimmed overlay with a finger image that sways left and right over a static overlay image;
 * tapping anywhere on it calls onClick, which the caller uses to hide the hint for good.
 */
@Composable
private fun ContentHolderFingerView(
    onClick: () -> Unit
) {
    // Runs for as long as this overlay stays in composition, so the animation stops as soon as the
    // caller removes the hint.
    val infiniteTransition = rememberInfiniteTransition(label = "FingerAnimationTransition")

    // Moves from -30 to 30 over 1000 ms, then back again because of RepeatMode.Reverse, so one
    // full sway takes 2 seconds; the values are pixels because they feed graphicsLayer
    // translationX.
    val translationX by infiniteTransition.animateFloat(
        initialValue = -30f,
        targetValue = 30f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "FingerAnimation"
    )

    // The clickable covers the whole scrim, so a tap anywhere on the preview area dismisses the
    // hint, not just a tap on the finger.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorBlackScrim)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier.graphicsLayer {
                // The animated state is read inside the graphicsLayer block, so each frame only
                // updates the layer's drawing and does not recompose this function.
                this.translationX = translationX
            },
            painter = painterResource(id = R.drawable.vehicle_virtual_tour_finger),
            contentDescription = "svg_finger",
        )
        // Declared after the finger, so it is drawn on top of the moving image and does not move
        // itself.
        Image(
            painter = painterResource(id = R.drawable.vehicle_virtual_tour_finger_overlay),
            contentDescription = null,
        )
    }
}

/**
 * Stacks the title, the image preview and the icon-button row inside the shared card.
 * showFingerPoint is passed through unchanged, so dismissing the hint writes straight into the
 * caller's saveable state.
 */
@Composable
private fun ContentPreview(
    name: String,
    images: List<String>,
    showFingerPoint: MutableState<Boolean>,
    onFullScreen: () -> Unit,
    onCreateAgain: () -> Unit
) {
    VehicleVirtualTourCard {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            ContentHeaderPreview(text = name)
            Spacer(modifier = Modifier.height(16.dp))
            // The preview has a fixed height, while the footer below it takes only as much space
            // as its buttons need.
            ContentAndroidViewPreview(images, showFingerPoint)
            ContentFooterPreview(onFullScreen, onCreateAgain)
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
private fun ContentHeaderPreview(text: String) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Start,
        text = text,
        style = STypography.Surface.titleStyle().copy(
            color = Color.Black
        )
    )
}

/**
 * Square-cornered, flat card holding the image preview, with the hint overlay on top while
 * showFingerPoint is true.
 */
@Composable
private fun ContentAndroidViewPreview(
    images: List<String>,
    showFingerPoint: MutableState<Boolean>
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // A fixed 235 dp height keeps the card the same size whatever the images are; the hint
        // scrim fills exactly this box.
        Box(
            modifier = Modifier
                .height(235.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // FillBounds stretches the images to the box in both directions, so an image whose
            // aspect ratio differs from the box is distorted rather than cropped.
            VVTPreview(
                imageFilePaths = images,
                contentScale = ContentScale.FillBounds
            )
            // The overlay is declared after VVTPreview in the same Box, so it covers the preview
            // and takes taps before the preview can see them.
            if (showFingerPoint.value) {
                ContentHolderFingerView {
                    // Writing false removes the overlay here and also changes the key of the
                    // screen's WATCH_CLICK effect.
                    showFingerPoint.value = false
                }
            }
        }
    }
}

/**
 * Two icon buttons separated by a divider. Each label is drawn in the noi_icon font at 45 sp with
 * a small baseline shift, instead of as regular text.
 */
@Composable
private fun ContentFooterPreview(onFullScreen: () -> Unit, onCreateAgain: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Zero content padding keeps the 45 sp icon from being inset by the button's default
        // padding.
        TextButton(
            onClick = onFullScreen,
            contentPadding = PaddingValues(0.dp, 0.dp),
            content = {
                Text(
                    text = "",
                    style = TextStyle(
                        baselineShift = BaselineShift(0.2f),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.noi_icon)),
                        fontSize = 45.sp,
                        color = Color.Black,
                        textAlign = TextAlign.Center
                    ),
                )
            }
        )
        SDivider(data = SHorizontalDividerData(color = ColorSurfaceTint))
        TextButton(
            onClick = onCreateAgain,
            contentPadding = PaddingValues(0.dp, 0.dp),
            content = {
                Text(
                    text = "",
                    modifier = Modifier.wrapContentHeight(),
                    style = TextStyle(
                        baselineShift = BaselineShift(0.2f),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.noi_icon)),
                        fontSize = 45.sp,
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        )
    }
}

/**
 * Save and retake buttons at the bottom of the screen; both are full width with 16 dp side insets,
 * and retake uses the GHOST style so it looks secondary.
 */
@Composable
private fun FooterPreview(onSaveTour: () -> Unit, onRetake: () -> Unit) {
    VehicleVirtualTourCard {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SDivider(data = SHorizontalDividerData(color = ColorSurfaceTint))
            Spacer(modifier = Modifier.height(16.dp))
            sButton(
                data = SButtonData(
                    text = stringResource(id = R.string.vehicle_virtual_tour_preview_primary_action),
                    onClick = onSaveTour,
                ).apply {
                    // The modifier is assigned after construction through apply, because it is set
                    // on the data object rather than passed to its constructor.
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            sButton(
                data = SButtonData(
                    text = stringResource(id = R.string.vehicle_virtual_tour_preview_secondary_action),
                    style = ButtonStyle.GHOST,
                    onClick = onRetake,
                ).apply {
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Confirmation dialog whose result is always a boolean. A tap outside the dialog or a system back
 * press reports false, the same as cancel, and only the approve button reports true.
 */
@Composable
private fun ShowExitAlertDialog(
    @StringRes message: Int,
    onExitAlertResult: (Boolean) -> Unit
) {
    AlertDialog(
        onDismissRequest = {
            onExitAlertResult(false)
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onExitAlertResult(false)
                },
                content = {
                    Text(
                        modifier = Modifier.wrapContentHeight(),
                        text = stringResource(id = R.string.vehicle_virtual_tour_cancel)
                    )
                },
            )
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onExitAlertResult(true)
                },
                content = {
                    Text(
                        modifier = Modifier.wrapContentHeight(),
                        text = stringResource(id = R.string.vehicle_virtual_tour_approve)
                    )
                },
            )
        },
        text = {
            Text(
                text = stringResource(id = message),
                style = STypography.Surface.bodyStyle().copy(
                    color = Color.Black
                )
            )
        },
        shape = RoundedCornerShape(4.dp),
        containerColor = Color.White
    )
}

/**
 * Preview screen entry point. The four navigation lambdas are called only from effects that react
 * to view model output, and the shared view model must already hold the session id that becomes
 * this screen's tourId.
 */
@Composable
fun VehicleVirtualPreviewScreen(
    navigateToCapture: (tourName: String) -> Unit,
    navigateBackToNaming: () -> Unit,
    navigateToFullPreview: (tourId: String) -> Unit,
    navigateToPopAndTourList: () -> Unit,
    sharedViewModel: VehicleVirtualTourSharedViewModel,
    viewModel: VehicleVirtualPreviewViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // With an initial value of null, the action effect below sees null on first composition and
    // does nothing until the view model emits an action.
    val uiAction by viewModel.uiActions.collectAsStateWithLifecycle(initialValue = null)

    // Despite the similar name, this flag only carries the create-again request to the effect at
    // the end of this function. isShowFingerPoint controls the swipe hint.
    val showFingerPoint = remember { mutableStateOf(false) }
    val showExitPage = remember { mutableStateOf(false) }
    // While true, the back handler below is disabled; it is only true between a back press and the
    // launched coroutine that resets it.
    val enableBackHandler = rememberSaveable { mutableStateOf(false) }
    // Saveable, so a dismissed hint stays dismissed after the activity is recreated.
    val isShowFingerPoint = rememberSaveable { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the tourId assignment and the screen-view analytics run once each time the
    // screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.tourId = sharedViewModel.sessionId
        sharedViewModel.trackAnalytics(screen = GoogleAnalyticScreen.VEHICLE_VIRTUAL_PREVIEW_SCREEN)
    }
    // Keyed on the hint flag, so it also runs on first composition with true (no event); the hint
    // state at entry keeps it from sending WATCH_CLICK again after rotation if already false.
    val hintShownOnEntry = remember { isShowFingerPoint.value }
    LaunchedEffect(isShowFingerPoint.value) {
        // If not showing the finger point
        if (!isShowFingerPoint.value && hintShownOnEntry) {
            // Sent once per real dismissal of the hint; the flag never goes back to true, so this
            // cannot repeat while the saved state lives.
            viewModel.sendEdrEvent(
                pages = VehicleVirtualTourEdrFunnelPages.PREVIEW_PAGE,
                action = VehicleVirtualTourEdrFunnelAction.WATCH_CLICK
            )
        }
    }

    // Navigation actions emitted by the view model
    LaunchedEffect(uiAction) {
        when (uiAction) {
            is VehicleVirtualPreviewUiAction.OnRetake -> {
                // Passes the current tour name, so the capture screen restarts under the same
                // name.
                navigateToCapture(viewModel.tourName)
            }

            is VehicleVirtualPreviewUiAction.OnExitScreen -> {
                navigateBackToNaming()
            }

            // The first composition and any reset to null produce no navigation.
            null -> {}
        }
    }

    // Override back pressed
    BackHandler(enabled = !enableBackHandler.value) {
        // Disabling the handler first keeps the system from delivering a second back press here
        // before the dialog flag is set.
        enableBackHandler.value = true
        // The coroutine shows the dialog and re-enables the handler, so later back presses still
        // open the dialog instead of popping the screen.
        scope.launch {
            showExitPage.value = true
            enableBackHandler.value = false
        }
    }

    // The toolbar close button sets showExitPage directly, so it opens the same dialog as the back
    // key without going through the back handler's guard.
    VehicleVirtualTourContainerScreen(
        viewModel = viewModel,
        properties = VehicleVirtualTourToolbarProperties(
            menuType = VehicleVirtualTourMenuType.CLOSE,
            title = stringResource(id = R.string.vehicle_virtual_tour_preview_title),
            onBackClick = {
                showExitPage.value = true
            }
        ),
        screenContent = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // An empty list is passed when resultData or its data is null, so the preview
                    // still composes before any images are available.
                    val images = viewModel.resultData?.data?.map { it.path } ?: emptyList()
                    // The create-again callback does not call the view model; it sends the EDR
                    // event and raises showFingerPoint, which the last effect turns into
                    // deleteCapture(true).
                    ContentPreview(
                        name = viewModel.tourName,
                        images = images,
                        showFingerPoint = isShowFingerPoint,
                        onFullScreen = {
                            viewModel.resultData?.id?.let { tourId ->
                                viewModel.sendEdrEvent(
                                    pages = VehicleVirtualTourEdrFunnelPages.PREVIEW_PAGE,
                                    action = VehicleVirtualTourEdrFunnelAction.FULL_SCREEN_CLICK
                                )
                                // Reached only when resultData has an id; if resultData or its id
                                // is null, the tap sends no event and does not navigate.
                                navigateToFullPreview(tourId)
                            }
                        },
                        onCreateAgain = {
                            viewModel.sendEdrEvent(
                                pages = VehicleVirtualTourEdrFunnelPages.PREVIEW_PAGE,
                                action = VehicleVirtualTourEdrFunnelAction.CREATE_VIRTUAL_TOUR_AGAIN_CLICK
                            )
                            showFingerPoint.value = true
                        }
                    )
                    // Save calls createTour(true) and retake calls createTour(false); the screen
                    // reacts to the outcome through uiState and uiAction, not through a return
                    // value.
                    FooterPreview(
                        onSaveTour = {
                            viewModel.createTour(true)
                        },
                        onRetake = {
                            viewModel.createTour(false)
                        }
                    )
                }
                // Drawn after the Column in the same Box, so the loading overlay covers the whole
                // content area. States other than loading and success add nothing here.
                when (val state = uiState) {
                    is VehicleVirtualPreviewUiState.OnLoading -> SahiLoading(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = ColorOverlayDim)
                            .noRippleClickable(false)
                    )

                    is VehicleVirtualPreviewUiState.OnSuccess -> {
                        // The strings are resolved here because stringResource needs a composable
                        // scope.
                        val uploadStatusTitle = stringResource(id = R.string.tour_status_images_uploading)
                        val uploadStatusContent = stringResource(id = R.string.vehicle_virtual_tour_upload_message)
                        val uploadCompleteStatusTourContent = stringResource(
                            id = R.string.vehicle_virtual_tour_created_message
                        )
                        val uploadFailedStatusTitle = stringResource(id = R.string.tour_status_uploading_error)
                        val uploadFailedStatusContent = stringResource(id = R.string.vehicle_virtual_tour_create_error)
                        // Keyed on the success state, so the analytics event, the upload and the
                        // navigation run once per success rather than on every recomposition.
                        LaunchedEffect(state) {
                            sharedViewModel.trackAnalytics(
                                action = GoogleAnalyticAction.VEHICLE_VIRTUAL_PREVIEW_ACTION,
                                event = GoogleAnalyticEvent.VEHICLE_VIRTUAL_PREVIEW_EVENT
                            )
                            // The upload starts only when the success state asks for it;
                            // navigation to the tour list follows either way, once uploadTour
                            // returns.
                            if (state.isUploadNow) {
                                viewModel.uploadTour(
                                    tourId = state.tourId,
                                    uploadStatusTitle = uploadStatusTitle,
                                    uploadStatusContent = uploadStatusContent,
                                    uploadCompleteStatusTourContent = uploadCompleteStatusTourContent,
                                    uploadFailedStatusTitle = uploadFailedStatusTitle,
                                    uploadFailedStatusContent = uploadFailedStatusContent,
                                )
                            }
                            // Runs last in the effect, so the analytics event and the upload call
                            // happen before this screen is left.
                            navigateToPopAndTourList()
                        }
                    }

                    else -> {}
                }
            }
        },
    )

    // Calls deleteCapture(true) once each time the "create again" footer button sets
    // showFingerPoint, then resets the flag so a later tap triggers it again.
    LaunchedEffect(showFingerPoint.value) {
        // On first composition the flag is false, so this only writes false again;
        // deleteCapture(true) runs only after a create-again tap.
        if (showFingerPoint.value) viewModel.deleteCapture(true)
        showFingerPoint.value = false
    }

    // Both the back handler and the toolbar close button open this dialog; any answer first hides
    // it.
    if (showExitPage.value) {
        ShowExitAlertDialog(
            message = R.string.vehicle_virtual_tour_exit_message,
            onExitAlertResult = { exit ->
                showExitPage.value = false
                if (exit) viewModel.deleteCapture(false)
            }
        )
    }
}
