/*
 * Carries nullable lists of integer values keyed by property attributes, read from JSON by Gson
 * and passed between Android components as a Parcelable.
 */
package com.jalvera.model.realestateindex.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SegmentAvailability(

    @SerializedName("residence_age")
    var residenceAge: List<Int?>? = null,

    @SerializedName("residence_type")
    var residenceType: List<Int?>? = null,

    @SerializedName("floor_status")
    var floorStatus: List<Int?>? = null,

    @SerializedName("heating_type")
    var heatingType: List<Int?>? = null,

    @SerializedName("number_of_rooms")
    var numberOfRooms: List<Int?>? = null,

    @SerializedName("workplace_type")
    var workplaceType: List<Int?>? = null,

    ) : Parcelable
