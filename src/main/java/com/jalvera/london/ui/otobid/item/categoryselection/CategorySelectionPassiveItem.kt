/*
 * Draws the passive form of the category row. It has the same padded layout, name, trailing icon
 * and divider as the tappable row, but no click handler. The name is drawn in the disabled colour
 * with an asterisk added, and the icon is tinted. The callback and the id in the data go unused
 * here.
 */
package com.jalvera.london.ui.otobid.item.categoryselection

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.disabledTextColor
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.feature.R
import com.jalvera.london.ui.theme.offWhite
import com.jalvera.london.ui.theme.white

@Composable
fun CategorySelectionPassiveItem(vehicleValuationData: CategorySelectionItemData) = with(vehicleValuationData) {
    // No clickable modifier is set here, so a tap on this row never calls the callback.
    Column(
        modifier = Modifier
            .background(white),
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
                "${name ?: ""}*",
                modifier = Modifier.weight(1f),
                style = TextStyle(color = disabledTextColor, fontSize = 16.sp)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_trailing),
                contentDescription = "",
                tint = offWhite
            )
        }
        // The divider matches the tappable row's in height and colour, so passive and tappable
        // rows look alike in a list.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp),
            color = dividerColor
        )
    }
}
