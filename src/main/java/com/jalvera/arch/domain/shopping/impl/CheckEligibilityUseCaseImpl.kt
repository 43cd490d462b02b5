/*
 * Asks the data source to mark a message read, using the notify flag and language, and relays the
 * Eligibility it returns to the banner callback. Errors from the data source are forwarded
 * unchanged to onError.
 */
package com.jalvera.arch.domain.shopping.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.shopping.CheckEligibilityUseCase
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.Eligibility

/**
 * UseCase implementation to apply business logic to retrieve Check Eligibility banner response to View Model or any caller
 */
class CheckEligibilityUseCaseImpl(private val mServicesDataSource: ServicesDataSource) : CheckEligibilityUseCase {

    override fun checkEligibility(shouldNotifyTime: Boolean, language: String, callback: CheckEligibilityUseCase.CheckEligibilityBannerCallback) {
        mServicesDataSource.setMessageRead(shouldNotifyTime, language, object : BaseCallback<Eligibility> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(eligibility: Eligibility?) {
                // When the success value is null, neither onEligibility nor onError is called, so
                // the caller receives no callback for that request.
                eligibility?.let {
                    callback.onEligibility(it)
                }
            }
        })
    }
}
