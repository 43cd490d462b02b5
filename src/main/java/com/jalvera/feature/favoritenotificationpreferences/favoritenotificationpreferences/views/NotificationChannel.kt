/*
 * Renders a white settings card with a bold title, two labeled switches for mail and mobile
 * notifications, and an optional grey description. NotificationChannel passes each row's starting
 * checked value and callback into NotificationChannelItem. That row keeps its own remembered
 * switch state and forwards every toggle upward. PreferenceSwitch wraps the Material switch,
 * filling in defaults for null arguments and setting the checked colors.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor13
import com.jalvera.feature.favoritenotificationpreferences.R
import com.ixterio.theme.SColor

/**
 * Callers own the stored preferences. The checked flags only seed each row, and the two lambdas
 * receive every new value when the user flips a switch.
 */
@Composable
fun NotificationChannel(
        mailChecked: Boolean,
        mobileChecked: Boolean,
        showFooter: Boolean,
        mailSendChecked: (Boolean) -> Unit,
        mobileNotificationSendChecked: (Boolean) -> Unit,
) {
    // Padding comes before background in the chain, so the white fill starts below the 16dp top
    // gap and the gap itself stays unpainted.
    Column(
            modifier =
                    Modifier.fillMaxWidth()
                            .padding(top = 16.dp)
                            .background(SColor.Global.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The inner column insets the title, rows and footer by 16dp on the sides and 18dp on the
        // top and bottom.
        Column(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 18.dp, bottom = 18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Text(
                    text = stringResource(R.string.notification_channel_title),
                    color = getPaletteColor11(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
            )
            NotificationChannelItem(
                    text = stringResource(R.string.notification_channel_mail),
                    checked = mailChecked,
                    onCheckedChange = { mailSendChecked(it) },
            )
            NotificationChannelItem(
                    text = stringResource(R.string.notification_channel_mobile_notification),
                    checked = mobileChecked,
                    onCheckedChange = { mobileNotificationSendChecked(it) },
            )
            // The description is composed only when showFooter is true; otherwise the card ends
            // after the mobile row.
            if (showFooter) {
                Text(
                        text = stringResource(R.string.notification_channel_description),
                        color = getPaletteColor13(),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(top = 18.dp),
                )
            }
        }
    }
}

/**
 * Each row places its label at the left and its switch at the right inside one full-width box, and
 * both are vertically centred.
 */
@Composable
fun NotificationChannelItem(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // isChecked is seeded from checked on first composition. After that it changes only through
    // the switch's own callback, because remember has no key tied to checked.
    var isChecked by remember { mutableStateOf(checked) }
    Box(
            modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
            contentAlignment = Alignment.TopStart,
    ) {
        Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = text,
                color = getPaletteColor11(),
                fontSize = 14.sp,
        )
        // The handler updates the local state before notifying the caller, so the switch moves
        // immediately whatever the caller does with the value.
        PreferenceSwitch(
                modifier = Modifier.align(Alignment.CenterEnd).size(width = 36.dp, height = 20.dp),
                checked = isChecked,
                enabled = true,
                onCheckedChange = {
                    isChecked = it
                    onCheckedChange(it)
                },
        )
    }
}

/**
 * Every argument except the callback is nullable. A null modifier becomes the empty Modifier, and
 * a null checked or enabled becomes false, which shows an off, disabled switch.
 */
@Composable
fun PreferenceSwitch(
        modifier: Modifier?,
        checked: Boolean?,
        enabled: Boolean?,
        onCheckedChange: (Boolean) -> Unit
) {
    // Only the checked thumb and track colors are overridden; unchecked and disabled colors keep
    // the SwitchDefaults values.
    Switch(
            checked = checked ?: false,
            onCheckedChange = onCheckedChange,
            modifier = modifier ?: Modifier,
            enabled = enabled ?: false,
            colors =
                    SwitchDefaults.colors(
                            checkedThumbColor = SColor.Global.White,
                            checkedTrackColor = SColor.Primitive.Black,
                    )
    )
}
