/*
 * Renders notification preference groups as a scrolling list of collapsible cards.
 * NotificationPreferenceGroupList keeps a map of expansion flags keyed by group index. It passes
 * each flag and a toggle callback down to Group, which draws GroupHeaderTitle and, only while
 * expanded, a divider, GroupHeaderInfo and the group's preference list. Each preference change
 * travels up from that list through Group to NotificationPreferenceGroupList, which passes it to
 * updatePreference and then to the caller's onPreferenceUpdate. GroupHeaderInfo holds two local
 * flags that keep its two InfoView tooltips from showing at the same time.
 */
package com.jalvera.feature.notificationpreferences

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.tooltip.AnchorEdge
import com.jalvera.common.components.ui.tooltip.TooltipComposable
import com.jalvera.common.components.ui.tooltip.TooltipData
import com.jalvera.domain.notificationpreferences.model.response.NotificationPreferenceGroupsDomainModel
import com.jalvera.domain.notificationpreferences.model.response.NotificationPreferencesDomainModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Shows a one-line, ellipsized title followed by an info icon that anchors a tooltip below it. The
 * caller fully controls the tooltip through dismissOnClickOutside, learns of taps on the icon
 * through onInfoClick, and learns of the tooltip hiding through onDismiss.
 */
@Composable
fun InfoView(
    modifier: Modifier,
    title: String,
    tooltipDescription: String,
    tooltipTitle: String,
    dismissOnClickOutside: Boolean,
    onDismiss: () -> Unit,
    onInfoClick: () -> Unit
) {
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {

        Text(
            text = title,
            color = SColor.Jalvera.Light.Emphasis.textColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = STypography.Surface.textStyle()
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Turning off minimum interactive size enforcement stops Material3 from padding the icon
        // button out to the standard touch target, so the 12dp icon stays close to the title.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement.provides(false)) {
            // isVisible mirrors dismissOnClickOutside, so the tooltip is shown or hidden only by
            // the caller's flag. Only a change to invisible calls onDismiss, which lets the caller
            // clear that flag; a change to visible is ignored.
            TooltipComposable(tooltipData = TooltipData(
                title = tooltipTitle,
                message = tooltipDescription,
                anchorEdge = AnchorEdge.Bottom,
                isVisible = dismissOnClickOutside,
                onVisibilityChanged = { visible -> if (!visible) onDismiss() },
                content = {
                    IconButton(onClick = { onInfoClick() }) {
                        Icon(
                            modifier = Modifier.size(12.dp),
                            painter = painterResource(id = R.drawable.ic_notification_info),
                            contentDescription = "$title info button",
                            tint = paletteColor1
                        )
                    }
                })
            )
        }
    }
}

/**
 * Lays out one Group per entry of groupList in a LazyColumn driven by the caller's listState, and
 * owns the expanded or collapsed state of every group.
 */
@Composable
fun NotificationPreferenceGroupList(
    groupList: List<NotificationPreferenceGroupsDomainModel>,
    listState: LazyListState,
    onPreferenceUpdate: (NotificationPreferencesDomainModel) -> Unit,
) {
    val groupListState = remember { mutableStateOf(groupList) }
    //Map<index,isExpanded>
    val expandedStates = remember {
       // Every group starts expanded, so three groups give {0=true, 1=true, 2=true}. Because
       // remember has no key, this map is built only on the first composition and is not rebuilt
       // when groupList later changes.
       groupList.mapIndexed { index, _ -> index to true }.toMutableStateMap()
    }
    LazyColumn(state = listState) {
        items(groupList.size) { index ->
            val group = groupList[index]
            // An index missing from the map, such as a group appended after the first composition,
            // falls back to expanded.
            val isExpanded = expandedStates[index] ?: true
            // onToggle writes the inverse of the flag read in this composition back into the state
            // map, and that write triggers recomposition with the new arrow and body visibility.
            Group(
                model = group,
                expanded = isExpanded,
                onToggle = { expandedStates[index] = !isExpanded },
                onPreferenceChanged = { newPreference ->
                    updatePreference(groupListState, newPreference)
                    onPreferenceUpdate(newPreference)
                }
            )
        }
    }
}
/**
 * Scans every group and each of its preferences for entries whose id equals the updated
 * preference's id. Groups with a null preference list are skipped, and every match is visited, not
 * only the first.
 */
