/*
 * Holds only nullable strings for a presentation, so every field, including both video links and
 * the terms text, may be missing.
 */
package com.jalvera.domain.vehiclevirtualtour.model.presentation

import com.jalvera.core.domain.model.BaseDomainModel

data class PresentationDomainModel(
    val title: String?,
    val description: String?,
    val videoThumbnailUrl: String?,
    val videoUrl: String?,
    val howToCreateDescription: String?,
    val walkaroundTerms: String?
) : BaseDomainModel()
