/*
 * Fetches the presentation from the remote tour data source, which already returns a Result flow,
 * so that flow is handed back unchanged.
 */
package com.jalvera.arch.domain.pro.tour.getpresentation

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.presentation.PresentationResponse
import kotlinx.coroutines.flow.Flow

class GetPresentationUseCaseImpl(
    private val dataSource: TourRemoteDataSource,
) : GetPresentationUseCase {

    override fun getPresentation(): Flow<Result<PresentationResponse>> {
        return dataSource.getPresentation()
    }

}
