/*
 * Confirms an operator SSN verification by forwarding the request to the services data source,
 * then relaying its Boolean result or its error to the use-case callback.
 */
package com.jalvera.arch.domain.publishing.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.publishing.SsnVerificationConfirmUseCase
import com.jalvera.model.ssnverification.operator.request.VerifyOperatorConfirmRequest

class SsnVerificationConfirmUseCaseImpl(private val mServicesDataSource: ServicesDataSource) : SsnVerificationConfirmUseCase {

    override fun getSsnVerificationConfirmResourceData(
        request: VerifyOperatorConfirmRequest,
        ssnVerificationConfirmCallback: SsnVerificationConfirmUseCase.SsnVerificationConfirmCallback
    ) {

        mServicesDataSource.confirmOperator(request, object: BaseCallback<Boolean> {
            override fun onSuccess(isSmsConfirmed: Boolean?) {
                // The data source is expected to deliver a non-null Boolean here; if it is null,
                // !! throws NullPointerException and no callback method runs.
                ssnVerificationConfirmCallback.onSsnVerificationConfirmed(isSmsConfirmed!!)
            }

            override fun onError(error: Error?) {
                ssnVerificationConfirmCallback.onError(error)
            }

        })
    }
}
