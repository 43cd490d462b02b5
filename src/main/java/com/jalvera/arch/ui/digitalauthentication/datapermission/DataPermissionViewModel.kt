/*
 * Holds the data-permission screen's bound text and runs its two actions: confirming biometric
 * data processing and switching to the bill state. Each action gives its use case a new inner
 * callback. On success the callback writes the response to responseLiveData, and on failure it
 * writes the error to errorLiveData. DataPermissionFragment observes both to navigate or to report
 * errors.
 */
package com.jalvera.arch.ui.digitalauthentication.datapermission

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.digitalauthentication.ChangeToBillStateUseCase
import com.jalvera.arch.domain.digitalauthentication.ConfirmBiometricDataProcessingUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@HiltViewModel
class DataPermissionViewModel @Inject constructor(
    application: Application,
    private val confirmBiometricDataProcessingUseCase: ConfirmBiometricDataProcessingUseCase,
    private val changeToBillStateUseCase: ChangeToBillStateUseCase
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Filled by the fragment from the response's currentState and read by the layout through data
     * binding.
     */
    val titleField: ObservableField<String> = ObservableField()
    val descriptionField: ObservableField<String> = ObservableField()
    /**
     * Every response posted here makes the fragment navigate to the fragment chosen for it.
     */
    val responseLiveData = MutableLiveData<DigitalAuthenticationResponse?>()
    /**
     * The fragment resets this to null after forwarding an error.
     */
    val errorLiveData = MutableLiveData<Error?>()

    fun confirmBiometricData() {
        confirmBiometricDataProcessingUseCase.confirmBiometricDataProcessing(ConfirmBiometricCallBack())
    }

    fun changeToBillState() {
        changeToBillStateUseCase.changeToBillState(ChangeToBillStateCallBack())
    }

    /**
     * It is an inner class so it can write this view model's LiveData. Because it uses setValue,
     * the use case must call back on the main thread.
     */
    private inner class ConfirmBiometricCallBack : ConfirmBiometricDataProcessingUseCase.CallBack {
        override fun onResponse(response: DigitalAuthenticationResponse) {
            responseLiveData.value = response
            DataResource.success(response)
        }

        override fun onError(error: Error?) {
            errorLiveData.value = error
            DataResource.forError(null, error)
        }
    }

    /**
     * It handles results the same way as ConfirmBiometricCallBack, so both actions lead into the
     * same navigation and error paths in the fragment.
     */
    private inner class ChangeToBillStateCallBack : ChangeToBillStateUseCase.CallBack {
        override fun onResponse(response: DigitalAuthenticationResponse) {
            responseLiveData.value = response
            DataResource.success(response)
        }

        override fun onError(error: Error?) {
            errorLiveData.value = error
            DataResource.forError(null, error)
        }
    }
}
