/*
 * Loads the classifieds suitable for a request through a callback-based use case. Each step is
 * published as a DataResource on a single LiveData: first fetching with no data, then either
 * success with the list or an error. The fragment observes resultLiveData and calls
 * loadSuitableClassifieds once it has a request id.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.services.realestate.SuitableClassifiedsForRequestUseCase
import com.jalvera.model.realestateoffice.response.SuitableClassifiedsForRequestResponseItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel: loads suitable classifieds using a use case with callbacks.
 */
@HiltViewModel
class SuitableClassifiedsForRequestViewModel @Inject constructor(private val app: Application, private val useCase: SuitableClassifiedsForRequestUseCase) : AndroidViewModel(app) {

    val resultLiveData = MutableLiveData<DataResource<List<SuitableClassifiedsForRequestResponseItem>>>()

    /**
     * Fetches suitable classifieds associated with a given request.
     *
     * @param requestId request id to fetch information about
     */
    fun loadSuitableClassifieds(requestId: String) {
        // This is set before the request starts, so observers see the fetching state first.
        resultLiveData.value = DataResource.fetching(null)

        useCase.getSuitableClassifieds(requestId, object : SuitableClassifiedsForRequestUseCase.UseCaseCallback {
            override fun onSuitableClassifiedsLoaded(items: List<SuitableClassifiedsForRequestResponseItem>) {
                // Assigning value is only allowed on the main thread, so the use case must deliver
                // these callbacks there.
                resultLiveData.value = DataResource.success(items)
            }

            override fun onError(errorModel: com.jalvera.arch.data.Error) {
                // Error resources carry no data, so the fragment keeps its previous rows while
                // showing the error state.
                resultLiveData.value = DataResource.forError(null, errorModel)
            }
        })
    }
}
