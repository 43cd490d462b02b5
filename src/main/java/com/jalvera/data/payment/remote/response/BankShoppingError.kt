/*
 * Kotlinx-serializable remote error model that pairs a numeric bank code with separate card,
 * general and mobile message texts, each of which may be null.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class BankShoppingError(
    val bankCode: Int?,
    val cardMessage : String?,
    val errorMessage : String?,
    val mobileErrorMessage : String?
) : BaseRemoteDataModel()
