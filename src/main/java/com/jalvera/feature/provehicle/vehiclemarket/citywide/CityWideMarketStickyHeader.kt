/*
 * Wraps the drop-down row from CityWideMarketCardContent in a flat, full-width white card with 6
 * dp elevation, for use as a sticky header in a lazy list.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope

internal class CityWideMarketStickyHeader(
    private val model: CityWideVehicleMarketViewModel,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) {
    @Composable
    fun LazyItemScope.renderStickyHeader() {
        // A new content object is built on each recomposition. It only holds the three references,
        // so nothing is lost by rebuilding it.
        val cardContent = CityWideMarketCardContent(model, scope, state)
        Card(
            modifier = Modifier.fillMaxWidth(), // Tam genişlik
            shape = RectangleShape, // Köşe yuvarlatmayı kaldır
            colors = CardDefaults.cardColors(
                containerColor = SColor.Global.white
            ), // Arka plan rengi
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
        ) {
            // The with call brings the content object into scope so that its ColumnScope extension
            // can be called. The Card's content lambda provides the ColumnScope receiver.
            with(cardContent) {
                renderDropDown()
            }
        }
    }
}
