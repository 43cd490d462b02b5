/*
 * Fetches Eids text info straight from the remote data source rather than through
 * EidsValidationDataSource, mapping the optional start route to its route string and wrapping the
 * response with asResultFlow.
 */
package com.jalvera.arch.domain.eids.impl

import com.jalvera.arch.data.source.remote.EidsValidationRemoteDataSource
import com.jalvera.arch.domain.eids.EidsTextInfoUserUseCase
import com.jalvera.arch.data.Result
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.model.eids.response.EidsTextInfoResponse
import kotlinx.coroutines.flow.Flow


class EidsTextInfoUserUseCaseImpl(
    private val remoteDataSource: EidsValidationRemoteDataSource,
) : EidsTextInfoUserUseCase {
    /**
     * A null startRoute reaches the remote call as a null from argument; categoryId and language
     * pass through unchanged.
     */
    override fun getTextInfo(
        categoryId: String?,
        startRoute: EidsTextInfoUserUseCase.TextInfoStartRoute?,
        language: String?,
    ): Flow<Result<EidsTextInfoResponse>> {
        // Named arguments keep categoryId and language from being swapped, since both are
        // String?.
        return remoteDataSource.getEidsTextInfo(
            categoryId = categoryId,
            from = startRoute?.route,
            language = language
        ).asResultFlow()
    }
}
