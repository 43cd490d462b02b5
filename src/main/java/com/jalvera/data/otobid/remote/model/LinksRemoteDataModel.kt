/*
 * Groups twelve optional link entries, each a LinkItemRemoteDataModel with its own id and label,
 * into one serializable model. Each property reads from a PascalCase key given by @SerialName, so
 * the Kotlin names and the wire names are set separately.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LinksRemoteDataModel(
    @SerialName("Start")
    val start: LinkItemRemoteDataModel?,
    @SerialName("Level1Selection")
    val levelSelection: LinkItemRemoteDataModel?,
    @SerialName("YearSelection")
    val yearSelection: LinkItemRemoteDataModel?,
    @SerialName("BrandSelection")
    val brandSelection: LinkItemRemoteDataModel?,
    @SerialName("ModelSelection")
    val modelSelection: LinkItemRemoteDataModel?,
    @SerialName("FuelTypeSelection")
    val fuelTypeSelection: LinkItemRemoteDataModel?,
    @SerialName("BodyTypeSelection")
    val bodyTypeSelection: LinkItemRemoteDataModel?,
    @SerialName("TransmissionSelection")
    val transmissionSelection: LinkItemRemoteDataModel?,
    @SerialName("Level4Selection")
    val level4Selection: LinkItemRemoteDataModel?,
    @SerialName("Level5Selection")
    val level5Selection: LinkItemRemoteDataModel?,
    @SerialName("Level6Selection")
    val level6Selection: LinkItemRemoteDataModel?,
    @SerialName("VehicleSelection")
    val vehicleSelection: LinkItemRemoteDataModel?
) : BaseRemoteDataModel()
