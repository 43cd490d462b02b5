/*
 * Groups a user state string with optional delivery, option-selection, name, email and MSISDN
 * data, mapped by Gson from the annotated keys.
 */
package com.jalvera.model.account.forgetpassword.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only userState is non-null and every other field may be null; smsDeliveryData is a plain string,
 * while both email variants reuse EmailDeliveryData.
 */
@Parcelize
data class GetUserStateAndData(
    @SerializedName("userState")
    val userState: String,
    @SerializedName("smsDeliveryData")
    val smsDeliveryData: String?,
    @SerializedName("emailDeliveryData")
    val emailDeliveryData: EmailDeliveryData?,
    @SerializedName("optionSelectionData")
    val optionSelectionData: GetUserAccountVerificationOptionList?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("surname")
    val surname: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("recoveryEmailDeliveryData")
    val recoveryEmailDeliveryData: EmailDeliveryData?,
    @SerializedName("msisdnData")
    val msisdnData: MsisdnData?
) : Parcelable
