/*
 * Serializable model for one step response: current and next step names, options, links and
 * vehicle, each of which the JSON may send as null.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class WizardStateRemoteDataModel(
    val links: LinksRemoteDataModel?,
    val nextStep: String?,
    val options: List<OptionRemoteDataModel>?,
    val step: String?,
    val vehicle: VehicleRemoteDataModel?
) : BaseRemoteDataModel()
