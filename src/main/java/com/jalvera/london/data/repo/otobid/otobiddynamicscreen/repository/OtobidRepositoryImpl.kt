/*
 * Exposes the otobid information screens and the auction transform call as flows for callers to
 * collect. Each method passes its arguments unchanged to the matching remote data source call.
 * Because every flow is cold, nothing is requested until a collector starts, and each new
 * collection sends the request again.
 */
package com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository

import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.DeliverInformationResponse
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.ExpertiseInformationResponse
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.OtobidInformationResponse
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.PreValuationInformationResponse
import com.jalvera.london.data.remote.model.otobid.response.AppointmentConfirmedInformationResponse
import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.OtobidRemoteDataSource
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each call wraps one remote data source call in a cold flow that emits its response once; a
 * failing call reaches the collector as an exception.
 */
class OtobidRepositoryImpl(
    private val remoteDataSource: OtobidRemoteDataSource
) : OtobidRepository {

    /**
     * The representative flag goes to the data source unchanged; what it selects is decided there.
     */
    override fun getDeliverInformation(representative: Boolean): Flow<DeliverInformationResponse> = flow {
        emit(remoteDataSource.getDeliverInformation(representative))
    }

    override fun getInappropriateVehicleInformation(): Flow<ExpertiseInformationResponse> = flow {
        emit(remoteDataSource.getInappropriateVehicleInformation())
    }

    /**
     * The preValuationId goes to the data source as given; no check for blank ids is made here.
     */
    override fun getAppointmentConfirmedInformation(preValuationId: String): Flow<AppointmentConfirmedInformationResponse> = flow {
        emit(remoteDataSource.getAppointmentConfirmedInformation(preValuationId))
    }

    override fun getPreValuationInformation(preValuationId: String): Flow<PreValuationInformationResponse> = flow {
        emit(remoteDataSource.getPreValuationInformation(preValuationId))
    }

    override fun getOtobidInformation(): Flow<OtobidInformationResponse> = flow {
        emit(remoteDataSource.getOtobidInformation())
    }

    /**
     * This call changes state on the server rather than only reading it, so collecting the flow
     * twice sends the transform request twice.
     */
    override fun transformAuction(preValuationId: String): Flow<OtobidTransformAuctionResponse> = flow {
        emit(remoteDataSource.transformAuction(preValuationId))
    }
}
