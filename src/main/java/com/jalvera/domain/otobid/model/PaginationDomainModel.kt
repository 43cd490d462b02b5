/*
 * Data holder for paging state: the three Boolean flags are required, while page, size, totals and
 * offset may be null.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class PaginationDomainModel(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val invalidPage: Boolean,
    val page: Int?,
    val pageSize: Int?,
    val totalElements: Int?,
    val totalPages: Int?,
    val offset: Int?
) : BaseDomainModel()
