/*
 * Holds the nullable tour title, which Gson writes under "title"; Parcelize lets it travel in
 * bundles.
 */
package com.jalvera.model.tour.createtour

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateTourRequest(

    @SerializedName("title")
    var title: String?

) : Parcelable
