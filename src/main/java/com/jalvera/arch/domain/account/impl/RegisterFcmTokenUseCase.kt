/*
 * Declares registration of a push token with its platform and a geocoding flag, reporting a
 * message string on success.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.domain.BaseUseCaseCallback

interface RegisterFcmTokenUseCase {
    fun registerPushToken(isGeoCodingEnabled: Boolean, token: String, platform: String, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onTokenRegistered(message: String)
    }
}
