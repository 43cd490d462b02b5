/*
 * Loads the corporate membership agreement and posts its acceptance through ApiServices,
 * publishing each outcome as a DataResource in LiveData for the activity to observe. The progress
 * field is set to VISIBLE when each request starts and to GONE when its callback arrives, on
 * success or error. onCreate runs when an observing lifecycle reaches ON_CREATE, so the load
 * starts without an explicit call.
 */
package com.jalvera.arch.ui.account.agreement

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CorporateMembershipViewModel @Inject constructor(
    private val app: Application,
    private val restApi: ApiServices
) : AndroidViewModel(app), LifecycleObserver {

    val agreementResult = MutableLiveData<DataResource<MembershipAgreement?>>()
    val submitResult = MutableLiveData<DataResource<Boolean?>>()

    /**
     * Starts as VISIBLE so progress shows before the first load begins.
     */
    val progressVisibility = ObservableField(View.VISIBLE)

    fun submitAgreement() {
        progressVisibility.set(View.VISIBLE)

        restApi.postAcceptStoreAgreement().enqueue(ApiCallback(object : BaseCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                progressVisibility.set(View.GONE)

                // A success may carry null data, and the activity treats anything but true as a
                // failure.
                submitResult.value = DataResource.success<Boolean>(data)

            }

            override fun onError(error: com.jalvera.arch.data.Error?) {
                progressVisibility.set(View.GONE)

                // Errors are published with null data, so observers branch on the data.
                submitResult.value = DataResource.forError<Boolean>(null, error)
            }
        }))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        progressVisibility.set(View.VISIBLE)

        // Runs once per ON_CREATE event of the observing lifecycle.
        restApi.corporateMembershipAgreement.enqueue(ApiCallback(object : BaseCallback<MembershipAgreement> {
            override fun onSuccess(data: MembershipAgreement?) {
                agreementResult.value = DataResource.success(data)

                progressVisibility.set(View.GONE)
            }

            override fun onError(error: com.jalvera.arch.data.Error?) {
                progressVisibility.set(View.GONE)

                agreementResult.value = DataResource.forError<MembershipAgreement>(null, error)
            }
        }))
    }
}
