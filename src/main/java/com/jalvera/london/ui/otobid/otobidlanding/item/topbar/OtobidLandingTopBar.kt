/*
 * Draws the landing screen's top app bar with a white bold title on the left and a white close
 * icon on the right, which calls the data's onClose callback when tapped. The public composable
 * passes the whole data holder to the title slot but only the callback to the actions slot, so the
 * two private helpers never depend on each other.
 */
package com.jalvera.london.ui.otobid.otobidlanding.item.topbar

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
import com.jalvera.common.components.theme.TopBarBackgroundColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtobidLandingTopBar(data: OtobidLandingTopBarData) {
    // The background is set on the modifier; the bar's own container colour is transparent over it.
    TopAppBar(
        title = { TopAppBarTitle(data) },
        modifier = Modifier
            .fillMaxWidth()
            .background(TopBarBackgroundColor),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        actions = { TopAppBarActions(onClick = data.onClose) }
    )
}

/**
 * The icon is made clickable directly rather than wrapped in a button, and clickable comes after
 * size, so the tap area is just the 26 dp icon and excludes the 4 dp end padding.
 */
@Composable
private fun TopAppBarActions(onClick: () -> Unit) {
    Icon(
        painterResource(R.drawable.ic_close),
        contentDescription = "",
        modifier = Modifier
            .padding(end = 4.dp)
            .size(26.dp)
            .clickable { onClick.invoke() },
        tint = Color.White
    )
}

/**
 * A null title shows as empty text, which leaves the bar blank but still laid out.
 */
@Composable
private fun TopAppBarTitle(data: OtobidLandingTopBarData) {
    Text(data.title.orEmpty(), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}
