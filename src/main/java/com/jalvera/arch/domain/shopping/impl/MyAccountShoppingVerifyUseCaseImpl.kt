/*
 * Exposes the remote data source's account-section verification call to callers as a Flow of
 * Result. The same injected data source serves every call.
 */
package com.jalvera.arch.domain.shopping.impl

import com.jalvera.arch.data.source.remote.ShoppingVerificationRemoteDataSource
import com.jalvera.arch.domain.shopping.MyAccountShoppingVerifyUseCase
import com.jalvera.arch.data.Result
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.model.shopping.response.MyAccountSectionResponse
import kotlinx.coroutines.flow.Flow

/**
 * UseCase implementation to apply business logic to retrieve ShoppingVerification API and return [Flow] to caller
 */

class MyAccountShoppingVerifyUseCaseImpl(
    private val shoppingVerificationRemoteDataSource: ShoppingVerificationRemoteDataSource
) : MyAccountShoppingVerifyUseCase {

    override fun verifyMyAccount(): Flow<Result<MyAccountSectionResponse>> {
        // The data-source result is passed straight to asResultFlow, with no mapping or filtering
        // in between.
        return shoppingVerificationRemoteDataSource.getAccountShoppingVerifyUser().asResultFlow()
    }
}
