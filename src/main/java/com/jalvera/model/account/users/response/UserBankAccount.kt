/*
 * Bank account entry of a user, mapped from JSON by Gson and passed between Android components as
 * a Parcelable.
 */
package com.jalvera.model.account.users.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * JSON key defaultAccount fills isDefaultAccount, the only non-nullable field, which is false by
 * default.
 */
@Parcelize
data class UserBankAccount(
    var id: Long? = null,
    var accountNumber: String? = null,
    @SerializedName("defaultAccount")
    var isDefaultAccount: Boolean = false,
    var iban: String? = null,
    var accountName: String? = null,
    var bank: String? = null,
    var bankCode: String? = null,
    var userAddressId: Long? = null,
    var identityNumber: String? = null
) : Entity(), Parcelable
