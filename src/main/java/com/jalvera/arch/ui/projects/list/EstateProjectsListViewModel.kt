/*
 * Loads project counts through the use case and publishes each stage as a Resource in LiveData.
 * The fragment registers this view model as a lifecycle observer, so ON_CREATE triggers
 * loadCounts. Observers then see a fetching state, followed by either a success carrying the
 * response or an error.
 */
package com.jalvera.arch.ui.projects.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.estateproject.EstateProjectCountUseCase
import com.jalvera.arch.model.estateproject.response.EstateProjectCountResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EstateProjectsListViewModel @Inject constructor(private val application: Application,
                                                      private val countUseCase: EstateProjectCountUseCase) :
    AndroidViewModel(application),
    LifecycleObserver {

    /**
     * This is the only writable holder. Outside code reads it through countResult and cannot push
     * values into it.
     */
    private val mutableCountResult = MutableLiveData<Resource<EstateProjectCountResponse>>()

    val countResult: LiveData<Resource<EstateProjectCountResponse>>
        get() = mutableCountResult

    fun loadCounts() {
        // A fetching state with null data is emitted first. The callback's success or error later
        // replaces it, and each new call starts this sequence again.
        mutableCountResult.value = DataResource.fetching(null)

        countUseCase.getProjectCount(object : EstateProjectCountUseCase.EstateProjectCountCallback {
            override fun onProjectCountLoaded(response: EstateProjectCountResponse) {
                mutableCountResult.value = DataResource.success(response)
            }

            override fun onError(error: Error) {
                mutableCountResult.value = DataResource.forError(null, error)
            }
        })
    }

    /**
     * This runs when a lifecycle that it observes reaches created. In this flow that happens when
     * the fragment calls addObserver in onViewCreated.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = loadCounts()
}
