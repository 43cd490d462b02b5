package com.jalvera.arch.domain.shopping

import kotlinx.coroutines.flow.Flow

/**
 * UseCase to apply business logic to retrieve Get Account Section API and return [Flow] to caller
 */

interface MyAccountShoppingVerifyUseCase {

    /**
     * The flow's element type is left open, so collectors must cast.
     */
    fun verifyMyAccount(): Flow<*>

}
