/*
 * Declares the top-level response model, which nests a MyClassifiedsPagingDataModel page beside
 * separate active and passive classified counts. Every field is nullable.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class MyClassifiedsRemoteDataModel(
    val paging: MyClassifiedsPagingDataModel?,
    val activeClassifiedCount: Int?,
    val passiveClassifiedCount: Int?
) : BaseRemoteDataModel()
