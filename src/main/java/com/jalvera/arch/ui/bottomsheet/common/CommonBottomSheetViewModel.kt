/*
 * Connects the bottom sheet to UserNameViewUseCase through three LiveData streams: the loaded
 * view, the save result and the chosen option. Callback results are written with setValue, so the
 * use case has to call back on the main thread.
 */
package com.jalvera.arch.ui.bottomsheet.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.UserNameViewUseCase
import com.jalvera.model.account.base.request.UserNameView
import com.jalvera.model.account.base.request.UserNameViewOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommonBottomSheetViewModel @Inject constructor(application: Application, private val userNameViewUseCase: UserNameViewUseCase) : AndroidViewModel(application) {
    private val userNameViewData = MutableLiveData<DataResource<UserNameView>>()
    private val saveResultData = MutableLiveData<Boolean>()
    private val selectedOptionData = MutableLiveData<UserNameViewOption>()
    /**
     * Options with a null preference are ignored entirely: nothing is recorded, nothing is saved,
     * and no result is posted.
     */
    fun selectOption(userNameViewOption: UserNameViewOption) {
        val userName = userNameViewOption.preference
        if (userName != null) {
            // The option is recorded before saving so the fragment can read its username once the
            // success result arrives.
            selectedOptionData.value = userNameViewOption
            userNameViewUseCase.saveUserName(userName, object : UserNameViewUseCase.SaveCallback {
                override fun onUserNameSaved(success: Boolean) {
                    saveResultData.value = success
                }
                override fun onError(error: Error?) {
                    // A failed save posts false, which the fragment treats the same as an
                    // unsuccessful save.
                    saveResultData.value = false
                }
            })
        }
    }

     fun getUserNameViewData(): LiveData<DataResource<UserNameView>> {
        return userNameViewData
    }

    fun loadUserNameView() {
        // Fetching is posted first, and only a successful callback replaces it, because onError
        // posts nothing.
        userNameViewData.value = DataResource.fetching(null)
        userNameViewUseCase.fetchUserName(object : UserNameViewUseCase.UseCaseCallback {
            override fun onUserNameViewLoaded(data: UserNameView) {
                userNameViewData.value = DataResource.success(data)
            }

            override fun onError(error: Error?) {}
        })
    }

    fun getSaveResult(): LiveData<Boolean> {
        return saveResultData
    }

    fun getSelectedOption(): LiveData<UserNameViewOption> {
        return selectedOptionData
    }

}
