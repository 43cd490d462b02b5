package com.jalvera.arch.domain.shopping

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

/**
 * UseCase to apply business logic to retrieve Shopping Verify User API and return [Flow] to caller
 */

interface ShoppingVerifyUserUseCase {

    /**
     * Both names may be null and are sent as they are.
     */
    fun verifyUser(token: String?, status: String?): Flow<Result<Boolean>>

}
