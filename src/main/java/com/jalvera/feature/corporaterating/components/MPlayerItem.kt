/*
 * Renders one audio row whose content is picked by the subtype of MPlayerComponentData: a
 * download, play or stop button, a slider spanning zero to the duration, a time label and an
 * optional delete icon. For a stop item, each new data value fires either onComplete or onTick, so
 * playback moves forward only when the caller supplies fresh data; the row keeps no timer of its
 * own. When the row leaves composition, the onDispose of the latest stop item runs. The private
 * button, bar and timer composables draw only what MPlayerItem passes them and choose colours by
 * the system dark theme.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.R
import com.jalvera.common.components.ui.audiorecorder.formatElapsedTime
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import com.ixterio.theme.circleShape

/**
 * This component shows an audio record in a panel with its action button, a seek bar and a timer.
 *
 * Supports [MPlayerPlayData], [MPlayerStopData] and [MPPlayerDownloadData] for different usage.
 *
 * @param data Base model of component. [MPlayerPlayData] shows a play button, [MPlayerStopData]
 * shows a stop button and the seeking status, [MPPlayerDownloadData] shows a download button.
 *
 * @param modifier Standard modifier tool of Compose modules.
 *
 * @param onItemClick Will be called when delete button pressed.
 */
@Composable
fun MPlayerItem(
    modifier: Modifier = Modifier,
    data: MPlayerComponentData,
    onItemClick: ((MPlayerComponentData) -> Unit)? = null,
) {
    // Read during composition and used only to pick the border colour of this row.
    val isDarkMode = isSystemInDarkTheme()

    // Keyed on data, so the block runs on first composition and again only when a value that is
    // not equal to the previous one arrives; passing an equal value fires no tick.
    LaunchedEffect(data) {
        if (data is MPlayerStopData) {
            // At most one callback fires per run: onComplete once isNearEnd holds, otherwise
            // onTick; a null callback means nothing happens.
            if (data.isNearEnd) data.onComplete?.invoke()
            else data.onTick?.invoke()
        }
    }

    Row(
        modifier
            .fillMaxWidth()
            .clip(BorderRadius.cornerMd)
            .border(
                1.dp,
                if (isDarkMode) SColor.Jalvera.Dark.Surface.border()
                else SColor.Jalvera.Light.Surface.border(),
                BorderRadius.cornerMd
            )
            .padding(
                horizontal = Spacing.Primitive.space16,
                vertical = Spacing.Primitive.space8,
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (data) {
            is MPPlayerDownloadData -> DownloadButton(data = data)

            is MPlayerPlayData -> PlayButton(data = data)

            is MPlayerStopData -> StopButton(data = data)
        }

        // Download items get zero progress here and zero total below, so their slider range
        // collapses to 0f..0f.
        val currentProgress = when (data) {
            is MPlayerPlayData -> data.timeInMillis.toLong()
            is MPlayerStopData -> data.timeInMillis.toLong()
            else -> 0L
        }

        // toLong truncates the fraction, so a duration of 1500.7 becomes a range end of 1500.
        val totalTime = when (data) {
            is MPlayerPlayData -> data.duration.toLong()
            is MPlayerStopData -> data.duration.toLong()
            else -> 0L
        }

        // The slider value comes only from data, so a drag moves the thumb only after the callback
        // leads to new data; download items pass null, which SeekingBar swaps for a no-op.
        SeekingBar(
            modifier = Modifier.weight(1f),
            value = currentProgress,
            range = totalTime,
            onValueChange = when (data) {
                is MPlayerPlayData -> data.onTimeChanged
                is MPlayerStopData -> data.onTimeChanged
                else -> null
            },
        )

        // A play item that has not started yet shows its total duration
        val timeInMillis = when (data) {
            is MPlayerPlayData -> if (data.timeInMillis.toLong() == 0L) {
                // Because the check runs after truncation, a play item at 0.5 ms still counts as
                // not started; with duration 42000 and time 0 the label shows 42000 ms formatted.
                data.duration
            } else {
                data.timeInMillis
            }
            is MPlayerStopData -> data.timeInMillis
            is MPPlayerDownloadData -> data.duration
            else -> 0f
        }

        // The label shows the time chosen above, not the slider value, so play and slider can
        // differ before playback starts.
        AudioTimer(
            timeInMillis = timeInMillis.toLong()
        )

        // The delete icon is composed only when onDelete is set; without it the row has no delete
        // control.
        data.onDelete?.let { onDelete ->
            Image(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = null,
                modifier = Modifier.clickable {
                    // onItemClick receives the data before onDelete runs, so a listener still sees
                    // the item being removed.
                    onItemClick?.invoke(data)
                    onDelete()
                },
            )
        }

        // Keyed on Unit, so the effect is created once, but its onDispose reads the latest data.
        // The current value's onDispose runs when the item leaves composition, even if data
        // changed type or callbacks.
        val currentData by rememberUpdatedState(data)
        DisposableEffect(Unit) {
            onDispose {
                val latestData = currentData
                // Only stop items have a dispose hook; if the latest data is a play or download
                // item, leaving composition calls nothing.
                if (latestData is MPlayerStopData) {
                    latestData.onDispose?.invoke()
                }
            }
        }
    }
}

/**
 * Wraps onDownloadClicked in a 50 dp circular SButton; the modifier is assigned inside apply after
 * construction, so SButtonData must expose a mutable modifier.
 */
@Composable
private fun DownloadButton(
    modifier: Modifier = Modifier,
    data: MPPlayerDownloadData,
) {
    SButton(
        data = SButtonData(
            leadingIcon = R.drawable.ic_play,
            onClick = data.onDownloadClicked,
        ).apply {
            this.modifier = modifier
                .padding(2.dp)
                .size(50.dp)
                .clip(circleShape)
        }
    )
}

/**
 * Same 50 dp circular SButton as the other buttons, wired to onPlayClicked; the caller modifier
 * comes first, so its settings apply before the padding, size and clip.
 */
@Composable
private fun PlayButton(
    modifier: Modifier = Modifier,
    data: MPlayerPlayData,
) {
    SButton(
        data = SButtonData(
            leadingIcon = R.drawable.ic_play,
            onClick = data.onPlayClicked,
        ).apply {
            this.modifier = modifier
                .padding(2.dp)
                .size(50.dp)
                .clip(circleShape)
        }
    )
}

/**
 * Shows the stop icon and forwards presses to onStopClicked; its layout matches the play and
 * download buttons so the row does not shift when the state changes.
 */
@Composable
private fun StopButton(
    modifier: Modifier = Modifier,
    data: MPlayerStopData
) {
    SButton(
        data = SButtonData(
            leadingIcon = R.drawable.ic_stop,
            onClick = data.onStopClicked,
        ).apply {
            this.modifier = modifier
                .padding(2.dp)
                .size(50.dp)
                .clip(circleShape)
        }
    )
}

/**
 * Maps Long milliseconds onto a Float slider from zero to range; with a range of zero both ends of
 * the track are the same point.
 */
@Composable
private fun SeekingBar(
    modifier: Modifier = Modifier,
    value: Long,
    range: Long,
    onValueChange: ((Float) -> Unit)? = null,
) {
    val isDarkMode = isSystemInDarkTheme()
    // The thumb is a custom 12 dp primary circle, and every disabled colour is set to the subtle
    // tone, so a disabled bar looks like an inactive track.
    Slider(
        value = value.toFloat(),
        onValueChange = onValueChange ?: {},
        modifier = modifier,
        thumb = {
            Box(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .size(12.dp)
                    .clip(circleShape)
                    .background(
                        if (isDarkMode) SColor.Jalvera.Dark.Primary.base()
                        else SColor.Jalvera.Light.Primary.base()
                    )
            )
        },
        colors = SliderColors(
            thumbColor = if (isDarkMode) SColor.Jalvera.Dark.Primary.base()
            else SColor.Jalvera.Light.Primary.base(),
            activeTrackColor = if (isDarkMode) SColor.Jalvera.Dark.Primary.subtle()
            else SColor.Jalvera.Light.Primary.subtle(),
            inactiveTrackColor = if (isDarkMode) SColor.Jalvera.Dark.Primary.subtle()
            else SColor.Jalvera.Light.Primary.subtle(),
            disabledActiveTrackColor = if (isDarkMode) SColor.Jalvera.Dark.Primary.subtle()
            else SColor.Jalvera.Light.Primary.subtle(),
            disabledInactiveTrackColor = if (isDarkMode) SColor.Jalvera.Dark.Primary.subtle()
            else SColor.Jalvera.Light.Primary.subtle(),
            activeTickColor = if (isDarkMode) SColor.Jalvera.Dark.Primary.base()
            else SColor.Jalvera.Light.Primary.base(),
            inactiveTickColor = if (isDarkMode) SColor.Jalvera.Dark.Primary.subtle()
            else SColor.Jalvera.Light.Primary.subtle(),
            disabledThumbColor = if (isDarkMode) SColor.Jalvera.Dark.Primary.subtle()
            else SColor.Jalvera.Light.Primary.subtle(),
            disabledActiveTickColor = if (isDarkMode) SColor.Jalvera.Dark.Primary.subtle()
            else SColor.Jalvera.Light.Primary.subtle(),
            disabledInactiveTickColor = if (isDarkMode) SColor.Jalvera.Dark.Primary.subtle()
            else SColor.Jalvera.Light.Primary.subtle(),
        ),
        valueRange = 0f..range.toFloat(),
    )
}

/**
 * Formats the given milliseconds with formatElapsedTime and colours the text with the emphasis
 * tone of the current system theme.
 */
@Composable
private fun AudioTimer(
    timeInMillis: Long,
) {
    val isDarkMode = isSystemInDarkTheme()
    Text(
        text = formatElapsedTime(timeInMillis),
        color = if (isDarkMode) SColor.Jalvera.Dark.Emphasis.base()
        else SColor.Jalvera.Light.Emphasis.base(),
        style = STypography.Surface.body()
    )
}
