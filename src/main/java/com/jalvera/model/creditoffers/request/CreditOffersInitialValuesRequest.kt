/*
 * Parcelable, Gson-serialized request with a loan type, a price and a condition, all nullable and
 * null by default.
 */
package com.jalvera.model.creditoffers.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditOffersInitialValuesRequest(
    @SerializedName("loanType")
    var loanType: LoanType? = null,
    @SerializedName("price")
    var price: Long? = null,
    @SerializedName("condition")
    var condition: Int? = null
) : Parcelable {

    /**
     * Gson writes these constants by their names, such as HOME_LOAN.
     */
    enum class LoanType {
        PERSONAL_LOAN,
        HOME_LOAN,
        CAR_LOAN
    }
}
