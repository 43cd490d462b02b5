package com.jalvera.arch.domain.pro.tour.gettermsofuse

import com.jalvera.arch.data.Result
import com.jalvera.model.report.store.base.tour.tourinfo.TourInfoResponse
import kotlinx.coroutines.flow.Flow

/**
 * This is a domain layer class to get Terms of Use info by getInfo()
 */
interface GetTermsOfUseUseCase {
    /**
     * Emits a Result per upstream response; a success may carry null, meaning there is no pending
     * agreement to show.
     */
    fun getInfo(): Flow<Result<TourInfoResponse?>>
}
