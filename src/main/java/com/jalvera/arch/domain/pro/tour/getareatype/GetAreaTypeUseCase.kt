/*
 * Contract for streaming the area types for a language as a Result-wrapped flat list of headers
 * and items.
 */
package com.jalvera.arch.domain.pro.tour.getareatype

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface GetAreaTypeUseCase {
    fun getAreaTypeUseCase(
        language: String,
    ): Flow<Result<List<AreaTypeUIModel>>>
}
