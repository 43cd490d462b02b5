/*
 * Builds a full-width Material 3 top app bar for a service-fee screen, with the caller's title on
 * the left and a close icon in the actions slot. Tapping the icon only invokes onCloseClicked, so
 * the caller decides what closing does. The bar holds no state.
 */
package com.jalvera.arch.ui.london.ui.bid.servicefee.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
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

import com.jalvera.R
import com.jalvera.common.components.theme.topAppBarContainerColor

@Composable
fun ServiceFeeTopBar(title: String, onCloseClicked: () -> Unit) {
    // Only the container color is overridden; the other TopAppBarDefaults colors keep their
    // defaults.
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = {
            ServiceFeeTopAppBarTitle(title)
        },
        actions = {
            ServiceFeeTopAppBarActions(onCloseClicked)
        }, colors = TopAppBarDefaults.topAppBarColors(containerColor = topAppBarContainerColor)
    )
}

@Composable
private fun ServiceFeeTopAppBarTitle(title: String) {
    // Color, weight and size are set here instead of coming from a theme text style, so restyling
    // the title means editing these values.
    Text(
        text = title,
        color = Color.White,
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
    )
}

@Composable
private fun ServiceFeeTopAppBarActions(onCloseClicked: () -> Unit) {
    // Because clickable follows padding and size, only the 26dp icon area takes taps, and the 4dp
    // end padding is not clickable.
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "",
        modifier = Modifier
            .padding(end = 4.dp)
            .size(26.dp)
            .clickable { onCloseClicked() },
        tint = Color.White
    )
}
