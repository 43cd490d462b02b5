package com.jalvera.arch.domain.pro.tour.sendtermsofuse

import com.jalvera.model.report.store.base.tour.agreement.TourAgreementRequest

import kotlinx.coroutines.flow.Flow

interface SendTermsOfUseUseCase {
    /**
     * Returns an untyped flow from the remote post; callers must not rely on a specific element
     * type.
     */
    fun sendTermsOfUse(tourAgreementRequest: TourAgreementRequest): Flow<*>
}
