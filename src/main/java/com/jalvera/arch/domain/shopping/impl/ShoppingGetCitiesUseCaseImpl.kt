package com.jalvera.arch.domain.shopping.impl

import com.jalvera.arch.data.source.remote.ShoppingVerificationRemoteDataSource
import com.jalvera.arch.domain.shopping.ShoppingGetCitiesUseCase
import com.jalvera.arch.data.Result
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.model.base.response.CitiesResponse
import kotlinx.coroutines.flow.Flow

/**
 * UseCase implementation to apply business logic to retrieve ShoppingVerification API and return [Flow] to caller
 */

class ShoppingGetCitiesUseCaseImpl(
    private val shoppingVerificationRemoteDataSource: ShoppingVerificationRemoteDataSource
) : ShoppingGetCitiesUseCase {

    /**
     * Delegates to the remote source and returns its flow as it is.
     */
    override fun getCities(): Flow<Result<CitiesResponse>> {
        return shoppingVerificationRemoteDataSource.getCities().asResultFlow()
    }

}
