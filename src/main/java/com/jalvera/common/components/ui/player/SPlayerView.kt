/*
 * Embeds a Media3 ExoPlayer in Jetpack Compose. setContent wraps a URL and flags into
 * SPlayerViewData and passes them to SPlayerView. SPlayerView builds one remembered player, loads
 * an HLS or progressive source with the given HTTP headers and shows it through a PlayerView
 * hosted in an AndroidView. A Player.Listener registered in a DisposableEffect passes buffering,
 * error, play and end events to the caller's callbacks and, when the custom controller is enabled,
 * into Compose state read by SPlayerControls. A lifecycle observer pauses playback on ON_STOP and
 * resumes it on ON_RESUME, and the screen orientation decides whether the system bars are shown.
 */
package com.jalvera.common.components.ui.player

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.jalvera.common.components.R
import com.jalvera.common.components.ui.player.model.PlayerState
import com.jalvera.common.components.ui.player.model.SPlayerViewData
import com.ixterio.theme.SColor
import kotlinx.coroutines.delay
import java.util.HashMap
import kotlin.time.Duration.Companion.seconds

/**
 * Walks the ContextWrapper chain through baseContext until it reaches an Activity. It returns null
 * when the chain ends in something else, so the callers below then do nothing.
 */
private fun findActivity(context: Context): Activity? {
    return when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}

private fun hideSystemBars(context: Context) {
    val window = findActivity(context)?.window ?: return

    // With decorFitsSystemWindows false, content draws behind the bars, so the video can use the
    // full screen once they are hidden.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.hide(WindowInsetsCompat.Type.systemBars())
    // Hidden bars can be revealed briefly by a swipe and then hide again on their own.
    controller.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

private fun showSystemBars(context: Context) {
    val window = findActivity(context)?.window ?: return
    // Restores the inset handling that hideSystemBars turned off, so the portrait layout sits
    // between the bars again.
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

/**
 * Sets the hosting Activity's requested orientation only when applyOrientation is true; without an
 * Activity in the chain nothing happens.
 */
private fun setOrientation(context: Context, orientation: Int, applyOrientation: Boolean) {
    if (applyOrientation) (findActivity(context))?.requestedOrientation = orientation
}

/**
 * Entry point for View-based hosts. It fills the ComposeView with an SPlayerView that starts at
 * media index 0 and fills its parent. When isCustomPlayer is false, notUseAnyMediaController is
 * set, which turns off both the default controller and SPlayerControls. playOnStart and
 * showMediaController keep their defaults.
 */
fun setContent(
    composeView: ComposeView,
    url: String,
    videoName: String,
    isCustomPlayer: Boolean,
    isVideoStarted: (Long) -> Unit,
    onIsPlayChanged: (Boolean) -> Unit,
    isVideoEnded: (Boolean) -> Unit,
    isLandscape: Boolean?,
    applyOrientation: Boolean,
    headers: HashMap<String, String>?
) {
    composeView.setContent {
        val data = SPlayerViewData(
            url = url,
            videoName = videoName,
            videoInitialIndex = 0,
            notUseAnyMediaController = !isCustomPlayer,
        )
        // SPlayerView reads this modifier for both the outer Box and the AndroidView.
        data.modifier = Modifier.fillMaxSize()
        SPlayerView(
            playerViewData = data,
            isVideoStarted = isVideoStarted,
            onIsPlayChanged = onIsPlayChanged,
            isVideoEnded = isVideoEnded,
            isLandscape = isLandscape,
            applyOrientation = applyOrientation,
            headers = headers
        )
    }
}

/**
 * True only when neither the default-controller flag nor the no-controller flag is set. The
 * listener's state snapshots, the tap toggle, the auto-hide timer, the position loop,
 * SPlayerControls and the error overlay all depend on this check.
 */
private fun isControllerEnabled(playerViewData: SPlayerViewData) =
    !playerViewData.useDefaultMediaController && !playerViewData.notUseAnyMediaController

private fun addPlayerListener(
    player: ExoPlayer,
    playerViewData: SPlayerViewData,
    isPlaying: MutableState<Boolean>,
    videoDurationMs: MutableLongState,
    videoTimer: MutableLongState,
    videoBufferPercent: MutableIntState,
    isVideoEnded: (Boolean) -> Unit,
    isVideoStarted: (Long) -> Unit,
    isBuffering: MutableState<Boolean>,
    onIsPlayChanged: (Boolean) -> Unit,
    isError: MutableState<Boolean>,
    disposableEffectScope: DisposableEffectScope,
): DisposableEffectResult = disposableEffectScope.run {

    // A single listener carries player events into Compose state and the caller's callbacks. It is
    // not removed on its own; the player is released in onDispose instead.
    val listener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Any state other than STATE_BUFFERING clears the loading flag. Since that flag starts
            // true, the spinner shows until the first non-buffering state arrives.
            isBuffering.value = playbackState == Player.STATE_BUFFERING
            when (playbackState) {
                Player.STATE_READY -> {
                    isBuffering.value = false
                    // Runs each time the player reaches READY, which can happen more than once,
                    // for example after a seek that rebuffers. The duration can be C.TIME_UNSET
                    // while it is still unknown.
                    isVideoStarted(player.duration)
                }

                Player.STATE_ENDED -> {
                    // Always reports true; nothing here reports false when playback restarts.
                    isVideoEnded(true)
                }

                else -> {}
            }
        }

        override fun onIsPlayingChanged(isPlayingValue: Boolean) {
            onIsPlayChanged(isPlayingValue)
        }

        // Clears the spinner and raises isError. The warning overlay shows only in
        // custom-controller mode, and nothing here resets the flag.
        override fun onPlayerError(error: PlaybackException) {
            isBuffering.value = false
            isError.value = true
        }

        // onEvents fires once per batch of events, so taking the snapshot here keeps the controls
        // consistent when several changes arrive together. Without the custom controller these
        // states keep their initial values.
        override fun onEvents(player: Player, events: Player.Events) {
            if (isControllerEnabled(playerViewData)) {
                isPlaying.value = player.isPlaying
                videoDurationMs.value = player.duration
                videoTimer.value = player.contentPosition
                videoBufferPercent.value = player.bufferedPercentage
            }
        }
    }

    player.addListener(listener)

    // The player is paused, then released; the remembered exoPlayer must not be used after this
    // runs.
    onDispose {
        player.pause()
        player.release()
    }
}

