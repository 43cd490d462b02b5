/*
 * Renders a Material 3 top app bar with white bold title text and one white action icon that calls
 * the caller's callback when tapped. The public composable just routes the title and callback into
 * two private composables, which fix all styling.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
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

/**
 * The opt-in is needed because TopAppBar is experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtoBidLandingPageTopBar(title: String, onActionClick: () -> Unit) {
    TopAppBar(
            title = { TopAppBarTitle(title = title) },
            actions = { TopAppBarActions(onActionClick) }
    )
}

@Composable
private fun TopAppBarTitle(title: String) {
    Text(
            text = title,
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
    )
}

@Composable
private fun TopAppBarActions(onActionClick: () -> Unit) {
    // Padding comes before size and clickable, so the 4 dp end gap lies outside the 26 dp icon and
    // taps register only on the icon area.
    Icon(
            painter = painterResource(id = R.drawable.Z),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 4.dp)
                .size(26.dp)
                .clickable(onClick = onActionClick),
            tint = Color.White
    )
}
