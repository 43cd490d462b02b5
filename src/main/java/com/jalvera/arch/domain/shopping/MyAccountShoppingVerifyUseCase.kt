package com.jalvera.arch.domain.shopping

import com.jalvera.arch.data.Result
import com.jalvera.model.shopping.response.MyAccountSectionResponse
import kotlinx.coroutines.flow.Flow

/**
 * UseCase to apply business logic to retrieve Get Account Section API and return [Flow] to caller
 */

interface MyAccountShoppingVerifyUseCase {

    /**
     * The flow's element type is left open, so collectors must cast.
     */
    fun verifyMyAccount(): Flow<Result<MyAccountSectionResponse>>

}
