/*
 * Holds an MSISDN with individual and corporate email addresses, all three non-null strings,
 * mapped by Gson from the annotated keys.
 */
package com.jalvera.model.account.forgetpassword.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MsisdnData(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("individualEmail")
    val individualEmail: String,
    @SerializedName("corporateEmail")
    val corporateEmail: String
) : Parcelable
