package com.jalvera.arch.domain.shopping

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.Eligibility

/**
 * UseCase to apply business logic to retrieve Check Eligibility banner response to View Model or any caller
 */
interface CheckEligibilityUseCase {

    /**
     * onEligibility receives only non-null results; errors arrive through the base callback.
     */
    interface CheckEligibilityBannerCallback : BaseUseCaseCallback {
        fun onEligibility(eligibility: Eligibility)
    }

    /**
     * shouldNotifyTime and language are passed through to the data source unchanged by the
     * implementation.
     */
    fun checkEligibility(shouldNotifyTime: Boolean, language: String, checkEligibilityBannerCallback: CheckEligibilityBannerCallback)

}
