/*
 * Runs the SSN verification check by calling removeItem on the ServicesDataSource with the given
 * id, then relays the Boolean result or the Error to the caller's callback.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.CheckSsnVerificationUseCase

class CheckSsnVerificationUseCaseImpl(private val dataSource: ServicesDataSource) : CheckSsnVerificationUseCase {

    override fun checkSsnVerification(id: Long, callback: CheckSsnVerificationUseCase.CheckSsnVerificationCallback) {
        // The Boolean from the data source is forwarded as-is through onSsnVerificationChecked;
        // nothing is mapped or cached.
        dataSource.removeItem(id, object : BaseCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                callback.onSsnVerificationChecked(result)
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
