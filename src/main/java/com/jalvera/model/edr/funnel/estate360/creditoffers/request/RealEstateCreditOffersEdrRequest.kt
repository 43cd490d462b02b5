/*
 * Request body for a real-estate credit offers event: loan fields plus a nested funnel form, all
 * nullable with null defaults, mapped by Gson and passable through a Parcel.
 */
package com.jalvera.model.edr.funnel.estate360.creditoffers.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateCreditOffersEdrRequest(
    @SerializedName("funnelForm")
    var funnelForm: FunnelForm? = null,

    @SerializedName("loanType")
    var loanType: String? = null,

    @SerializedName("loanAmount")
    var loanAmount: Long? = null,

    @SerializedName("loanPeriod")
    var loanPeriod: Int? = null,

    @SerializedName("carType")
    var carType: String? = null
) : Parcelable
{
    // Must itself be Parcelable because the outer @Parcelize class writes it into the same Parcel;
    // page and action are plain strings here, so any value is accepted.
    @Parcelize
    data class FunnelForm(
        @SerializedName("trackId")
        var trackId: String? = null,

        @SerializedName("triggerPoint")
        var triggerPoint: String? = null,

        @SerializedName("triggerCategoryId")
        var triggerCategoryId: String? = null,

        @SerializedName("page")
        var page: String? = null,

        @SerializedName("action")
        var action: String? = null): Parcelable
}
