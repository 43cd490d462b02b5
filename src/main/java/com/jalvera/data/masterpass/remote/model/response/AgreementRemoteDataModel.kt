package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.core.data.remote.serializer.DateSerializer
import com.jalvera.data.masterpass.remote.model.request.AgreementTypeRemoteDataModel
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a response that omits any key still deserializes; consumers must
 * handle null for each value, including id and status.
 */
@Serializable
data class AgreementRemoteDataModel constructor(
    val id: Long?,
    val type: AgreementTypeRemoteDataModel?,
    val version: Int?,
    val title: String?,
    val htmlText: String?,
    val content: String?,
    @Serializable(with = DateSerializer::class)
    val dateCreated: Date?,
    @Serializable(with = DateSerializer::class)
    val dateExpired: Date?,
    val status: AgreementStatusRemoteDataModel?
) : BaseRemoteDataModel()
