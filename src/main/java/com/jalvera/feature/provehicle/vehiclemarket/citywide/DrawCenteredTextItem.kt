/*
 * Draws an annotated text as a full-width, centered lazy list item on the helper background color.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixterio.theme.SColor

internal class DrawCenteredTextItem(private val text: AnnotatedString) {

    @Composable
    fun LazyItemScope.drawCenteredText() {
        // The background comes before the padding, so the helper color also covers the 16 dp
        // padding. fillMaxWidth lets the centering span the whole row instead of just the text's
        // width.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .background(SColor.Global.Helper.helper)
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}
