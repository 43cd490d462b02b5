/*
 * Declares image processing for one tour, reported as a flow of Result values.
 */
package com.jalvera.arch.domain.pro.tour.processimages

import com.jalvera.arch.data.Result
import com.jalvera.model.tour.processimages.ProcessImagesResponse
import kotlinx.coroutines.flow.Flow

interface ProcessImagesUseCase {

    fun processImages(tourId: Long): Flow<Result<ProcessImagesResponse>>

}
