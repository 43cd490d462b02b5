/*
 * Draws the landing screen's top app bar, with a white title on the left and a white close icon on
 * the right. The modifier paints the full-width background in the first palette color, and the
 * bar's own container color is transparent so that background shows through. Title and close
 * action both come from one OtobidLandingTopBarData, and tapping the icon calls its onClose.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.item.topbar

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
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.R
import com.jalvera.common.components.theme.getPaletteColor1
import com.ixterio.theme.STypography

/**
 * TopAppBar and topAppBarColors are experimental Material3 APIs, so the opt-in is needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtobidLandingTopBar(
    data: OtobidLandingTopBarData
) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth().background(getPaletteColor1()),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        title = {
            TopAppBarTitle(data = data)
        },
        actions = {
            TopAppBarActions(onClose = data.onClose)
        }
    )
}

@Composable
fun TopAppBarActions(onClose: () -> Unit) {
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "",
        modifier = Modifier.padding(end = 4.dp).size(26.dp).clickable {
            // The padding comes before size and clickable, so only the 26 dp icon itself takes
            // taps and the 4 dp end gap does not.
            onClose()
        },
        tint = Color.White
    )
}

@Composable
fun TopAppBarTitle(data: OtobidLandingTopBarData) {
    // A null title is shown as empty text.
    Text(
        text = data.title.orEmpty(),
        color = Color.White,
        style = STypography.Surface.topBarTitleTextStyle()
    )
}
