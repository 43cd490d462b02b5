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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class UploadTourPhotosUseCaseImpl @Inject constructor(
    val tourLocalDataSource: TourLocalDataSource,
    private val tourRemoteDataSource: TourRemoteDataSource,
    private val revtManager: RevtManager,
) : UploadTourPhotosUseCase {
    /**
     * Uploads first, then marks the local photo `id` as saved and re-reads the room's tour; the
     * result reflects local state only after a successful upload.
     */
    override fun onUploadTourPhoto(
        id: String,
        virtualTourRoomId: String,
        photoOrder: Int,
        latitude: Double,
        longitude: Double,
        image: ByteArray,
        virtualTourId: Long,
        threeDModelId: Long,
        roomName: String?,
        sourceClient: String?,
        fileExtension: String?,
        contentType: String?
    ): Flow<Result<VirtualTourInfoWithPhotoEntity>> {
        return uploadTourPhoto(
            photoOrder,
            latitude,
            longitude,
            image,
            virtualTourId,
            threeDModelId,
            roomName,
            sourceClient,
            fileExtension,
            contentType,
        ).flatMapLatest { result ->
            if (result.hasData()) {
                tourLocalDataSource.saveTourPhoto(id)
                    .flatMapLatest {
                        // flatMapLatest drops an earlier tour read if saveTourPhoto emits again.
                        tourLocalDataSource.getVirtualTourInfoWithPhoto(virtualTourRoomId)
                            .flatMapLatest { tour ->
                                if (tour != null && tour.virtualTourPhotoInfoEntity.isNullOrEmpty()) {
                                    // Reached only when the room's tour exists but holds no photo
                                    // info; the tour is still emitted as Success afterwards.
                                    revtManager.isTourShown(tour.virtualTourEntity.roomId)
                                    flowOf(Result.Success(tour))
                                } else {
                                    // A null tour is emitted as Success(null), so collectors must
                                    // handle an empty success.
                                    flow { emit(Result.Success(tour)) }
                                }
                            }
                    }
            } else {
                // The cast holds only while Result has just Success-with-data and Error forms; any
                // other non-data result would throw ClassCastException here.
                flow { emit(result as Result.Error) }
            }
        }
    }

    /**
     * The raw image bytes go to the remote source as `fileUrl`; nothing is stored locally here.
     */
    fun uploadTourPhoto(
        photoOrder: Int,
        latitude: Double,
        longitude: Double,
        image: ByteArray,
        virtualTourId: Long,
        threeDModelId: Long,
        roomName: String?,
        sourceClient: String?,
        fileExtension: String?,
        contentType: String?,
    ): Flow<Result<Unit>> = tourRemoteDataSource.createTourImage(
        virtualTourId = virtualTourId,
        threeDModelId = threeDModelId,
        photoOrder = photoOrder,
        latitude = latitude,
        longitude = longitude,
        fileUrl = image,
        roomName = roomName,
        sourceClient = sourceClient,
        fileExtension = fileExtension,
        contentType = contentType,
    )
}
