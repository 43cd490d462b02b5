package com.jalvera.arch.domain.shopping

import com.jalvera.arch.data.Result
import com.jalvera.model.base.response.CitiesResponse
import kotlinx.coroutines.flow.Flow

/**
 * UseCase to apply business logic to retrieve Get Cities API and return [Flow] to caller
 */

interface ShoppingGetCitiesUseCase {

    /**
     * The flow's element type is unspecified; callers cast the emitted values.
     */
    fun getCities(): Flow<Result<CitiesResponse>>

}
