package com.jalvera.arch.domain.account

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

/**
 * Unblocks the given seller; the result tells whether the server did so.
 */
interface DeleteBlockUsersUseCase {
    fun execute(sellerId: String): Flow<Result<Boolean>>
}
