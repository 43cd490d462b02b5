/*
 * Draws a full-width Material 3 top app bar from an ExpertiseInformationTopBarData. The bar shows
 * a white bold title and a single white action icon, and tapping the icon runs the data's
 * callback. The public composable only fills the bar's title and actions slots, passing each to
 * one of two private composables.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info.item.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.R

@Composable
fun ExpertiseInformationTopBar(
    data: ExpertiseInformationTopBarData,
) {
    TopAppBar(
        title = { TopAppBarTitle(data) },
        modifier = Modifier.fillMaxWidth(),
        actions = { TopAppBarActions(data.onActionClick) },
    )
}

@Composable
private fun TopAppBarTitle(data: ExpertiseInformationTopBarData) {
    // A null title shows as empty text instead of failing.
    Text(
        text = data.title.orEmpty(),
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun TopAppBarActions(
    onActionClick: () -> Unit = {},
) {
    // Modifier order matters here: the padding comes first, so the 4dp end gap sits outside the
    // clickable area, and only the 26dp icon itself reacts to taps.
    Icon(
        painter = painterResource(id = R.drawable.ic_top_bar_action),
        contentDescription = "",
        modifier = Modifier
            .padding(end = 4.dp)
            .size(26.dp)
            .clickable { onActionClick() },
        tint = Color.White
    )
}
