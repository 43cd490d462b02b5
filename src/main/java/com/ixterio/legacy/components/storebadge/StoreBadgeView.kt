/*
 * Draws the store badge as centered two-line text painted over a drawable background. The outer
 * Box takes its size and placement from the modifier that StoreBadgeData inherits from
 * BaseComponentData, and it centers the text inside. The text itself is only as large as its
 * content, and the image is stretched to that size.
 */
package com.ixterio.legacy.components.storebadge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.library.R
import com.ixterio.theme.appFontFamily

@Composable
fun StoreBadgeView(storeBadgeData: StoreBadgeData) {
    Box(
        modifier = storeBadgeData.modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "${storeBadgeData.storeYear}." + "\n" + "YIL",
            modifier = Modifier
                .wrapContentSize()
                .paint(
                    painterResource(id = R.drawable.v0),
                    contentScale = ContentScale.FillBounds
                )
                .padding(top = 3.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color(0xFF775E0E),
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                fontFamily = appFontFamily()
            )
        )
    }
}
