/*
 * Holds a nullable virtualTourId that Gson reads from the "virtualTourId" key; Parcelize lets it
 * pass between Android components.
 */
package com.jalvera.model.tour.createtour

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateTourResponse(

    @SerializedName("virtualTourId")
    var virtualTourId: String?

) : Parcelable
