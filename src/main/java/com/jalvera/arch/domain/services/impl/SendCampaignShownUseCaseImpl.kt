/*
 * Reports that a splash campaign was shown by sending the directive request through the user data
 * source. It then relays the directive response or the error to the use-case callback.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.UserDataSource
import com.jalvera.arch.domain.services.SendCampaignShownUseCase
import com.jalvera.model.inapp.request.SplashCampaignClientDirectiveRequest
import com.jalvera.model.inapp.response.SplashCampaignClientDirectiveResponse

class SendCampaignShownUseCaseImpl(
    private val mUserDataSource: UserDataSource
) : SendCampaignShownUseCase {
  override fun sendCampaignShown(
        splashCampaignClientDirectiveRequest: SplashCampaignClientDirectiveRequest,
        callback: SendCampaignShownUseCase.SendCampaignShownUseCaseCallback
    ) {
    mUserDataSource.sendSplashCampaignDirective(splashCampaignClientDirectiveRequest,
        object :
            BaseCallback<SplashCampaignClientDirectiveResponse?> {
          override fun onError(error: Error?) {
            callback.onError(error)
          }

          // The callback is typed for a nullable response, and the value is forwarded without a
          // check, so onCampaignShownSent must handle a null response.
          override fun onSuccess(response: SplashCampaignClientDirectiveResponse?) {
            callback.onCampaignShownSent(response)
          }
        })
  }
}
