/*
 * Draws an annotated text as a lazy list item inside an elevated white card with 4 dp rounded
 * corners. The text itself is drawn by CityWideMarketTextContent.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.ixterio.theme.SColor

internal class DrawCardItem(private val text: AnnotatedString) {

    @Composable
    fun LazyItemScope.drawCard() {
        // The background comes before the padding, so the list background fills the whole item and
        // shows in the 16 dp margin around the white card surface.
        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
            modifier = Modifier
                .background(SColor.Primitive.listBackground)
                .padding(16.dp)
        ) {
            // `with` puts renderText, an extension declared on CityWideMarketTextContent, into
            // scope.
            with(CityWideMarketTextContent(text)) { renderText() }
        }
    }
}
