/*
 * Checks fetchMarketingUserInfo on LoginRegisterRootViewModel with a hand-written
 * MarketingToolUserInfoUseCase whose answer can change between calls. Every other dependency is a
 * dynamic proxy. Two calls with different tokens show that the second call stores its own token
 * and publishes the second answer in place of the first.
 */
package com.jalvera.arch.ui.account.login

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase
import com.jalvera.arch.domain.account.impl.LogoutUseCase
import com.jalvera.arch.domain.account.impl.RegisterFcmTokenUseCase
import com.jalvera.arch.domain.account.impl.TraceRegisterFunnelEdrUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthSendCodeUseCase
import com.jalvera.arch.domain.user.MarketingToolUserInfoUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.model.account.marketingcloud.MarketingCloudObject
import com.jalvera.ui.browsing.LegacyClientApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The login screen's root view model (LoginRegisterRootActivity's), with the marketing user info it loads for each push token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class LoginRegisterRootViewModelTest {

    /**
     * A java.lang.reflect.Proxy for interface T whose every method returns null. A method with a
     * primitive return type would throw on that null, so this only fits dependencies the tested
     * path does not use.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** Answers each load with the user's info as the server holds it then. */
    private val marketingInfo = object : MarketingToolUserInfoUseCase {
        // A var, so the test can change what the next load answers.
        var email = "first@example.com"

        // The callback's type argument is star-projected, so it is cast before it can receive a
        // MarketingCloudObject. onSuccess is called directly inside loadUserInfo.
        @Suppress("UNCHECKED_CAST")
        override fun loadUserInfo(callback: BaseCallback<*>) =
            (callback as BaseCallback<MarketingCloudObject?>).onSuccess(MarketingCloudObject().also { it.email = email })
    }

    /**
     * Built directly with the Robolectric application as the last argument, with no injection.
     */
    private val viewModel = LoginRegisterRootViewModel(
        unused<TwoFactorAuthSendCodeUseCase>(), unused<RegisterFcmTokenUseCase>(), unused<MyInfoUseCase>(),
        unused<LoginFunnelEdrUseCase>(), unused<TraceRegisterFunnelEdrUseCase>(), marketingInfo, unused<LogoutUseCase>(),
        RuntimeEnvironment.getApplication()
    )

    @Test
    fun aSecondLoadWithANewTokenPublishesTheNewInfo() {
        viewModel.fetchMarketingUserInfo("token-1")
        // Read right after the call with no wait, so the value must already be set when
        // fetchMarketingUserInfo returns.
        assertEquals("first@example.com", viewModel.marketingCloudLiveData.value!!.data!!.email)

        // After a re-login the user info is loaded again with the new token.
        marketingInfo.email = "second@example.com"
        viewModel.fetchMarketingUserInfo("token-2")
        assertEquals("token-2", viewModel.tokenLiveData.value)
        assertEquals("second@example.com", viewModel.marketingCloudLiveData.value!!.data!!.email)
    }
}
