/*
 * Holds one photo's metadata for a vehicle classified clip, all fields nullable; only displayOrder
 * and selected are var, so they can change after construction.
 */
package com.jalvera.domain.classifiedclip.vehicle.model.response

import com.jalvera.core.domain.model.BaseDomainModel

data class VehicleClassifiedClipPhotoDomainModel(
    val variantsText: String?,
    val width: Int?,
    val classifiedId: Long?,
    val description: String?,
    var displayOrder: Int?,
    val fileName: String?,
    val id: String?,
    val label: String?,
    val path: String?,
    val url: String?,
    val height: Int?,
    var selected: Boolean?
): BaseDomainModel()
