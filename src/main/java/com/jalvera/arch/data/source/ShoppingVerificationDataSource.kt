package com.jalvera.arch.data.source

import kotlinx.coroutines.flow.Flow

interface ShoppingVerificationDataSource {

    /**
     * All identity fields are plain strings, and the result Flow is untyped.
     */
    fun verifyShoppingOrder(
        accountId: String,
        firstName: String,
        lastName: String,
        birthday: String,
        gsmNumber: String,
        classifiedId: Int,
    ): Flow<*>

}
