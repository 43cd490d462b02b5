package com.jalvera.data.vehiclevirtualtour.remote.model.presentation

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

/**
 * Presentation Response Data Model.
 */
@Serializable
data class PresentationResponseDataModel(
    val title: String?,
    val description: String?,
    val videoThumbnailUrl: String?,
    val videoUrl: String?,
    val howToCreateDescription: String?,
    val walkaroundTerms: String?,
) : BaseDataModel
