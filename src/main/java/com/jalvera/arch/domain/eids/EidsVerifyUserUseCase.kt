package com.jalvera.arch.domain.eids

import kotlinx.coroutines.flow.Flow

/**
 * Same nullable inputs as the confirmation detail use case; results arrive through the returned
 * Flow, not a callback.
 */
interface EidsVerifyUserUseCase {
    fun verifyUser(identityNumber: String?, birthDate: String?): Flow<*>
}
