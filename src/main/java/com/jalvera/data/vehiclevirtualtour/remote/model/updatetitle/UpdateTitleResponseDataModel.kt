/*
 * Decodes a title update result, where success defaults to false when its key is missing.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

@Serializable
data class UpdateTitleResponseDataModel(
    val success: Boolean = false
) : BaseDataModel
