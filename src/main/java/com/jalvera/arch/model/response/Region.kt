/*
 * Wraps the list of towns read from the "towns" JSON key, as a parcelable object.
 */
package com.jalvera.arch.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Region(
    @field:SerializedName("towns")
    val towns: ArrayList<Town>
) : Parcelable
