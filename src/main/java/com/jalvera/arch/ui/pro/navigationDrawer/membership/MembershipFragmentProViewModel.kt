/*
 * Holds the e-ID verification status as LiveData for the membership submenu, taken from
 * MyInfoUseCase. It is seeded from the cached my-info when created. Each refresh publishes the
 * cached value again, then loads my-info and publishes the loaded status.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.model.account.myinfo.entity.EidsVerificationStatus
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MembershipFragmentProViewModel @Inject constructor(
    private val myInfoUseCase: MyInfoUseCase
) : ViewModel() {

    private val mutableEidsVerificationStatus = MutableLiveData<EidsVerificationStatus?>()
    val eidsVerificationStatus: LiveData<EidsVerificationStatus?> = mutableEidsVerificationStatus

    init {
        mutableEidsVerificationStatus.value = myInfoUseCase.getMyInfo()?.value?.eidsVerificationStatus
    }

    fun refreshEidsVerificationStatus() {
        // Publishing the cached value first gives observers a status at once; if the load fails,
        // that cached value stays.
        mutableEidsVerificationStatus.value = myInfoUseCase.getMyInfo()?.value?.eidsVerificationStatus
        myInfoUseCase.loadMyInfo(object : BaseCallback<MyInfoWrapper?> {
            override fun onError(error: Error) {
                // Do nothing
            }

            override fun onSuccess(data: MyInfoWrapper?) {
                // A successful load with null data publishes null and replaces any earlier status.
                mutableEidsVerificationStatus.value = data?.eidsVerificationStatus
            }
        })
    }
}
