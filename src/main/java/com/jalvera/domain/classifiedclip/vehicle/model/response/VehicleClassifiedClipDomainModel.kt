/*
 * Domain form of a clip; every field defaults to null, so an instance can be built with no
 * arguments at all.
 */
package com.jalvera.domain.classifiedclip.vehicle.model.response

import com.jalvera.core.domain.model.BaseDomainModel

data class VehicleClassifiedClipDomainModel(
    val clipType: String? = null,
    val classifiedClipPhotoLabels: List<String>? = null,
    var classifiedClipPhotos: List<VehicleClassifiedClipPhotoDomainModel>? = null,
    val classifiedId: Long? = null,
    val fileName: String? = null,
    val musicPath: String? = null,
    val path: String? = null,
    val thumbnail: String? = null,
    val url: String? = null,
    val classifiedCollagePhotos: List<VehicleClassifiedClipPhotoDomainModel>? = null,
    val allowedMaxNumberOfPhotos: Int? = null,
    val allowedMinNumberOfPhotos: Int? = null
) : BaseDomainModel()
