/*
 * Serializable remote model with four nullable fields, so a JSON null in any of them decodes as
 * null; it extends BaseRemoteDataModel.
 */
package com.jalvera.data.payment.remote.response.installmentoptions

import com.jalvera.core.data.remote.model.BaseRemoteDataModel

import kotlinx.serialization.Serializable

@Serializable
data class PosRemoteDataModel(
    val cardFamily: String?,
    val cardLogo: String?,
    val cardExplanation: String?,
    val sortOrder: Int?
) : BaseRemoteDataModel()
