/*
 * Deletes a tour room remotely first, then locally, and reports progress as a flow of results. The
 * remote flow's results are handled one at a time, in order. Only a success starts local cleanup:
 * it reads the stored room, removes it, runs the complete-room deletion and then emits RemoteDB.
 */
package com.jalvera.arch.domain.pro.tour.deleteroom

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.local.TourLocalDataSource
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.domain.pro.tour.deletecompleteroom.DeleteCompleteRoomUseCase
import com.jalvera.arch.util.revt.RevtManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class DeleteRoomUseCaseImpl(
    private val remoteDataSource: TourRemoteDataSource,
    private val localDataSource: TourLocalDataSource,
    private val deleteCompleteRoomUseCase: DeleteCompleteRoomUseCase,
    private val revtManager: RevtManager
) : DeleteRoomUseCase {

    override fun deleteRoomByRoomId(
        virtualTourId: Long,
        roomId: Long
    ): Flow<Result<DeleteRoomUseCase.State>> {
        // flatMapConcat waits for each inner flow to finish before it takes the next remote
        // result, so emissions never interleave.
        return deleteRoomRemotely(virtualTourId, roomId).flatMapConcat { result ->
            when (result) {
                is Result.Success -> {
                    // After the remote delete succeeds, clean up the local copy of the room
                    flow {
                        emit(Result.Success(DeleteRoomUseCase.State.LocalDB))
                        localDataSource.getRoomByTourId(virtualTourId, roomId).collect{
                            if(it == null) {
                                emit(Result.Success(DeleteRoomUseCase.State.RemoteDB))
                                // This leaves only the current lambda call, so later values from
                                // the local lookup are still collected.
                                return@collect
                            }
                            revtManager.isTourShown(tourId = it.virtualTourEntity.revtId)
                            // Both deletions are collected to completion here, so RemoteDB is
                            // emitted only after they finish.
                            localDataSource.deleteRoomByRoomId(roomId).collect()

                            deleteCompleteRoomUseCase.deleteCompleteRoom(
                                virtualTourId,
                                roomId
                            ).collect()
                            emit(Result.Success(DeleteRoomUseCase.State.RemoteDB))
                        }
                    }
                }
                else -> flow {
                    // Any result that is not a success is passed on as an error, and no State is
                    // emitted for it.
                    emit(result as Result.Error)
                }
            }
        }
    }

    fun deleteRoomRemotely(virtualTourId: Long, roomId: Long): Flow<Result<Unit>> {
        return remoteDataSource.deleteRoomByRoomId(virtualTourId, roomId)
    }

}
