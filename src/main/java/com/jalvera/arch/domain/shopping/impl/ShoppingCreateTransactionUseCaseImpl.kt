package com.jalvera.arch.domain.shopping.impl

import com.jalvera.arch.data.source.ShoppingVerificationDataSource
import com.jalvera.arch.domain.shopping.ShoppingCreateTransactionUseCase
import com.jalvera.arch.data.Result
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.model.shopping.response.ShoppingCreateTransactionResponse
import kotlinx.coroutines.flow.Flow


/**
 * UseCase implementation to apply business logic to retrieve ShoppingVerification API and return [Flow] to caller
 */

class ShoppingCreateTransactionUseCaseImpl (
    private val shoppingVerificationDataSource: ShoppingVerificationDataSource
    ) : ShoppingCreateTransactionUseCase {

    /**
     * The Page enum is sent by its constant name, so renaming a constant changes the value sent to
     * createTransaction. classifiedId and categoryId may be null.
     */
    override fun createTransaction(page: ShoppingCreateTransactionUseCase.Page,
                                   classifiedId: String?,
                                   categoryId: String?,
                                   userName: String,
                                   userSurname: String,
                                   cityId: Int): Flow<Result<ShoppingCreateTransactionResponse>> {
        // Arguments keep the order of createTransaction's parameters.
        return shoppingVerificationDataSource.createTransaction(
            page.name,
            classifiedId,
            categoryId,
            userName,
            userSurname,
            cityId
        ).asResultFlow()
    }

}
