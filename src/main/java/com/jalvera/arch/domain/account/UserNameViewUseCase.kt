/*
 * Contract for saving and loading the user name view through two separate callbacks. Saving
 * reports a Boolean isEmail flag through SaveCallback, while loading delivers a UserNameView
 * through UseCaseCallback.
 */
package com.jalvera.arch.domain.account

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.base.request.UserNameView

interface UserNameViewUseCase {
    fun saveUserName(userName: String, callback: SaveCallback)
    fun fetchUserName(callback: UseCaseCallback)
    interface SaveCallback: BaseUseCaseCallback {
        fun onUserNameSaved(isEmail: Boolean)
    }
    interface UseCaseCallback: BaseUseCaseCallback {
        fun onUserNameViewLoaded(userNameView: UserNameView)
    }
}
