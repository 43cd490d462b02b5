/*
 * Draws the passive form of the category row, with the same padding, chevron and divider as
 * CategorySelectionItem but no click handling. Its grey background, muted text color and fixed
 * pale chevron tint set it apart, and its name ends with an asterisk.
 */
package com.jalvera.feature.otobid.ui.item.categoryselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.feature.R
import com.ixterio.theme.STypography

@Composable
fun CategorySelectionPassiveItem(
    vehicleValuationData: CategorySelectionItemData
) {
    // No clickable modifier is set, so a tap does nothing here and onItemClicked is never called.
    Column(
        modifier = Modifier
            .background(color = Color(0XFFf9f9fb)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Children are aligned to the top rather than centred, so when the name wraps over several
        // lines the chevron stays level with the first line.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The asterisk is always added: a name of "Sedan" shows as "Sedan*", and a null name
            // shows as "*" alone. The text color comes from a copy of the shared style.
            Text(
                modifier = Modifier.weight(1f),
                text = (vehicleValuationData.name ?: "") + "*",
                style = STypography.Surface.Default.regular.copy(color = paletteColor15)
            )
            // A fixed tint repaints the chevron in one flat colour, unlike the active row, which
            // keeps the drawable's own colors.
            Icon(
                painterResource(R.drawable.ic_chevron_right),
                contentDescription = "",
                tint = Color(0XFFDFDFE1)
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp),
            color = paletteColor17
        )
    }
}
