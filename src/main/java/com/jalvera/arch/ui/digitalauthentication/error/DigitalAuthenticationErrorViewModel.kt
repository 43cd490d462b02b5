/*
 * Holds the state of an error screen in the digital authentication flow and lets it move the flow
 * back to its initial state or on to the bill state. Each method hands an anonymous callback to
 * its use case, which publishes a success to responseLiveData or a failure to errorLiveData. Both
 * methods share these two LiveData, so an observer cannot tell which request produced a value.
 */
package com.jalvera.arch.ui.digitalauthentication.error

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
class DigitalAuthenticationErrorViewModel @Inject constructor(
  private val initializeStateUseCase: ChangeToInitializeStateUseCase,
  private val billStateUseCase: ChangeToBillStateUseCase,
  application: Application,
) : AndroidViewModel(application), LifecycleObserver {

  val title = ObservableField<String?>()
  val message = ObservableField<String?>()
  val buttonText = ObservableField<String?>()
  /**
   * loading, visible and enabled start false; the nullable text fields start null until something
   * sets them.
   */
  val loading = ObservableField(false)
  val errorCode = ObservableField<String?>()
  val visible = ObservableField(false)
  val subtitle = ObservableField<String?>()
  val enabled = ObservableField(false)

  /**
   * Both are unset until the first callback, and LiveData keeps only the latest value, so a later
   * call replaces an earlier result.
   */
  val responseLiveData: MutableLiveData<DigitalAuthenticationResponse?> = MutableLiveData()
  val errorLiveData: MutableLiveData<Error?> = MutableLiveData()

  fun changeToInitializeState() {
    initializeStateUseCase.changeToInitializeState(object : ChangeToInitializeStateUseCase.CallBack {
      override fun onResponse(response: DigitalAuthenticationResponse) {
        // LiveData allows a direct value assignment only on the main thread, so this callback has
        // to be delivered there.
        responseLiveData.value = response
        DataResource.success(response)
      }

      override fun onError(error: Error) {
        errorLiveData.value = error
        DataResource.forError(null, error)
      }
    })
  }

  fun changeToBillState() {
    billStateUseCase.changeToBillState(object : ChangeToBillStateUseCase.CallBack {
      override fun onResponse(response: DigitalAuthenticationResponse) {
        responseLiveData.value = response
        DataResource.success(response)
      }

      override fun onError(error: Error) {
        errorLiveData.value = error
        DataResource.forError(null, error)
      }
    })
  }
}
