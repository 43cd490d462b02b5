/*
 * Models one customer-rating media item received remotely.
 */
package com.jalvera.data.corporaterating.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so callers must handle null for each.
 */
@Serializable
data class CustomerRatingMediaResponseModel(
    val id: Long?,
    val fileName: String?,
    val filePath: String?,
    val mediaType: String?,
    val data: String?,
    val duration: Long?
) : BaseRemoteDataModel()
