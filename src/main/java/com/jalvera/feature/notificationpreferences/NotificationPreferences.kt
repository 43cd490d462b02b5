/*
 * Renders a list of notification preferences as rows, each showing the preference name beside two
 * switches: one for the notification channel and one for mail. NotificationPreferenceList draws a
 * divider before each row and hands the row to PreferenceItem, which keeps a local checked state
 * for each switch. A toggle goes through onPrimarySwitchChanged or onSecondarySwitchChanged. These
 * update the local state, write the new status into the shared model object, and then pass that
 * same model up through onPreferenceUpdate.
 */
package com.jalvera.feature.notificationpreferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.domain.notificationpreferences.model.response.NotificationPreferencesDomainModel
import com.ixterio.component.switch_.SSwitch
import com.ixterio.component.switch_.SSwitchData
import com.ixterio.theme.SColor

@Composable
internal fun NotificationPreferenceList(
    list: List<NotificationPreferencesDomainModel>?,
    onPreferenceUpdate: (NotificationPreferencesDomainModel) -> Unit
) {
    // A null list renders nothing. Each entry gets its divider above it, so the first row has a
    // divider at the top and the last row has none below.
    list?.forEach {
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = SColor.Primitive.dividerColor()
        )
        PreferenceItem(
            model = it,
            onPreferenceUpdate = { newPreference -> onPreferenceChanged(onPreferenceUpdate, newPreference) }
        )
    }
}

private fun onPreferenceChanged(
    onPreferenceUpdate: (NotificationPreferencesDomainModel) -> Unit,
    newPreference: NotificationPreferencesDomainModel
) {
    onPreferenceUpdate(newPreference)
}

@Composable
private fun PreferenceItem(
    model: NotificationPreferencesDomainModel,
    onPreferenceUpdate: (NotificationPreferencesDomainModel) -> Unit
) {
    // Both states are seeded from the model only when the item first enters composition. After
    // that, each toggle keeps them in step by writing to both the state and the model. A missing
    // preference yields null, which PreferenceSwitch shows as unchecked.
    val primarySwitchState = remember { mutableStateOf(model.mailPreference?.status) }
    val secondarySwitchState = remember { mutableStateOf(model.notificationPreference?.status) }
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With no preferenceName, the switches are not drawn either, leaving only the empty padded
        // white row.
        model.preferenceName?.run {
            Text(
                text = this,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                fontSize = 14.sp
            )

            // The name and this switch group each take weight 1, so they split the row width
            // evenly. Inside the group, the notification switch comes before the mail switch.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                VerticalDivider(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .height(24.dp)
                        .width(1.dp),
                    color = SColor.Global.Helper.helper
                )
                PreferenceSwitch(
                    modifier = Modifier.weight(1f),
                    checked = secondarySwitchState.value,
                    enabled = model.notificationPreference?.readOnly?.not(),
                    onCheckedChange = {
                        onSecondarySwitchChanged(secondarySwitchState, model, onPreferenceUpdate, it)
                    }
                )
                VerticalDivider(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .height(24.dp)
                        .width(1.dp),
                    color = SColor.Global.Helper.helper
                )
                PreferenceSwitch(
                    modifier = Modifier.weight(1f),
                    checked = primarySwitchState.value,
                    enabled = model.mailPreference?.readOnly?.not(),
                    onCheckedChange = {
                        onPrimarySwitchChanged(primarySwitchState, model, onPreferenceUpdate, it)
                    }
                )
            }
        }
    }


}

/**
 * Mutates the shared model in place rather than copying it, so the object passed to
 * onPreferenceUpdate is the same instance the caller already holds. If mailPreference is null,
 * only the local switch state changes, yet the callback still fires.
 */
private fun onPrimarySwitchChanged(
    primarySwitchState: MutableState<Boolean?>,
    model: NotificationPreferencesDomainModel,
    onPreferenceUpdate: (NotificationPreferencesDomainModel) -> Unit,
    changedState: Boolean
) {
    primarySwitchState.value = changedState
    model.mailPreference?.status = changedState
    onPreferenceUpdate(model)
}

/**
 * Follows the same sequence as onPrimarySwitchChanged, but for the notification preference.
 */
private fun onSecondarySwitchChanged(
    secondarySwitchState: MutableState<Boolean?>,
    model: NotificationPreferencesDomainModel,
    onPreferenceUpdate: (NotificationPreferencesDomainModel) -> Unit,
    changedState: Boolean
) {
    secondarySwitchState.value = changedState
    model.notificationPreference?.status = changedState
    onPreferenceUpdate(model)
}

@Composable
private fun PreferenceSwitch(
    modifier: Modifier,
    checked: Boolean?,
    enabled: Boolean?,
    onCheckedChange: (Boolean) -> Unit
) {
    // Null checked or enabled values fall back to false, so an unknown state shows as an off,
    // disabled switch.
    SSwitch(
        SSwitchData(
            modifier,
            checked ?: false,
            onCheckedChange,
            isEnabled = enabled ?: false
        )
    )
}
