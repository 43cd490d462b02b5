/*
 * Holds one nullable title, written to JSON under "title" by Gson.
 */
package com.jalvera.model.tour.renameTour

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RenameTourRequest(
    @SerializedName("title")
    var title: String?
) : Parcelable
