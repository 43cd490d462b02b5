package com.jalvera.arch.domain.shopping

import kotlinx.coroutines.flow.Flow

/**
 * UseCase to apply business logic to retrieve Shopping Verify User API and return [Flow] to caller
 */

interface ShoppingVerifyUserUseCase {

    /**
     * Both names may be null and are sent as they are.
     */
    fun verifyUser(userName: String?, userLastName: String?): Flow<*>

}
