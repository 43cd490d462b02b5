/*
 * Kotlinx-serializable remote model holding agreement content text and its list of string
 * parameters, either of which may be null.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AgreementRemoteDataModel(
    val content : String?,
    val parameters : List<String>?
) : BaseRemoteDataModel()
