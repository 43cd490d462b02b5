/*
 * Holds a nullable title and content string for an initial bottom sheet.
 */
package com.jalvera.domain.london.model.response.detail.sealed

import com.jalvera.core.domain.model.BaseDomainModel

data class SealedAuctionPropertiesDomainModel(
    val initialBottomSheetTitle: String?,
    val initialBottomSheetContent: String?
) : BaseDomainModel()
