/*
 * Input for a courier item: town, address, optional button text, coordinates and point object.
 */
package com.jalvera.arch.ui.view.courieritem

import com.jalvera.model.poibrowsing.response.PoiObject

data class CourierItemViewData(
    val town: String?,
    val address: String?,
    val buttonText: String? = null,
    val lat: Double?,
    val lon: Double?,
    val poiObject:PoiObject? = null
)
