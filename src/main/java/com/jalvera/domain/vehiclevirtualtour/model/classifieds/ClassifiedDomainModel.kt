/*
 * Wraps an optional PagingData of any item type, defaulting to null.
 */
package com.jalvera.domain.vehiclevirtualtour.model.classifieds

import androidx.paging.PagingData

data class ClassifiedDomainModel(
    val items: PagingData<*>? = null
)
