/*
 * Looks up the account state for an e-mail or MSISDN and publishes the outcome through
 * resultLiveData. fetchUserState picks the input and passes it to the state use case with a
 * callback, and that callback wraps either answer in a DataResource for observers to read.
 */
package com.jalvera.arch.ui.account.forgetpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.forgetpassword.GetUserStateAndDataUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.model.account.forgetpassword.response.GetUserStateAndData
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyAccountForgetPasswordNewViewModel @Inject constructor(
	private val userStateUseCase: GetUserStateAndDataUseCase,
	private val myInfoUseCase: MyInfoUseCase
) : ViewModel() {

	/**
	 * Holds the latest lookup result: success carries the data, while an error carries null data
	 * plus the Error.
	 */
	val resultLiveData: MutableLiveData<DataResource<GetUserStateAndData>> =
		MutableLiveData<DataResource<GetUserStateAndData>>()

	fun fetchUserState(eMailOrMsisdn: String?) {
		// Falls back to the signed-in user's e-mail when no value is given
		val value = eMailOrMsisdn ?: run {
			val data: MyInfoWrapper? = myInfoUseCase.getMyInfo().value
			// If there is neither an argument nor an e-mail in the current info, the method
			// returns early and resultLiveData keeps its previous value.
			data?.meta?.user?.email ?: return
		}

		userStateUseCase.getUserStateAndData(value, object : GetUserStateAndDataUseCase.GetUserStateAndDataCallBack {
			override fun onUserStateAndDataReceived(data: GetUserStateAndData) {
				resultLiveData.value = DataResource.success(data)
			}

			override fun onError(error: Error?) {
				resultLiveData.value = DataResource.forError(null, error)
			}
		})
	}
}
