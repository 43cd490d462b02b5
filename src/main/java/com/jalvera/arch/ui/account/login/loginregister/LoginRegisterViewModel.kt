/*
 * Holds the state for a login screen that offers credential sign-in, social sign-in and funnel
 * analytics posting. Both sign-in paths go through use-case callbacks. On success they enable the
 * feature flag and publish a DataResource on loginResult. A social sign-in that fails with the
 * not-registered code instead sends the original request on socialSignInEvent. The funnel builders
 * tag each record with the A variant of the social sign-in test, and postLoginFunnels replays
 * login-funnel entries that were read from saved state.
 */
package com.jalvera.arch.ui.account.login.loginregister

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalvera.api.Credentials
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase
import com.jalvera.arch.domain.account.impl.LoginUseCase
import com.jalvera.arch.domain.account.impl.SocialMediaSignInUseCase
import com.jalvera.arch.domain.account.impl.TraceRegisterFunnelEdrUseCase
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.model.account.base.entity.SocialMediaSignInRequest
import com.jalvera.model.account.users.request.SocialAbVersionType
import com.jalvera.model.base.client.response.LoginResult
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import com.jalvera.model.deeplink.entity.EdrParameter
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr.RegisterAction
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr.RegisterPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginRegisterViewModel @Inject constructor(
    application: Application,
    private val loginUseCase: LoginUseCase,
    private val socialMediaSignInUseCase: SocialMediaSignInUseCase,
    private val traceRegisterFunnelEdrUseCase: TraceRegisterFunnelEdrUseCase,
    private val loginFunnelEdrUseCase: LoginFunnelEdrUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application),
    LifecycleObserver {

    /**
     * Both sign-in paths write to this one stream, so observers cannot tell from it alone which
     * path produced a result.
     */
    private val resultLiveData = MutableLiveData<DataResource<LoginResult>>()

    val loginResult: LiveData<DataResource<LoginResult>>
        get() = resultLiveData

    /**
     * Set only when social sign-in fails with the not-registered code. The observer receives the
     * same request that was sent.
     */
    private val socialSignInLiveEvent = SingleLiveEvent<SocialMediaSignInRequest>()

    val socialSignInEvent: LiveData<SocialMediaSignInRequest>
        get() = socialSignInLiveEvent

    val statusText = ObservableField<String>()

    val isProgressVisible = ObservableField(false)

    val isGooglePlatform = ObservableField(JalveraServicesFactory.isPlatformGoogle(application))

    /**
     * Read once, at construction, from the current value of the observed flag. If that value is
     * still null, this is null, and later flag updates are not picked up here.
     */
    private val featureFlags: FeatureFlagModel? =
        (featureFlagUseCase.observeFeatureFlag().value as Resource<FeatureFlagModel>?)?.data

    /**
     * This is false when the flags are null or when isSocialSignInA is not true.
     */
    val isSocialSignInEnabled = ObservableField(featureFlags?.isSocialSignInA == true)

    /**
     * Loaded from saved state on first access. It is null when no list was stored under the key.
     */
    private val edrParameters: ArrayList<EdrParameter>? by lazy {
        loadEdrParameters()
    }

    private fun loadEdrParameters() =
        savedStateHandle.get<ArrayList<EdrParameter>>(BUNDLE_EDR_PARAMETERS_EDR)


    /**
     * The error text uses errorMessage when it is given and falls back to authType otherwise. For
     * example, with errorMessage null and authType "x", errorText is "x".
     */
    fun buildLoginFunnelEdr(sessionId: String?, action: String?, authType: String? = null, errorMessage: String? = null) = LoginFunnelEdr(
        page = "LoginTypeSelectionForm",
        action = action,
        trackId = sessionId,
        errorText = errorMessage ?: authType,
        abVersionType = SocialAbVersionType.SOCIAL_SIGN_IN_AB_A
    )

    fun buildRegisterFunnelEdr(
        sessionId: String?,
        action: RegisterAction?
    ): RegisterFunnelEdr = RegisterFunnelEdr(
        page = RegisterPage.RegisterTypeSelectionForm,
        action = action,
        uniqTrackId = sessionId,
        abVersionType = SocialAbVersionType.SOCIAL_SIGN_IN_AB_A
    )

    /**
     * On success, the flag is enabled before observers see the success result. On error, the
     * result carries no data, only the error.
     */
    fun loginWithCredentials(request: Credentials) {
        loginUseCase.postLogin(
            request,
            object : LoginUseCase.CallBack {
                override fun onLoginSuccess(response: LoginResult) {
                    featureFlagUseCase.enableFeatureFlag()
                    resultLiveData.value = DataResource.success(response)
                }


                override fun onError(error: Error?) {
                    resultLiveData.value = DataResource.forError(null, error)
                }
            }
        )
    }


    /**
     * Posts one funnel per saved parameter whose type is "LoginFunnel", each with the given
     * session id. Entries of other types are skipped. Nothing is posted when no list was saved.
     */
    fun postLoginFunnels(sessionId: String?) {
        edrParameters?.filter { it.type == EDR_LOGIN_FUNNEL }?.forEach {
            postLoginFunnel(
                LoginFunnelEdr(
                    trackId = sessionId,
                    page = it.page,
                    action = it.action,
                    abVersionType = SocialAbVersionType.SOCIAL_SIGN_IN_AB_A
                )
            )
        }
    }

    /**
     * Fire-and-forget: both the posted status and any error are ignored.
     */
    fun postLoginFunnel(loginFunnelEdr: LoginFunnelEdr) {
        loginFunnelEdrUseCase.postLoginFunnel(
            loginFunnelEdr,
            object : LoginFunnelEdrUseCase.UseCaseCallback {
                override fun onLoginFunnelPosted(isSuccessful: Boolean) = Unit
                override fun onError(error: Error?) = Unit
            }
        )
    }

    fun signInWithSocialMedia(request: SocialMediaSignInRequest) {
        socialMediaSignInUseCase.postSocialMediaSignIn(
            request,
            object : SocialMediaSignInUseCase.CallBack {

                // Unlike the credential path, the response may be null here, and success is then
                // published with null data.
                override fun onLoginSuccess(response: LoginResult?) {
                    featureFlagUseCase.enableFeatureFlag()
                    resultLiveData.value = DataResource.success(response)
                }

                override fun onError(error: Error?) {
                    // A null error, or any title other than "2150", falls through to an ordinary
                    // error result. When the title matches, loginResult is left unchanged.
                    if (error?.title == ERROR_CODE_NOT_REGISTERED_YET) {
                        socialSignInLiveEvent.setValue(request)
                        return
                    }
                    resultLiveData.value = DataResource.forError(null, error)
                }

            }
        )
    }

    /**
     * Fire-and-forget: both the result flag and any error are discarded.
     */
    fun traceRegisterFunnelEdr(registerFunnelEdr: RegisterFunnelEdr) {
        traceRegisterFunnelEdrUseCase.traceRegisterFunnelEdr(
            registerFunnelEdr,
            object : TraceRegisterFunnelEdrUseCase.UseCaseCallback {
                override fun onResult(result: Boolean) = Unit
                override fun onError(error: Error?) = Unit
            }
        )
    }

    companion object {
        /**
         * Key in the SavedStateHandle under which the list of EDR parameters is read.
         */
        private const val BUNDLE_EDR_PARAMETERS_EDR = "BUNDLE_EDR_PARAMETERS_EDR"
        private const val EDR_LOGIN_FUNNEL = "LoginFunnel"
        private const val ERROR_CODE_NOT_REGISTERED_YET = "2150"
    }
}
