/*
 * Declares a serializable promotion record with a nullable id and name. expiryDateTime goes
 * through DateSerializer because kotlinx.serialization has no built-in serializer for
 * java.util.Date.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.core.data.remote.serializer.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class MyClassifiedsPromotionDataModel(
    val id: Long?,
    val name: String?,
    @Serializable(with = DateSerializer::class)
    val expiryDateTime: Date?
) : BaseRemoteDataModel()
