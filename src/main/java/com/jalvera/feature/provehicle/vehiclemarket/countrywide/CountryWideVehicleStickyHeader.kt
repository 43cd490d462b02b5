/*
 * Draws CountryWideTopMenu for a lazy list's sticky header, with its trailing-lambda event
 * invoking the onClick given at construction.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CountryWideVehicleStickyHeader(
    private val onClick: () -> Unit
) {

    @Composable
    fun showStickyHeader(lazyItemScope: LazyItemScope) {
        CountryWideTopMenu {
            onClick.invoke()
        }
    }
}
