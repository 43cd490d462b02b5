/*
 * Wraps a token and status in a ShoppingVerifyUserRequest, sends it through the remote data
 * source, and returns the outcome as a Flow of Result carrying a Boolean.
 */
package com.jalvera.arch.domain.shopping.impl

import com.jalvera.arch.data.source.remote.ShoppingVerificationRemoteDataSource
import com.jalvera.arch.domain.shopping.ShoppingVerifyUserUseCase
import com.jalvera.model.shopping.request.ShoppingVerifyUserRequest
import com.jalvera.arch.data.Result
import com.jalvera.arch.util.extension.asResultFlow
import kotlinx.coroutines.flow.Flow

/**
 * UseCase implementation to apply business logic to retrieve ShoppingVerification API and return [Flow] to caller
 */

class ShoppingVerifyUserUseCaseImpl(
    private val shoppingVerificationRemoteDataSource: ShoppingVerificationRemoteDataSource
) : ShoppingVerifyUserUseCase {

    override fun verifyUser(token: String?, status: String?): Flow<Result<Boolean>> {
        // Both values go into the request unchanged, null included. Nothing here checks them
        // before the call.
        return shoppingVerificationRemoteDataSource.verifyUser(
            ShoppingVerifyUserRequest(
                token = token,
                status = status
            )
        ).asResultFlow()
    }

}
