/*
 * Payload of the landing-page reply, holding the list of available items, which may itself be
 * null.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class VehicleIndexLandingPageResponseData(
    val availableItems: List<AvailableItems>?
) : BaseRemoteDataModel()
