/*
 * Lays the title and the close icon in one full-width Box on the toolbar colour, both drawn white.
 * The icon is the only tappable part and carries the tag top_bar_back_click.
 */
package com.jalvera.feature.london.ui.seller.payment.information

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.toolbarColor
import com.jalvera.common.extensions.withTestTag

/**
 * Top bar of the seller payment screens: the title at the start and a close icon at the end that
 * calls onClick.
 */
@Composable
fun PaymentToolBar(
    title: String,
    onClick: () -> Unit
) {
    // Box children overlap, so the title sits at the default top start and only the icon's
    // alignment moves it to the end.
    Box(
        modifier = Modifier
            .background(toolbarColor())
            .fillMaxWidth()
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(16.dp),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
        // Padding comes before clickable, so the 16 dp margin is not part of the tap target. The
        // tint draws the icon white whatever colour the drawable has.
        Image(
            painter = painterResource(com.jalvera.common.components.R.drawable.ic_close),
            contentDescription = "close",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(16.dp)
                .clickable { onClick() }
                .withTestTag("top_bar_back_click"),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
