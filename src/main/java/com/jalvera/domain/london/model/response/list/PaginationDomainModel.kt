/*
 * Carries paging state for a list response, with required navigation flags and optional page
 * numbers and totals.
 */
package com.jalvera.domain.london.model.response.list

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Callers must null-check page, pageSize, totals and offset, since only the three booleans are
 * guaranteed.
 */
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
