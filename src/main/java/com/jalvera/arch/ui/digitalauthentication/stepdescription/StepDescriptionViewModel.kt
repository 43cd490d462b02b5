/*
 * Holds the title and the result streams for the step description screen and runs the
 * branch-selection use case. selectBranch passes the branch with a callback: a success is posted
 * to responseLiveData and a failure to errorLiveData, and the fragment observes both. Because it
 * is a LifecycleObserver, the fragment can register it with its lifecycle.
 */
package com.jalvera.arch.ui.digitalauthentication.stepdescription

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.digitalauthentication.SelectVerificationBranchUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StepDescriptionViewModel @Inject constructor(
    application: Application,
    private val selectVerificationBranchUseCase: SelectVerificationBranchUseCase
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Set by the fragment from the branch title and read by the layout's binding.
     */
    val titleField: ObservableField<String?> = ObservableField()
    val responseLiveData = MutableLiveData<DigitalAuthenticationResponse>()
    /**
     * Nullable so the observer can clear it once it has handled an error.
     */
    val errorLiveData = MutableLiveData<Error?>()

    /**
     * Each call starts a separate request, and each request posts its own result, so the last one
     * to finish is the value left in the LiveData.
     */
    fun selectBranch(verificationBranch: IdentityVerificationBranch) {
        selectVerificationBranchUseCase.selectVerificationBranch(
            verificationBranch,
            object : SelectVerificationBranchUseCase.CallBack {
                override fun onResponse(response: DigitalAuthenticationResponse) {
                    // Uses setValue, so this callback must arrive on the main thread.
                    responseLiveData.value = response
                    DataResource.success(response)
                }

                override fun onError(error: Error?) {
                    // A null error is still posted; the fragment's observer ignores it.
                    errorLiveData.value = error
                    DataResource.forError(null, error)
                }

            })
    }

}
