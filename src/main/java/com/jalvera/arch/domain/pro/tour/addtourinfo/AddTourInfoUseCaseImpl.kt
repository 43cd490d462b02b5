/*
 * Builds a virtual tour, one room and that room's photo records from a capture result and camera
 * data, then stores them locally as a chain of flows. addTourInfo looks up the stored tour and
 * chooses one of three paths: create the tour and then the room, add a room to an existing tour,
 * or delete a matching room before inserting it again. insertNewTour and insertNewRoom each wait
 * for the previous insert's row id and emit a single -1 when it is not positive. This means photos
 * are written only after their room is stored.
 */
package com.jalvera.arch.domain.pro.tour.addtourinfo

import com.jalmera.common.model.RevtResultData
import com.jalmera.core.model.CameraInfoModel
import com.jalvera.arch.data.db.entity.tour.DeviceType
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.db.entity.tour.VirtualTourEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourPhotoInfoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourRoomEntity
import com.jalvera.arch.data.source.local.TourLocalDataSource
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import java.util.UUID

class AddTourInfoUseCaseImpl(
    private val localDataSource: TourLocalDataSource
) : AddTourInfoUseCase {

    override fun addTourInfo(
        result: RevtResultData,
        photoCameraInfoModel: CameraInfoModel,
        ownerId: Long,
        tourId: Long,
        listingId: Int,
        type: TourViewModel.TourDeviceType
    ): Flow<LongArray> {
        // The tour's tourId field is filled from ownerId, and that value is also the key for the
        // stored-tour lookup below.
        val virtualTourEntity: VirtualTourEntity =
            VirtualTourEntity(id = UUID.randomUUID().toString(), tourId = ownerId)

        // roomId takes tourId and floor takes listingId. revtId comes from the first coordinate
        // entry, so first() throws when coordinateInfo is empty. Non-number lens distortion values
        // are dropped, and a null movementCount becomes 0.
        val virtualTourRoomEntity = VirtualTourRoomEntity(
            id = UUID.randomUUID().toString(),
            virtualTourId = virtualTourEntity.id,
            roomId = tourId,
            revtId = result.coordinateInfo.first().tourId,
            hFov = photoCameraInfoModel.hFov,
            vFov = photoCameraInfoModel.vFov,
            focalLengths = photoCameraInfoModel.focalLengths,
            sensorInfoWidth = photoCameraInfoModel.sensorInfoWidth,
            sensorInfoHeight = photoCameraInfoModel.sensorInfoHeight,
            lensDistortion = photoCameraInfoModel.lensDistortion?.mapNotNull { (it as? Number)?.toFloat() },
            roomState = RoomState.INIT,
            floor = listingId,
            movementCount = result.movementCount ?: 0,
            focalLengthIn35mmFilm = photoCameraInfoModel.focalLengthIn35mmFilm,
            deviceType = DeviceType.nullableValueOf(type?.name)
        )

        // Each coordinate entry becomes one photo record, and all of them point at the single room
        // id generated above.
        val virtualTourPhotoInfoEntities = result.coordinateInfo.map { info ->
            VirtualTourPhotoInfoEntity(
                id = UUID.randomUUID().toString(),
                virtualTourRoomId = virtualTourRoomEntity.id,
                sensorX = info.sensor.x.toDouble(),
                sensorY = info.sensor.y.toDouble(),
                imagePath = info.imagePath,
                order = info.order
            )
        }

        // The lookup is by the listing's tour id; when no tour is stored for it a whole new tour is
        // created.
        return localDataSource.getTourByTourId(virtualTourEntity.tourId).flatMapLatest { data ->
            if (data != null) {
                // singleOrNull gives null both when no entry matches and when more than one
                // matches. So duplicates take the new-room path rather than the delete path.
                val isItFound = data.virtualTourPhotoInfoEntity.singleOrNull {
                    it.virtualTourEntity.roomId == tourId
                }
                if (isItFound == null) {
                    // The freshly built tour entity is not inserted on this path, so the room is
                    // re-pointed at the stored tour's id.
                    virtualTourRoomEntity.virtualTourId = data.virtualTourEntity.id
                    insertNewRoom(virtualTourRoomEntity, virtualTourPhotoInfoEntities)
                } else {
                    // Replacing an existing room first deletes the stored room, then inserts
                    // the new room and photos, so the room is not left in the tour twice.
                    localDataSource.deleteRoomByRoomId(tourId).flatMapLatest {

                        // The same re-pointing is needed after the delete, since the room still
                        // carries the unsaved tour's id.
                        virtualTourRoomEntity.virtualTourId = data.virtualTourEntity.id
                        insertNewRoom(virtualTourRoomEntity, virtualTourPhotoInfoEntities)
                    }
                }
            } else {
                insertNewTour(
                    virtualTourEntity,
                    virtualTourRoomEntity,
                    virtualTourPhotoInfoEntities
                )
            }
        }
    }

    private fun insertNewTour(
        virtualTourEntity: VirtualTourEntity,
        virtualTourRoomEntity: VirtualTourRoomEntity,
        virtualTourPhotoInfoEntities: List<VirtualTourPhotoInfoEntity>,
    ): Flow<LongArray> {
        return localDataSource.insertTour(virtualTourEntity).flatMapLatest {
            // A row id above zero means the tour row was written. For example, 5 continues to the
            // room insert, while 0 or -1 ends with [-1].
            if (it > 0) {
                insertNewRoom(virtualTourRoomEntity, virtualTourPhotoInfoEntities)
            } else {
                // -1 signals a failed insert
                flow { emit(longArrayOf(-1)) }
            }
        }
    }

    private fun insertNewRoom(
        virtualTourRoomEntity: VirtualTourRoomEntity,
        virtualTourPhotoInfoEntities: List<VirtualTourPhotoInfoEntity>,
    ): Flow<LongArray> {
        return localDataSource.insertRoom(virtualTourRoomEntity).flatMapLatest {
            // Photos are inserted only after the room row exists, so their virtualTourRoomId
            // refers to a stored room.
            if (it > 0) {
                localDataSource.insertRoomPhotos(virtualTourPhotoInfoEntities)
            } else {
                // -1 signals a failed insert
                flow { emit(longArrayOf(-1)) }
            }
        }
    }
}