private fun updatePreference(
    groupListState: MutableState<List<NotificationPreferenceGroupsDomainModel>>,
    updatedPreference: NotificationPreferencesDomainModel,
) {
    groupListState.value.forEachIndexed { groupListIndex, group ->
        group.notificationPreferences?.forEachIndexed { index, preference ->
            if (updatedPreference.id == preference.id) {
                // The group is looked up again by index with getOrNull and safe calls, and set
                // replaces the matching slot in the mutable copy made by toMutableList.
                groupListState.value.getOrNull(groupListIndex)?.notificationPreferences?.toMutableList()?.apply {
                    set(index, updatedPreference)
                }
            }
        }
    }
}
/**
 * Draws one group as an elevated card. The header is always shown; the divider, channel labels and
 * preferences are added only while expanded is true.
 */
@Composable
fun Group(
    model: NotificationPreferenceGroupsDomainModel,
    expanded: Boolean,
    onToggle: () -> Unit,
    onPreferenceChanged: (NotificationPreferencesDomainModel) -> Unit
) {
    Card(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp),
        shape = RoundedCornerShape(4.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            GroupHeaderTitle(model.groupName, expanded, onToggle)
            if (expanded) {
                HorizontalDivider(
                    Modifier
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = SColor.Primitive.dividerColor()
                )
                GroupHeaderInfo()
                NotificationPreferenceList(model.notificationPreferences, onPreferenceChanged)
            }
        }
    }
}


/**
 * Draws the channel header row with push notification and email labels, each carrying its own
 * tooltip.
 */
@Composable
fun GroupHeaderInfo() {
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
            // Despite its name, this flag controls the email tooltip and has nothing to do with
            // group expansion.
            var expanded by remember {
                mutableStateOf(false)
            }
            // This flag controls the push notification tooltip.
            var selected by remember {
                mutableStateOf(false)
            }
            // The weighted spacer and the weighted inner row split the width evenly, so the two
            // labels share the right half of the row.
            Spacer(modifier = Modifier.weight(1f))
            Row(modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top) {
                // Tapping the push info icon first clears the email flag and then sets its own, so
                // at most one tooltip is visible at a time.
                InfoView(modifier = Modifier.weight(1f),
                    title = stringResource(id = R.string.notification_preference_group_push_notification_channel),
                    tooltipDescription = stringResource(id = R.string.notification_preference_group_push_notification_channel_tooltip_description),
                    tooltipTitle = stringResource(id = R.string.notification_preference_group_push_notification_channel_tooltip_title),
                    dismissOnClickOutside = selected,
                    onDismiss = { selected = false },
                    onInfoClick = {
                        expanded = false
                        selected = true
                    })
                // The email label mirrors the push label, clearing the push flag before it shows
                // its own tooltip.
                InfoView(modifier = Modifier
                    .weight(1f),
                    title = stringResource(id = R.string.notification_preference_group_email_channel),
                    tooltipDescription = stringResource(id = R.string.notification_preference_group_email_channel_tooltip_description),
                    tooltipTitle = stringResource(id = R.string.notification_preference_group_email_channel_tooltip_title),
                    dismissOnClickOutside = expanded,
                    onDismiss = { expanded = false },
                    onInfoClick = {
                        selected = false
                        expanded = true
                    })
            }
        }
    }

/**
 * The whole header box is clickable and calls onToggle. A null title draws no text, which leaves
 * only the spacer and the arrow; the arrow points up when expanded and down when collapsed.
 */
@Composable
fun GroupHeaderTitle(title: String?, expanded: Boolean, onToggle: () -> Unit) {
    Box(modifier = Modifier
        .background(Color.White)
        .clickable { onToggle.invoke() }, contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 8.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            title?.let {
                Text(
                    text = it,
                    color = SColor.Jalvera.Light.Emphasis.textColor(),
                    fontWeight = FontWeight.Bold,
                    style = STypography.Surface.textStyle(),
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = "Expanded status",
                tint = paletteColor11,
                modifier = Modifier
                    .width(30.dp)
                    .height(20.dp)
            )
        }
    }
}
