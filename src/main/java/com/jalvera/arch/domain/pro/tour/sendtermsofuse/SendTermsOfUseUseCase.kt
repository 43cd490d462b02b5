/*
 * Declares the contract for submitting a tour agreement request, answering with a flow of a Unit
 * result.
 */
package com.jalvera.arch.domain.pro.tour.sendtermsofuse

import com.jalvera.model.report.store.base.tour.agreement.TourAgreementRequest

import kotlinx.coroutines.flow.Flow
import com.jalvera.arch.data.Result

interface SendTermsOfUseUseCase {
    fun sendTermsOfUse(tourAgreementRequest: TourAgreementRequest): Flow<Result<Unit>>
}
