/*
 * Contract between callers and rating data. The two list calls return Paging 3 streams and take no
 * page arguments, so paging is left to the implementation. Lookups and the edit and complete
 * commands each return a cold Flow that yields a nullable result.
 */
package com.jalvera.data.corporaterating.repo

import androidx.paging.PagingData
import com.jalvera.data.corporaterating.remote.request.CorporateRatingRequestModel
import com.jalvera.data.corporaterating.remote.response.CorporateRatingDetailResponseModel
import com.jalvera.data.corporaterating.remote.response.CorporateRatingListResponseModel
import com.jalvera.data.corporaterating.remote.response.CustomerRatingMediaResponseModel
import com.jalvera.data.corporaterating.remote.response.LabelPropertyResponse
import com.jalvera.data.corporaterating.remote.response.PropertyName

import kotlinx.coroutines.flow.Flow

interface CorporateRatingRepository {

    fun getWaitingRatings(
    ): Flow<PagingData<CorporateRatingListResponseModel>>

    fun getCompletedRatings(
    ): Flow<PagingData<CorporateRatingListResponseModel>>

    /**
     * Ids are non-null Long here, although the API service accepts nullable ones.
     */
    fun getCustomerRatingMedia(
        responseId: Long,
        mediaId: Long,
    ): Flow<CustomerRatingMediaResponseModel?>

    fun getRatingDetail(
        responseId: Long
    ): Flow<CorporateRatingDetailResponseModel?>

    fun getLabels(
        label: PropertyName
    ): Flow<LabelPropertyResponse?>

    /**
     * Boolean? lets an implementation emit null; the API service itself returns a non-null
     * Boolean.
     */
    fun editCustomerRating(
        model: CorporateRatingRequestModel?
    ): Flow<Boolean?>

    fun completeCustomerRating(
        model: CorporateRatingRequestModel?
    ): Flow<Boolean?>
}
