/*
 * Reports a splash campaign click by passing the directive request to the user data source. It
 * relays the boolean outcome or the error to the use-case callback.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.UserDataSource
import com.jalvera.arch.domain.services.SendCampaignClickedUseCase
import com.jalvera.model.inapp.request.SplashCampaignClientDirectiveRequest

class SendCampaignClickedUseCaseImpl(
    private val mUserDataSource: UserDataSource
) : SendCampaignClickedUseCase {
  override fun sendCampaignClicked(
        splashCampaignClientDirectiveRequest: SplashCampaignClientDirectiveRequest,
        callback: SendCampaignClickedUseCase.SendCampaignClickedUseCaseCallback
    ) {
    mUserDataSource.fetchSplashCampaign(splashCampaignClientDirectiveRequest,
        object : BaseCallback<Boolean> {
          override fun onError(error: Error?) {
            callback.onError(error)
          }

          // The Boolean is forwarded without a null check, so onCampaignClickedSent may receive
          // null as well as true or false.
          override fun onSuccess(result: Boolean?) {
            callback.onCampaignClickedSent(result)
          }
        })
  }
}
