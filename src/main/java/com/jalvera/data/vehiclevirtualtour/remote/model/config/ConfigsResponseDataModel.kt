/*
 * Holds the serializable config values; photoCount is nullable, so callers must handle null.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.config

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ConfigsResponseDataModel(
    val photoCount: Int?,
) : BaseDataModel
