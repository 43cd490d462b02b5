/*
 * Holds one serializable trace event: a track id, touch point, page, action and a separate garage
 * track id, each of which may be null.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

@Serializable
data class MyGarageTraceFunnelEdrRemoteModel(
    val trackId: String?,
    val touchPoint: String?,
    val page: String?,
    val action: String?,
    val myGarageTrackId: String?,
) : BaseDataModel
