/*
 * Draws one selectable entry: a title line above a row that shows the current info value next to a
 * dropdown arrow. The entry is driven entirely by CityTownSelectionItemData. A null or empty info
 * both greys out the title and disables the click handler, and both checks use the same test, so
 * the two always match. When info has text, the title uses the enabled colour and a tap calls
 * onItemClicked. No state is kept here, so the caller turns the entry on by giving it a non-empty
 * info.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.item.citytownselectionitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.R
import com.jalvera.common.components.theme.disabledTextColor
import com.jalvera.common.components.theme.enabledTextColor
import com.ixterio.theme.SColor

@Composable
internal fun CityTownSelectionItem(data: CityTownSelectionItemData) {
    // Modifier order matters here. The background covers the whole entry, but clickable comes
    // after padding(top), so the 16dp gap at the top takes no taps and shows no ripple.
    Column(
        modifier = Modifier
            .background(SColor.Global.background())
            .padding(top = 16.dp)
            // The item only reacts to clicks once it has an info value
            .clickable(
                enabled = data.info.isNullOrEmpty().not(),
                onClick = {
                    data.onItemClicked()
                }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title falls back to an empty string, so Text always gets a value.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            text = data.title.orEmpty(),
            style = TextStyle(
                color = if (data.info.isNullOrEmpty()) {
                    // For example, an info of null or "" picks the disabled colour, which matches
                    // the click handler being disabled above.
                    disabledTextColor()
                } else {
                    enabledTextColor()
                },
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
        )

        // This row uses the same 16dp horizontal padding as the title, so the info text lines up
        // under it.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // weight(1f) gives the text all the width left after the 12dp icon, which keeps the
            // arrow at the right edge. Long info text wraps inside that space instead of pushing
            // the icon out.
            Text(
                text = data.info.orEmpty(),
                modifier = Modifier
                    .weight(1f),
                style = TextStyle(
                    color = SColor.Primitive.primary(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )

            )

            // The arrow has a fixed 12 by 6 dp size and a theme tint, and it is drawn whether or
            // not the entry is enabled.
            Icon(
                painter = painterResource(id = R.drawable.ic_dropdown_arrow),
                contentDescription = "",
                modifier = Modifier
                    .width(12.dp)
                    .height(6.dp),
                tint = SColor.Alpha.Black.iconTint()
            )
        }
    }

}
