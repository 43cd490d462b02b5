package com.jalvera.arch.domain.pro.tour.uploadtourphotos

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

/**
 * Uploads one tour photo with its location, orientation and text fields for a given tour area.
 */
interface UploadTourPhotosUseCase {
    operator fun invoke(
        fileName: String,
        mimeType: String,
        orientation: Int,
        latitude: Double,
        longitude: Double,
        photoBytes: ByteArray,
        tourId: Long,
        areaId: Long,
        title: String,
        description: String,
        code: String,
        token: String
    ): Flow<Result<Unit>>
}
