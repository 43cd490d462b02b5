/*
 * Runs the next-state decision for an e-mail or MSISDN and exposes the outcome as LiveData that
 * CheckUserAccountFragment observes. checkUserAccount hands the input to DecideNextStateUseCase
 * with a callback. A received result is posted as a success resource and an error as an error
 * resource with null data, so each answer replaces the previous value.
 */
package com.jalvera.arch.ui.account.forgetpassword.checkuseraccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.forgetpassword.DecideNextStateUseCase
import com.jalvera.model.account.forgetpassword.response.GetUserStateAndData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckUserAccountViewModel @Inject constructor(
    private val decideNextStateUseCase: DecideNextStateUseCase
) : ViewModel() {

    val resultLiveData: MutableLiveData<DataResource<GetUserStateAndData>> =
        MutableLiveData<DataResource<GetUserStateAndData>>()

    fun checkUserAccount(emailOrMsisdn: String) {
        decideNextStateUseCase.decideNextState(emailOrMsisdn, object : DecideNextStateUseCase.DecideNextStateCallBack {
            override fun onUserStateAndDataReceived(data: GetUserStateAndData) {
                resultLiveData.value = DataResource.success(data)
            }

            override fun onError(error: Error?) {
                resultLiveData.value = DataResource.forError(null, error)
            }
        })
    }
}
