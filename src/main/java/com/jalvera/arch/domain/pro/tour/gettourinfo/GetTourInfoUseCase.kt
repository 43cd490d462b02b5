package com.jalvera.arch.domain.pro.tour.gettourinfo

import kotlinx.coroutines.flow.Flow

/**
 * This is a domain layer class to get tour info by getTourInfoInRange() or getTourInfoById() methods
 */
interface GetTourInfoUseCase {

    /**
     * Both bounds are passed on unchanged to the local data source, with no check that start
     * precedes end.
     */
    fun getTourInfoInRange(
        periodStartDate: Long,
        periodEndDate: Long,
    ): Flow<*>

    fun getTourInfoById(tourId: Long): Flow<*>
}
