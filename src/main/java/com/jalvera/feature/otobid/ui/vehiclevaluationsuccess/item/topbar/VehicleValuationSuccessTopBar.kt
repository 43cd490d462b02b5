/*
 * Draws a full-width top app bar whose container is painted paletteColor1 twice, through the
 * background modifier and through TopAppBarDefaults colors, with a white title and one white
 * clickable action icon. One VehicleValuationSuccessTopBarData supplies both the title text and
 * the click handler, which the private helpers below receive.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor1
import com.ixterio.theme.STypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VehicleValuationSuccessTopBar(data: VehicleValuationSuccessTopBarData) {
    TopAppBar(
        title = {
            TopAppBarTitle(data)
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(paletteColor1),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = paletteColor1),
        actions = {
            TopAppBarActions(data.onActionClick)
        }
    )
}

@Composable
private fun TopAppBarTitle(data: VehicleValuationSuccessTopBarData) {
    // A null title becomes an empty string, so the title Text is still composed.
    Text(
        text = data.title ?: "",
        color = Color.White,
        style = STypography.Surface.titleTextStyle
    )
}

/**
 * The empty default handler only applies when a caller omits the argument; the caller here always
 * passes data.onActionClick.
 */
@Composable
private fun TopAppBarActions(onActionClick: () -> Unit = {}) {
    // The padding comes before clickable, so the tap area covers just the 26dp icon and not the
    // 4dp end gap.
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
