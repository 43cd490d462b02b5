package com.jalvera.arch.domain.pro.tour.gettourinfo

import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithPhotoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithRoomEntity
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
     * This method returns the room read from data layer ::getRoomByTourId
     * @param periodStartDate the tour id
     * @param periodEndDate the room id
     * @return a flow of tour info
     */
    override fun getTourInfoInRange(periodStartDate: Long, periodEndDate: Long): Flow<VirtualTourInfoWithPhotoEntity?> =
        tourLocalDataSource.getRoomByTourId(periodStartDate, periodEndDate)

    /**
     * This is an implementation of domain layer getTourInfoById() method
     * This method returns the tour read from data layer ::getTourByTourId
     * @param tourId
     * @return a flow of tour info
     */
    override fun getTourInfoById(tourId: Long): Flow<VirtualTourInfoWithRoomEntity?> =
        tourLocalDataSource.getTourByTourId(tourId)

    /**
     * This method returns whether data layer ::getTourCountById finds the tour
     * @param tourId
     */
    fun hasTourById(tourId: Long?): Boolean {
        // Stays false unless the count is above zero.
        var hasTour = false
        // Waits for the first count emitted by the local data source
        runBlocking {
            // A null tourId throws here; runBlocking blocks the calling thread until the first
            // count arrives, so this should not run on the main thread.
            hasTour = tourLocalDataSource.getTourCountById(tourId!!).first() > 0
        }
        return hasTour
    }
}
