/*
 * Renders one row of an audio player list: a leading action button picked by the runtime type of
 * the data, a seek slider, an elapsed-time label and an optional delete icon. MPlayerItem takes
 * position, duration and the seek callback from play or stop data and hands them to SeekingBar and
 * AudioTimer; any other data gets zero for both values and no seek callback. While the data is in
 * the stop state, each new data value fires either onComplete or onTick, so the caller advances
 * playback by supplying fresh stop data. playerItem forwards its arguments unchanged to
 * MPlayerItem.
 */
package com.jalvera.common.components.ui.mplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.R
import com.jalvera.common.components.ui.player.formatTime
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.icon.SIcons
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.Spacing
import com.ixterio.theme.SColor
import com.ixterio.theme.circleShape

/**
 * Stateless row: every value shown comes from data, and onItemClick is invoked only from the
 * delete icon, never from taps on the row itself.
 */
@Composable
fun MPlayerItem(
    modifier: Modifier = Modifier,
    data: MPlayerComponentData,
    onItemClick: ((MPlayerComponentData) -> Unit)? = null
) {
    // Read once here and used only to choose the border color; the child composables read the
    // theme themselves.
    val isDark = isSystemInDarkTheme()

    // The effect restarts whenever data stops being equal to the previous key, so each new stop
    // value triggers exactly one callback: onComplete when isNearEnd is true, otherwise onTick.
    // Play and download data trigger nothing.
    LaunchedEffect(data) {
        if (data is MPlayerStopData) {
            if (data.isNearEnd) {
                data.onComplete?.invoke()
            } else {
                data.onTick?.invoke()
            }
        }
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clip(BorderRadius.cornerMd)
            .border(
                width = 1.dp,
                color = if (isDark) SColor.Jalvera.Dark.Surface.borderColor else SColor.Jalvera.Light.Surface.borderColor,
                shape = BorderRadius.cornerMd
            )
            .padding(
                horizontal = Spacing.Primitive.space16,
                vertical = Spacing.Primitive.space8
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Data matching none of the three types shows no button, so the slider starts at the left
        // edge of the row.
        when (data){
            is MPPlayerDownloadData -> DownloadButton(data = data)
            is MPlayerPlayData -> PlayButton(data = data)
            is MPlayerStopData -> StopButton(data = data)
            else -> {}
        }

        // Position and duration share the same units, milliseconds going by the field name, and
        // are converted to Long for SeekingBar.
        val position = when (data){
            is MPlayerPlayData -> data.timeInMillis.toLong()
            is MPlayerStopData -> data.timeInMillis.toLong()
            else -> 0L
        }

        // Becomes the slider's upper bound. For example, a duration of 180000 with a position of
        // 45000 puts the thumb a quarter of the way along; a duration of zero gives a range of
        // 0f..0f.
        val duration = when (data){
            is MPlayerPlayData -> data.duration.toLong()
            is MPlayerStopData -> data.duration.toLong()
            else -> 0L
        }

        // When this is null, SeekingBar gets no callback and dragging changes nothing, because the
        // slider's value comes only from data.
        val onTimeChange = when (data){
            is MPlayerPlayData -> data.onTimeChanged
            is MPlayerStopData -> data.onTimeChanged
            else -> null
        }

        // weight(1f) gives the slider all the width left after the button, the timer and the
        // optional delete icon.
        SeekingBar(
            value = position,
            range = duration,
            onValueChange = onTimeChange,
            modifier = Modifier.weight(1f)
        )

        // Holds the same value as position, so the label shows elapsed time, not time remaining.
        val timeInMillis = when (data){
            is MPlayerPlayData -> data.timeInMillis.toLong()
            is MPlayerStopData -> data.timeInMillis.toLong()
            else -> 0L
        }

        AudioTimer(timeInMillis)

        // Copied to a local so the null check smart-casts it and it can be called directly below.
        val onDelete = data.onDelete
        if (onDelete != null){
            Image(
                painter = painterResource(id = SIcons.deleteIcon),
                modifier = Modifier.clickable {
                    // Reports which item was tapped before onDelete runs, so the caller sees the
                    // item before its own delete logic executes.
                    onItemClick?.invoke(data)
                    onDelete()
                },
                contentDescription = null
            )
        }

        // Keyed on Unit, so the dispose callback is registered once and runs only when this item
        // leaves composition, not on every data change. The lambda reads the latest data, so
        // onDispose fires if the item is in the stop state when it leaves composition.
        val latestData = rememberUpdatedState(data)
        DisposableEffect(Unit){
            onDispose {
                (latestData.value as? MPlayerStopData)?.onDispose?.invoke()
            }
        }
    }
}

/**
 * A 44dp circular button whose tap goes straight to the stop data's onStopClicked.
 */
@Composable
private fun StopButton(modifier: Modifier = Modifier, data: MPlayerStopData) {
    SButton(
        data = SButtonData(
            modifier = modifier
                .size(44.dp)
                .clip(circleShape),
            leadingIcon = R.drawable.ic_stop,
            onClick = data.onStopClicked
        )
    )
}

/**
 * Same shape and size as StopButton, wired to onPlayClicked.
 */
@Composable
private fun PlayButton(modifier: Modifier = Modifier, data: MPlayerPlayData) {
    SButton(
        data = SButtonData(
            modifier = modifier
                .size(44.dp)
                .clip(circleShape),
            leadingIcon = R.drawable.ic_play,
            onClick = data.onPlayClicked
        )
    )
}

/**
 * Tapping it calls the download data's onDownloadClicked.
 */
@Composable
private fun DownloadButton(modifier: Modifier = Modifier, data: MPPlayerDownloadData) {
    SButton(
        data = SButtonData(
            modifier = modifier
                .size(44.dp)
                .clip(circleShape),
            leadingIcon = R.drawable.ic_play,
            onClick = data.onDownloadClicked
        )
    )
}

/**
 * value and range arrive as Long and are converted to Float for the slider, so onValueChange
 * receives a Float position in the same units as value.
 */
@Composable
private fun SeekingBar(
    modifier: Modifier = Modifier,
    value: Long,
    range: Long,
    onValueChange: ((Float) -> Unit)? = null
) {
    // Every color below switches between the dark and light palettes by this flag.
    val isDark = isSystemInDarkTheme()
    // The thumb lambda draws a 12dp circle in the strong primary color in place of the default
    // thumb, while all track and tick colors, enabled or disabled, use the soft primary shade.
    Slider(
        value = value.toFloat(),
        onValueChange = onValueChange ?: { /* Do nothing */ },
        colors = SliderColors(
            thumbColor = if (isDark) SColor.Jalvera.Dark.Primary.strong else SColor.Jalvera.Light.Primary.strong,
            activeTrackColor = if (isDark) SColor.Jalvera.Dark.Primary.soft else SColor.Jalvera.Light.Primary.soft,
            activeTickColor = if (isDark) SColor.Jalvera.Dark.Primary.strong else SColor.Jalvera.Light.Primary.strong,
            inactiveTickColor = if (isDark) SColor.Jalvera.Dark.Primary.soft else SColor.Jalvera.Light.Primary.soft,
            disabledActiveTickColor = if (isDark) SColor.Jalvera.Dark.Primary.soft else SColor.Jalvera.Light.Primary.soft,
            disabledActiveTrackColor = if (isDark) SColor.Jalvera.Dark.Primary.soft else SColor.Jalvera.Light.Primary.soft,
            disabledInactiveTickColor = if (isDark) SColor.Jalvera.Dark.Primary.soft else SColor.Jalvera.Light.Primary.soft,
            disabledInactiveTrackColor = if (isDark) SColor.Jalvera.Dark.Primary.soft else SColor.Jalvera.Light.Primary.soft,
            disabledThumbColor = if (isDark) SColor.Jalvera.Dark.Primary.soft else SColor.Jalvera.Light.Primary.soft,
            inactiveTrackColor = if (isDark) SColor.Jalvera.Dark.Primary.soft else SColor.Jalvera.Light.Primary.soft
        ),
        valueRange = 0f..range.toFloat(),
        modifier = modifier,
        thumb = {
            Box(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .size(12.dp)
                    .clip(circleShape)
                    .background(color = if (isDark) SColor.Jalvera.Dark.Primary.strong else SColor.Jalvera.Light.Primary.strong)
            )
        }
    )
}

/**
 * Converts the millisecond position to text with formatTime and draws it at 14sp in the emphasis
 * text color for the current theme.
 */
@Composable
private fun AudioTimer(timeInMillis: Long) {
    val isDark = isSystemInDarkTheme()
    val timeText = formatTime(timeInMillis)
    val textSize = 14.sp
    val textColor =
        if (isDark) SColor.Jalvera.Dark.Emphasis.textColor else SColor.Jalvera.Light.Emphasis.textColor
    // Builds a single-font family from the shared library's font resource.
    val font = FontFamily(Font(com.ixterio.R.font.default_font))
    Text(
        text = timeText, style = TextStyle(
            fontSize = textSize,
            color = textColor,
            fontFamily = font
        )
    )
}

/**
 * Lowercase entry point taking the same three parameters and delegating directly, so both names
 * produce the same row.
 */
@Composable
fun playerItem(
    modifier: Modifier = Modifier,
    data: MPlayerComponentData,
    onItemClick: ((MPlayerComponentData) -> Unit)? = null
) = MPlayerItem(modifier, data, onItemClick)
