/*
 * Declares one contract for adding tour information from a result, camera info, ids and device
 * type, delivering LongArray values through a Flow.
 */
package com.jalvera.arch.domain.pro.tour.addtourinfo

import com.jalmera.common.model.RevtResultData
import com.jalmera.core.model.CameraInfoModel
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import kotlinx.coroutines.flow.Flow

interface AddTourInfoUseCase {
    /**
     * Callers must collect the returned Flow to receive its LongArray values.
     */
    fun addTourInfo(
        result: RevtResultData,
        photoCameraInfoModel: CameraInfoModel,
        ownerId: Long,
        tourId: Long,
        listingId: Int,
        type: TourViewModel.TourDeviceType
    ): Flow<LongArray>
}
