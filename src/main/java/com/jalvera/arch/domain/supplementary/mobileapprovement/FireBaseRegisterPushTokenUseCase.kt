package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface FireBaseRegisterPushTokenUseCase {

    /**
     * The same token passed in is expected to come back through onPushTokenRegistered.
     */
    fun registerPushToken(userId: String, token: String, callback: FireBaseRegisterPushTokenCallback)

    interface FireBaseRegisterPushTokenCallback : BaseUseCaseCallback {
        fun onPushTokenRegistered(token: String)
    }
}
