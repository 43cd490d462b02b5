/*
 * Backs the two-factor screen by turning use-case callbacks into LiveData that the fragment
 * observes. The initial load and the update both write to the same twoFactorStatus, so one
 * observer sees the starting state and update results alike; user info goes to its own
 * myInfoLiveData. Success and error are wrapped as DataResource, and errors carry no data.
 */
package com.jalvera.arch.ui.account.twofactorpreference

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.TwoFactorPreferenceUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TwoFactorPreferenceViewModel @Inject constructor(
    application: Application,
    private val twoFactorPreferenceUseCase: TwoFactorPreferenceUseCase,
    private val myInfoUseCase: MyInfoUseCase
) : AndroidViewModel(application), LifecycleObserver {

    private val twoFactorStatus = MutableLiveData<DataResource<Boolean>>()
    val myInfoLiveData = MutableLiveData<DataResource<MyInfoWrapper>>()

    val statusLiveData: LiveData<DataResource<Boolean>>
        get() = twoFactorStatus

    fun loadTwoFactorStatus() {
        twoFactorPreferenceUseCase.getPreference(object : TwoFactorPreferenceUseCase.Callback {
            override fun onTwoFactorPreferenceChanged(response: Boolean?) {
                DataResource.success(response)
                // A null response posts nothing, so the observer receives neither a success nor an
                // error for it.
                response?.let {
                    twoFactorStatus.value = DataResource.success(it)
                }
            }

            override fun onError(error: Error) {
                twoFactorStatus.value = DataResource.error(null, error)
            }
        })
    }
    
    /**
     * Both success and error are posted to myInfoLiveData.
     */
    fun loadMyInfo() {
        myInfoUseCase.loadMyInfo(object: BaseCallback<MyInfoWrapper> {
            override fun onError(error: Error?) {
                myInfoLiveData.value = DataResource.error(null, error)
            }

            override fun onSuccess(data: MyInfoWrapper) {
                myInfoLiveData.value = DataResource.success(data)
            }
        })
    }

    fun updateTwoFactorStatus(isActive: Boolean) {
        // The use case receives the state as a string: true becomes "ACTIVE" and false becomes
        // "PASSIVE".
        val status = if (isActive) "ACTIVE" else "PASSIVE"
        twoFactorPreferenceUseCase.updatePreference(status, object : TwoFactorPreferenceUseCase.Callback {
            override fun onTwoFactorPreferenceChanged(response: Boolean?) {
                // The response value is ignored; success echoes the requested isActive, so the
                // switch is set to the value the user picked.
                twoFactorStatus.value = DataResource.success(isActive)
            }

            override fun onError(error: Error) {
                twoFactorStatus.value = DataResource.error(null, error)
            }
        })
    }

    companion object
}
