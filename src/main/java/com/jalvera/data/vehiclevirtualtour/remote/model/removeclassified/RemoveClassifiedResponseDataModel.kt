package com.jalvera.data.vehiclevirtualtour.remote.model.removeclassified

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

/**
 * Remove Classified Response Data Model.
 */
@Serializable
class RemoveClassifiedResponseDataModel(
    val success: Boolean = false,
) : BaseDataModel
