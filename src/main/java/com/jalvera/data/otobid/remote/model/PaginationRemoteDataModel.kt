package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Pagination remote data model
 */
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
