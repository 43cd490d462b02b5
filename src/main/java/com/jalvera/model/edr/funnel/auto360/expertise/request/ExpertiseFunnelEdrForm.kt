/*
 * Describes one expertise funnel event: its page, its action, two tracking ids, city, town and
 * classified id. Gson writes each property under a JSON key equal to its name, and every field is
 * nullable with a null default.
 */
package com.jalvera.model.edr.funnel.auto360.expertise.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpertiseFunnelEdrForm(

    @SerializedName("oto360FunnelUniqTrackId")
    var oto360FunnelUniqTrackId: String? = null,

    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,

    @SerializedName("page")
    var page: Auto360VehicleExpertisePage? = null,

    @SerializedName("action")
    var action: Auto360VehicleExpertiseAction? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("town")
    var town: String? = null,

    @SerializedName("classifiedId")
    var classifiedId: Long? = null

) : Parcelable
