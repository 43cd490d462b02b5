/*
 * Resends the forgot-password verification mail by calling HandleVerificationOptionsUseCase with
 * EMAIL_OPTION. It shows a success toast only when the result is true. The last request is kept
 * here so that repeats can be throttled.
 */
package com.jalvera.arch.ui.account.forgetpassword.emaildelivery

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import com.jalvera.R
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.forgetpassword.HandleVerificationOptionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmailDeliveryViewModel @Inject constructor(
    private val verificationOptionsUseCase: HandleVerificationOptionsUseCase,
    val app: Application
) : AndroidViewModel(app) {

    /**
     * Name and millisecond time of the last request that passed the check; null until the first
     * request.
     */
    private var lastRequest: Pair<String?, Long>? = null

    fun resendVerificationEmail(userNameOrAccount: String){
        val localLastRequest = lastRequest
        // Example: a second request for the same name 4,000 ms later is refused. One at 10,000 ms,
        // or one for a different name, goes through.
        if( localLastRequest != null && localLastRequest.first == userNameOrAccount && System.currentTimeMillis() - localLastRequest.second < 10 * 1000 ){
            Toast.makeText(app, app.getString(R.string.antilog_too_many_request_error), Toast.LENGTH_LONG).show()
            return
        }

        // The time is recorded before the call, so a failed request also blocks a retry for ten
        // seconds.
        lastRequest = Pair(userNameOrAccount, System.currentTimeMillis())
        verificationOptionsUseCase.handleVerificationOptions("EMAIL_OPTION",
            userNameOrAccount, object : HandleVerificationOptionsUseCase.HandleVerificationOptionsUseCaseCallBack {
                override fun onError(error: Error?) {
                    // Errors are ignored here
                }

                override fun onVerificationOptionsHandled(result: Boolean) {
                    if( result ) {
                        Toast.makeText(app, app.getString(R.string.forget_password_resend_success), Toast.LENGTH_LONG).show()
                    }
                }
            })
    }
}
