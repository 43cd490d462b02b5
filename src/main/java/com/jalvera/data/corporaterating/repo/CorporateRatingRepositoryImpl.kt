/*
 * Implements the repository over the API service. Paged lists come from a Pager whose factory
 * builds a fresh waiting or completed paging source. Every other method wraps one suspend API call
 * in a cold flow that emits that call's result once.
 */
package com.jalvera.data.corporaterating.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.jalvera.data.corporaterating.remote.request.CorporateRatingRequestModel
import com.jalvera.data.corporaterating.remote.response.CorporateRatingDetailResponseModel
import com.jalvera.data.corporaterating.remote.response.CorporateRatingListResponseModel
import com.jalvera.data.corporaterating.remote.response.CustomerRatingMediaResponseModel
import com.jalvera.data.corporaterating.remote.response.LabelPropertyResponse
import com.jalvera.data.corporaterating.remote.response.PropertyName
import com.jalvera.data.corporaterating.repo.datasource.CorporateRatingCompletedPagingSource
import com.jalvera.data.corporaterating.repo.datasource.CorporateRatingWaitingPagingSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CorporateRatingRepositoryImpl(
    private val corporateRatingApiService: CorporateRatingApiService,
) : CorporateRatingRepository {

    override fun getWaitingRatings(): Flow<PagingData<CorporateRatingListResponseModel>> {
        // pageSize 10 sets how many items each load requests; prefetchDistance 2 starts the next
        // load when the UI is within 2 items of the loaded edge.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 2),
            pagingSourceFactory = { CorporateRatingWaitingPagingSource(corporateRatingApiService) },
        ).flow
    }

    override fun getCompletedRatings(): Flow<PagingData<CorporateRatingListResponseModel>> {
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 2),
            pagingSourceFactory = { CorporateRatingCompletedPagingSource(corporateRatingApiService) },
        ).flow
    }

    override fun getCustomerRatingMedia(
        responseId: Long,
        mediaId: Long
    ): Flow<CustomerRatingMediaResponseModel?> = flow {
        emit(
            corporateRatingApiService.getCustomerRatingMedia(
                responseId = responseId,
                mediaId = mediaId,
            )
        )
    }

    override fun getRatingDetail(
        responseId: Long
    ): Flow<CorporateRatingDetailResponseModel?> = flow {
        emit(
            corporateRatingApiService.getRatingDetail(responseId = responseId)
        )
    }

    override fun getLabels(
        label: PropertyName
    ): Flow<LabelPropertyResponse> = flow {
        emit(
            corporateRatingApiService.getLabels(label)
        )
    }

    override fun editCustomerRating(
        model: CorporateRatingRequestModel?
    ): Flow<Boolean?> = flow {
        emit(
            corporateRatingApiService.editCustomerRating(model)
        )
    }

    override fun completeCustomerRating(
        model: CorporateRatingRequestModel?
    ): Flow<Boolean?> = flow {
        emit(
            corporateRatingApiService.completeCustomerRating(model)
        )
    }
}
