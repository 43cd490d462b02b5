/*
 * Declares the Otobid screen operations as Flow streams that match the OtobidRemoteDataSource
 * calls one for one by name and arguments. The elements are the raw response types with no
 * ResultWrapper around them, unlike the valuation list repository, so any failure has to come
 * through the flow itself.
 */
package com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository

import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.DeliverInformationResponse
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.ExpertiseInformationResponse
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.OtobidInformationResponse
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.PreValuationInformationResponse
import com.jalvera.london.data.remote.model.otobid.response.AppointmentConfirmedInformationResponse
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse
import kotlinx.coroutines.flow.Flow

interface OtobidRepository {
    fun getDeliverInformation(representative: Boolean): Flow<DeliverInformationResponse>
    fun getInappropriateVehicleInformation(): Flow<ExpertiseInformationResponse>
    fun getAppointmentConfirmedInformation(preValuationId: String): Flow<AppointmentConfirmedInformationResponse>
    fun getPreValuationInformation(preValuationId: String): Flow<PreValuationInformationResponse>
    fun getOtobidInformation(): Flow<OtobidInformationResponse>
    /**
     * Takes only the pre-valuation id, which is the same input the data source uses to build its
     * transform request.
     */
    fun transformAuction(preValuationId: String): Flow<OtobidTransformAuctionResponse>
}
