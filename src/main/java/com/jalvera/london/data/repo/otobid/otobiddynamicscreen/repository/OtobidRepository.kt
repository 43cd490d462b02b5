package com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository

import kotlinx.coroutines.flow.Flow

/**
 * Every result is typed as Any, so collectors must cast or check the emitted value themselves.
 */
interface OtobidRepository {
    fun getDeliverInformation(representative: Boolean): Flow<Any>
    fun getInappropriateVehicleInformation(): Flow<Any>
    fun getAppointmentConfirmedInformation(preValuationId: String): Flow<Any>
    fun getPreValuationInformation(preValuationId: String): Flow<Any>
    fun getOtobidInformation(): Flow<Any>
    fun transformAuction(preValuationId: String): Flow<Any>
}
