/*
 * Draws one local log entry as a column. The first row holds the optional type badge and the
 * formatted date; the message and the path follow beneath it. Each part is drawn only when its
 * value is present, so an entry with no fields at all draws an empty padded column.
 */
package com.jalvera.feature.showlogs.components.localloglistitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.formatTimestamp
import com.jalvera.feature.showlogs.theme.blue
import com.jalvera.feature.showlogs.theme.orange

/**
 * A log row: the type as an orange badge beside the date, then the message and the path below.
 */
@Composable
fun LocalLogListItem(logListItemData: LocalLogListItemData) {
    // The caller's modifier comes first, and this padding is added after it, inside whatever size
    // or background the caller applies.
    Column(modifier = logListItemData.modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The badge is white text on an orange rounded background; its inner padding keeps the
            // label off the edges.
            logListItemData.logType?.let { type ->
                Text(
                    text = type,
                    modifier = Modifier
                        .background(orange, RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 11.sp
                )
            }
            // The epoch-millisecond date is formatted as day.month.year and 24-hour time with
            // seconds; without a type, the date starts the row but keeps its 8dp start padding.
            logListItemData.date?.let { date ->
                Text(
                    text = formatTimestamp(date, "dd.MM.yyyy HH:mm:ss"),
                    modifier = Modifier.padding(start = 8.dp),
                    color = blue,
                    fontSize = 12.sp
                )
            }
        }
        // The message is the only medium-weight text; the path below it is smaller and grey.
        logListItemData.logTitle?.let { title ->
            Text(text = title, modifier = Modifier.padding(top = 4.dp), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
        logListItemData.path?.let { path ->
            Text(text = path, modifier = Modifier.padding(top = 2.dp), color = Color.Gray, fontSize = 12.sp)
        }
    }
}
