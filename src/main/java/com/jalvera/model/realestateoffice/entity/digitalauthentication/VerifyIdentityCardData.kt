/*
 * Wraps a single image string that Gson maps to the JSON key img; it is parcelable so it can pass
 * between Android components.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyIdentityCardData(

    @SerializedName("img")
    var img: String?

) : Parcelable
