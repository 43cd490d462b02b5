/*
 * Holds the UI state of a login and register screen. Each public method hands its request to one
 * injected use case and turns that use case's callback into observable state. Successes are
 * wrapped in DataResource.success and set on a LiveData for that feature. Failures from the
 * marketing, token, two-factor and my-info calls all go to the one shared errorLiveData. The
 * funnel, register-funnel and logout calls ignore both outcomes. Error-dialog text and visibility
 * live in ObservableFields for data binding, and only updateErrorDialog changes them.
 */
package com.jalvera.arch.ui.account.login

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase
import com.jalvera.arch.domain.account.impl.LogoutUseCase
import com.jalvera.arch.domain.account.impl.RegisterFcmTokenUseCase
import com.jalvera.arch.domain.account.impl.TraceRegisterFunnelEdrUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthSendCodeUseCase
import com.jalvera.arch.domain.user.MarketingToolUserInfoUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.common.feature.R
import com.jalvera.model.account.marketingcloud.MarketingCloudObject
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this through the injected constructor, and AndroidViewModel keeps the Application it
 * is given.
 */
@HiltViewModel
class LoginRegisterRootViewModel @Inject constructor(
    private val twoFactorAuthSendCodeUseCase: TwoFactorAuthSendCodeUseCase,
    private val registerFcmTokenUseCase: RegisterFcmTokenUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val loginFunnelEdrUseCase: LoginFunnelEdrUseCase,
    private val registerFunnelEdrUseCase: TraceRegisterFunnelEdrUseCase,
    private val marketingToolUserInfo: MarketingToolUserInfoUseCase,
    private val logoutUseCase: LogoutUseCase,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {
    /**
     * Four different calls write here, and each write replaces the last, so an observer cannot
     * tell from this value alone which request failed.
     */
    val errorLiveData: MutableLiveData<Error> = MutableLiveData()
    val twoFactorAuthLiveData: MutableLiveData<DataResource<TwoFactorCodeVerificationResponse>> =
        MutableLiveData()
    val fcmTokenLiveData: MutableLiveData<DataResource<String>> = MutableLiveData()
    /**
     * The type allows null, but this class only ever assigns a non-null DataResource wrapper.
     */
    val myInfoLiveData: MutableLiveData<DataResource<MyInfoWrapper>?> = MutableLiveData()
    val marketingCloudLiveData: MutableLiveData<DataResource<MarketingCloudObject>> =
        MutableLiveData()
    /**
     * Only fetchMarketingUserInfo sets this, before the load starts, so it keeps the token even
     * when that load fails.
     */
    val tokenLiveData: MutableLiveData<String?> = MutableLiveData()
    /**
     * Starts hidden. updateErrorDialog sets it to true only for the two response codes it
     * recognises.
     */
    val errorDialogVisible = ObservableField<Boolean?>(false)
    val retryVisible = ObservableField<Boolean?>(false)
    var errorTitle = ObservableField<String?>("")
    val errorMessage = ObservableField<String?>("")

    /**
     * The token is recorded but not passed to loadUserInfo. Assigning value rather than posting
     * means these callbacks must run on the main thread, or LiveData throws.
     */
    fun fetchMarketingUserInfo(token: String) {
        tokenLiveData.value = token
        marketingToolUserInfo.loadUserInfo(object : BaseCallback<MarketingCloudObject?> {
            override fun onError(e: Error?) {
                errorLiveData.value = e
            }

            override fun onSuccess(marketingCloudObject: MarketingCloudObject?) {
                marketingCloudLiveData.value = DataResource.success(marketingCloudObject)
            }
        })
    }

    /**
     * Both outcomes are discarded, so the caller gets no signal of whether logout succeeded.
     */
    fun logout(context: Context) {
        logoutUseCase.logout(context, object : LogoutUseCase.CallBack {
            override fun onLogoutSuccess(response: Any) {
                /** no - op **/
            }

            override fun onError(e: Error?) {
                /** no - op **/
            }
        })
    }

    /**
     * Fire and forget: the posted flag and any error are dropped.
     */
    fun postLoginFunnel(loginFunnelEdr: LoginFunnelEdr) {
        loginFunnelEdrUseCase.postLoginFunnel(
            loginFunnelEdr,
            object : LoginFunnelEdrUseCase.UseCaseCallback {
                override fun onLoginFunnelPosted(posted: Boolean) {
                    /** no-op **/
                }

                override fun onError(e: Error?) {
                    /** no-op **/
                }
            })
    }

    /**
     * The string the use case returns on success is wrapped and published on fcmTokenLiveData.
     */
    fun registerFcmToken(longSessionToken: Boolean, token: String, platform: String) {
        registerFcmTokenUseCase.registerPushToken(
            longSessionToken, token, platform,
            object : RegisterFcmTokenUseCase.CallBack {
                override fun onTokenRegistered(response: String) {
                    fcmTokenLiveData.value = DataResource.success(response)
                }

                override fun onError(e: Error?) {
                    errorLiveData.value = e
                }
            })
    }

    /**
     * The password may be null, and the third argument to the use case is always null from here.
     */
    fun sendTwoFactorAuthCode(userId: String, password: String?) {
        twoFactorAuthSendCodeUseCase.sendTwoFactorAuthCode(
            userId, password, null,
            object : TwoFactorAuthSendCodeUseCase.TwoFactorAuthSendCodeCallback {
                override fun onTwoFactorAuthCodeSent(response: TwoFactorCodeVerificationResponse?) {
                    twoFactorAuthLiveData.value = DataResource.success(response)
                }

                override fun onError(e: Error?) {
                    errorLiveData.value = e
                }
            })
    }

    /**
     * Response "14003" fills the title and message from one pair of string resources and shows the
     * dialog, and "14005" does the same with another pair. Any other value, including null, only
     * hides the dialog and leaves the earlier title and message in place.
     */
    fun updateErrorDialog(context: Context, response: String?) {
        if ("14003" == response) {
            errorTitle.set(context.getString(R.string.i0))
            errorMessage.set(context.getString(R.string.j0))
            errorDialogVisible.set(true)
        } else if ("14005" == response) {
            errorTitle.set(context.getString(R.string.l0))
            errorMessage.set(context.getString(R.string.m0))
            errorDialogVisible.set(true)
        } else {
            errorDialogVisible.set(false)
        }
    }

    /**
     * A null response from the use case still arrives as a success, wrapped with a null payload.
     */
    fun fetchMyInfo() {
        myInfoUseCase.loadMyInfo(object : BaseCallback<MyInfoWrapper?> {
            override fun onError(e: Error?) {
                errorLiveData.value = e
            }

            override fun onSuccess(response: MyInfoWrapper?) {
                // Each successful load replaces the previous value, as the marketing object does.
                myInfoLiveData.value = DataResource.success(response)
            }
        })
    }

    /**
     * Like postLoginFunnel, the boolean result and any error are both ignored.
     */
    fun triggerRegisterFunnelEdr(funnelEdr: RegisterFunnelEdr) {
        registerFunnelEdrUseCase.triggerRegisterFunnelEdr(
            funnelEdr,
            object : TraceRegisterFunnelEdrUseCase.UseCaseCallback {
                override fun onResult(result: Boolean) {
                    /** no-op **/
                }

                override fun onError(e: Error?) {
                    /** no-op **/
                }
            })
    }
}
