/*
 * Implements the appointment contract by wrapping remote calls in cold flows. Paged places go
 * through a Pager that builds an ExpertisePlacesPagingSource on the API service. The single-page
 * places call and the date and time call go through the remote data source. No request is made
 * when a method returns; it runs only when the flow is collected, so collecting a flow twice
 * repeats the request.
 */
package com.jalvera.london.data.repo.otobid.expertizeappointment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.jalvera.london.data.remote.model.otobid.response.DateTimeSelectResponse
import com.jalvera.london.data.remote.model.otobid.response.ExpertizePlacesResponse
import com.jalvera.london.data.remote.model.otobid.response.SelectablePlace
import com.jalvera.london.data.repo.otobid.VehicleValuationApiService
import com.jalvera.london.data.repo.otobid.datasource.ExpertisePlacesPagingSource
import com.jalvera.london.data.repo.otobid.datasource.VehicleValuationRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExpertizeAppointmentRepositoryImpl(
    private val remoteDataSource: VehicleValuationRemoteDataSource,
    private val vehicleValuationApiService: VehicleValuationApiService
) : ExpertizeAppointmentRepository {

    override fun getSelectablePlaces(
        preValuationId: String?,
        cityId: Int?,
        townId: Int?
    ): Flow<PagingData<SelectablePlace>> {
        // With pageSize 5, the Paging defaults give a first load of 15 items and a prefetch
        // distance of 5. The factory builds a fresh source with the same filters each time the old
        // one is invalidated.
        return Pager(
            config = PagingConfig(pageSize = 5),
            pagingSourceFactory = {
                ExpertisePlacesPagingSource(
                    vehicleValuationApiService,
                    preValuationId,
                    cityId,
                    townId
                )
            }
        ).flow
    }

    override fun getDateTimeSelect(
        preValuationId: String?,
        addressId: Int?
    ): Flow<DateTimeSelectResponse> {
        // A failure of the remote call is thrown to the collector rather than caught.
        return flow {
            emit(
                remoteDataSource.getAddress(
                    preValuationId = preValuationId,
                    addressId = addressId
                )
            )
        }
    }

    override fun getExpertizePlaces(
        preValuationId: String?,
        cityId: Int?,
        townId: Int?,
        page: Int?
    ): Flow<ExpertizePlacesResponse> {
        return flow {
            emit(
                remoteDataSource.getExpertisePlaces(
                    preValuationId = preValuationId,
                    cityId = cityId,
                    townId = townId,
                    page = page
                )
            )
        }
    }
}
