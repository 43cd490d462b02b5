/*
 * Shows captured vehicle images full screen, with overlays and orientation control. The screen
 * reads a UI state and a rotation-info flag from the view model and hides the system bars on
 * entry. Only in the OnCapturePaths state does it stack the image preview, a dismissible finger
 * hint, a watermark, a close bar and the optional rotation message. A sensor listener locks the
 * activity to landscape or portrait as the device turns. Leaving by back first unlocks the
 * orientation and shows the bars again, and the view model's onUpdateRotationInfo is called on
 * landscape switches, on back and on disposal.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.theme.ColorBlackScrim
import com.jalvera.feature.vehiclevirtualtour.theme.ColorOverlayDim
import com.jalvera.vehiclevirtualtour.model.VVTRotation
import com.jalvera.vehiclevirtualtour.preview.compose.VVTPreview
import com.ixterio.theme.STypography
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@Composable
private fun VehicleVirtualPreviewFullContainer(modifier: Modifier, previewPaths: List<String>?) {
    // rememberSaveable keeps the hint dismissed across the configuration changes this screen
    // causes by forcing orientation; plain remember would bring the hint back after each rotation.
    val showFingerView = rememberSaveable { mutableStateOf(true) }
    // With null paths no preview is drawn, but the finger hint below is still shown.
    previewPaths?.let { previewImagePaths ->
        VVTPreview(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black),
            imageFilePaths = previewImagePaths,
        )
    }
    // The finger hint stays until the user taps it away.
    if (showFingerView.value.not()) return
    // Drawn after the preview in the same parent, so its full-size clickable scrim covers the
    // preview and takes the taps until it is dismissed.
    ContentHolderFingerView {
        showFingerView.value = false
    }
}

@Composable
private fun VehicleVirtualPreviewFullRotationInfo(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_rotation_info),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        Text(
            text = stringResource(id = R.string.rotation_info_message),
            style = STypography.Surface
                .textStyle()
                .copy(color = Color.White),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun VehicleVirtualPreviewFullScreen(
    viewModel: VehicleVirtualPreviewFullViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val shouldShowRotationInfo by viewModel.rotationInfoFlow.collectAsStateWithLifecycle()
    // Setting this to true disables the BackHandler, so the back press dispatched later in the
    // handler goes to the next handler instead of re-entering this one; it is reset to false after
    // dispatch.
    val backPressHandled = rememberSaveable { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // If the context is not an Activity, window and insetsController are null and hiding or
    // showing the bars is skipped.
    val activity = context as? Activity
    val window = activity?.window
    val insetsController = window?.let {
        WindowCompat.getInsetsController(it, it.decorView)
    }
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so the status and navigation bars are hidden once, on first composition.
    LaunchedEffect(Unit) {
        insetsController?.hide(WindowInsetsCompat.Type.systemBars())
    }

    DisposableEffect(Unit) {
        onDispose {
            // Runs when the screen leaves composition, so the view model is updated even when the
            // exit does not go through the back handler.
            viewModel.onUpdateRotationInfo()
        }
    }

    // On back, restore the free orientation and the system bars one frame later, then leave the screen.
    BackHandler(enabled = !backPressHandled.value, onBack = {
        backPressHandled.value = true
        coroutineScope.launch {
            viewModel.onUpdateRotationInfo()
            // Waiting one frame lets recomposition apply backPressHandled = true before the
            // dispatcher is called below.
            awaitFrame()
            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            insetsController?.show(WindowInsetsCompat.Type.systemBars())
            onBackPressedDispatcher?.onBackPressed()
            backPressHandled.value = false
        }

    })

    // Handle orientation rotation detection
    OrientationEvent {
        viewModel.onUpdateRotationInfo()
    }

    SahiScreen(viewModel = viewModel) {
        Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                // Any other UI state leaves the box empty.
                if (uiState is VehicleVirtualPreviewFullUiState.OnCapturePaths) {

                    VehicleVirtualPreviewFullContainer(
                        Modifier.align(Alignment.Center),
                        previewPaths = (uiState as VehicleVirtualPreviewFullUiState.OnCapturePaths).paths,
                    )

                    // Later children of the Box draw above earlier ones, so the watermark and the
                    // top bar sit above the finger scrim, and the close button stays tappable
                    // while the hint is visible.
                    ContentWatermark(modifier = Modifier.align(Alignment.Center))
                    Column(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth(), verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Close goes through the dispatcher, so it takes the same BackHandler path
                        // as the system back button.
                        VehicleVirtualPreviewFullTopBar(
                            onBack = {
                                onBackPressedDispatcher?.onBackPressed()
                            },
                        )
                        if (shouldShowRotationInfo) {
                            // The 32 dp top padding puts the message below the close bar.
                            VehicleVirtualPreviewFullRotationInfo(Modifier.padding(top = 32.dp))
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun VehicleVirtualPreviewFullTopBar(onBack: () -> Unit) {
    val context = LocalContext.current
    // End arrangement places the close button at the right edge of a dimmed full-width strip.
    Row(
        modifier = Modifier
            .background(color = ColorOverlayDim)
            .fillMaxWidth()
            .padding(2.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        TextButton(onClick = { onBack.invoke() }) {
            Text(
                context.getString(R.string.preview_full_close),
                color = Color.White,
            )
        }
    }
}

@Composable
private fun ContentHolderFingerView(onDismiss: () -> Unit) {
    val infiniteTransition = rememberInfiniteTransition(label = "FingerAnimationTransition")
    // The finger moves between -30 and 30 px over 1000 ms each way and reverses, so one full swing
    // back and forth takes 2000 ms.
    val fingerOffset = infiniteTransition.animateFloat(
        initialValue = -30f, targetValue = 30f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "FingerAnimation",
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ColorBlackScrim)
            .clickable { onDismiss.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_finger),
            contentDescription = null,
            modifier = Modifier.graphicsLayer {
                // The animated value is read inside the graphicsLayer block, so each frame updates
                // only the layer instead of recomposing the Image.
                translationX = fingerOffset.value
            },
        )
        // Declared after the finger, so this image is drawn on top of it.
        Image(
            painter = painterResource(id = R.drawable.ic_finger_background),
            contentDescription = null,
        )
    }
}

@Composable
private fun ContentWatermark(modifier: Modifier) {
    // A null contentDescription makes accessibility services skip the watermark.
    Image(
        painter = painterResource(id = R.drawable.ic_watermark),
        contentDescription = null,
        modifier = modifier,
    )
}

// Switches to landscape when the device turns to 270 degrees and back to portrait at 0 degrees.
@Composable
private fun OrientationEvent(onRotationChanges: () -> Unit) {
    val context = LocalContext.current

    DisposableEffect(Unit) {
        // Holds the last rotation bucket. It starts as null, so the first known reading always
        // acts.
        var rotation: VVTRotation? = null

        val orientationEventListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                // The listener reports ORIENTATION_UNKNOWN when the device lies flat; such
                // readings are ignored and do not change the stored rotation.
                if (orientation == ORIENTATION_UNKNOWN) return
                val currentRotation = VVTRotation.fromDegreesInAperture(orientation)
                // Repeated readings in the same bucket return early, so the orientation request
                // and the callback fire only on a change of bucket.
                if (rotation == currentRotation) return
                when (currentRotation) {
                    VVTRotation.ROTATION_270 -> {
                        (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        onRotationChanges.invoke()
                    }
                    // Returning to 0 locks portrait but does not call onRotationChanges.
                    VVTRotation.ROTATION_0 -> {
                        (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    else -> {
                    }
                }
                // Every other bucket is stored as well. For example, a turn from 270 to 90 and
                // back to 270 triggers the landscape switch again.
                rotation = currentRotation
            }
        }
        // If the device cannot detect orientation, the listener is never enabled and this screen
        // never locks the orientation.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
        onDispose {
            // Disabling on dispose stops the sensor updates once the screen leaves composition.
            orientationEventListener.disable()
        }
    }
}
