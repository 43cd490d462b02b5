/*
 * Runs the four document verification calls for the progress screen and publishes their outcome as
 * LiveData. Each verify method passes its request to its use case along with a callback. On
 * success the callback sets responseLiveData, and on failure it sets errorLiveData. All four calls
 * share these two LiveData, so an observer sees whichever result arrived last.
 */
package com.jalvera.arch.ui.digitalauthentication.checkprogress

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.digitalauthentication.VerifyBillUseCase
import com.jalvera.arch.domain.digitalauthentication.VerifyIdentityCardHologramUseCase
import com.jalvera.arch.domain.digitalauthentication.VerifyIdentityCardUseCase
import com.jalvera.arch.domain.digitalauthentication.VerifyUserLivelinessUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyBillRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardHologramRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyUserLiveLinesRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckProgressViewModel @Inject constructor(application: Application,
                                                 private val identityCardUseCase: VerifyIdentityCardUseCase,
                                                 private val hologramUseCase: VerifyIdentityCardHologramUseCase,
                                                 private val livelinessUseCase: VerifyUserLivelinessUseCase,
                                                 private val billUseCase: VerifyBillUseCase
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Application context, not an activity, so this view model keeps no screen alive after it is
     * gone.
     */
    private val context: Context = application.applicationContext

    /**
     * Shared by all four calls; the fragment observes it and routes to the next screen.
     */
    val responseLiveData = MutableLiveData<DigitalAuthenticationResponse?>()
    /**
     * The fragment resets this to null after forwarding an error.
     */
    val errorLiveData = MutableLiveData<Error?>()

    /**
     * Bound from the layout and set by the fragment from the response's loading state.
     */
    val loadingField = ObservableField<Any>()

    /**
     * A missing key falls back to "0", giving 0; a stored "42" gives 42, while a non-numeric value
     * makes toLong throw NumberFormatException.
     */
    fun getTwoFactorUserId(): Long? {
        return context.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
            .getString("two_factor_user_id", "0")?.toLong()
    }

    fun verifyBill(request: VerifyBillRequest) {

        // The callback assigns LiveData through value, which is only allowed on the main thread,
        // so the use case must call back there.
        billUseCase.verifyBill(request, object : VerifyBillUseCase.CallBack {
            override fun onResponse(response: DigitalAuthenticationResponse) {
                responseLiveData.value = response
                DataResource.success(response)
            }

            override fun onError(errorModel: Error) {
                errorLiveData.value = errorModel
                DataResource.forError(null, errorModel)
            }

        })
    }

    /**
     * Same callback handling as verifyBill, for the identity card photo.
     */
    fun verifyIdentityCard(request: VerifyIdentityCardRequest) {

        identityCardUseCase.verifyIdentityCard(request, object : VerifyIdentityCardUseCase.CallBack {
            override fun onResponse(response: DigitalAuthenticationResponse) {
                responseLiveData.value = response
                DataResource.success(response)
            }

            override fun onError(errorModel: Error) {
                errorLiveData.value = errorModel
                DataResource.forError(null, errorModel)
            }

        })
    }

    /**
     * Same callback handling, for the liveness video.
     */
    fun verifyUserLiveliness(request: VerifyUserLiveLinesRequest) {

        livelinessUseCase.verifyUserLiveliness(request, object : VerifyUserLivelinessUseCase.CallBack {
            override fun onResponse(response: DigitalAuthenticationResponse) {
                responseLiveData.value = response
                DataResource.success(response)
            }

            override fun onError(errorModel: Error) {
                errorLiveData.value = errorModel
                DataResource.forError(null, errorModel)
            }
        })
    }

    /**
     * Same callback handling, for the hologram video.
     */
    fun verifyIdentityCardHologram(request: VerifyIdentityCardHologramRequest) {

        hologramUseCase.verifyIdentityCardHologram(request, object : VerifyIdentityCardHologramUseCase.CallBack {
            override fun onResponse(response: DigitalAuthenticationResponse) {
                responseLiveData.value = response
                DataResource.success(response)
            }

            override fun onError(errorModel: Error) {
                errorLiveData.value = errorModel
                DataResource.forError(null, errorModel)
            }
        })
    }
}
