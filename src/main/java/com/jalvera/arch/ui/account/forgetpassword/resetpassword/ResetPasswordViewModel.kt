/*
 * Holds the state for setting a new password, either with a reset token or with the current
 * password. Each request builds a body from the inputs, hands it to its use case and posts the
 * callback outcome into its own LiveData. A single password rule item lives in a MediatorLiveData
 * and gets the user's details once the feature flag observation settles.
 */
package com.jalvera.arch.ui.account.forgetpassword.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.domain.forgetpassword.ResetPasswordUseCase
import com.jalvera.arch.domain.forgetpassword.ResetPasswordWithOldPasswordUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil
import com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem
import com.jalvera.model.account.forgetpassword.request.ResetPasswordBody
import com.jalvera.model.account.forgetpassword.request.ResetPasswordWithOldPasswordBody

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val resetPasswordWithOldPasswordUseCase: ResetPasswordWithOldPasswordUseCase
) :
    ViewModel() {

    /**
     * Token resets and current-password resets report into separate LiveData, so a screen can
     * observe one flow without seeing results from the other.
     */
    private val resetResult = MutableLiveData<DataResource<Boolean>>()
    private val oldPasswordResult = MutableLiveData<DataResource<Boolean>>()

    /**
     * Always holds a value from init onward, so the copy in loadRules never starts from null.
     */
    private val ruleItemsState: MediatorLiveData<PasswordRuleItem?> = MediatorLiveData()
    val ruleItems: LiveData<PasswordRuleItem?> = ruleItemsState
    /**
     * Written only by the lambda given to the rule item in init; callers read it but cannot set
     * it.
     */
    var passwordValid: Boolean = false
        private set

    init {
        // Starts with the name, surname, email and check flag all null. The lambda stores whatever
        // Boolean it receives in passwordValid, and copy in loadRules keeps this lambda.
        val rules = PasswordRuleItem(null, null, null, null, { passwordValid = it })
        ruleItemsState.value = rules
    }

    fun loadRules(data: ResetPasswordUserData?) {
        // Each call registers the feature flag stream as a source. Loading emissions are ignored,
        // and ERROR is handled like SUCCESS, so the user details are still filled in when the
        // flags fail to load.
        ruleItemsState.addSource(featureFlagUseCase.observeFeatureFlag()) {
            if (it.state == DataState.SUCCESS ||
                it.state == DataState.ERROR
            ) {
                val rules = ruleItemsState.value
                // Each field prefers the value passed in and falls back to the cached my-info
                // user. For example, null data with a cached firstname of "Ana" gives userName
                // "Ana". A field stays null when neither source has it.
                ruleItemsState.value = rules?.copy(
                    userName = data?.userName ?: myInfoUseCase.getMyInfo().value?.meta?.user?.firstname,
                    userSurname = data?.userSurname ?: myInfoUseCase.getMyInfo().value?.meta?.user?.lastname,
                    email = data?.userEmail ?: myInfoUseCase.getMyInfo().value?.meta?.user?.email,
                    isUsomPasswordCheck = MyAccountItemUtil.isUsomPasswordCheckEnabled2(featureFlagUseCase)
                )
            }
        }
    }

    fun getResetResult(): MutableLiveData<DataResource<Boolean>> {
        return resetResult
    }

    fun getOldPasswordResult(): MutableLiveData<DataResource<Boolean>> {
        return oldPasswordResult
    }

    fun resetPassword(
        token: String,
        password: String,
        password2: String
    ) {
        val body = ResetPasswordBody(token, password, password2)
        // Success wraps the returned Boolean; failure posts an error resource with null data and
        // the use case's error, which may itself be null.
        resetPasswordUseCase.resetPassword(body, object : ResetPasswordUseCase.ResetPasswordCallBack {
            override fun onPasswordReset(reset: Boolean) {
                resetResult.value = DataResource.success(reset)
            }

            override fun onError(error: Error?) {
                resetResult.value = DataResource.forError(null, error)
            }
        })
    }

    fun resetPasswordWithOldPassword(
        currentPassword: String,
        password: String,
        password2: String
    ) {
        val body = ResetPasswordWithOldPasswordBody(currentPassword, password, password2)
        // Same pattern as resetPassword, but the result goes to oldPasswordResult.
        resetPasswordWithOldPasswordUseCase.resetPasswordWithOldPassword(
            body,
            object : ResetPasswordWithOldPasswordUseCase.ResetPasswordWithOldPasswordCallBack {
                override fun onPasswordResetWithOldPassword(reset: Boolean) {
                    oldPasswordResult.value = DataResource.success(reset)
                }

                override fun onError(error: Error?) {
                    oldPasswordResult.value = DataResource.forError(null, error)
                }
            }
        )
    }
}
