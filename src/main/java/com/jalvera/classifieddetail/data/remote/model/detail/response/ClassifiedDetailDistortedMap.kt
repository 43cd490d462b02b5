/*
 * Holds a map point as float latitude and longitude plus a Long diameter, decodable with
 * kotlinx.serialization and passable in Android bundles.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing any key still decodes, leaving that value at zero.
 */
@Serializable
@Parcelize
data class ClassifiedDetailDistortedMap(
    var distortedLatitude: Float = 0f,
    var distortedLongitude: Float = 0f,
    var kmBasedDiameter: Long = 0
) : Parcelable
