/*
 * Contract for removing tours: one tour by id with a nullable Result flow, or many tours by revt
 * id.
 */
package com.jalvera.arch.domain.pro.tour.deletetour

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface DeleteTourUseCase {
    fun deleteTour(id: Long): Flow<Result<Unit>?>

    fun deleteTours(revtTourId: List<Long>): Flow<Unit>
}
