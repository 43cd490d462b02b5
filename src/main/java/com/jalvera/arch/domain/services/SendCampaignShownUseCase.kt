/*
 * Declares reporting that a splash campaign was shown, using the same request type as the click
 * report. The click report's callback gets a Boolean, but this callback receives a nullable
 * SplashCampaignClientDirectiveResponse.
 */
package com.jalvera.arch.domain.services

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.inapp.request.SplashCampaignClientDirectiveRequest
import com.jalvera.model.inapp.response.SplashCampaignClientDirectiveResponse

interface SendCampaignShownUseCase {

    fun sendCampaignShown(splashCampaignClientDirectiveRequest: SplashCampaignClientDirectiveRequest, callback: SendCampaignShownUseCaseCallback)

    interface SendCampaignShownUseCaseCallback : BaseUseCaseCallback {
        fun onCampaignShownSent(splashCampaignClientDirectiveResponse: SplashCampaignClientDirectiveResponse?)
    }
}
