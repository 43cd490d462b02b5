/*
 * Parcelable Gson model of one quarter and the apartment complexes in it. Two helpers turn the
 * complex list into location entities and the numeric quarter id into text.
 */
package com.jalvera.model.base.response

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.model.base.entity.ApartmentComplexByLocationResponseEntity
import com.jalvera.model.location.entity.ApartmentComplexLocationEntity

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class ApartmentComplexByLocation(
    @SerializedName("quarterId")
    var quarterId: Long,

    @SerializedName("quarterName")
    var quarterName: String?,

    @SerializedName("apartmentComplexes")
    var apartmentComplexes: List<ApartmentComplexByLocationResponseEntity?>?
) : Parcelable {

    fun getComplexListAsLocationList(): List<ApartmentComplexLocationEntity> {
        // Returns a new empty list instead of touching apartmentComplexes below.
        if (ValidationUtilities.isEmpty(apartmentComplexes))
            return ArrayList()

        // Each element must be non-null, because a null entry makes !! throw.
        return apartmentComplexes!!.map { it!!.toLocationEntity() }
    }

    fun getQuarterIdAsString(): String {
        // For example, 42L becomes "42".
        return quarterId.toString()
    }
}
