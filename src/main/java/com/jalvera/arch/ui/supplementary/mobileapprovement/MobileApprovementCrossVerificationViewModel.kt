/*
 * Supplies the data-protection text and user info for the channel selection screen; both requests
 * start when the view model is created.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.KvkkInfoUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.ui.browsing.KvkkInfoType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileApprovementCrossVerificationViewModel @Inject constructor(
    val myInfoUseCase: MyInfoUseCase,
    private val kvkkInfoUseCase: KvkkInfoUseCase
) : ViewModel() {
    private val kvkkInfoData = MutableLiveData<DataResource<KvkkInfoResponse>>()
    val kvkkInfoLiveData: LiveData<DataResource<KvkkInfoResponse>> get() = kvkkInfoData

    /**
     * Runs once per view model, so a recreated fragment reuses the loaded data without requesting
     * it again.
     */
    init {
        loadKvkkInfo()
        myInfoUseCase.refresh()
    }

    private fun loadKvkkInfo() {
        // Requests the generic GDPR text. No fetching state is posted first, so observers see only
        // success or error.
        kvkkInfoUseCase.getKvkkInfo(KvkkInfoType.GDPR_GENERIC, object :
            KvkkInfoUseCase.KvkkInfoDataCallback {
            override fun onError(error: Error?) {
                kvkkInfoData.value = DataResource.forError(null, error)
            }

            override fun onKvkkInfoLoaded(kvkkInfoResponse: KvkkInfoResponse) {
                kvkkInfoData.value = DataResource.success(kvkkInfoResponse)
            }
        })
    }
}