/**
 * Handles three cases. If the player is playing, it pauses. If playback has ended, it seeks to
 * position 0 of window 0 and sets playWhenReady, so with false it stays paused at the start. In
 * any other state it calls play.
 */
private fun togglePlayback(player: ExoPlayer, playWhenReady: Boolean) {
    when {
        player.isPlaying -> {
            player.pause()
        }
        !player.isPlaying && player.isPlaybackStateEnded() -> {
            player.seekTo(0, 0L)
            player.playWhenReady = playWhenReady
        }
        else -> {
            player.play()
        }
    }
}

private fun toggleControls(
    playerViewData: SPlayerViewData,
    shouldShowControls: MutableState<Boolean>,
) {
    // A tap flips visibility, and SPlayerView's LaunchedEffect hides the controls again after 3000
    // ms.
    if (isControllerEnabled(playerViewData)) {
        shouldShowControls.updateState(!shouldShowControls.value)
    }
}

/**
 * These setters let Boolean, Long and Int states be updated the same way; the primitive versions
 * write longValue and intValue directly.
 */
private fun MutableState<Boolean>.updateState(newState: Boolean) {
    value = newState
}

private fun MutableLongState.updateState(newState: Long) {
    longValue = newState
}

private fun MutableIntState.updateState(newState: Int) {
    intValue = newState
}

private fun Player.isPlaybackStateEnded(): Boolean = playbackState == Player.STATE_ENDED

private fun createMediaSource(
    dataSourceFactory: DataSource.Factory,
    mediaUri: String,
    videoName: String,
): MediaSource {
    // videoName serves as both media id and tag, so the item can be identified by it later.
    val mediaItem = MediaItem.Builder()
        .setUri(mediaUri)
        .setMediaId(videoName)
        .setTag(videoName)
        .build()
    // A plain substring test picks the source. A URI containing m3u8 anywhere, such as one ending
    // in index.m3u8?t=1, goes to HLS; anything else, such as an .mp4 file, is loaded as a single
    // progressive stream.
    return if (mediaUri.contains("m3u8")) {
        HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    } else {
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }
}

