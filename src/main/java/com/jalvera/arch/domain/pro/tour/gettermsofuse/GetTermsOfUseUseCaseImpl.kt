package com.jalvera.arch.domain.pro.tour.gettermsofuse

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.report.store.base.tour.tourinfo.TourInfoResponse
import com.jalvera.model.report.store.base.tour.virtualtouragreement.ApproveStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

/**
 * This is an implement of domain layer class
 */
class GetTermsOfUseUseCaseImpl(
    private val tourRemoteDataSource: TourRemoteDataSource,
) : GetTermsOfUseUseCase {

    /**
     * This is an implementation of domain layer getInfo() method
     * This method returns responses from data layer ::getVirtualTourInfo.
     * A successful response is passed on only when the virtual tour agreement
     * is forced and still waiting for approval, otherwise an empty success is returned;
     * failed responses are passed on as they are
     * @return a flow of TourInfoResponse
     */
    override fun getInfo(): Flow<Result<TourInfoResponse?>> {
        // flatMapConcat keeps upstream order, each result is mapped to exactly one emission before
        // the next is taken.
        return tourRemoteDataSource.getVirtualTourInfo().flatMapConcat { result ->
            if (result is Result.Success) {
                // A missing agreement response counts the same as one not waiting, so it yields an
                // empty success.
                val virtualTourAgreementResponse = result.data?.virtualTourAgreementResponse
                // All three conditions must hold to pass data on: an agreement exists, it is
                // forced, and its status is WAITING.
                if (virtualTourAgreementResponse != null &&
                    result.data?.forceVirtualTourAgreement == true &&

                    virtualTourAgreementResponse.approveStatus == ApproveStatus.WAITING
                ) {
                    flow { emit(result) }
                } else {
                    // Null success lets callers tell "nothing to approve" apart from a failure.
                    flow { emit(Result.Success(null)) }
                }
            } else {
                // Non-success results pass through unchanged so callers still see errors.
                flow { emit(result) }
            }
        }
    }
}
