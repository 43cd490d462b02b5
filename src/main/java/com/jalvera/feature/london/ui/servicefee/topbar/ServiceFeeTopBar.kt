/*
 * Builds a full-width top app bar with a white, medium-weight 18 sp title and a white close icon
 * in the actions slot. Tapping the icon calls the onCloseClicked callback passed into
 * ServiceFeeTopBar. The two private composables only style their slots and hold no state.
 */
package com.jalvera.feature.london.ui.servicefee.topbar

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
fun ServiceFeeTopBar(title: String, onCloseClicked: () -> Unit) {
    TopAppBar(
        title = {
            ServiceFeeTopAppBarTitle(title)
        },
        modifier = Modifier.fillMaxWidth(),
        actions = {
            ServiceFeeTopAppBarActions(onCloseClicked)
        },
    )
}

@Composable
private fun ServiceFeeTopAppBarActions(onClick: () -> Unit) {
    // Padding comes before size and clickable in the chain, so the tap target is the 26 dp icon
    // itself and the 4 dp end gap stays outside it.
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "",
        modifier = Modifier
            .padding(end = 4.dp)
            .size(26.dp)
            .clickable { onClick() },
        tint = Color.White
    )
}

@Composable
private fun ServiceFeeTopAppBarTitle(title: String) {
    Text(
        text = title,
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium
    )
}
