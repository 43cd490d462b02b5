/*
 * Draws a bottom action bar: a 1dp divider line in paletteColor17 above a white panel that holds a
 * single full-width button. The button label comes from a string resource. Tapping the button
 * calls the onClick of the ExpertiseInfoBottomBarData passed in, so the caller decides what a tap
 * does.
 */
@file:JvmName("ExpertiseInfoBottomBarKt")

package com.jalvera.feature.otobid.ui.expertizeappointment.info.item.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.feature.otobid.R
import com.ixterio.theme.SColor

/**
 * Bottom bar with a top divider and a full-width button that triggers the data's click callback.
 */
@Composable
fun ExpertiseInfoBottomBar(data: ExpertiseInfoBottomBarData) {
    Column {
        // The divider sits outside the white Column, so it keeps its own color and is not drawn
        // over the white background.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().height(1.dp),
            color = paletteColor17
        )
        // Only this inner Column has the white background, so the button's padding shows as white
        // space around it.
        Column(modifier = Modifier.background(SColor.Global.white)) {
            // Padding is applied before fillMaxWidth, so the button fills the width left after a
            // 16dp inset on every side.
            Button(
                onClick = { data.onClick() },
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.neutral)
            ) {
                // The white text color is chosen to stand out on the neutral container color set
                // on the button.
                Text(
                    text = stringResource(R.string.expertise_info_bottom_bar_button),
                    style = TextStyle(
                        color = SColor.Global.white,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }
}
