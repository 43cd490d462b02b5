/*
 * Runs the two-factor authentication steps for the screen: sending and verifying a code, removing
 * or reverting a session, redirecting to login, and registering the device push token. Each action
 * calls its injected use case with an anonymous callback that writes the outcome into one
 * LiveData, which the screen observes through a getter. Send, verify and push-token calls post a
 * fetching state first and wrap results in DataResource, while session and redirection results are
 * posted as plain strings. Callbacks write with setValue, so they must be delivered on the main
 * thread.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.adjust.sdk.Adjust
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.supplementary.mobileapprovement.FireBaseRegisterPushTokenUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthRemoveSessionUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthRevertSessionUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthSendCodeUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthToLoginRedirectionUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthVerifyCodeUseCase
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileApprovementTwoFactorAuthViewModel @Inject constructor(
	val sendCodeUseCase: TwoFactorAuthSendCodeUseCase,
	val verifyCodeUseCase: TwoFactorAuthVerifyCodeUseCase,
	val removeSessionUseCase: TwoFactorAuthRemoveSessionUseCase,
	val revertSessionUseCase: TwoFactorAuthRevertSessionUseCase,
	val toLoginRedirectionUseCase: TwoFactorAuthToLoginRedirectionUseCase,
	val pushTokenUseCase: FireBaseRegisterPushTokenUseCase
) : ViewModel() {

	private val sendCodeLiveData = MutableLiveData<DataResource<TwoFactorCodeVerificationResponse>>()
	private val verifyCodeLiveData = MutableLiveData<DataResource<TwoFactorCodeVerificationResponse>>()
	/**
	 * Plain strings rather than DataResource, so these streams carry no loading state.
	 */
	private val removeSessionLiveData = MutableLiveData<String>()
	private val revertSessionLiveData = MutableLiveData<String>()
	private val loginRedirectionLiveData = MutableLiveData<String>()
	private val pushTokenLiveData = MutableLiveData<DataResource<String>?>()

	/**
	 * The getters return the mutable type, so callers can also post values into these streams.
	 */
	fun getSendCodeLiveData(): MutableLiveData<DataResource<TwoFactorCodeVerificationResponse>> =
		sendCodeLiveData

	fun getVerifyCodeLiveData(): MutableLiveData<DataResource<TwoFactorCodeVerificationResponse>> =
		verifyCodeLiveData

	fun getRemoveSessionLiveData(): MutableLiveData<String> =
		removeSessionLiveData

	fun getRevertSessionLiveData(): MutableLiveData<String> =
		revertSessionLiveData

	fun getLoginRedirectionLiveData(): MutableLiveData<String> =
		loginRedirectionLiveData

	fun getPushTokenLiveData(): MutableLiveData<DataResource<String>?> =
		pushTokenLiveData

	/**
	 * Posts fetching, obtains the current Firebase messaging token and registers it through
	 * pushTokenUseCase for the given platform, then hands it to Adjust before posting success.
	 */
	fun fetchPushTokenAndRegister(platform: String, activity: Activity) {
		pushTokenLiveData.value = DataResource.fetching(null)
		val tokenTask: Task<String> = FirebaseMessaging.getInstance().token
		// Passing the activity scopes the listener to it: the listener is removed when the
		// activity stops, so a token arriving after that is not registered.
		tokenTask.addOnSuccessListener(activity) {
			pushTokenUseCase.registerPushToken(platform, it, object : FireBaseRegisterPushTokenUseCase.FireBaseRegisterPushTokenCallback {
				override fun onPushTokenRegistered(pushToken: String) {
					// Here it is the token from the outer task listener, not the pushToken the use
					// case returns; the returned value is what observers receive.
					Adjust.setPushToken(it, activity)
					pushTokenLiveData.value = DataResource.success(pushToken)
				}

				override fun onError(error: com.jalvera.arch.data.Error?) {
					pushTokenLiveData.value = DataResource.forError(null, error)
				}
			})
		}
	}

	/**
	 * The verification type and type may be null and are passed through unchanged to the use case.
	 */
	fun sendCode(userID: String, userVerificationType: String?, type: String?) {
		sendCodeLiveData.value = DataResource.fetching(null)
		sendCodeUseCase.sendTwoFactorAuthCode(userID, userVerificationType, type, object :
			TwoFactorAuthSendCodeUseCase.TwoFactorAuthSendCodeCallback {
			override fun onTwoFactorAuthCodeSent(response: TwoFactorCodeVerificationResponse?) {
				sendCodeLiveData.value = DataResource.success(response)
			}

			override fun onError(error: Error?) {
				sendCodeLiveData.value = DataResource.forError(null, error)
			}
		})
	}

	fun removeSession(userID: String) {
		removeSessionUseCase.removeTwoFactorAuthSession(userID, object :
			TwoFactorAuthRemoveSessionUseCase.TwoFactorAuthRemoveSessionCallback {
			override fun onTwoFactorAuthSessionRemoved(result: String?) {
				// A null result becomes an empty string, so observers always receive a non-null
				// value.
				removeSessionLiveData.value = result ?: ""
			}

			override fun onError(error: Error?) {

			}
		})
	}

	fun revertSession(userID: String, token: String) {
		revertSessionUseCase.revertTwoFactorAuthSession(userID, token, object :
			TwoFactorAuthRevertSessionUseCase.TwoFactorAuthRevertSessionCallback {
			override fun onTwoFactorAuthSessionReverted(result: String?) {
				// Uses the same null-to-empty mapping as removeSession.
				revertSessionLiveData.value = result ?: ""
			}

			override fun onError(error: Error?) {

			}
		})
	}

	/**
	 * Posts fetching before the request; if the method is called again, whichever callback arrives
	 * last sets the value that remains.
	 */
	fun verifyCode(userID: String, code: String, userVerificationType: String?, type: String?) {
		verifyCodeLiveData.value = DataResource.fetching(null)
		verifyCodeUseCase.verifyTwoFactorAuthCode(userID, code, userVerificationType, type, object :
			TwoFactorAuthVerifyCodeUseCase.TwoFactorAuthVerifyCodeCallback {
			override fun onError(error: Error?) {
				verifyCodeLiveData.value = DataResource.forError(null, error)
			}

			override fun onTwoFactorAuthCodeVerified(response: TwoFactorCodeVerificationResponse?) {
				verifyCodeLiveData.value = DataResource.success(response)
			}
		})
	}

	fun redirectToLogin(userId: String, userToken: String) {
		toLoginRedirectionUseCase.redirectTwoFactorAuthToLogin(userId, userToken, object :
			TwoFactorAuthToLoginRedirectionUseCase.CallBack {
			override fun onTwoFactorAuthLoginRedirection(token: String) {
				// The redirection token is posted as received, without a DataResource wrapper.
				loginRedirectionLiveData.value = token
			}

			override fun onError(error: Error?) {

			}
		})
	}
}
