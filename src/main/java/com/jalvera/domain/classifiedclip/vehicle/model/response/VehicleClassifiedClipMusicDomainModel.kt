/*
 * Music option for a clip; selected is a var that the music mapper never sets.
 */
package com.jalvera.domain.classifiedclip.vehicle.model.response

import com.jalvera.core.domain.model.BaseDomainModel

data class VehicleClassifiedClipMusicDomainModel(
    val filename: String? = null,
    val fullUrl: String? = null,
    val label: String? = null,
    var selected: Boolean? = null
) : BaseDomainModel()
