package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

import androidx.annotation.DrawableRes
import com.jalvera.feature.provehicle.R

/**
 * The trend of a category in the city-wide ranking; [typeIcon] is the arrow drawn beside its rank,
 * none for a stable one.
 */
enum class CityWideVehicleListItemType(@DrawableRes val typeIcon: Int?) {
    UP(com.jalvera.R.drawable.arrow_up),
    DOWN(R.drawable.ic_arrow_down),
    STABLE(null);

    companion object {
        /** The type whose name matches [trend], ignoring case; null for a missing or unknown trend. */
        fun valueOrNull(trend: String?): CityWideVehicleListItemType? =
            entries.firstOrNull { it.name.equals(trend, ignoreCase = true) }
    }
}
