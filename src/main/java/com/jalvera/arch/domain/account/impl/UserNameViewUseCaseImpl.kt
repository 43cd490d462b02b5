/*
 * Saves the user-name display preference and loads the account's user-name view through the
 * account data source, sending results to separate use-case callbacks.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountDataSource
import com.jalvera.arch.domain.account.UserNameViewUseCase
import com.jalvera.model.account.base.request.UserNameView

internal class UserNameViewUseCaseImpl(
    private val accountDataSource: AccountDataSource
) : UserNameViewUseCase {

    override fun saveUserName(preference: String, callBack: UserNameViewUseCase.SaveCallback) {
        // The save goes through fetchPreference with the preference string, and its Boolean is
        // reported as onUserNameSaved.
        accountDataSource.fetchPreference(
            preference, object : BaseCallback<Boolean> {
                override fun onSuccess(data: Boolean) {
                    callBack.onUserNameSaved(data)
                }

                override fun onError(error: Error?) {
                    callBack.onError(error)
                }
            }
        )
    }

    /**
     * Loads the view from fetchAccountInfo and forwards only successful results.
     */
    override fun fetchUserName(callBack: UserNameViewUseCase.UseCaseCallback) {
        accountDataSource.fetchAccountInfo(object : BaseCallback<UserNameView> {
            // Because errors are dropped, a failed load never calls callBack, so the caller gets
            // neither a result nor an error.
            override fun onError(error: Error) {
                // Errors are ignored here.
            }

            override fun onSuccess(userNameView: UserNameView) {
                callBack.onUserNameViewLoaded(userNameView)
            }
        })
    }
}
