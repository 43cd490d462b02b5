package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Painted/Changed part remote data model
 */
@Serializable
data class PaintedChangedPartRemoteDataModel(
    val type: String?,
    val status: String?
) : BaseRemoteDataModel()
