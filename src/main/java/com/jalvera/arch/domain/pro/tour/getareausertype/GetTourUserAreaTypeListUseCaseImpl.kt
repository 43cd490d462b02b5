/*
 * Serves the area type list from the remote tour data source, turning its output into a flow of
 * Result values with asResultFlow.
 */
package com.jalvera.arch.domain.pro.tour.getareausertype

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.model.tour.arealist.UserAreaTypeResponse
import kotlinx.coroutines.flow.Flow

class GetTourUserAreaTypeListUseCaseImpl(
    private val tourRemoteDataSource: TourRemoteDataSource,
) : GetTourUserAreaTypeListUseCase {

    override fun getAreaTypeList(language: String) : Flow<Result<UserAreaTypeResponse>> {
        // The language argument is passed on unchanged.
        return tourRemoteDataSource.getTourUserAreaTypeList(language).asResultFlow()
    }

}
