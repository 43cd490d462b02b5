/*
 * Draws a clickable white card with a thin colored strip across its top, followed by a padded
 * column that stacks a title, a large value, an optional suffix and an optional caption. The
 * caller supplies the click handler and any modifier, such as width or weight.
 */
package com.jalvera.feature.provehicle.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.theme.SColor

/**
 * The title, value and click handler are required. When the suffix or caption is null, a Text is
 * still placed with an empty string, so the column keeps the same sequence of children.
 */
@Composable
fun ReportCardItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    valueSuffix: String? = null,
    caption: String? = null,
    captionColor: Color? = null,
    onClick: () -> Unit,
) {
    // The card sizes to its content's intrinsic minimum height, so cards placed side by side in a
    // row with a shared height modifier can line up; contentColor is the default text color, so any
    // Text without its own color relies on that default.
    Card(
        modifier = modifier
            .height(IntrinsicSize.Min),
        onClick = onClick,
        enabled = true,
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = SColor.Primitive.DefaultTextColor
        ),
    ) {
        // The Card's content stacks its children vertically, so this empty Box draws a 4dp
        // full-width strip above the padded column rather than being overlaid on it.
        Box(
            Modifier
                .background(Color(0xFF8289A5))
                .fillMaxWidth()
                .height(4.dp),
            contentAlignment = Alignment.TopStart
        ) {
        }
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 32dp height keeps the value at the same vertical offset in every card,
            // whatever the length of the title.
            Text(
                modifier = Modifier.height(32.dp),
                text = title,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(6.dp))

            // The value is limited to one line and ends in an ellipsis, so a long value cannot
            // push the suffix and caption further down.
            Text(
                text = value,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = valueSuffix ?: "",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Without a caption color, this uses the same default as the card's content color.
            Text(
                text = caption ?: "",
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = captionColor ?: SColor.Primitive.DefaultTextColor
            )
        }
    }
}
