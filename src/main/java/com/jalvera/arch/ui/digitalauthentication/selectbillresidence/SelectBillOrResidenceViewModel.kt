/*
 * Holds the state for the bill-or-residence screen: observable fields bound to the layout, and
 * LiveData carrying the result of a reset. updateProperties and createStepItems take the labels
 * and the step item from a response's current state. requestInitializeState runs the reset use
 * case and posts its response or error for the fragment to observe.
 */
package com.jalvera.arch.ui.digitalauthentication.selectbillresidence

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.digitalauthentication.ChangeToInitializeStateUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.StepIntroductionItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectBillOrResidenceViewModel @Inject constructor(
    private val changeToInitializeStateUseCase: ChangeToInitializeStateUseCase,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    val responseLiveData = MutableLiveData<DigitalAuthenticationResponse?>()
    val errorLiveData = MutableLiveData<Error?>()
    val billChecked = ObservableField(false)
    val showSuccess = ObservableField(false)
    val successMessage = ObservableField<String?>()
    val billProperty = ObservableField<String?>()
    val residenceProperty = ObservableField<String?>()

    /**
     * A null response sets both labels to null rather than keeping the earlier values.
     */
    fun updateProperties(response: DigitalAuthenticationResponse?) {
        billProperty.set(response?.getCurrentStateProperty("verified.with.checkbox.bill"))
        residenceProperty.set(response?.getCurrentStateProperty("verified.with.checkbox.residence"))
    }

    /**
     * Always returns exactly one item. With a null response or no current state, its title and
     * description are null.
     */
    fun createStepItems(response: DigitalAuthenticationResponse?): List<StepIntroductionItemModel> {
        val items = ArrayList<StepIntroductionItemModel>()
        val currentState = response?.properties?.currentState
        val item = StepIntroductionItemModel(
            title = currentState?.title,
            description = currentState?.description
        )
        items.add(item)
        return items
    }

    /**
     * The callbacks use setValue on LiveData, which must happen on the main thread, so the use
     * case has to call back on it.
     */
    fun requestInitializeState() {
        changeToInitializeStateUseCase
            .changeToInitializeState(object : ChangeToInitializeStateUseCase.CallBack {
                override fun onResponse(response: DigitalAuthenticationResponse) {
                    responseLiveData.value = response
                    DataResource.success(response)
                }

                // A null error is still posted, but the fragment's observer ignores null, so
                // nothing is shown.
                override fun onError(error: Error?) {
                    errorLiveData.value = error
                    DataResource.forError(null, error)
                }
            })
    }
}
