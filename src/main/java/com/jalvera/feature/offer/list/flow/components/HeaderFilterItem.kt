/*
 * Draws one rounded filter chip whose fill, border and text colour all switch on the entry's
 * selected flag, and reports a tap by passing the whole entry to itemClick.
 */
package com.jalvera.feature.offer.list.flow.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvera.feature.offer.list.flow.model.HeaderFilterUIModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun HeaderFilterItem(
    item: HeaderFilterUIModel,
    itemClick: (HeaderFilterUIModel) -> Unit
) {
    val selected = item.selected
    val shape = RoundedCornerShape(20.dp)

    // The outer modifier comes from the entry itself, and clickable is chained after it, so any
    // padding stored there sits outside the tappable area.
    Surface(
        modifier = item.modifier.clickable(onClick = { itemClick(item) }),
        shape = shape,
        color = if (selected) SColor.Primitive.accent().copy(alpha = 0.1f) else Color.White,
        border = BorderStroke(
            width = 1.dp,
            color = if (selected) SColor.Primitive.accent().copy(alpha = 0.4f) else SColor.Primitive.outline()
        )
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
            text = item.title,
            color = if (selected) SColor.Primitive.accent() else SColor.Alpha.Black.text(),
            style = STypography.Surface.label()
        )
    }
}
