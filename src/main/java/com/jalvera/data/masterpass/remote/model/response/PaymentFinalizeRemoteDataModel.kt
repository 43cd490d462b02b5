/*
 * Carries a decoded payment finalize result; only status is non-null, while the error fields,
 * paymentId and cardSaved may be null.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class PaymentFinalizeRemoteDataModel(
    val status: Boolean,
    val errorCode: String?,
    val errorMessage: String?,
    val paymentId: Int?,
    var cardSaved: Boolean?,
) : BaseRemoteDataModel()
