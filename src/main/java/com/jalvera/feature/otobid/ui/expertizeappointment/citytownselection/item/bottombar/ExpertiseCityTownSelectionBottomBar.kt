/*
 * Draws a bottom bar made of a full-width divider above a white section that holds one
 * primary-colored button with a fixed label. The composable keeps no state of its own. Every press
 * goes through the private handler to the callback carried in the data object, so the caller
 * decides what continuing means.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.SColor

@Composable
fun ExpertiseCityTownSelectionBottomBar(
    data: ExpertiseCityTownSelectionBottomBarData,
) {
    Column {
        // The 1 dp divider sits outside the white Column, so it is drawn against whatever
        // background the parent gives.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = paletteColor17,
        )
        Column(
            modifier = Modifier.background(SColor.Global.white),
        ) {
            // Padding comes before fillMaxWidth, so the 16 dp inset is white background on every
            // side and the button stretches across the width that is left.
            Button(
                onClick = { onBottomBarButtonClick(data) },
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = SColor.Primitive.primary,
                ),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Devam Et",
                        color = SColor.Global.white,
                    )
                }
            }
        }
    }
}

/**
 * Runs on every press. The button is never disabled here, so any guard against repeated taps has
 * to live in onButtonClick.
 */
private fun onBottomBarButtonClick(data: ExpertiseCityTownSelectionBottomBarData) {
    data.onButtonClick()
}
