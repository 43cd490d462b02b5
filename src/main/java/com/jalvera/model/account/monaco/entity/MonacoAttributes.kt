/*
 * Holds four optional text attributes that Gson maps from JSON keys; @Parcelize makes the class
 * Parcelable, and every field defaults to null.
 */
package com.jalvera.model.account.monaco.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MonacoAttributes(
    @SerializedName( "town" )
    var town: String? = null,

    @SerializedName( "rooms" )
    var rooms: String? = null,

    @SerializedName( "m2" )
    var m2: String? = null,

    @SerializedName( "floor" )
    var floor: String? = null
    ) : Parcelable
