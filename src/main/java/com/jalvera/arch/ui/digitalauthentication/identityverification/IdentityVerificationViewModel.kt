/*
 * Loads identity card details into bindable fields for a data-bound screen and submits an identity
 * verification, reporting outcomes through LiveData. When the ViewModel is added as a lifecycle
 * observer, the card lookup runs on ON_CREATE and copies the card's id, sno, name, sname and bdat
 * values into the matching observable fields. verifyIdentityCard sends the request object held
 * here and posts the answer to responseLiveData. Both calls post their failures to errorLiveData.
 */
package com.jalvera.arch.ui.digitalauthentication.identityverification

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.digitalauthentication.IdentityCardInformationUseCase
import com.jalvera.arch.domain.digitalauthentication.VerifyIdentityCardWithNviUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityCardInformation
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardWithNVIRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IdentityVerificationViewModel @Inject constructor(
    private val identityCardInformationUseCase: IdentityCardInformationUseCase,
    private val verifyIdentityCardWithNviUseCase: VerifyIdentityCardWithNviUseCase,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {
    /**
     * Set only when verifyIdentityCard succeeds. The card lookup never writes here.
     */
    val responseLiveData = MutableLiveData<DigitalAuthenticationResponse>()
    /**
     * Shared by both calls, so an observer gets lookup failures and verification failures through
     * this one stream.
     */
    val errorLiveData = MutableLiveData<Error>()

    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val id = ObservableField<String>()
    val sno = ObservableField<String>()
    val name = ObservableField<String>()
    val surname = ObservableField<String>()
    val birthDate = ObservableField<String>()
    val enabled = ObservableField(true)
    /**
     * Passed unchanged to the use case. Nothing in this class fills it, so callers must populate
     * it before calling verifyIdentityCard.
     */
    val request = VerifyIdentityCardWithNVIRequest()

    /**
     * Runs only while the ViewModel is registered on a lifecycle, and again on each ON_CREATE of
     * that lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getIdentityCardInformation() {
        identityCardInformationUseCase.getIdentityCardInformation(object: IdentityCardInformationUseCase.CallBack{
            override fun onIdentityCardInformation(response: IdentityCardInformation) {
                id.set(response.information.id)
                sno.set(response.information.sno)
                name.set(response.information.name)
                surname.set(response.information.sname)
                birthDate.set(response.information.bdat)
                DataResource.success(response)
            }

            // The bound fields keep whatever values they held before, so a failed lookup leaves
            // earlier data on screen.
            override fun onError(error: Error) {
                errorLiveData.value = error
                DataResource.forError(null, error)
            }
        })
    }

    fun verifyIdentityCard() {
        // Results are assigned through value, which must run on the main thread, so the use case
        // has to invoke the callback there.
        verifyIdentityCardWithNviUseCase.verifyIdentityCardWithNvi(request, object: VerifyIdentityCardWithNviUseCase.CallBack{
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
