/*
 * Holds one post-classified event record that adds currentPage and categoryId, with all eight
 * fields nullable and required at construction.
 */
package com.jalvera.domain.otobid.model.edr

import com.jalvera.core.domain.model.BaseDomainModel

data class LondonSellAutoBidPostClassifiedEdrDomainModel(
    val page: String?,
    val currentPage: String?,
    val action: String?,
    val categoryId: String?,
    val trackId: String?,
    val preValuationId: String?,
    val errorCode: String?,
    val errorMessage: String?
) : BaseDomainModel()
