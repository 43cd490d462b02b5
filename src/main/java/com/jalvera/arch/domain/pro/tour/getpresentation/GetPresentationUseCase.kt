/*
 * Contract for fetching the tour presentation response as a flow of Result values.
 */
package com.jalvera.arch.domain.pro.tour.getpresentation

import com.jalvera.arch.data.Result
import com.jalvera.model.tour.presentation.PresentationResponse
import kotlinx.coroutines.flow.Flow

interface GetPresentationUseCase {
    fun getPresentation(): Flow<Result<PresentationResponse>>
}
