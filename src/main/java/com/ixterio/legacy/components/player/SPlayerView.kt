/*
 * Embeds a Media3 ExoPlayer video player in Compose, either through a ComposeView extension or by
 * calling the composable directly. The composable builds one player, chooses an HLS or progressive
 * source from the URL, and prepares it. A single Player.Listener copies player state into Compose
 * state. That state drives a loading spinner, an error message and, when the custom overlay is
 * selected, SPlayerControls. Playback starts only when the PlayerView factory seeks and sets
 * playWhenReady, and the player is paused and released when the effect leaves composition.
 */
package com.ixterio.legacy.components.player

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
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
import com.ixterio.legacy.library.R
import com.ixterio.theme.SColor
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Forwards all three callbacks unchanged; because this signature takes more than a lambda, the
 * inner call below resolves to ComposeView's own setContent rather than recursing into this
 * extension.
 */
fun ComposeView.setContent(
    url: String,
    videoName: String,
    useCustomMediaPlayer: Boolean,
    isVideoStarted: (Long) -> Unit,
    onIsPlayChanged: (Boolean) -> Unit,
    isVideoEnded: (Boolean) -> Unit
) {
    setContent {
        val data = SPlayerViewData(url, videoName, 0, !useCustomMediaPlayer).apply {
            // The same modifier is applied to both the outer Box and the AndroidView, so
            // fillMaxSize sizes both.
            modifier = Modifier.fillMaxSize()
        }
        
        SPlayerView(data, isVideoStarted, onIsPlayChanged, isVideoEnded)
    }
}

/**
 * The callbacks fire from the player listener: isVideoStarted gets the duration each time the
 * state becomes READY, so it may run more than once, for example after rebuffering. isVideoEnded
 * gets true on STATE_ENDED.
 */
