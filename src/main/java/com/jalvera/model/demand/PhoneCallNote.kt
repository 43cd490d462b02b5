/*
 * A phone call note decoded by Gson and parcelable. Only type and lastName are nullable; id, note,
 * createdDate and firstName are declared non-null.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneCallNote(

    @SerializedName("id")
    val id: Int,

    @SerializedName("note")
    val note: String,

    @SerializedName("createdDate")
    val createdDate: Long,

    @SerializedName("type")
    val type: PhoneCallNoteType?,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String?


) : Parcelable
