package com.jalvera.arch.domain.shopping.impl

import com.jalvera.arch.data.source.ShoppingVerificationDataSource
import com.jalvera.arch.domain.shopping.ShoppingCreateTransactionUseCase
import kotlinx.coroutines.flow.Flow

/**
 * UseCase implementation to apply business logic to retrieve ShoppingVerification API and return [Flow] to caller
 */

class ShoppingCreateTransactionUseCaseImpl (
    private val shoppingVerificationDataSource: ShoppingVerificationDataSource
    ) : ShoppingCreateTransactionUseCase {

    /**
     * The Page enum is sent by its constant name, so renaming a constant changes the value sent to
     * verifyShoppingOrder. orderId and orderNumber may be null.
     */
    override fun createTransaction(page: ShoppingCreateTransactionUseCase.Page,
                                   orderId: String?,
                                   orderNumber: String?,
                                   userName: String,
                                   userSurname: String,
                                   quantity: Int): Flow<*> {
        // Arguments keep the order of verifyShoppingOrder's parameters.
        return shoppingVerificationDataSource.verifyShoppingOrder(
            page.name,
            orderId,
            orderNumber,
            userName,
            userSurname,
            quantity
        )
    }

}