@Composable
internal fun SPlayerView(
    playerViewData: SPlayerViewData,
    isVideoStarted: (Long) -> Unit,
    onIsPlayChanged: (Boolean) -> Unit,
    isVideoEnded: (Boolean) -> Unit
) {
    val showErrorMessage = remember { mutableStateOf(false) }
    // Starts true so the spinner shows before the first playback state change arrives.
    val progressStateVisible = remember { mutableStateOf(true) }
    
    Box(modifier = playerViewData.modifier) {
        val context = LocalContext.current
        
        // A new factory is created on every recomposition, but only the one from the first
        // composition is captured by the remember block below.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        
        // remember has no keys, so a later change to url or videoName in playerViewData does not
        // rebuild or reload the player.
        val exoPlayer = remember {
            // Seek steps are 10000 ms each way; buffer durations are min 8192 ms, max 65536 ms,
            // and 1024 ms before playback starts or resumes after a rebuffer, with time thresholds
            // taking priority over size.
            ExoPlayer.Builder(context).setSeekForwardIncrementMs(10.seconds.inWholeMilliseconds)
                .setSeekBackIncrementMs(10.seconds.inWholeMilliseconds).setLoadControl(
                    DefaultLoadControl.Builder().setBufferDurationsMs(
                        8 * 1024, 64 * 1024, 1024, 1024
                    ).setPrioritizeTimeOverSizeThresholds(true).build()
                ).build().apply {
                    val mediaSource =
                        buildMediaSource(dataSourceFactory, playerViewData.url, playerViewData.videoName.toString())
                    setMediaSource(mediaSource)
                    // prepare only starts loading; playWhenReady is not set until the PlayerView
                    // is created.
                    prepare()
                }
        }
        
        val shouldShowControls = remember { mutableStateOf(false) }
        
        // Read once from the freshly built player; the listener's onEvents keeps it current
        // afterwards, but only in overlay mode.
        val isPlaying = remember { mutableStateOf(exoPlayer.isPlaying) }
        val videoTimer = remember { mutableLongStateOf(0L) }
        val totalDuration = remember { mutableLongStateOf(0L) }
        val bufferedPercentage = remember { mutableIntStateOf(0) }
        
        if (playerViewData.shouldShowOverlay) {
            // Keyed on the visibility flag, so each toggle restarts the effect: showing the
            // controls hides them after 3000 ms, and hiding them early cancels the pending delay.
            LaunchedEffect(shouldShowControls.value) {
                if (shouldShowControls.value) {
                    delay(3_000L)
                    shouldShowControls.value = false
                }
            }
            
            // When isPlaying turns false this branch leaves composition and the polling coroutine
            // is cancelled; it restarts when playback resumes.
            if (isPlaying.value) {
                LaunchedEffect(Unit) {
                    while (true) {
                        videoTimer.longValue = exoPlayer.contentPosition
                        // Polls about every 33 ms (1 s / 30), about 30 position updates per
                        // second.
                        delay(1.seconds / 30)
                    }
                }
            }
        }
        
        // The constant key means the listener is added once, and the player is paused and released
        // only when this composable leaves composition.
        DisposableEffect(true) {
            val listener = object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) {
                    super.onEvents(player, events)
                    if (playerViewData.shouldShowOverlay) {
                        isPlaying.value = player.isPlaying
                        // Media3 reports C.TIME_UNSET here while the duration is not yet known.
                        totalDuration.longValue = player.duration
                        videoTimer.longValue = player.contentPosition
                        bufferedPercentage.intValue = player.bufferedPercentage
                    }
                }
                
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // Forwarded in every controller mode, unlike the overlay state above.
                    onIsPlayChanged(isPlaying)
                }
                
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    // Hides the spinner and raises the error flag; the text itself appears only in
                    // overlay mode, while SPlayerControls also treats an error as buffering.
                    progressStateVisible.value = false
                    showErrorMessage.value = true
                }
                
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // The spinner is tied to STATE_BUFFERING, so IDLE, READY and ENDED all hide
                    // it.
                    progressStateVisible.value = playbackState == Player.STATE_BUFFERING
                    when (playbackState) {
                        Player.STATE_READY -> {
                            progressStateVisible.value = false
                            isVideoStarted(exoPlayer.duration)
                        }
                        
                        Player.STATE_ENDED -> {
                            isVideoEnded(true)
                        }
                    }
                }
            }
            exoPlayer.addListener(listener)
            onDispose {
                exoPlayer.pause()
                exoPlayer.release()
            }
        }
        
        // With a null indication, taps toggle the overlay without a ripple.
        val mutableInteractionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier
                .background(Color.Transparent)
                .testTag("VIDEO_PLAYER_ROOT")
                .clickable(mutableInteractionSource, null) {
                    // In default-controller or no-controller modes, taps on the player do nothing
                    // here.
                    if (playerViewData.shouldShowOverlay) {
                        shouldShowControls.value = !shouldShowControls.value
                    }
                }
        ) {
            // The factory runs once when the view is created, so the initial seek and autoplay
            // happen only then, not on recomposition.
            AndroidView(factory = {
                PlayerView(context).apply {
                    player = exoPlayer
                    layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    // Seeks to the default position of the given item index, falling back to 0;
                    // the extension path always passes 0.
                    exoPlayer.seekTo(playerViewData.videoInitialIndex ?: 0, C.TIME_UNSET)
                    exoPlayer.playWhenReady = true
                    // The built-in controller is on only when notUseAnyMediaController is false
                    // and useDefaultMediaController is true, which also turns the custom overlay
                    // off.
                    useController =
                        !playerViewData.notUseAnyMediaController && playerViewData.useDefaultMediaController
                    // Keeps the width fixed and derives the height from the video's aspect ratio.
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                }
            }, modifier = playerViewData.modifier.testTag("VIDEO_PLAYER_VIEW"))
        }
        
        if (playerViewData.shouldShowOverlay) {
            // State is passed as lambdas so reads happen inside the controls. The toggle flips
            // isPlaying immediately, and the listener then overwrites it with the player's real
            // state. Seek values are truncated with toLong and used as a position in milliseconds.
            SPlayerControls(
                modifier = Modifier.matchParentSize(),
                isVisible = { shouldShowControls.value },
                isPlaying = { isPlaying.value },
                videoTimer = { videoTimer.longValue },
                bufferedPercentage = { bufferedPercentage.intValue },
                totalDuration = { totalDuration.longValue },
                onPauseToggle = {
                    if (exoPlayer.isPlaying) {
                        exoPlayer.pause()
                    } else if (!exoPlayer.isPlaying && exoPlayer.playbackState == Player.STATE_ENDED) {
                        // An ended video restarts by seeking item 0 to 0 ms before playWhenReady
                        // is set again.
                        exoPlayer.seekTo(0, 0)
                        exoPlayer.playWhenReady = true
                    } else {
                        exoPlayer.play()
                    }
                    isPlaying.value = !isPlaying.value
                },
                onRewind = {
                    exoPlayer.seekBack()
                },
                onForward = {
                    exoPlayer.seekForward()
                },
                onSeekChanged = { exoPlayer.seekTo(it.toLong()) },
                isBuffering = {
                    progressStateVisible.value || showErrorMessage.value
                }
            )
        }
        
        // Shown in every controller mode, not only with the overlay.
        if (progressStateVisible.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = SColor.Global.contentColor)
        }
        
        // Outside overlay mode an error only hides the spinner, and no message is drawn.
        if (showErrorMessage.value && playerViewData.shouldShowOverlay) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(imageVector = Icons.Default.Warning, contentDescription = "Warning", tint = SColor.Global.contentColor)
                Text(
                    text = stringResource(R.string.video_playback_error),
                    color = SColor.Global.contentColor,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
    }
}

/**
 * Uses videoName as both the media id and the tag of the item.
 */
private fun buildMediaSource(
    dataSourceFactory: DataSource.Factory, url: String, videoName: String
): MediaSource {
    val mediaItem = MediaItem.Builder().setUri(url).setMediaId(videoName).setTag(videoName).build()
    
    return when {
        url.contains("m3u8") -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        else -> ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }
}

// The custom overlay is used only when neither the default controller nor "no controller" is requested.
private val SPlayerViewData.shouldShowOverlay: Boolean
    get() = !useDefaultMediaController && !notUseAnyMediaController
