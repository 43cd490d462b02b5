/*
 * Holds one agreement decoded from a remote response by kotlinx.serialization, with both dates
 * converted through DateSerializer.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.model.agreement.entity.AgreementStatus
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.core.data.remote.serializer.DateSerializer
import com.jalvera.model.agreement.request.AgreementType
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so an explicit null in the payload decodes cleanly; java.util.Date has
 * no built-in kotlinx serializer, hence DateSerializer.
 */
@Serializable
data class AgreementRemoteDataModel constructor(
    val id: Long?,
    val type: AgreementType?,
    val version: Int?,
    val title: String?,
    val htmlText: String?,
    val content: String?,
    @Serializable(with = DateSerializer::class)
    val dateCreated: Date?,
    @Serializable(with = DateSerializer::class)
    val dateExpired: Date?,
    val status: AgreementStatus?
) : BaseRemoteDataModel()
