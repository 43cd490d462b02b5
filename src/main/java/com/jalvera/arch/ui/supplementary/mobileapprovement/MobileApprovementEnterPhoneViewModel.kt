/*
 * Holds the data for the phone-entry step of mobile approvement: consent info that is loaded once
 * when the ViewModel is created, and the result of starting approvement for a phone number. Each
 * use-case callback writes into a private MutableLiveData as a DataResource (fetching, success or
 * error), and the UI observes the read-only LiveData views. The phone-init result is reset to null
 * in onCleared.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.KvkkInfoUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.MyMobilePhoneInitUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.account.mobileapprovement.response.MobilePhoneApproveResult
import com.jalvera.ui.browsing.KvkkInfoType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileApprovementEnterPhoneViewModel @Inject constructor(private val kvkkInfoUseCase: KvkkInfoUseCase, private val myMobilePhoneInitUseCase: MyMobilePhoneInitUseCase, private val myInfoUseCase: MyInfoUseCase) : ViewModel() {

    /**
     * Nullable element type lets onCleared reset the stream to null; setting value is a LiveData
     * call that must run on the main thread, so the callbacks below are expected to arrive there.
     */
    private val kvkkInfoData: MutableLiveData<DataResource<KvkkInfoResponse>?> = MutableLiveData()
    private val mobilePhoneInitData: MutableLiveData<DataResource<MobilePhoneApproveResult>?> = MutableLiveData()

    val kvkkInfo: LiveData<DataResource<KvkkInfoResponse>?>
        get() = kvkkInfoData

    val mobilePhoneInit: LiveData<DataResource<MobilePhoneApproveResult>?>
        get() = mobilePhoneInitData

    init {
        // Fires as soon as Hilt builds the ViewModel, so observers of kvkkInfo only need to
        // subscribe.
        requestKvkkInfo()
    }
    private fun requestKvkkInfo() {
        kvkkInfoUseCase.getKvkkInfo(KvkkInfoType.GDPR_GENERIC, object: KvkkInfoUseCase.KvkkInfoDataCallback {

            override fun onKvkkInfoLoaded(kvkkInfoResponse: KvkkInfoResponse) {
                kvkkInfoData.value = DataResource.success(kvkkInfoResponse)
            }

            override fun onError(error: Error?) {
                // Errors carry no data, only the Error, which itself may be null.
                kvkkInfoData.value = DataResource.forError(null, error)
            }
        })
    }

    /**
     * TriggerRouteType has SOURCE retention, so it documents the expected values but does not
     * check them at runtime.
     */
    fun requestMobilePhoneInit(phoneNumber: String, @MobileApprovementEnumType.TriggerRouteType routeType: String) {

        // Publishing fetching first lets observers show progress; one of the callbacks then
        // replaces it, and with overlapping calls the last callback to arrive wins.
        mobilePhoneInitData.value = DataResource.fetching(null)
        myMobilePhoneInitUseCase.initMyMobilePhone(phoneNumber, routeType, object: MyMobilePhoneInitUseCase.MyMobilePhoneInitCallback{

            override fun onError(error: Error?) {
                mobilePhoneInitData.value = DataResource.forError(null, error)
            }

            override fun onMobilePhoneInit(result: MobilePhoneApproveResult) {
                mobilePhoneInitData.value = DataResource.success(result)
            }
        })

    }

    override fun onCleared() {
        super.onCleared()
        mobilePhoneInitData.value = null
    }

}
