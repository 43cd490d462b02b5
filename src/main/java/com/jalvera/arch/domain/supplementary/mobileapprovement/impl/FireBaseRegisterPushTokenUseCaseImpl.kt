/*
 * Registers a device push token through the ApplicationRepository and reports the returned String,
 * or an Error, to the caller.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.supplementary.mobileapprovement.FireBaseRegisterPushTokenUseCase
import com.jalvera.arch.repository.ApplicationRepository

class FireBaseRegisterPushTokenUseCaseImpl(private val repository: ApplicationRepository) : FireBaseRegisterPushTokenUseCase {

    override fun registerPushToken(platform: String, pushToken: String?,
                                   callback: FireBaseRegisterPushTokenUseCase.FireBaseRegisterPushTokenCallback) {
        // The leading true is a fixed flag for registerDeviceToken. The arguments follow the
        // repository's order (flag, callback, token, platform) rather than this method's order,
        // and a null pushToken is passed on unchanged.
        repository.registerDeviceToken(true, object : BaseCallback<String> {
            override fun onSuccess(result: String) {
                callback.onPushTokenRegistered(result)
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }
        }, pushToken, platform)


    }
}
