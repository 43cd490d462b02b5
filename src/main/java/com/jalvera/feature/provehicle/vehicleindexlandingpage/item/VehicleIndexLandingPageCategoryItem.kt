/*
 * Draws one tappable category row: a white full-width column with the category name, a fixed icon
 * and a thin divider underneath. All content comes from the passed data, and a tap hands its id
 * back through the data's own callback, so the caller decides what a selection does.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage.item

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
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.feature.R

@Composable
fun VehicleIndexLandingPageCategoryItem(data: VehicleIndexLandingPageCategoryItemData) {

    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        modifier = Modifier.background(Color.White).clickable {
            // The id is forwarded unchanged, even when it is null, so the callback must accept a
            // missing id.
            data.onItemClicked.invoke(data.id)
        }
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = data.name.orEmpty(),
                style = TextStyle(
                    color = paletteColor11,
                    fontSize = 14.sp
                )
            )
            Icon(
                painter = painterResource(R.drawable.p),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().height(0.5.dp),
            color = paletteColor17
        )
    }
}
