/*
 * Backs the screen shown when a phone number is already in use. On creation it refreshes the
 * user's info and requests the generic GDPR KVKK text, which it stores in kvkkInfoResult. On
 * demand it checks whether a number is authenticated for a user and publishes the outcome through
 * a read-only LiveData. Each callback writes the latest result with setValue, so every callback is
 * expected to arrive on the main thread.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.KvkkInfoUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.PhoneNumberAuthenticatedUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.ui.browsing.KvkkInfoType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileApprovementMsisdnInUseViewModel @Inject constructor(
    private val myInfoUseCase: MyInfoUseCase,
    private val kvkkInfoUseCase: KvkkInfoUseCase,
    private val phoneNumberAuthenticatedUseCase: PhoneNumberAuthenticatedUseCase
) : ViewModel() {
    private val kvkkInfoResult: MutableLiveData<DataResource<KvkkInfoResponse>> = MutableLiveData()
    private val phoneNumberAuthResult: MutableLiveData<DataResource<Boolean>> = MutableLiveData()

    /**
     * Both loads start when the ViewModel is created, before any observer is attached; LiveData
     * keeps the last value, so an observer that subscribes later still receives it.
     */
    init {
        myInfoUseCase.refresh()
        loadKvkkInfo()
    }

    private fun loadKvkkInfo() {
        kvkkInfoUseCase.getKvkkInfo(
            KvkkInfoType.GDPR_GENERIC,
            object : KvkkInfoUseCase.KvkkInfoDataCallback {
                override fun onKvkkInfoLoaded(kvkkInfoResponse: KvkkInfoResponse) {
                    kvkkInfoResult.value = DataResource.success(kvkkInfoResponse)
                }

                override fun onError(error: Error?) {
                    // The error result carries null data, so observers must check the status
                    // rather than the data.
                    kvkkInfoResult.value = DataResource.forError(null, error)
                }
            }
        )
    }

    /**
     * Returns the injected use case instance itself, not a snapshot of its data.
     */
    fun getMyInfoUseCase() = myInfoUseCase

    fun getPhoneNumberAuthResult(): LiveData<DataResource<Boolean>> = phoneNumberAuthResult

    /**
     * No fetching state is posted before the call, so the LiveData keeps its previous value until
     * the response arrives.
     */
    fun authenticatePhoneNumber(userId: String, phoneNumber: String) {
        phoneNumberAuthenticatedUseCase.phoneNumberAuthenticated(
            userId,
            phoneNumber,
            object : PhoneNumberAuthenticatedUseCase.PhoneNumberAuthenticatedCallback {
                override fun onPhoneNumberAuthenticated(authenticated: Boolean?) {
                    // A null flag is wrapped unchanged, so observers must handle null as well as
                    // true and false.
                    phoneNumberAuthResult.value = DataResource.success(authenticated)
                }

                override fun onError(error: Error?) {
                    phoneNumberAuthResult.value = DataResource.forError(null, error)
                }
            }
        )
    }
}
