/*
 * Logs the user out after asking the remote source for account status, and the session manager is
 * logged out whether that query succeeds or fails. On success it also removes the visited and
 * hidden classified records kept on the device. It then reports the result, or an
 * unexpected-response error when the result is null.
 */
package com.jalvera.arch.domain.account.impl

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.api.VisitedClassifiedUtils
import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource

@StabilityInferred(parameters = 0)
class LogoutUseCaseImpl(
    private val dataSource: AccountRemoteDataSource,
    private val sessionManager: SessionManager
) : LogoutUseCase {
    override fun logout(
        context: Context,
        callback: LogoutUseCase.CallBack
    ) {
        dataSource.fetchAccountStatus(object : BaseCallback<Any?> {
            override fun onSuccess(result: Any?) {

                // Any exception while clearing local records is dropped, so sessionManager.logout
                // below still runs.
                try {
                    VisitedClassifiedUtils.clearVisited(context)
                    // The hidden classifieds store gets the application context, while the visited
                    // list gets the context as given.
                    ClassifiedLocalDataSource.clearHiddenClassifieds(context.applicationContext)
                } catch (ignored: Exception) {
                }

                sessionManager.logout()
                if (result != null) {
                    callback.onLogoutSuccess(result)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            override fun onError(error: Error?) {
                // Logout also happens locally when the request fails, so the user is signed out
                // either way.
                sessionManager.logout()
                callback.onError(error)
            }
        })
    }
}
