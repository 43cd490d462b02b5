/*
 * Draws a video player control overlay on a translucent black backdrop that fades in and out as
 * the visibility lambda changes. Player state comes in as lambdas that are read during each
 * composition. User actions go back out through callback lambdas. While buffering, only the bottom
 * seek row is composed. Otherwise a centered row of rewind, play/pause and forward buttons is also
 * shown. The seek row slides vertically on enter and exit, and shows elapsed time, a slider whose
 * track shows the buffered percentage, and the total duration.
 */
package com.ixterio.legacy.components.player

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
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.extensions.toMinuteSecondString
import com.ixterio.legacy.components.theme.getThemeColor50
import com.ixterio.legacy.components.theme.getThemeColor51
import com.ixterio.legacy.components.theme.getThemeColor52
import com.ixterio.legacy.library.R

/**
 * Main control panel containing play/pause, rewind, forward, and seekbar.
 * The central actions are hidden while buffering.
 */
@Composable
fun SPlayerControls(
    modifier: Modifier = Modifier,
    isVisible: () -> Boolean,
    isPlaying: () -> Boolean,
    videoTimer: () -> Long,
    bufferedPercentage: () -> Int,
    totalDuration: () -> Long,
    onPauseToggle: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
    onSeekChanged: (Float) -> Unit,
    isBuffering: () -> Boolean
) {
    // Each lambda is invoked here during composition, so any snapshot state it reads makes this
    // function recompose when that state changes. Keying remember on the current result reruns the
    // block whenever the value differs, so each local always equals the lambda's latest value.
    val visible = remember(isVisible()) { isVisible() }
    val playing = remember(isPlaying()) { isPlaying() }
    // Negative durations are clamped to zero, for example -5 becomes 0. This keeps the slider's
    // valueRange from starting above its end.
    val duration = remember(totalDuration()) { totalDuration().coerceAtLeast(0L) }
    val timer = remember(videoTimer()) { videoTimer() }
    val buffered = remember(bufferedPercentage()) { bufferedPercentage() }
    val buffering = remember(isBuffering()) { isBuffering() }

    // The fade covers the whole panel. Children that add animateEnterExit combine their own slide
    // with this fade, driven by the same visible flag.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The caller's modifier is applied once, on AnimatedVisibility; this Box fills the space
        // it is given.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .testTag("VIDEO_PLAYER_MEDIA_CONTROLLER_ROOT")
                .background(color = Color.Black.copy(alpha = 0.6f)),
            contentAlignment = Alignment.TopStart
        ) {
            // Central Controls (Rewind, Play/Pause, Forward)
            if (!buffering) {
                // This row is composed only when not buffering, so the buttons leave composition
                // entirely rather than being hidden in place. align(Alignment.Center) places the
                // row in the middle of the Box, whose default alignment is TopStart.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .testTag("VIDEO_PLAYER_MEDIA_CONTROLLER_ACTIONS"),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Rewind Action
                    IconButton(
                        onClick = onRewind,
                        modifier = Modifier,
                        content = ComposableSingletonsSPlayerControllerKt.rewindIconLambda
                    )

                    // Fixed 32dp gap, matched by the spacer after the play/pause button, keeps the
                    // three buttons evenly spaced.
                    Spacer(modifier = Modifier.width(32.dp))

                    // Play/Pause Action
                    IconButton(onClick = onPauseToggle) {
                        // The icon reflects the current state: while playing it shows ic_pause,
                        // otherwise ic_play. The contentDescription stays the same string in both
                        // states.
                        Image(
                            painter = painterResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play),
                            contentDescription = "VIDEO_PLAYER_PLAY_PAUSE",
                            modifier = Modifier.size(32.dp)
                        )
                    }

                    // Second 32dp gap, mirroring the one between rewind and play/pause.
                    Spacer(modifier = Modifier.width(32.dp))

                    // Forward Action
                    IconButton(
                        onClick = onForward,
                        modifier = Modifier,
                        content = ComposableSingletonsSPlayerControllerKt.forwardIconLambda
                    )
                }
            }

            // Bottom Seek Bar and Time Display Row
            val modifiedModifier: Modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .padding(
                    horizontal = 16.dp
                )
                .testTag("VIDEO_PLAYER_SEEKBAR")

            // The row's modifier chain runs in order: bottom-centered and full width, inset 24dp
            // from the bottom and 16dp on each side, then the slide animation, then the rounded
            // background. Because the background comes after animateEnterExit, it moves with the
            // row during the slide. An initial or target offset of { it } is the row's own full
            // height, so the row starts or ends exactly one height below its resting place. Each
            // time label adds the same slide on top of the row's.
            Row(
                modifier = modifiedModifier.animateEnterExit(
                    enter = slideInVertically(
                        initialOffsetY = { it }
                    ),
                    exit = slideOutVertically(
                        targetOffsetY = { it }
                    )
                )
                    .background(
                        color = getThemeColor52(),
                        shape = RoundedCornerShape(
                            15.dp
                        )
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Elapsed time
                Text(
                    text = timer.toMinuteSecondString(),
                    modifier = Modifier
                        .testTag("VIDEO_PLAYER_START_TIME")
                        .animateEnterExit(
                            enter = slideInVertically(
                                initialOffsetY = { it }
                            ),
                            exit = slideOutVertically(
                                targetOffsetY = { it }
                            )
                        )
                        .padding(
                            start = 16.dp
                        ),
                    color = Color.White,
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        fontSize = 12.sp
                    )
                )

                // Seek bar; the track shows the buffered percentage
                Box(
                    modifier = Modifier.weight(
                        weight = 1f
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Value and range share the units of videoTimer and totalDuration. For
                    // example, timer 1000 with duration 10000 puts the thumb at 10 percent of the
                    // width. onSeekChanged receives the raw position within 0..duration, not a
                    // fraction. The custom track draws only the buffered amount, buffered / 100f,
                    // so 50 fills half. Playback progress is shown solely by the 12dp white
                    // circular thumb.
                    Slider(
                        value = timer.toFloat(),
                        onValueChange = { onSeekChanged(it) },
                        valueRange = 0f..duration.toFloat(),
                        thumb = {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .align(Alignment.Center)
                                    .background(
                                        color = Color.White
                                    )
                            )
                        },
                        track = {
                            LinearProgressIndicator(
                                progress = { buffered / 100f },
                                modifier = Modifier.fillMaxWidth(),
                                color = getThemeColor50(),
                                trackColor = getThemeColor51(),
                                strokeCap = StrokeCap.Round
                            )
                        }
                    )
                }

                // Total duration
                Text(
                    text = duration.toMinuteSecondString(),
                    modifier = Modifier
                        .testTag("VIDEO_PLAYER_TOTAL_TIME")
                        .animateEnterExit(
                            enter = slideInVertically(
                                initialOffsetY = { it }
                            ),
                            exit = slideOutVertically(
                                targetOffsetY = { it }
                            )
                        )
                        .padding(
                            end = 16.dp
                        ),
                    color = Color.White,
                    style = TextStyle(
                        fontSize = 12.sp
                    )
                )
            }
        }
    }


}

/**
 * Composable Function to show Media Controller in Preview Format
 */
@Preview
@Composable
private fun PreviewPlayerControls() {

    // Preview values: playing shows the pause icon, and the thumb sits at 1000 of 10000. Buffering
    // is 50, so half the track is filled, and isBuffering is false, so the central buttons are
    // composed.
    SPlayerControls(
        modifier = Modifier.fillMaxSize(),
        isVisible = { true },
        isPlaying = { true },
        videoTimer = { 1000L },
        bufferedPercentage = { 50 },
        totalDuration = { 10000L },
        onPauseToggle = {},
        onRewind = {},
        onForward = {},
        onSeekChanged = {},
        isBuffering = { false }
    )

}
