/*
 * Declares reporting a splash campaign click with a SplashCampaignClientDirectiveRequest; the
 * callback gets a nullable Boolean, so the outcome may be true, false or null.
 */
package com.jalvera.arch.domain.services

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.inapp.request.SplashCampaignClientDirectiveRequest

interface SendCampaignClickedUseCase {

    fun sendCampaignClicked(splashCampaignClientDirectiveRequest: SplashCampaignClientDirectiveRequest, callback: SendCampaignClickedUseCaseCallback)

    interface SendCampaignClickedUseCaseCallback : BaseUseCaseCallback {
        fun onCampaignClickedSent(isSuccess: Boolean?)
    }
}
