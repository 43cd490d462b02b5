/*
 * Serializable user-verification response whose fields are all nullable: reference number,
 * response code and description, card unique id, issuer name and masked PAN.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class VerifyUserRemoteDataModel(
    val refNo: String?,
    val responseCode: String?,
    val responseDesc: String?,
    val cardUniqueId: String?,
    val cardIssuerName: String?,
    val maskedPan: String?
) : BaseRemoteDataModel()
