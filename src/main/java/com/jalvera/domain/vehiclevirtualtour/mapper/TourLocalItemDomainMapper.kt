/*
 * Reduces stored virtual tour captures to local tour items that keep only each tour's id.
 */
package com.jalvera.domain.vehiclevirtualtour.mapper

import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureDataModel
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourLocalItem

object TourLocalItemDomainMapper {
    /**
     * A null list yields an empty list. Otherwise the output keeps the input's order and count,
     * duplicate ids included.
     */
    fun toLocalItems(list: List<VehicleVirtualTourCaptureDataModel>?): List<TourLocalItem> {
        return list?.map { model ->
            TourLocalItem(
                tourId = model.virtualTourEntity.vehicleVirtualTourId
            )
        } ?: emptyList()
    }
}
