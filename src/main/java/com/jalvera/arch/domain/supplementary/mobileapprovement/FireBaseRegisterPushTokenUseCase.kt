package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface FireBaseRegisterPushTokenUseCase {

    /**
     * Registers pushToken for the given platform; the registered token comes back through
     * onPushTokenRegistered.
     */
    fun registerPushToken(platform: String, pushToken: String?, callback: FireBaseRegisterPushTokenCallback)

    interface FireBaseRegisterPushTokenCallback : BaseUseCaseCallback {
        fun onPushTokenRegistered(token: String)
    }
}
