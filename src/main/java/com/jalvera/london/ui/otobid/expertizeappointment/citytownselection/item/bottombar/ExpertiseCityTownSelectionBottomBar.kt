/*
 * Draws a bottom bar made of a full-width 1dp divider above a background-coloured block that holds
 * a single primary-coloured button. The only input is the data object, and its click callback is
 * passed straight to the button. No state is kept here, so the bar redraws from whatever data the
 * caller supplies.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.item.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.dividerColor
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.bottombar.ExpertiseCityTownSelectionBottomBarData
import com.ixterio.theme.SColor

/**
 * Only onButtonClick is read from data.
 */
@Composable
internal fun ExpertiseCityTownSelectionBottomBar(data: ExpertiseCityTownSelectionBottomBarData) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is the first child of the outer Column, so it sits above the button block
        // and uses the theme's divider colour.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = dividerColor()
        )

        // The background is set on this inner Column only, so it covers the button and its 16dp
        // padding but not the divider.
        Column(
            modifier = Modifier
                .background(SColor.Global.background()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding is applied before fillMaxWidth, so the button fills the width minus 16dp on
            // each side. Every click calls data.onButtonClick.
            Button(
                onClick = { data.onButtonClick() }, modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = SColor.Primitive.primary()
                ),
                content = {}
            )
        }
    }
}
