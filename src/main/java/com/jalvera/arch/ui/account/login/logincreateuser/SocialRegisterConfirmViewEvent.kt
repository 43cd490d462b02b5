/*
 * One-off events the registration confirmation screen reacts to: a login result, an error that may
 * be null, or a url to open.
 */
package com.jalvera.arch.ui.account.login.logincreateuser

import com.jalvera.arch.data.Error
import com.jalvera.model.base.client.response.LoginResult

sealed class SocialRegisterConfirmViewEvent {
    data class OnSuccess(val loginResult: LoginResult) : SocialRegisterConfirmViewEvent()
    data class OnError(val error: Error?) : SocialRegisterConfirmViewEvent()
    data class OnOpenKvkk(val url: String) : SocialRegisterConfirmViewEvent()
}
