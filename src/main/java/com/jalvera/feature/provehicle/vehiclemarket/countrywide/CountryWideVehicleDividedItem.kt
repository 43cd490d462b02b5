/*
 * Draws CountryWideCategoryMenu, passing the constructor's onClick in as its onBack, then a
 * horizontal divider beneath it inside a lazy-list item.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

class CountryWideVehicleDividedItem(
    private val onClick: () -> Unit
) {
    @Composable
    fun showDividedItem(lazyItemScope: LazyItemScope) {
        CountryWideCategoryMenu(onBack = onClick)
        HorizontalDivider()
    }
}
