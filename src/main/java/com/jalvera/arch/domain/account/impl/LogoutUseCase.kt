/*
 * Declares logout, which needs a Context and reports an untyped result or an error through its
 * callback.
 */
package com.jalvera.arch.domain.account.impl

import android.content.Context
import com.jalvera.arch.domain.BaseUseCaseCallback

interface LogoutUseCase {
    fun logout(context: Context, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onLogoutSuccess(result: Any)
    }
}
