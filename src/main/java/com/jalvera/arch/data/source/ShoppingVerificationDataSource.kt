/*
 * Declares a single flow-returning call taking the page, optional classified and category ids, the
 * user's name and surname and a numeric city id.
 */
package com.jalvera.arch.data.source

import com.jalvera.model.shopping.response.ShoppingCreateTransactionResponse
import kotlinx.coroutines.flow.Flow

interface ShoppingVerificationDataSource {

    /**
     * Creates the seller's identity verification transaction for the page.
     */
    fun createTransaction(
        page: String,
        classifiedId: String?,
        categoryId: String?,
        userName: String,
        userSurname: String,
        cityId: Int,
    ): Flow<ShoppingCreateTransactionResponse>


}
