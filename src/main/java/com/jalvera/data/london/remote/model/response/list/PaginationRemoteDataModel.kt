/*
 * Carries paging metadata from a serialized remote response; every field is nullable, so a null
 * value in the input still decodes.
 */
package com.jalvera.data.london.remote.model.response.list

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class PaginationRemoteDataModel(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val invalidPage: Boolean?,
    val page: Int?,
    val pageSize: Int?,
    val totalElements: Int?,
    val totalPages: Int?,
    val offset: Int?
) : BaseRemoteDataModel()
