/*
 * Draws a full-width Material 3 top app bar whose title and single action icon come from an
 * ExpertiseInformationTopBarData value. The public composable hands the whole data to a private
 * title composable but only the click callback to a private actions composable, so tapping the
 * icon calls data.onActionClick.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info.item.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.R
import com.jalvera.common.components.theme.topAppBarBackgroundColor
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.topbar.ExpertiseInformationTopBarData

@Composable
fun ExpertiseInformationTopBar(data: ExpertiseInformationTopBarData) {
    // The bar stretches to full width, and the theme background is used as the bar's container color.
    TopAppBar(
        title = { TopAppBarTitle(data) },
        modifier = Modifier
            .fillMaxWidth(),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = topAppBarBackgroundColor),
        actions = { TopAppBarActions(data.onActionClick) },
    )
}

@Composable
private fun TopAppBarTitle(data: ExpertiseInformationTopBarData) {
    // A null title becomes an empty string, so the bar shows no text rather than failing.
    Text(
        text = data.title ?: "",
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun TopAppBarActions(onClick: () -> Unit = {}) {
    val icon = painterResource(id = R.drawable.ic_top_bar_action)
    // Clickable comes after padding and size, so only the 26dp icon box responds to taps and the
    // 4dp end padding does not.
    Icon(
        painter = icon,
        contentDescription = "",
        modifier = androidx.compose.ui.Modifier
            .padding(end = 4.dp)
            .size(26.dp)
            .clickable { onClick() },
        tint = Color.White
    )
}
