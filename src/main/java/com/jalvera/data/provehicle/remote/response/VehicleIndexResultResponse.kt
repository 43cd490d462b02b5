/*
 * Carries a deserialized vehicle index result that groups vehicle info, market statistics, price
 * evaluation, history analysis and related vehicles into sections, each of which may be null.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The vehiclesMayBeInterestedIn property maps to the JSON key interestedVehicles, so renaming the
 * property leaves the wire format unchanged.
 */
@Serializable
data class VehicleIndexResultResponse(
    val vehicleInfo: VehicleInfo?,
    val activeClassifiedsStatistic: ActiveClassifiedsStatistic?,
    val impressionStatistic: ImpressionStatistic?,
    val averageVehicleSellingTimeValuation: AverageVehicleSellingTimeValuation?,
    val historicalVehicleSupplyDemandScore: HistoricalVehicleSupplyDemandScore?,
    val vehiclePriceEvaluation: VehiclePriceEvaluation?,
    val secondHandHistoryAnalysis: SecondHandHistoryAnalysis?,
    @SerialName("interestedVehicles") val vehiclesMayBeInterestedIn: VehiclesMayBeInterestedIn?,
    val brandNewCar: BrandNewCar?
) : BaseResponse()
