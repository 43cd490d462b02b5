/*
 * Serializable transaction-validation response that exposes refNo and cardUniqueId as properties,
 * while the private token is read only through getToken.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ValidateTransactionResultRemoteDataModel(
    val refNo: String?,
    private val token: String?,
    val cardUniqueId: String?
) : BaseRemoteDataModel() {
    fun getToken(): String? {
        return token
    }
}
