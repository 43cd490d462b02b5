package com.jalvera.arch.domain.pro.tour.uploadtourphotos

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithPhotoEntity
import com.jalvera.arch.data.hasData
import com.jalvera.arch.data.source.local.TourLocalDataSource
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.util.revt.RevtManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class UploadTourPhotosUseCaseImpl @Inject constructor(
    val tourLocalDataSource: TourLocalDataSource,
    private val tourRemoteDataSource: TourRemoteDataSource,
    private val revtManager: RevtManager,
) : UploadTourPhotosUseCase {
    /**
     * Uploads first, then removes the local photo `photoId` from the queue and re-reads the room
     * `roomId`; the result reflects local state only after a successful upload.
     */
    override fun uploadTourPhotos(
        photoId: String,
        roomId: String,
        order: Int,
        sensorX: Double,
        sensorY: Double,
        byteArray: ByteArray,
        virtualTourId: Long,
        roomIdLong: Long,
        trackId: String?,
        tourName: String?,
        roomName: String?,
        connectionType: String?
    ): Flow<Result<VirtualTourInfoWithPhotoEntity?>> {
        return uploadTourPhoto(
            virtualTourId,
            roomIdLong,
            order,
            sensorX,
            sensorY,
            byteArray,
            trackId,
            roomName,
            tourName,
            connectionType,
        ).flatMapLatest { result ->
            if (result.hasData()) {
                tourLocalDataSource.deleteTourPhoto(photoId)
                    .flatMapLatest {
                        // flatMapLatest drops an earlier room read if the delete emits again.
                        tourLocalDataSource.getRoomById(roomId)
                            .flatMapLatest { room ->
                                if (room != null && room.virtualTourPhotoInfoEntity.isEmpty()) {
                                    // Reached only when the room exists but holds no photo left;
                                    // the room is still emitted as Success afterwards.
                                    revtManager.isTourShown(room.virtualTourEntity.revtId)
                                }
                                // A null room is emitted as Success(null), so collectors must
                                // handle an empty success.
                                flowOf<Result<VirtualTourInfoWithPhotoEntity?>>(Result.Success(room))
                            }
                    }
            } else {
                // The cast holds only while Result has just Success-with-data and Error forms; any
                // other non-data result would throw ClassCastException here.
                flowOf<Result<VirtualTourInfoWithPhotoEntity?>>(result as Result.Error)
            }
        }
    }

    /**
     * The raw image bytes go to the remote source as one JPEG body; nothing is stored locally
     * here.
     */
    fun uploadTourPhoto(
        virtualTourId: Long,
        roomId: Long,
        imageOrder: Int,
        sensorX: Double,
        sensorY: Double,
        image: ByteArray,
        trackId: String?,
        roomName: String?,
        tourName: String?,
        connectionType: String?,
    ): Flow<Result<Unit>> = tourRemoteDataSource.createTourImage(
        virtualTourId = virtualTourId,
        roomId = roomId,
        imageOrder = imageOrder,
        sensorX = sensorX,
        sensorY = sensorY,
        image = image,
        trackId = trackId,
        roomName = roomName,
        tourName = tourName,
        connectionType = connectionType,
    )
}
