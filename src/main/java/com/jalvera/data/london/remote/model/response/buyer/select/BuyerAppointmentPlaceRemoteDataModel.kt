/*
 * Decoded through kotlinx.serialization, it pairs an appointment place's full address with a
 * header and a URL.
 */
package com.jalvera.data.london.remote.model.response.buyer.select

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class BuyerAppointmentPlaceRemoteDataModel(
        val fullAddress: String?,
        val header: String?,
        val url: String?
) : BaseRemoteDataModel()
