/*
 * Resets one room's images on the server, and only when that returns success does it clear the
 * room's photos from local storage. Any non-success remote result is passed downstream unchanged,
 * so callers see the server's failure. Both stages chain through flatMapLatest, so a newer
 * upstream emission cancels the stage still running.
 */
package com.jalvera.arch.domain.pro.tour.resettourareaimages

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithPhotoEntity
import com.jalvera.arch.data.source.local.TourLocalDataSource
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.util.revt.RevtManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ResetTourAreaImagesUseCaseImpl(
    private val remoteDataSource: TourRemoteDataSource,
    private val localDataSource: TourLocalDataSource,
    private val revtManager: RevtManager
) : ResetTourAreaImagesUseCase {

    /**
     * Arguments pass through in order, so tourId becomes virtualTourId and areaId becomes roomId.
     */
    override fun resetTourAreaImages(tourId: Long, areaId: Long): Flow<Result<Unit>> =
        onResetTourAreaImages(tourId, areaId)

    fun onResetTourAreaImages(virtualTourId: Long, roomId: Long): Flow<Result<Unit>> =
        resetRemoteTourAreaImages(virtualTourId, roomId).flatMapLatest { remoteResult ->
            if (remoteResult is Result.Success) {
                // Each emission of the room lookup starts a new delete and cancels any unfinished
                // one.
                localDataSource.getRoomByTourId(
                    virtualTourId,
                    roomId
                ).flatMapLatest<VirtualTourInfoWithPhotoEntity?, Result<Unit>> {
                    // A room with no local record still reports success, because the remote reset
                    // has already gone through.
                    if (it != null) {
                        revtManager.isTourShown(it.virtualTourEntity.revtId)
                        // Clearing the room's images removes each of its queued photos locally.
                        localDataSource.deleteTourPhotos(it.virtualTourPhotoInfoEntity.map { photo -> photo.id })
                            .map { Result.Success(Unit) }
                    } else {
                        flow { emit(Result.Success(Unit)) }
                    }
                }

            } else {
                // The remote failure is wrapped in a one-value flow so both branches return the
                // same flow type.
                flow { emit(remoteResult) }
            }
        }

    fun resetRemoteTourAreaImages(virtualTourId: Long, roomId: Long): Flow<Result<Unit>> =
        remoteDataSource.resetTourAreaImages(virtualTourId, roomId)
}
