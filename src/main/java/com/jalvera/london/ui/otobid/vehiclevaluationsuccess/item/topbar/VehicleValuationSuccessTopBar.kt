/*
 * Draws a full-width top app bar with a bold white title on the left and one white clickable icon
 * on the right. Both are read from a single VehicleValuationSuccessTopBarData instance. The title
 * text and the icon's tap handler come from its fields.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.jalvera.common.components.theme.topBarBackgroundColor

/**
 * TopAppBar is marked experimental in Material3, so the opt-in is required to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VehicleValuationSuccessTopBar(
    data: VehicleValuationSuccessTopBarData,
) {
    // The container color is transparent, so the color drawn by the background modifier is the one
    // that shows.
    TopAppBar(
        title = { TopAppBarTitle(data = data) },
        modifier = Modifier
            .fillMaxWidth()
            .background(topBarBackgroundColor()),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        actions = { TopAppBarActions(onClick = data.onActionClick) },
    )
}

@Composable
private fun TopAppBarActions(onClick: () -> Unit = {}) {
    // Clickable comes after padding and size, so the tap area is the 26dp icon itself and excludes
    // the 4dp end padding.
    Icon(
        painter = painterResource(id = R.drawable.ic_top_bar_action),
        contentDescription = "",
        modifier = Modifier
            .padding(end = 4.dp)
            .size(26.dp)
            .clickable(onClick = onClick),
        tint = Color.White,
    )
}

@Composable
private fun TopAppBarTitle(data: VehicleValuationSuccessTopBarData) {
    // A null title renders as empty text rather than failing.
    Text(
        text = data.title ?: "",
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    )
}
