/*
 * Contract for reprocessing a tour's images, emitting a Boolean result flow.
 */
package com.jalvera.arch.domain.pro.tour.reprocessimages

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface ReProcessImagesUseCase {
    fun reprocessImages(id: Long, variant: String?): Flow<Result<Boolean>>
}
