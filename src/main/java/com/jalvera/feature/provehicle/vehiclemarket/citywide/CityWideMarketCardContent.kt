/*
 * Renders a full-width white drop-down row that shows the currently selected filter item from the
 * view model, and opens a modal bottom sheet when the row is acted on. The view model supplies the
 * items. The coroutine scope and sheet state passed in at construction are used only to show the
 * sheet, because showing it suspends and so cannot run directly inside the click callback.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.DropDownBoxItem
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.DropDownBoxItemUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CityWideMarketCardContent(
    private val model: CityWideVehicleMarketViewModel,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) {
    @Composable
    fun ColumnScope.renderDropDown() {
        // The shown item is the first one whose selected flag is exactly true. A null list, no
        // match, or a flag that is null or false all give a null item.
        DropDownBoxItem(
            modifier = Modifier
                .background(
                    Color.White
                )
                .padding(
                    12.dp
                )
                .fillMaxWidth(),
            model = DropDownBoxItemUIModel(
                item = model
                    .filterItems()?.find { it.selected == true },
                onAction = {
                    showBottomSheet(
                        scope, state
                    )
                }
            )
        )
    }

    companion object {
        private fun showBottomSheet(
            scope: CoroutineScope,
            state: ModalBottomSheetState
        ) {
            // Each tap launches a separate coroutine on the given scope, and that coroutine
            // suspends until the sheet's show call finishes.
            scope.launch {
                state.show()
            }
        }
    }
}
