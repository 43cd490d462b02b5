/*
 * Describes one tour entry with mostly nullable fields; hasClassified and previewUrl have
 * defaults, so callers may omit them.
 */
package com.jalvera.domain.vehiclevirtualtour.model.tour

import com.jalvera.core.domain.model.BaseDomainModel

data class TourItemDomainModel(
    val createdDate: String?,
    val hasClassified: Boolean = false,
    val mainImageUrl: String?,
    val mainImagePath: String?,
    val title: String?,
    val id: Long?,
    val classifiedId: Long?,
    var tourStatus: TourStatus,
    val previewUrl: String? = null,
    var uploadedPercentage: Int? = null,
    val captureId: String?,
    val live: Boolean,
) : BaseDomainModel()
