/*
 * Groups a section's damage data: an optional status list and an optional string-keyed map of
 * damage map items.
 */
package com.jalvera.data.london.remote.model.response.detail.tab

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class DamageInfoRemoteDataModel(
    val damageStatusList: List<DamageStatusRemoteDataModel>?,
    val damageMap: Map<String, DamageMapItemRemoteDataModel>?
) : BaseRemoteDataModel()
