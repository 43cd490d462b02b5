/*
 * Wraps the create and get transaction use cases for the suspended-account screen and turns each
 * callback into a LiveData value that the fragment observes. createTransaction signals success
 * only with true and drops the response body. fetchTransaction publishes the full response. Both
 * report failures to the same errorLiveData. Values are assigned through value, so the use case
 * callbacks must run on the main thread.
 */
package com.jalvera.arch.ui.digitalauthentication.stopauthinfo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.digitalauthentication.CreateTransactionUseCase
import com.jalvera.arch.domain.digitalauthentication.GetTransactionUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StopAuthInfoViewModel @Inject constructor(
    private val createUseCase: CreateTransactionUseCase,
    private val getUseCase: GetTransactionUseCase,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * The type is nullable so the observer can reset it to null after handling, which makes a
     * later redelivery, such as after view recreation, be ignored.
     */
    val transactionCreatedLiveData = MutableLiveData<Boolean?>()
    val responseLiveData = MutableLiveData<DigitalAuthenticationResponse?>()
    /**
     * This one field is shared by both calls, so the observer cannot tell which request failed.
     */
    val errorLiveData = MutableLiveData<Error?>()

    fun createTransaction(verificationFlow: IdentityVerificationFlow) {
        createUseCase.createTransaction(
            verificationFlow,
            object : CreateTransactionUseCase.CallBack {
                override fun onResponse(response: DigitalAuthenticationResponse) {
                    // Only a true flag is published here; the response from creation is not kept.
                    transactionCreatedLiveData.value = true
                }

                override fun onError(errorObject: Error) {
                    errorLiveData.value = errorObject
                    DataResource.error(null, errorObject)
                }
            })
    }

    fun fetchTransaction(verificationFlow: IdentityVerificationFlow) {
        getUseCase.getTransaction(verificationFlow, object : GetTransactionUseCase.CallBack {
            override fun onResponse(response: DigitalAuthenticationResponse) {
                // The fragment dereferences this value with !!, so it relies on the use case never
                // passing null here.
                responseLiveData.value = response
            }

            override fun onError(errorObject: Error) {
                errorLiveData.value = errorObject
                DataResource.error(null, errorObject)
            }

        })
    }
}
