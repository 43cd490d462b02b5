/*
 * Declares how a user's list of room type codes is sent, with the outcome reported as a flow of
 * Result.
 */
package com.jalvera.arch.domain.pro.tour.updateuserareatype

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface UpdateUserTourAreaTypeUseCase {
    operator fun invoke(roomTypeCodes: List<String>): Flow<Result<Unit>>
}
