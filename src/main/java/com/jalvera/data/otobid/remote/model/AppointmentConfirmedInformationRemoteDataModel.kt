/*
 * Holds the server's confirmed-appointment notice: a header string, an info text and nested
 * vehicle-delivery details, each possibly null.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AppointmentConfirmedInformationRemoteDataModel(
    val deliverVehicleInformation: DeliverVehicleInformationRemoteDataModel?,
    val header: String?,
    val infoText: TextRemoteDataModel?
) : BaseRemoteDataModel()
