/*
 * Routes an operator SSN verification and two kinds of EDR events to the services data source. The
 * verification call relays its Boolean result or its error to the use-case callback. Both EDR
 * sends pass callbacks that ignore success and failure, so they are fire-and-forget. The three
 * methods share only the data source and need no particular call order.
 */
package com.jalvera.arch.domain.publishing.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.publishing.SsnVerificationWithOperatorUseCase
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.publishing.response.PublishEdrResponse
import com.jalvera.model.ssnverification.operator.request.VerifyOperatorRequest

class SsnVerificationWithOperatorUseCaseImpl(private val mServicesDataSource: ServicesDataSource) : SsnVerificationWithOperatorUseCase {

    override fun sendPublishClassifiedEdr(request: PublishAdEdr.PublishAdEdrRequest) {
        // Both callback methods are empty, so the publish EDR result is dropped and a failed send
        // stays invisible to the caller.
        mServicesDataSource.sendPublishAdEdr(request, object: BaseCallback<PublishEdrResponse> {
            override fun onSuccess(response: PublishEdrResponse?) {
                // Left blank intentionally
            }

            override fun onError(error: Error?) {
                // Left blank intentionally
            }

        })
    }

    override fun getSsnVerificationWithOperatorResourceData(
        request: VerifyOperatorRequest,
        ssnVerificationWithOperatorCallback: SsnVerificationWithOperatorUseCase.SsnVerificationWithOperatorCallback
    ) {

        mServicesDataSource.verifyOperator(request, object: BaseCallback<Boolean> {
            override fun onSuccess(shouldShowSms: Boolean?) {
                // shouldShowSms must be non-null on success; otherwise !! throws
                // NullPointerException and neither callback method is invoked.
                ssnVerificationWithOperatorCallback.onSsnVerificationWithOperatorResult(shouldShowSms!!)
            }

            override fun onError(error: Error?) {
                ssnVerificationWithOperatorCallback.onError(error)
            }

        })
    }

    override fun sendSsnVerificationEdr(request: SsnVerificationEdrRequest.Request) {

        // The callback is typed BaseCallback<Any> because the response content is never read, and
        // both branches do nothing.
        mServicesDataSource.sendSsnVerificationEdr(request, object : BaseCallback<Any> {
            override fun onError(error: Error?) {
                // Left blank intentionally
            }

            override fun onSuccess(response: Any?) {
                // Left blank intentionally
            }
        })
    }
}
