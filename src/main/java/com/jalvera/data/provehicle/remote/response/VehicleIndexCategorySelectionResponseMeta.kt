package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Title and text shown above a category selection step.
 */
@Serializable
data class VehicleIndexCategorySelectionResponseMeta(
    val title: String? = null,
    val text: String? = null,
) : BaseRemoteDataModel()
