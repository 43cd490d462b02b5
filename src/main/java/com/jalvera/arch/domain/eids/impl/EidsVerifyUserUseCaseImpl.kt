package com.jalvera.arch.domain.eids.impl

import com.jalvera.arch.data.source.remote.EidsValidationRemoteDataSource
import com.jalvera.arch.domain.eids.EidsVerifyUserUseCase
import com.jalvera.model.eids.request.EidsVerifyUserRequest
import kotlinx.coroutines.flow.Flow

/**
 * Wraps the raw fields into a request object for the remote verification call.
 */
class EidsVerifyUserUseCaseImpl(
    private val remoteDataSource: EidsValidationRemoteDataSource,
) : EidsVerifyUserUseCase {

    /**
     * Null identity number or birth date is not rejected here; it reaches the request as is.
     */
    override fun verifyUser(
        identityNumber: String?,
        birthDate: String?,
    ): Flow<*> {
        return remoteDataSource.verifyEidsUser(
            EidsVerifyUserRequest(
                identityNumber = identityNumber,
                birthDate = birthDate,
            )
        )
    }
}
