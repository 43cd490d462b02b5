/*
 * Extends the base component event handler with one callback passing a selected location's
 * latitude, longitude and point object, all nullable.
 */
package com.jalvera.arch.ui.view.courieritem

import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentEventHandler
import com.jalvera.model.poibrowsing.response.PoiObject

interface CourierItemEventHandler : JalveraBaseComponentEventHandler {
    fun onPoiLocationSelected(lat: Double?, lon: Double? , poiObject: PoiObject?)
}
