/*
 * Serializable damage status holding type, name and color strings, each of which may be null.
 */
package com.jalvera.data.london.remote.model.response.detail.tab

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class DamageStatusRemoteDataModel(
    val type: String?,
    val name: String?,
    val color: String?,
) : BaseRemoteDataModel()
