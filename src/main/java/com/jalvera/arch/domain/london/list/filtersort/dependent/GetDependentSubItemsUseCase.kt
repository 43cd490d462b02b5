/*
 * Declares a lookup of dependent sub-items for a model string, returning an untyped flow.
 */
package com.jalvera.arch.domain.london.list.filtersort.dependent

import kotlinx.coroutines.flow.Flow

interface GetDependentSubItemsUseCase {
    fun getDependentSubItems(model: String, sessionId: Long?) : Flow<*>
}
