/*
 * Declares adding a gimbal by its identifiers, returning a Flow of Result<Long>.
 */
package com.jalvera.arch.domain.pro.tour.addgimbals

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface AddGimbalUseCase {

    fun addGimbal(gimbalId: String, serialNumber: String, gimbalName: String, bleAddress: String): Flow<Result<Long>>
}
