/*
 * Renders one log string as a small orange rounded badge with white 11sp text, placed at the start
 * of a vertically centred row whose modifier comes from the item data.
 */
package com.jalvera.feature.showlogs.components.locallogsimplelistitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LocalLogSimpleListItem(data: LocalLogSimpleListItemData) {
    Row(
        modifier = data.modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding is applied before background, so the outer 4dp stays transparent as a margin and
        // only the inner area is painted orange.
        Column(
            modifier = Modifier
                .padding(4.dp)
                .background(
                    color = Color(0xFFFF9800),
                    shape = RoundedCornerShape(4.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null log string shows as an empty badge rather than failing.
            Text(
                text = data.data.orEmpty(),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 11.sp
            )
        }
    }
}
