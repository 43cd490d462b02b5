/*
 * Renders a picker sheet: a drag handle, a centered title and a divider sit above a scrollable
 * list of options, and the current choice carries a blue check mark. The caller owns the selection
 * and gets taps through onItemClick, and the sheet itself holds only the list's scroll state. Pair
 * items are labelled by their second value and any other item by toString.
 */
package com.jalvera.feature.provehicle.dopingreports.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.PaletteColor11
import com.jalvera.common.components.theme.PaletteColor18
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.jalvera.common.extensions.toDisplayString
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

/**
 * T is compared with equals throughout, so item types need a meaningful equals for the check mark
 * and the tap guard to work.
 */
@Composable
fun <T> FilterBottomSheet(
    title: String,
    list: List<T>,
    selected: T?,
    selectFirstIfNone: Boolean = true,
    onItemClick: (T) -> Unit,
) {
    // Remembered so the scroll position survives recomposition when the caller passes a new
    // selection.
    val listState = rememberLazyListState()
    // A selection that is not in the list is dropped; then the first item is used if requested.
    val currentSelection = selected?.takeIf { list.contains(it) } ?: if (selectFirstIfNone) list.firstOrNull() else null
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Draws the 100 by 5 dp rounded grab handle at the top of the sheet.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .clip(
                    RoundedCornerShape(6.dp),
                )
                .background(PaletteColor18)
                .width(100.dp)
                .height(5.dp)
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp
                )
                .background(Color.Transparent),
            text = title,
            color = PaletteColor11,
            fontSize = 20.sp,
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center,
        )
        SDivider(
            data = SDividerData(
                SColor.Global.Helper.dividerColor()
            )
        )
    }

    // This list is a sibling of the header Column, not a child, so how the two stack depends on
    // the caller's container.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
    ) {
        // No key is given, so rows are identified by position in the list.
        items(list) { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Tapping the row the caller has selected does nothing, so the callback
                        // fires only when the choice would change. Items are compared with equals,
                        // so two equal items in the list would both count as selected.
                        if (selected != item) {
                            // The guard compares against the raw selected value, not
                            // currentSelection, so with selected null and list [A, B] the row A is
                            // shown as checked, yet tapping it still fires the callback.
                            onItemClick.invoke(item)
                        }
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Pair(1, "Diesel") shows the label "Diesel", and a Pair whose second is null
                // passes null into toDisplayString.
                val text = when (item) {
                    is Pair<*, *> -> item.second?.toString().toDisplayString()
                    else -> item.toString()
                }
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .background(Color.Transparent),
                    text = text,
                    color = PaletteColor11,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Uses currentSelection, so a fallback first item is checked even when the caller
                // passed no selection.
                if (currentSelection == item) {
                    // The weighted spacer fills the free width and pushes the check icon to the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        modifier = Modifier
                            .padding(end = 16.dp),
                        painter = painterResource(R.drawable.ic_check_selected),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(Color(0xFF1064BC)),
                    )
                }
            }
            // A divider follows every row, the last one included.
            SDivider(
                data = SDividerData(
                    SColor.Global.Helper.dividerColor()
                )
            )
        }
    }
}
