/*
 * Fulfils the terms-of-use contract by handing the agreement request straight to the tour remote
 * data source and returning its flow unchanged.
 */
package com.jalvera.arch.domain.pro.tour.sendtermsofuse

import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.report.store.base.tour.agreement.TourAgreementRequest

class SendTermsOfUseUseCaseImpl(
    private val tourRemoteDataSource: TourRemoteDataSource,
) : SendTermsOfUseUseCase {
    override fun sendTermsOfUse(tourAgreementRequest: TourAgreementRequest) =
        tourRemoteDataSource.postAgreement(tourAgreementRequest)
}
