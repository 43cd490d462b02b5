/*
 * Draws one entry of the maps floating action menu: a rounded, shadowed surface whose inner row
 * shows an optional white label followed by a white 24dp icon. Taps on that row are reported with
 * the item itself. The file also holds the helper that turns an observed numeric state into the
 * drawable resource id used by the icon class in this package.
 */
@file:JvmName("ClassifiedDetailFabMenuKt")

package com.jalvera.classifieddetail.ui.tabs.maps

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Narrows whatever Number the state holds with toInt, so a Double of 2.9 gives 2. The result is
 * handed to painterResource as a drawable id, so it must name a real drawable. Reading value
 * during composition ties the caller to later changes of the state.
 */
fun getIconResId(state: State<Number>): Int = state.value.toInt()

@Composable
fun MinFab(
    modifier: Modifier = Modifier,
    item: MinFabItem,
    showLabel: Boolean = true,
    onMinFabItemClick: (MinFabItem) -> Unit,
) {
    // The two paddings add up, so the end side gets 15 + 4 = 19dp and the start side 4dp. Both sit
    // outside the surface, so the shape and shadow begin inside that margin.
    Surface(
        modifier = modifier
            .padding(end = 15.dp)
            .padding(horizontal = 4.dp),
        shape = RoundedCornerShape(2.dp),
        color = SColor.Primitive.fabBackground(),
        shadowElevation = 3.dp
    ) {
        // Padding comes before clickable, so the 8dp side strips and the 3dp top and bottom strips
        // are not part of the tap target. Only the content inside reacts, and the test tag marks
        // that same inner area.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 3.dp)
                .clickable {
                    // Passes back the item this fab was built for, so one shared handler can serve
                    // every entry.
                    onMinFabItemClick(item)
                }
                .withTestTag(
                    "classified_detail_maps_fab_menu_item"
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With the label off, only the icon is laid out, and neither the 8dp start padding nor
            // the 8dp spacer is added.
            if (showLabel) {
                // Centres itself vertically even though the row aligns children to the top, so
                // only the icon sits at the top edge.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp),
                    text = item.label,
                    color = Color.White,
                    style = STypography.Surface.labelStyle(),
                )
                Spacer(modifier = Modifier.size(8.dp))
            }

            // item.position is used directly as the drawable resource id. The icon itself carries
            // no accessibility text.
            Icon(
                painter = painterResource(item.position),
                modifier = Modifier.size(24.dp),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
