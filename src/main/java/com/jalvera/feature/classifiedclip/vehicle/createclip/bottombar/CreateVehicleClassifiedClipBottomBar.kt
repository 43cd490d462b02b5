/*
 * Draws a full-width white bar with 16 dp padding that holds one full-width button filled with the
 * primary colour. Each tap calls data.onButtonClick(). The label comes from a string resource, and
 * the bar keeps no state of its own.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.feature.R as CommonR
import com.jalvera.feature.classifiedclip.R
import com.ixterio.theme.SColor

@Composable
public fun CreateVehicleClassifiedClipBottomBar(
    data: CreateVehicleClassifiedClipBottomBarData,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .background(SColor.Global.white)
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // None of these three values depends on data, so every bar looks the same and only the
        // click action differs between instances.
        val buttonShape = RoundedCornerShape(4.dp)
        // Only the container colour is overridden here; the label colour is set separately through
        // buttonTextStyle.
        val buttonContentColors =
            ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary600)
        // The style asks for Bold, but the family holds only one font entry, registered at Normal
        // weight.
        val buttonTextStyle = TextStyle(
            color = SColor.Global.white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(CommonR.font.c, FontWeight.Normal)),
        )

        // The lambda reads data.onButtonClick() when the tap happens, not when the bar is
        // composed.
        Button(
            onClick = { data.onButtonClick() },
            modifier = Modifier.fillMaxWidth(),
            shape = buttonShape,
            colors = buttonContentColors,
        ) {
            Text(
                text = stringResource(id = R.string.y),
                style = buttonTextStyle,
            )
        }
    }
}
