/*
 * Maps remote pagination data into its domain model for the auction list mapper, turning missing
 * page flags into false and copying the numeric fields as they are.
 */
package com.jalvera.domain.london.mapper.response.list

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.list.PaginationRemoteDataModel
import com.jalvera.domain.london.model.response.list.PaginationDomainModel
import javax.inject.Singleton

@Singleton
object PaginationDomainMapper : BaseDomainMapper<PaginationRemoteDataModel, PaginationDomainModel> {
    /**
     * hasNextPage, hasPreviousPage and invalidPage become false when null. page, pageSize,
     * totalElements, totalPages and offset are not checked against each other.
     */
    fun map(model: PaginationRemoteDataModel): PaginationDomainModel {
        return PaginationDomainModel(
            hasNextPage = model.hasNextPage ?: false,
            hasPreviousPage = model.hasPreviousPage ?: false,
            invalidPage = model.invalidPage ?: false,
            page = model.page,
            pageSize = model.pageSize,
            totalElements = model.totalElements,
            totalPages = model.totalPages,
            offset = model.offset,
        )
    }
}
