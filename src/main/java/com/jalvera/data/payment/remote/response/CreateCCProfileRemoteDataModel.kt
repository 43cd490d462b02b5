/*
 * Carries a decoded remote response for a created card profile: its id, name, saved flag and
 * result text.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so callers must handle null.
 */
@Serializable
data class CreateCCProfileRemoteDataModel(
    val profileId: Int?,
    val profileName: String?,
    val saveAsProfile: Boolean?,
    val createCCProfileResponseResult: String?
) : BaseRemoteDataModel()
