/*
 * Renders a small badge that shows the store year over a drawable background, centred inside a Box
 * that takes the data's modifier.
 */
package com.jalvera.classifieddetail.ui.containerComponents.storebadge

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
import com.jalvera.classifieddetail.R
import com.ixterio.theme.fontFamily

@Composable
fun StoreBadgeView(
    storeBadgeData: StoreBadgeData
) {
    Box(
        modifier = storeBadgeData.modifier, contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier
                .wrapContentSize()
                .paint(
                    painterResource(id = R.drawable.store_badge_background),
                    contentScale = ContentScale.FillBounds
                )
                .padding(top = 3.dp),
            text = "${storeBadgeData.storeYear}.\nYIL",
            style = TextStyle(
                color = Color(0xFF775E0E),
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                fontFamily = fontFamily
            ),
            textAlign = TextAlign.Center
        )
    }
}
