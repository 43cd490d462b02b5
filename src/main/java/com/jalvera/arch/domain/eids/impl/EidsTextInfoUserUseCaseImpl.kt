package com.jalvera.arch.domain.eids.impl

import com.jalvera.arch.data.source.remote.EidsValidationRemoteDataSource
import com.jalvera.arch.domain.eids.EidsTextInfoUserUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Uses the remote source directly, unlike the confirmation and transaction use cases, which go
 * through EidsValidationDataSource.
 */
class EidsTextInfoUserUseCaseImpl(
    private val remoteDataSource: EidsValidationRemoteDataSource,
) : EidsTextInfoUserUseCase {
    /**
     * A null route is forwarded as a null start route instead of a default.
     */
    override fun getTextInfoUser(
        identityNumber: String?,
        route: EidsTextInfoUserUseCase.TextInfoStartRoute?,
        birthDate: String?,
    ): Flow<*> {
        // Named arguments keep birthDate and identityNumber from being swapped, since both are
        // String?.
        return remoteDataSource.getEidsTextInfo(
            identityNumber = identityNumber,
            startRoute = route?.route,
            birthDate = birthDate
        )
    }
}
