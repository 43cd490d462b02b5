package com.jalvera.data.offer.remote.model

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

/**
 * The notice shown above the offer list about offers declined automatically.
 */
@Serializable
data class OfferAutoDeclinedInfoResponseModel(
    val title: String? = null,
    val content: String? = null,
) : BaseDataModel
