package com.jalvera.arch.domain.shopping

import com.jalvera.arch.data.Result
import com.jalvera.model.shopping.response.ShoppingCreateTransactionResponse
import kotlinx.coroutines.flow.Flow

/**
 * Starts the government identity check a shopping seller must pass, for the page the user came
 * from; the response holds the verification page URL and its callback URL.
 */
interface ShoppingCreateTransactionUseCase {

    fun createTransaction(
        page: Page,
        classifiedId: String?,
        categoryId: String?,
        userName: String,
        userSurname: String,
        cityId: Int
    ): Flow<Result<ShoppingCreateTransactionResponse>>

    /** Sent by constant name. */
    enum class Page {
        SHOPPING_SET_CARGO_INFO,
        SHOPPING_SET_WAITING_CONFIRMATION,
        SHOPPING_MY_ACCOUNT,
        SHOPPING_PARIS_SELLING_DETAIL
    }
}
