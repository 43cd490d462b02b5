/*
 * Draws a full-width row of two equal-width buttons and sends each click to a callback held in the
 * given data. The left, outlined button calls secondaryButtonAction and the right, filled button
 * calls primaryButtonAction, and both labels come from string resources.
 */
package com.jalvera.classifieddetail.ui.offer.item.bottombuttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * @param data [BottomButtonItemData] render function for rendering the bottom buttons based on [data]
 */

@Composable
fun BottomButtonItem(
    data: BottomButtonItemData,
) = with(data) {
    // The 16dp padding applies on all four sides, so the buttons share the row width minus 32dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons have weight 1f, so each gets half the width. This button's 8dp end padding
        // is the only gap between them, which draws it 8dp narrower than the right button.
        Button(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Global.white
            ),
            border = BorderStroke(1.dp, SColor.Primitive.primary),
            onClick = secondaryButtonAction,
        ) {
            // The label uses the border's primary color on a white container, which gives the
            // outlined look.
            Text(
                text = stringResource(id = R.string.bottom_button_secondary_text),
                color = SColor.Primitive.primary,
                style = STypography.Surface.button,
            )
        }

        // Inverts the left button's colors, with a primary fill and no border, which marks it as
        // the main action.
        Button(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Primitive.primary
            ),
            onClick = primaryButtonAction,
        ) {
            Text(
                text = stringResource(id = R.string.bottom_button_primary_text),
                color = SColor.Global.white,
                style = STypography.Surface.button,
            )
        }
    }
}
