package com.jalvera.arch.domain.pro.tour.gettourinfo

import com.jalvera.arch.data.source.local.TourLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * This is an implement of domain layer class
 */
class GetTourInfoUseCaseImpl(
    private val tourLocalDataSource: TourLocalDataSource,
) : GetTourInfoUseCase {

    /**
     * This is an implementation of domain layer getTourInfoInRange() method
     * This method returns responses from data layer ::getTourInfoInRange
     * @param periodStartDate
     * @param periodEndDate
     * @return a flow of tour info
     */
    override fun getTourInfoInRange(periodStartDate: Long, periodEndDate: Long): Flow<*> =
        tourLocalDataSource.getTourInfoInRange(periodStartDate, periodEndDate)

    /**
     * This is an implementation of domain layer getTourInfoById() method
     * This method returns responses from data layer ::getTourInfoById
     * @param tourId
     * @return a flow of tour info
     */
    override fun getTourInfoById(tourId: Long): Flow<*> =
        tourLocalDataSource.getTourInfoById(tourId)

    /**
     * This method returns whether data layer ::countTourById finds the tour
     * @param tourId
     */
    fun hasTourById(tourId: Long?): Boolean {
        // Stays false unless the count is above zero.
        var hasTour = false
        // Waits for the first count emitted by the local data source
        runBlocking {
            // A null tourId throws here; runBlocking blocks the calling thread until the first
            // count arrives, so this should not run on the main thread.
            hasTour = tourLocalDataSource.countTourById(tourId!!).first().toInt() > 0
        }
        return hasTour
    }
}
