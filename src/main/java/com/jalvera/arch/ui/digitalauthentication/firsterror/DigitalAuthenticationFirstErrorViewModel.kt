/*
 * Holds the data-binding fields for the first-error screen and two requests that move the
 * digital-authentication flow into the bill state or the initialize state through injected use
 * cases. Both requests report back the same way: a response is posted to responseLiveData and an
 * error to errorLiveData. Observers therefore tell success from failure by which LiveData emits.
 */
package com.jalvera.arch.ui.digitalauthentication.firsterror

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.digitalauthentication.ChangeToBillStateUseCase
import com.jalvera.arch.domain.digitalauthentication.ChangeToInitializeStateUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DigitalAuthenticationFirstErrorViewModel @Inject constructor(
    private val initializeStateUseCase: ChangeToInitializeStateUseCase,
    private val billStateUseCase: ChangeToBillStateUseCase,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    val message = ObservableField<String>()
    val description = ObservableField<String>()
    val actionText = ObservableField<String>()
    /**
     * Both loading and buttonEnabled start false, so the screen begins idle with a disabled button
     * until something sets them.
     */
    val loading = ObservableField<Boolean>(false)
    val buttonText = ObservableField<String>()
    val buttonEnabled = ObservableField<Boolean>(false)

    /**
     * Both requests share this LiveData, so an observer cannot tell from the value alone which
     * request produced it.
     */
    val responseLiveData = MutableLiveData<DigitalAuthenticationResponse>()
    val errorLiveData = MutableLiveData<Error>()

    fun requestBillState() {
        billStateUseCase.changeToBillState(object : ChangeToBillStateUseCase.CallBack {
            override fun onResponse(response: DigitalAuthenticationResponse) {
                // LiveData.value may only be set on the main thread, so the use case has to
                // deliver this callback there.
                responseLiveData.value = response
                DataResource.success(response)
            }

            override fun onError(error: Error?) {
                // The error is nullable, so observers of errorLiveData can receive null.
                errorLiveData.value = error
                DataResource.error(null, error)
            }

        })
    }

    /**
     * Mirrors requestBillState, with the same callback handling and the same shared LiveData
     * targets.
     */
    fun requestInitializeState() {
        initializeStateUseCase.changeToInitializeState(object : ChangeToInitializeStateUseCase.CallBack {
            override fun onResponse(response: DigitalAuthenticationResponse) {
                responseLiveData.value = response
                DataResource.success(response)
            }

            override fun onError(error: Error?) {
                errorLiveData.value = error
                DataResource.error(null, error)
            }

        })
    }
}
