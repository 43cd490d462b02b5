/*
 * Parcelable, Gson-parsed reply with a loan amount, a maturity and maturity dropdown choices;
 * errorMessage alone has no default, so direct construction must pass it, even as null.
 */
package com.jalvera.model.creditoffers.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditOffersInitialValuesResponse(
    @SerializedName("loanAmount")
    var loanAmount: Long? = null,
    @SerializedName("maturity")
    var maturity: Int? = null,
    @SerializedName("maturityDropdownElements")
    var maturityDropdownElements: List<DropdownElements>? = null,
    @SerializedName("errorMessage")
    var errorMessage: String?
) : Parcelable
