/*
 * Draws one tappable category row: a white column whose whole area calls the item's callback with
 * its id, holding a padded row with the name and a trailing icon, and a thin divider below. The
 * name takes all the width the icon leaves, so a long name wraps instead of pushing the icon out
 * of the row.
 */
package com.jalvera.london.ui.otobid.item.categoryselection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.feature.R

@Composable
fun CategorySelectionItem(vehicleValuationData: CategorySelectionItemData) = with(vehicleValuationData) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .clickable { onItemClicked.invoke(id) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                name ?: "", modifier = Modifier.weight(1f),
                style = TextStyle(color = primaryTextColor, fontSize = 16.sp)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_trailing),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
        // The same 0.5 dp divider closes each row.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp),
            color = dividerColor
        )
    }
}
