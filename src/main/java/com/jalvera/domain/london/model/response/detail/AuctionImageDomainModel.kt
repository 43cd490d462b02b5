/*
 * Describes one auction image with three optional URL variants and a flag marking the main image.
 */
package com.jalvera.domain.london.model.response.detail

import com.jalvera.core.domain.model.BaseDomainModel

data class AuctionImageDomainModel(
    val megaPhotoUrl: String?,
    val url: String?,
    val thumbnail: String?,
    val isMain: Boolean
) : BaseDomainModel()
