/*
 * Contract for reading the stored virtual tour gimbal entities as a Result flow.
 */
package com.jalvera.arch.domain.pro.tour.getgimbals

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity
import kotlinx.coroutines.flow.Flow

interface GetGimbalsUseCase {
    fun getGimbals() : Flow<Result<List<VirtualTourGimbalEntity>>>
}
