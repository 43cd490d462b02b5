/*
 * Fetches the text shown before a phone change by calling fetchAllApprovements on the remote
 * source, then hands the resulting String to the caller.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.PhoneChangeInfoTextUseCase

class PhoneChangeInfoTextUseCaseImpl(private val dataSource: MobileApprovementRemoteDataSource) : PhoneChangeInfoTextUseCase {

    override fun getPhoneChangeInfoText(phoneChangeInfoTextCallback: PhoneChangeInfoTextUseCase.PhoneChangeInfoTextCallback) {
        // The String is forwarded without parsing or defaulting, and errors go to onError as
        // received.
        dataSource.fetchAllApprovements(object : BaseCallback<String> {
            override fun onSuccess(result: String) {
                phoneChangeInfoTextCallback.onPhoneChangeInfoText(result)
            }

            override fun onError(error: Error) {
                phoneChangeInfoTextCallback.onError(error)
            }
        })
    }
}
