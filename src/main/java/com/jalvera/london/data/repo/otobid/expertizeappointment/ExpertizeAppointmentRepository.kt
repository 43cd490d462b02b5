/*
 * Declares how appointment data is read: places either as a paging stream or as one caller-chosen
 * page, and date and time options for an address.
 */
package com.jalvera.london.data.repo.otobid.expertizeappointment

import androidx.paging.PagingData
import com.jalvera.london.data.remote.model.otobid.response.DateTimeSelectResponse
import com.jalvera.london.data.remote.model.otobid.response.ExpertizePlacesResponse
import com.jalvera.london.data.remote.model.otobid.response.SelectablePlace
import kotlinx.coroutines.flow.Flow

interface ExpertizeAppointmentRepository {
    fun getSelectablePlaces(
        preValuationId: String?,
        cityId: Int?,
        townId: Int?
    ): Flow<PagingData<SelectablePlace>>

    fun getDateTimeSelect(
        preValuationId: String?,
        addressId: Int?
    ): Flow<DateTimeSelectResponse>

    /**
     * The caller chooses the page and receives one whole response, unlike the paging stream above.
     */
    fun getExpertizePlaces(
        preValuationId: String?,
        cityId: Int?,
        townId: Int?,
        page: Int?
    ): Flow<ExpertizePlacesResponse>
}
