/*
 * Deletes a tour on the server first and only then from the local store, reporting the outcome as
 * a flow of Result. deleteTour chains the remote flow into a local lookup and local delete with
 * flatMapLatest, so local data is touched only after a remote Success. deleteTours removes rooms
 * locally by revt id and makes no remote call.
 */
package com.jalvera.arch.domain.pro.tour.deletetour

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithRoomEntity
import com.jalvera.arch.data.source.local.TourLocalDataSource
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.util.revt.RevtManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DeleteTourUseCaseImpl(
    private val tourLocalDataSource: TourLocalDataSource,
    private val tourRemoteDataSource: TourRemoteDataSource,
    private val revtManager: RevtManager
) : DeleteTourUseCase {

    /**
     * Error results pass through unchanged, and any Result that is neither Success nor Error emits
     * null. Each new remote emission cancels the previous inner flow.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun deleteTour(id: Long): Flow<Result<Unit>?> =
        deleteRemoteTour(id).flatMapLatest<Result<Unit>, Result<Unit>?> { remoteResult ->
            when (remoteResult) {
                is Result.Success -> {
                    // A null entity emits Success without deleting anything locally. Each new
                    // emission from the lookup restarts the delete.
                    tourLocalDataSource.getTourByTourId(id).flatMapLatest<VirtualTourInfoWithRoomEntity?, Result<Unit>?> { virtualTourEntity ->
                        virtualTourEntity?.let { entity ->
                            entity.virtualTourPhotoInfoEntity.forEach {
                                revtManager.isTourShown(it.virtualTourEntity.revtId)

                            }
                            // Each unit emitted by the local delete becomes Success(Unit).
                            deleteLocalTour(id).map { Result.Success(Unit) }
                        } ?: flow { emit(Result.Success(Unit)) }
                    }
                }
                is Result.Error -> flow { emit(remoteResult) }
                else -> flow { emit(null) }
            }
        }

    /**
     * The Long ids are turned into strings with toString before the local source matches rooms by
     * revt id.
     */
    override fun deleteTours(revtTourId: List<Long>): Flow<Unit> =
        tourLocalDataSource.deleteRoomByRevtId(revtTourId.map { it.toString() })

    fun deleteRemoteTour(id: Long): Flow<Result<Unit>> =
        tourRemoteDataSource.deleteRemoteTour(id)

    fun deleteLocalTour(id: Long): Flow<Unit> =
        tourLocalDataSource.deleteTour(id)
}
