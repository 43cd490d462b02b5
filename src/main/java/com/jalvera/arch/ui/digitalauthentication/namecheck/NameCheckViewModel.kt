/*
 * Holds the name check screen's bindable text and runs the username check, posting each outcome to
 * LiveData for the fragment to observe. title starts from a string resource, and the screen may
 * replace it after a failure. name and buttonText are filled in from outside. checkUsername hands
 * the username to the use case, and each callback sets exactly one of the two LiveData values.
 */
package com.jalvera.arch.ui.digitalauthentication.namecheck

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.digitalauthentication.VerifyUsernameUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NameCheckViewModel @Inject constructor(
    application: Application,
    private val verifyUsernameUseCase: VerifyUsernameUseCase) :
    AndroidViewModel(application),
    LifecycleObserver {

    val name = ObservableField<String>()
    val title = ObservableField<String>(application.getString(R.string.Gc))
    // Submit button label, filled by the screen from the current state's properties.
    val buttonText = ObservableField<String>()
    val responseLiveData = MutableLiveData<DigitalAuthenticationResponse>()
    /**
     * Nullable, so the screen can reset it to null after handling an error and avoid having the
     * error replayed.
     */
    val errorLiveData = MutableLiveData<Error?>()

    /**
     * Callbacks assign LiveData through value, which must happen on the main thread, so the use
     * case must call back there.
     */
    fun checkUsername(username: String) {
        verifyUsernameUseCase.verifyUsername(username, object: VerifyUsernameUseCase.CallBack{
            override fun onResponse(response: DigitalAuthenticationResponse) {
                responseLiveData.value = response
                DataResource.success(response)
            }

            override fun onError(error: Error?) {
                errorLiveData.value = error
                DataResource.forError(null, error)
            }
        })
    }
}
