/*
 * Builds the title and message for a login screen from the sign-in providers it is given, and
 * sends a social media sign-in request to the use case, publishing the outcome as LiveData. The
 * title, message and providers are ObservableFields for data binding. Callers must set providers
 * before calling updateTitleAndMessage, or that call does nothing. After a successful sign-in the
 * feature flag is enabled before the result is posted, and a failure posts an error resource with
 * no data.
 */
package com.jalvera.arch.ui.account.login.logincreatepassword

import android.app.Application
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.impl.SocialMediaSignInUseCase
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.model.account.base.entity.SocialMediaSignInRequest
import com.jalvera.model.account.base.entity.sellerfeedback.UserLoginPageProps
import com.jalvera.model.base.client.response.LoginResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginCreatePasswordViewModel @Inject constructor(
    private val application: Application,
    private val socialMediaSignInUseCase: SocialMediaSignInUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Holds null until a sign-in attempt finishes, and each callback replaces the previous value.
     * Writing value directly is allowed only on the main thread.
     */
    private val _result = MutableLiveData<DataResource<LoginResult?>?>()
    val result: LiveData<DataResource<LoginResult?>?>
        get() = _result
    val message = ObservableField("")
    val title = ObservableField("")
    val providers = ObservableField<List<UserLoginPageProps>>()
    /**
     * Read once when the view model is created, so it does not follow later platform changes.
     */
    val googleFlag = ObservableField(JalveraServicesFactory.isPlatformGoogle(application))

    /**
     * The resource must contain one format placeholder, which is filled with param in the default
     * locale.
     */
    fun formatString(@StringRes resId: Int, param: String): String {
        val format = application.getString(resId)
        return String.format(format, param)
    }

    fun updateTitleAndMessage(name: String) {
        // Returns without touching title or message when no provider list has been set.
        val providers = providers.get() ?: return
        val hasApple = providers.contains(UserLoginPageProps.CONTINUE_WITH_APPLE)
        val hasGoogle = providers.contains(UserLoginPageProps.CONTINUE_WITH_GOOGLE)
        val hasPassword = providers.contains(UserLoginPageProps.CONTINUE_WITH_SET_PASSWORD)

        // Branch order matters: Apple plus Google is checked first, so a list with both never
        // reaches the single-provider branches. If neither Apple nor Google is present, nothing is
        // set, even when a password option exists. Example: providers [GOOGLE, SET_PASSWORD] gives
        // hasApple false and hasGoogle true, so the title becomes wl and the message becomes xl
        // formatted with name.
        when {
            hasApple && hasGoogle -> {
                title.set(application.getString(R.string.wl))
                message.set(
                    if (hasPassword) formatString(R.string.vl, name)
                    else formatString(R.string.zl, name)
                )
            }

            hasApple -> {
                title.set(application.getString(R.string.ul))
                message.set(
                    if (hasPassword) formatString(R.string.tl, name)
                    else formatString(R.string.yl, name)
                )
            }

            hasGoogle -> {
                // Uses the same title as the Apple plus Google branch. Only the message differs.
                title.set(application.getString(R.string.wl))
                message.set(
                    if (hasPassword) formatString(R.string.xl, name)
                    else formatString(R.string.Al, name)
                )
            }
        }
    }

    fun signInWithSocialMedia(socialMediaSignInRequest: SocialMediaSignInRequest) {
        socialMediaSignInUseCase.postSocialMediaSignIn(
            socialMediaSignInRequest,
            object : SocialMediaSignInUseCase.CallBack {
                override fun onLoginSuccess(userLoginResultEntity: LoginResult?) {
                    // Enabled before the result is posted, so observers reacting to success
                    // already see the flag on.
                    featureFlagUseCase.enableFeatureFlag()
                    _result.value = DataResource.success(userLoginResultEntity)
                }

                override fun onError(error: Error?) {
                    // The resource carries null data and only the error.
                    _result.value = DataResource.forError(null, error)
                }
            }
        )
    }
}
