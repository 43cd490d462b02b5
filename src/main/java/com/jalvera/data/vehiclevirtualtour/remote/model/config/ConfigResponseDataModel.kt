/*
 * Decodes a config response wrapper whose nested configs object may arrive as JSON null.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.config

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseDataModel(
    val configs: ConfigsResponseDataModel?,
) : BaseDataModel
