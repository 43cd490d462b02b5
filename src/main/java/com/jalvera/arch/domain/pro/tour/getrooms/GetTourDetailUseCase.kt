/*
 * Contract for fetching one virtual tour's detail by its id and variant as a Result flow.
 */
package com.jalvera.arch.domain.pro.tour.getrooms

import com.jalvera.arch.data.Result
import com.jalvera.model.tour.gettourdetail.GetTourResponse
import kotlinx.coroutines.flow.Flow

interface GetTourDetailUseCase {
    fun getTourDetail(virtualTourId: Long, variant: String): Flow<Result<GetTourResponse>>
}
