/*
 * Carries a nullable track id, which Gson reads from the JSON key uniqTrackId, as a Parcelable.
 */
package com.jalvera.model.edr.funnel.paris.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyParisFunnelFormResponse(

    @SerializedName("uniqTrackId")
    var trackId: String? = null

) : Parcelable
