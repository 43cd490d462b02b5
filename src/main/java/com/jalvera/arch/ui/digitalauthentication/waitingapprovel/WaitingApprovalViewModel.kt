/*
 * Holds the waiting-approval screen's state: two observable text fields bound by the layout, and
 * LiveData for the transaction response and error that CreateTransactionCallback fills.
 */
package com.jalvera.arch.ui.digitalauthentication.waitingapprovel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.digitalauthentication.CreateTransactionUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WaitingApprovalViewModel @Inject constructor(
    private val createTransactionUseCase: CreateTransactionUseCase,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Filled by the fragment's bindState. Data binding updates the layout whenever either field is
     * set.
     */
    val titleField = ObservableField<String>()
    val descriptionField = ObservableField<String>()

    /**
     * Both are written through value, which LiveData accepts only on the main thread. The fragment
     * resets errorLiveData to null after it forwards an error.
     */
    val responseLiveData = MutableLiveData<DigitalAuthenticationResponse>()
    val errorLiveData = MutableLiveData<Error>()

}
