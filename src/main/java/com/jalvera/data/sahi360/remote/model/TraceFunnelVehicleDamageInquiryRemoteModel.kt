/*
 * Serializable remote model that groups an Auto360 funnel form with page, action, track ID and
 * trigger point strings, all of them nullable.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName matches its property name, so the JSON keys are the same as the Kotlin property
 * names.
 */
@Serializable
data class TraceFunnelVehicleDamageInquiryRemoteModel(
    @SerialName("auto360FunnelForm")
    val auto360FunnelForm: Auto360FunnelFormRemoteModel?,
    @SerialName("page")
    val page: String?,
    @SerialName("action")
    val action: String?,
    @SerialName("trackId")
    val trackId: String?,
    @SerialName("triggerPoint")
    val triggerPoint: String?
) : BaseRemoteDataModel()
