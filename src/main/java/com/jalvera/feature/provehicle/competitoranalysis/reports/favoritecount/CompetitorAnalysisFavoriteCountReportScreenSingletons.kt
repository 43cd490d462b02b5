/*
 * Supplies the favorite-count report screen's shared composables: a fallback message for when
 * there is too little data, and a top app bar built on ProTopAppBar. renderTopAppBar places
 * renderActionIcon in the bar's actions slot. The icon is a RowScope extension, so it can only be
 * called where a RowScope receiver is in scope. The functions take no parameters; the title,
 * message and filter labels are fixed strings.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBar
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarData
import com.ixterio.R
import com.ixterio.theme.SColor

/**
 * Draws a single fixed message with start and bottom padding only.
 */
@Composable
fun renderNoDataMessage() {
    Text(
        modifier = Modifier
            .padding(start = 16.dp, bottom = 32.dp),
        text = "Yeterli veri sağlanamadığından favoriye\nalınma raporu gösterilememektedir.",
        color = SColor.Alpha.Black.black80,
        textAlign = TextAlign.Center,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    )
}

@Composable
fun RowScope.renderActionIcon() {
    // The tint turns the drawable white whatever its own colors, and the end padding keeps it
    // clear of the bar's end edge.
    Image(
        painter = painterResource(id = R.drawable.ic_app_bar_action),
        contentDescription = "",
        colorFilter = ColorFilter.tint(Color.White),
        modifier = Modifier
            .padding(
                end = 16.dp,
            )
            .clickable(onClick = {}),
    )
}

@Composable
fun renderTopAppBar() {
    // The two filter labels are handed to the bar as mutable state holding fixed strings, not as
    // plain text.
    ProTopAppBar(
        data = ProTopAppBarData(
            title = "Favoriye alınma raporu",
            backData = ProTopAppBarBackData(iconClicked = {}),
            firstFilter = mutableStateOf("Son 30 Gun"),
            secondFilter = mutableStateOf("Istanbul"),
            onClickFirstFilter = {},
            onClickSecondFilter = {},
        ),
        actions = {
            renderActionIcon()
        },
    )
}
