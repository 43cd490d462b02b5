/*
 * Draws a white, full-width footer for the music-selection step: a grey divider, then an optional
 * outlined button, then a filled primary button. The composable holds no state. Visibility and
 * click behaviour come entirely from SelectMusicBottomBarData, and taps are passed through the
 * private helpers below to the lambdas that data carries.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.bottombar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor

@Composable
fun SelectMusicBottomBar(data: SelectMusicBottomBarData) {
    // Top/Start arrangement stacks the divider and buttons in order, and the white background
    // keeps the bar opaque over any content behind it.
    Column(
        modifier = Modifier
            .background(SColor.Global.white)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A 1dp-high filled box is the divider line along the top edge of the bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0XFFC8C8C8)),
        )

        // FirstButton
        if (data.isEditButtonVisibility) {
            // This button has no bottom padding, so the 16dp gap between the two buttons comes
            // only from the filled button's top padding (16dp in total, not 32dp).
            Button(
                onClick = { onFirstActionClick(data) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    ),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(SColor.Global.white),
                border = BorderStroke(1.dp, SColor.Primitive.primary),
            ) {
            }
        }

        // This button is drawn in every state, and its 16dp padding on all sides also sets the
        // space under the divider when it is the only button.
        Button(
            onClick = { onSecondActionClick(data) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(SColor.Primitive.primary),
        ) {
        }
    }
}

/**
 * Calls onEditClick.
 */
private fun onFirstActionClick(data: SelectMusicBottomBarData) {
    data.onEditClick.invoke()
}

/**
 * Calls onContinueClick.
 */
private fun onSecondActionClick(data: SelectMusicBottomBarData) {
    data.onContinueClick.invoke()
}