@Composable
fun SPlayerView(
    playerViewData: SPlayerViewData,
    isVideoStarted: (Long) -> Unit,
    onIsPlayChanged: (Boolean) -> Unit,
    isVideoEnded: (Boolean) -> Unit,
    isLandscape : Boolean? = false,
    applyOrientation : Boolean,
    playOnStart : Boolean = true,
    showMediaController : Boolean = true,
    headers: HashMap<String,String>? = null
) {
    // Starts true so the spinner shows before any playback state arrives; it is handed to the
    // listener as isBuffering.
    val isLoading = remember { mutableStateOf(true) }
    val isError = remember { mutableStateOf(false) }
    // A plain local captured by the lifecycle observer's closure below, so ON_STOP and ON_RESUME
    // share the same variable.
    var isStopped = false
    val context = LocalContext.current
    val modifier = playerViewData.modifier


    // The headers become default request properties on every HTTP request the player makes; null
    // means no extra headers.
    val dataSourceFactory = DefaultHttpDataSource.Factory()
        .setDefaultRequestProperties(headers ?: emptyMap<String, String>())

    // Built once while this composable stays in composition; later changes to url, headers or
    // playerViewData do not rebuild the player or reload the source.
    val exoPlayer = remember {
        // Buffer durations in milliseconds: a minimum of 8192, a maximum of 65536, and 1024 both
        // to start playback and to resume after a rebuffer. Prioritizing time over size lets these
        // durations, rather than byte limits, govern loading.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                8 * 1024, // minBufferMs
                64 * 1024, // maxBufferMs
                1 * 1024, // bufferForPlaybackMs
                1 * 1024,
            )
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()
        // Seek back and seek forward steps are both 10000 ms.
        ExoPlayer.Builder(context)
            .setSeekForwardIncrementMs(10.seconds.inWholeMilliseconds)
            .setSeekBackIncrementMs(10.seconds.inWholeMilliseconds)
            .setLoadControl(loadControl)
            .build()
            .also {
                it.setMediaSource(createMediaSource(dataSourceFactory, playerViewData.url, playerViewData.videoName.toString()))
                // prepare starts loading right away, before the view is attached; playWhenReady is
                // set later in the AndroidView factory.
                it.prepare()
            }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the owner and the player, so the observer moves to a new lifecycle owner and
    // is removed on dispose.
    DisposableEffect(lifecycleOwner, exoPlayer) {
        val observer = LifecycleEventObserver { lifecycleOwner, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Resume playback only if it was paused by ON_STOP and should auto-play.
                    if (isStopped && !exoPlayer.isPlaying && playOnStart) {
                        exoPlayer.play()

                        // Reset the flag.
                        isStopped = false
                    }
                }

                Lifecycle.Event.ON_STOP -> {
                    // Remember whether playback was requested before stopping.
                    isStopped = exoPlayer.playWhenReady

                    // Pause playback.
                    exoPlayer.pause()
                }

                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val shouldShowControls = remember { mutableStateOf(false) }
    val isPlaying = remember { mutableStateOf(exoPlayer.isPlaying) }
    val videoDurationMs = remember { mutableLongStateOf(0L) }
    val videoTimer = remember { mutableLongStateOf(0L) }
    val videoBufferPercent = remember { mutableIntStateOf(0) }

    // Rebuilt on every recomposition from the current values, so SPlayerControls receives a fresh
    // snapshot whenever any of the states above changes.
    val playerState = mutableStateOf(
        PlayerState(
            isPlaying = isPlaying.value,
            isVisible = shouldShowControls.value,
            totalDuration = videoDurationMs.longValue,
            videoTimer = videoTimer.longValue,
            bufferedPercentage = videoBufferPercent.intValue,
        )
    )

    // Wraps addPlayerListener so that the effect below only has to supply its scope.
    val playerEffect: (DisposableEffectScope) -> DisposableEffectResult =
        remember(playerViewData, isVideoStarted, isVideoEnded, exoPlayer, onIsPlayChanged) {
            { scope ->
                addPlayerListener(
                    player = exoPlayer,
                    playerViewData = playerViewData,
                    isPlaying = isPlaying,
                    videoDurationMs = videoDurationMs,
                    videoTimer = videoTimer,
                    videoBufferPercent = videoBufferPercent,
                    isVideoEnded = isVideoEnded,
                    isVideoStarted = isVideoStarted,
                    isBuffering = isLoading,
                    onIsPlayChanged = onIsPlayChanged,
                    isError = isError,
                    disposableEffectScope = scope
                )
            }
        }

    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ){
        if (isControllerEnabled(playerViewData)) {
            // Keyed on visibility. Showing the controls starts a 3000 ms countdown that hides
            // them, and a tap that changes the key cancels the running countdown.
            LaunchedEffect(shouldShowControls.value) {
                if (shouldShowControls.value) {
                    delay(3000L)
                    shouldShowControls.updateState(false)
                }
            }

            // While playing, the position is polled every 1/30 s, about 33 ms. When isPlaying
            // turns false, the LaunchedEffect leaves composition and its loop is cancelled.
            if (isPlaying.value) {
                LaunchedEffect(Unit) {
                    while (true) {
                        videoTimer.updateState(exoPlayer.contentPosition)
                        delay(1.seconds / 30)
                    }
                }
            }
        }

        // Keyed on a constant, so the listener is added once per entry into composition; leaving
        // composition releases the player.
        DisposableEffect(true) {
            playerEffect(this)
        }

        // Taps anywhere on the video go to toggleControls; indication = null suppresses the
        // ripple.
        Box(
            modifier = Modifier
                .background(Color.Transparent)
                .testTag("VIDEO_PLAYER_ROOT")
                .clickable(interactionSource = interactionSource, indication = null) {
                    toggleControls(playerViewData, shouldShowControls)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The factory runs only when the view is created. playWhenReady, the initial seek,
            // controller use, resize mode and orientation are therefore applied once and are not
            // reapplied on recomposition.
            AndroidView(
                factory = { viewContext ->
                    PlayerView(context).apply {
                        this.player = exoPlayer
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        exoPlayer.playWhenReady = playOnStart
                        // Seeking with C.TIME_UNSET starts at the window's default position; a
                        // null index falls back to 0.
                        exoPlayer.seekTo(playerViewData.videoInitialIndex ?: 0, C.TIME_UNSET)
                        // PlayerView's own controller shows only when useDefaultMediaController is
                        // set and notUseAnyMediaController is not.
                        useController = !playerViewData.notUseAnyMediaController && playerViewData.useDefaultMediaController
                        if (applyOrientation) {
                            // When isLandscape is false, the width is fixed; when it is true or
                            // null, the height is fixed.
                            this.resizeMode = if(isLandscape == false) AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH else AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                        }

                        // Requests landscape only when isLandscape is true; false and null both
                        // request portrait, and nothing is requested when applyOrientation is
                        // false.
                        setOrientation(context =  context, orientation = if (isLandscape == true) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT , applyOrientation)

                    }
                },
                modifier = playerViewData.modifier.testTag("VIDEO_PLAYER_VIEW"),
            )
        }

        val config = LocalConfiguration.current
        // Re-runs whenever the configuration orientation changes. Landscape hides the system bars,
        // portrait shows them, and any other value leaves them as they are.
        LaunchedEffect(key1 = config.orientation){
            when(config.orientation){
                Configuration.ORIENTATION_LANDSCAPE -> hideSystemBars(context)
                Configuration.ORIENTATION_PORTRAIT -> showSystemBars(context)
            }
        }
        if (isControllerEnabled(playerViewData)) {
            // isBuffering reports true after an error as well as while loading.
            SPlayerControls(
                modifier = Modifier.matchParentSize(),
                state = playerState.value,
                onPauseToggle = { togglePlayback(exoPlayer, playOnStart) },
                isBuffering = { isLoading.value || isError.value },
                exoPlayer = exoPlayer
            )
        }

        // The spinner shows in every controller mode, not just the custom one.
        if (isLoading.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = SColor.Global.white)
        }
        // The warning icon and text appear only after a player error and only in custom-controller
        // mode.
        if (isError.value && isControllerEnabled(playerViewData)) {
            Column(modifier = Modifier.align(Alignment.Center), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(Icons.Default.Warning , contentDescription = "Warning", tint = SColor.Global.white)
                Text(stringResource(id = R.string.c), modifier = Modifier.padding(top = 8.dp), color = SColor.Global.white)
            }
        }
    }
}
