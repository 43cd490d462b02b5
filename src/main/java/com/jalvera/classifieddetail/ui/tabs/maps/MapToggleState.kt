package com.jalvera.classifieddetail.ui.tabs.maps

import androidx.annotation.StringRes
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.jalvera.classifieddetail.R

/**
 * The map types the detail map toggles between, in the toggle's order: each carries its label,
 * the Google map properties and the Huawei map type (Map Kit numbers normal 1, satellite 2).
 */
enum class MapToggleState(
    @StringRes private val resource: Int,
    val googleType: MapProperties,
    val huaweiType: Int
) {
    Map(R.string.map_toggle_map, MapProperties(mapType = MapType.NORMAL), 1),
    Satellite(R.string.map_toggle_satellite, MapProperties(mapType = MapType.SATELLITE), 2);

    @StringRes
    fun getResource(): Int = resource
}
