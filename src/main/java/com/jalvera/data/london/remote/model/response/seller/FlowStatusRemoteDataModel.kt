/*
 * Holds a seller flow's progress as decoded by kotlinx.serialization: the current step, the total
 * step count, a type and a title, each of which may be null.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class FlowStatusRemoteDataModel(
    val currentStep: Int?,
    val totalStep: Int?,
    val type: String?,
    val title: String?
) : BaseRemoteDataModel()
