package com.jalvera.arch.domain.pro.tour.uploadtourphotos

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithPhotoEntity
import kotlinx.coroutines.flow.Flow

/**
 * Uploads one photo of a tour room (its order among the room's photos and the sensor reading
 * taken with it) and, once the upload succeeds, drops the photo from the local queue.
 */
interface UploadTourPhotosUseCase {

    /**
     * Emits the room (photoId's room, identified by roomId) re-read after the photo left the
     * local queue, so the caller sees the photos still waiting; an upload failure is emitted as
     * Result.Error and leaves the local queue untouched.
     */
    fun uploadTourPhotos(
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
    ): Flow<Result<VirtualTourInfoWithPhotoEntity?>>
}
