/*
 * Converts a remote pagination block into its domain model. The three boolean flags are
 * normalised, and the page numbers, sizes, counts and offset are copied unchanged.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.PaginationRemoteDataModel
import com.jalvera.domain.otobid.model.PaginationDomainModel

import javax.inject.Singleton

@Singleton
object PaginationDomainMapper :
    BaseDomainMapper<PaginationRemoteDataModel, PaginationDomainModel> {
    fun toDomainModel(model: PaginationRemoteDataModel): PaginationDomainModel {
        // Each flag uses == true, so a null remote value becomes false. For example, hasNextPage
        // null gives hasNextPage = false.
        return PaginationDomainModel(
            hasNextPage = model.hasNextPage == true,
            hasPreviousPage = model.hasPreviousPage == true,
            invalidPage = model.invalidPage == true,
            page = model.page,
            pageSize = model.pageSize,
            totalElements = model.totalElements,
            totalPages = model.totalPages,
            offset = model.offset
        )
    }
}
