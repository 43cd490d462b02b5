/*
 * Top app bar for the otobid flow. It shows white title text from the bar data and, when enabled,
 * a close icon that forwards taps to onActionClick.
 */
package com.jalvera.london.ui.otobid.item.otobidtopbar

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
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.R
import com.ixterio.theme.STypography

@Composable
fun OtoBidTopBar(data: OtoBidTopBarData) {
    TopAppBar(
        title = {
            TopAppBarTitle(data)
        },
        modifier = Modifier
            .fillMaxWidth(),
        actions = {
            if(data.isVisibleCloseButton) {
                // The close icon is composed only when isVisibleCloseButton is true. Otherwise the
                // bar offers no way to call onActionClick.
                TopAppBarActions(data.onActionClick)
            }
        }
    )
}

@Composable
private fun TopAppBarActions(onActionClick: () -> Unit = {}) {
    // ic_close comes from the common components module's R, imported at the top, not from the
    // app's own resources.
    val painter = painterResource(id = R.drawable.ic_close)

    // Padding comes before size and clickable, so the tap area is the 26 dp icon itself and the 4
    // dp end gap does not respond to taps.
    Icon(
        painter = painter,
        contentDescription = "",
        modifier = Modifier
            .padding(end = 4.dp)
            .size(26.dp)
            .clickable {
                onActionClick()
            },
        tint = Color.White
    )
}

@Composable
private fun TopAppBarTitle(data: OtoBidTopBarData) {
    // A null title shows as an empty string.
    Text(
        text = data.title.orEmpty(),
        color = Color.White,
        style = STypography.Surface.instance.textStyle()
    )
}
