package com.jalvera.model.account.marketingcloud

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null and are filled by Gson or by setters. A field left null reaches the
 * SDK and the preferences as the string "null".
 */
@Parcelize
class MarketingCloudObject : Parcelable {
    @SerializedName("corporate")
    var corporate: Boolean? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("mobilePhone")
    var mobilePhone: String? = null

    @SerializedName("reachByEmail")
    var reachByEmail: Boolean? = null

    @SerializedName("reachByPhone")
    var reachByPhone: Boolean? = null

    /**
     * The JSON key is "reachBySMS", unlike the "ReachBySms" attribute key.
     */
    @SerializedName("reachBySMS")
    var reachBySMS: Boolean? = null

    @SerializedName("userId")
    var userId: Long? = null

    @SerializedName("username")
    var username: String? = null
}
