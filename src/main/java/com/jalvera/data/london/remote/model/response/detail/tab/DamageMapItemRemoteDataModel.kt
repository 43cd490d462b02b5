/*
 * Serializable damage map entry whose name, value and text strings may each be null when decoded.
 */
package com.jalvera.data.london.remote.model.response.detail.tab

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class DamageMapItemRemoteDataModel(
    val name: String?,
    val value: String?,
    val text: String?,
) : BaseRemoteDataModel()
