/*
 * Carries one nullable flag that is serialized under the key given in SerialName, not under the
 * property name isNewColors.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OtoBidVehicleATSFlagsRemoteDataModel(
    @SerialName("ClassifiedPaintingAndChangingNewColors") val isNewColors: Boolean?,
) : BaseRemoteDataModel()
