/*
 * Draws a dimmed video-control overlay for an ExoPlayer. It has seek-back, play/pause and
 * seek-forward buttons in the centre, and a bottom bar with the elapsed time, a seek slider and
 * the total time. SPlayerControls reads visibility, play state, duration and position from
 * PlayerState and asks the isBuffering callback whether to show the buttons. The seek buttons and
 * the slider call the ExoPlayer directly, while play/pause goes back through onPauseToggle, so the
 * caller must push new PlayerState values for the icon and slider to move. formatTime is a
 * separate mm:ss helper; the overlay itself formats through formatElapsedTime.
 */
package com.jalvera.common.components.ui.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor22
import com.jalvera.common.components.ui.audiorecorder.formatElapsedTime
import com.jalvera.common.components.ui.player.model.PlayerState
import java.util.Locale
import java.util.concurrent.TimeUnit

@OptIn(UnstableApi::class)
@Composable
fun SPlayerControls(
    modifier: Modifier = Modifier,
    state: PlayerState,
    onPauseToggle: () -> Unit,
    isBuffering: () -> Boolean,
    exoPlayer: ExoPlayer
) {
    // Each remember is keyed on the very value it returns, so it yields the current state value on
    // every recomposition rather than caching an older one.
    val isVisible = remember(state.isVisible) { state.isVisible }
    val isPlaying = remember(state.isPlaying) { state.isPlaying }
    // Clamping keeps the slider range from 0f up to a non-negative end; a negative duration would
    // otherwise give a range whose end lies below its start, and a duration of 0 gives the range
    // 0f..0f.
    val totalDuration = remember(state.totalDuration) { state.totalDuration.coerceAtLeast(0L) }
    val timer = remember(state.videoTimer) { state.videoTimer }
    // isBuffering() is invoked during composition, so the buffering flag is only re-read when this
    // composable recomposes for some other reason; nothing here observes buffering changes by
    // itself.
    val isBufferingVal = remember(isBuffering()) { isBuffering() }
    // The caller's modifier is applied once, here; the inner Box fills the space it is given.
    AnimatedVisibility(
        modifier = modifier,
        visible = isVisible,
        enter = fadeIn(
        ),
        exit = fadeOut(
        ),
    ) {
        // The box fills the whole area given by AnimatedVisibility and darkens the video beneath
        // it with black at 60% opacity.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .testTag("VIDEO_PLAYER_MEDIA_CONTROLLER_ROOT")
                .background(Color.Black.copy(0.6f)),
            contentAlignment = Alignment.TopStart,
        ) {
            // While buffering, the three centre buttons are removed entirely, but the seek bar
            // below stays visible.
            if (!isBufferingVal) {
                Row(
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .testTag("VIDEO_PLAYER_MEDIA_CONTROLLER_ACTIONS"),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // seekBack moves by the increment configured on the ExoPlayer itself; this
                    // composable sets no amount.
                    IconButton(
                        onClick = { exoPlayer.seekBack() },
                        modifier = Modifier,
                        content = { RewindIcon.drawRewindIcon() },
                    )
                    Spacer(modifier = Modifier.width(32.dp))

                    // Tapping only notifies the caller. The icon below depends on isPlaying alone,
                    // so it switches between pause and play only after the caller updates state.
                    IconButton(
                        onClick = {
                            onPauseToggle()
                        },
                        content = {
                            val id =
                                if (isPlaying) {
                                    R.drawable.pause_icon
                                } else {
                                    R.drawable.play_icon
                                }
                            Image(
                                painter = painterResource(id),
                                contentDescription = "VIDEO_PLAYER_PLAY_PAUSE",
                                modifier = Modifier.size(32.dp),
                            )
                        },
                    )
                    Spacer(modifier = Modifier.width(32.dp))

                    IconButton(
                        onClick = { exoPlayer.seekForward() },
                        modifier = Modifier,
                        content = { ForwardIcon.drawForwardIcon() },
                    )
                }
            }
            // The seek bar is pinned to the bottom centre. Its animateEnterExit follows the
            // enclosing AnimatedVisibility, and an offset of it (the bar's own height) slides it
            // fully in from below and back out while the overlay fades.
            Row(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(bottom = 24.dp)
                        .padding(horizontal = 16.dp)
                        .testTag("VIDEO_PLAYER_SEEKBAR")
                        .animateEnterExit(
                            enter =
                                slideInVertically(
                                    initialOffsetY = {
                                        it
                                    },
                                ),
                            exit =
                                slideOutVertically(
                                    targetOffsetY = {
                                        it
                                    },
                                ),
                        ).background(paletteColor22, RoundedCornerShape(15.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // timer and totalDuration go through the same formatElapsedTime, so both labels
                // assume one shared time unit.
                val time =
                    formatElapsedTime(
                        timer,
                    )
                Text(
                    modifier =
                        Modifier
                            .testTag("VIDEO_PLAYER_START_TIME")
                            .animateEnterExit(
                                enter =
                                    slideInVertically(
                                        initialOffsetY = {
                                            it
                                        },
                                    ),
                                exit =
                                    slideOutVertically(
                                        targetOffsetY = {
                                            it
                                        },
                                    ),
                            ).padding(start = 16.dp),
                    text = time,
                    color = Color.White,
                    textAlign = TextAlign.End,
                    style =
                        TextStyle(
                            fontSize = 12.sp,
                        ),
                )
                // weight(1f) gives the slider area all the width left between the two time labels.
                Box(modifier = Modifier.weight(1f)) {
                    // BufferSlider is composed first, so it lies underneath the Slider. The
                    // Slider's transparent inactive track lets it show through past the thumb.
                    BufferSlider(
                        Modifier.align(alignment = Alignment.Center),
                        exoPlayer,
                    )

                    // The slider value is the current timer inside 0..totalDuration, and every
                    // drag step is passed straight to ExoPlayer.seekTo, which takes milliseconds.
                    // A drag to 30000f therefore seeks to 30 s, and the thumb then follows the
                    // timer from state.
                    Slider(
                        value = timer.toFloat(),
                        onValueChange = {
                            exoPlayer.seekTo(
                                it.toLong(),
                            )
                        },
                        valueRange = 0f..totalDuration.toFloat(),
                        colors =
                            SliderDefaults.colors(
                                activeTrackColor = Color(0x66D8D8D8),
                                inactiveTrackColor = Color.Transparent,
                            ),
                        thumb = {
                            Box(
                                modifier =
                                    Modifier
                                        .size(12.dp)
                                        .clip(CircleShape)
                                        .align(Alignment.Center)
                                        .background(Color.White),
                            )
                        },
                    )
                }
                val time2 = formatElapsedTime(totalDuration)
                Text(
                    modifier =
                        Modifier
                            .testTag("VIDEO_PLAYER_TOTAL_TIME")
                            .animateEnterExit(
                                enter =
                                    slideInVertically(
                                        initialOffsetY = {
                                            it
                                        },
                                    ),
                                exit =
                                    slideOutVertically(
                                        targetOffsetY = {
                                            it
                                        },
                                    ),
                            ).padding(end = 16.dp),
                    text = time2,
                    color = Color.White,
                    style =
                        TextStyle(
                            fontSize = 12.sp,
                        ),
                )
            }
        }
    }
}

/**
 * Converts a millisecond count to "minutes:seconds" with at least two digits each. Minutes are not
 * wrapped into hours, so 3,700,000 ms gives 61 minutes and 40 seconds, which prints as "61:40".
 */
fun formatTime(milli: Long): String {
    // A zero input returns the fixed "00:00" string without going through the format call.
    return if (milli == 0L) {
        "00:00"
    } else {
        // The seconds field is total seconds minus whole minutes in seconds. For 125,000 ms, that
        // is 125 − 120 = 5 and minutes = 2, giving "02:05". Locale.getDefault() decides which
        // digit characters are printed.
        String.format(
            Locale.getDefault(),
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milli),
            (
                TimeUnit.MILLISECONDS.toSeconds(milli) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(milli),
                    )
            ),
        )
    }
}
