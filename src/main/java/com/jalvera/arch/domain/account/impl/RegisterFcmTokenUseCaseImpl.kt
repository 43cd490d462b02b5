/*
 * Registers the device push token through the application repository. It passes the returned
 * message or the error to the caller.
 */
package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.repository.ApplicationRepository

@StabilityInferred(parameters = 0)
class RegisterFcmTokenUseCaseImpl(private val applicationRepository: ApplicationRepository) :
    RegisterFcmTokenUseCase {
    override fun registerPushToken(
        isGeoCodingEnabled: Boolean,
        token: String,
        platform: String,
        callback: RegisterFcmTokenUseCase.CallBack
    ) {
        // The repository takes the callback before the token and platform, so the argument order
        // differs from this method's own signature.
        applicationRepository.updateDeviceToken(isGeoCodingEnabled, object : BaseCallback<String?> {
            override fun onSuccess(data: String?) {
                // A null message triggers no callback at all; only errors and non-null messages
                // are reported.
                if (data != null) {
                    callback.onTokenRegistered(data)
                }
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        }, token, platform)
    }
}
