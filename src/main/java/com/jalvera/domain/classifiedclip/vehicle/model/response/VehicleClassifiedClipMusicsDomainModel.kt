/*
 * Holds the mapped music list, which is null when the response's list was null.
 */
package com.jalvera.domain.classifiedclip.vehicle.model.response

import com.jalvera.core.domain.model.BaseDomainModel

data class VehicleClassifiedClipMusicsDomainModel(val musics: List<VehicleClassifiedClipMusicDomainModel>?) :
    BaseDomainModel()
