/*
 * Draws a full-width bottom bar made of a one-dp divider above a padded, square-cornered button
 * with a localized label, and the button runs the data's onClick when tapped.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info.item.bottombar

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
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.localization.StringKey
import com.jalvera.common.localization.localizedString
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.bottombar.ExpertiseInfoBottomBarData
import com.ixterio.theme.SColor
import com.ixterio.theme.SStyle

/**
 * The bar is stateless, and its click behaviour comes entirely from data, so it can be reused with
 * different actions.
 */
@Composable
fun ExpertiseInfoBottomBar(
    data: ExpertiseInfoBottomBarData
) {
    Column {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = dividerColor
        )
        // The background is set only on this inner column, so the divider keeps its own color.
        Column(
            modifier = Modifier
                .background(SColor.Global.backgroundColor)
        ) {
            // Padding comes before fillMaxWidth, so the button is inset 16dp on every side within
            // the bar.
            Button(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                onClick = { data.onClick() },
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = SColor.Primitive.buttonColor
                )
            ) {
                Text(
                    text = localizedString(StringKey.ExpertiseAppointeInfoBottomTitle),
                    style = SStyle.SubTitle2,
                    color = SColor.Global.textColor
                )
            }
        }
    }
}
