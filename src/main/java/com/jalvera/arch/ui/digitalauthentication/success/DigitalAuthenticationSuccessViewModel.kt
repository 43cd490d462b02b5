/*
 * Holds the texts shown by the success layout and fetches the session token for the login
 * redirect. requestLoginRedirect passes the user id and auth token to the use case. A successful
 * callback publishes the token in tokenLiveData, which the fragment observes and then resets to
 * null.
 */
package com.jalvera.arch.ui.digitalauthentication.success

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.supplementary.mobileapprovement.LoginRedirectionToLoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DigitalAuthenticationSuccessViewModel @Inject constructor(
    private val loginRedirectionUseCase: LoginRedirectionToLoginUseCase,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {
    val stateDescription = ObservableField<String>()
    val continueButtonText = ObservableField<String>()
    val tokenLiveData = MutableLiveData<String>()

    fun requestLoginRedirect(userId: String, userToken: String) {
        loginRedirectionUseCase.redirectToLogin(userId, userToken, object : LoginRedirectionToLoginUseCase.CallBack{
            override fun onRedirectToLogin(token: String) {
                // setValue requires this callback to run on the main thread. The error path leaves
                // tokenLiveData unchanged, so the fragment's observer does not fire.
                tokenLiveData.value = token
                DataResource.success(token)
            }
            override fun onError(failure: Error?) {
                DataResource.forError(null, failure)
            }
        } )
    }
}
