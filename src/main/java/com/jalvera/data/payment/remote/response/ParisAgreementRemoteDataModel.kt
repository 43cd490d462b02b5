/*
 * Response model carrying one nullable agreement content string, decoded through
 * kotlinx.serialization.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ParisAgreementRemoteDataModel(
    val content: String?
) : BaseRemoteDataModel()
