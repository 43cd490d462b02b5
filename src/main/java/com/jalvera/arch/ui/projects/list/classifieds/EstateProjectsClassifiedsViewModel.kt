/*
 * Loads a project's classified counts through EstateProjectClassifiedCountUseCase and publishes
 * each stage as a Resource: first fetching with no data, then success with the response or an
 * error with no data. Observers read counts, while mutableCounts is the writable side.
 */
package com.jalvera.arch.ui.projects.list.classifieds

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.estateproject.EstateProjectClassifiedCountUseCase
import com.jalvera.arch.model.estateproject.response.EstateProjectClassifiedCountResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EstateProjectsClassifiedsViewModel @Inject constructor(
    val app: Application,
    val useCase: EstateProjectClassifiedCountUseCase
) : AndroidViewModel(app) {

    val mutableCounts = MutableLiveData<Resource<EstateProjectClassifiedCountResponse>>()
    val counts: LiveData<Resource<EstateProjectClassifiedCountResponse>> = mutableCounts

    fun loadCounts(projectId: Long) {
        // Set before the request so observers see loading first. When calls overlap, whichever
        // callback fires last decides the value.
        mutableCounts.value = DataResource.fetching(null)
        useCase.getClassifiedCount(projectId, object : EstateProjectClassifiedCountUseCase.EstateProjectClassifiedCountCallback {
            override fun onClassifiedCountLoaded(response: EstateProjectClassifiedCountResponse) {
                // Assigning value must happen on the main thread, so the use case's callbacks are
                // expected to arrive there.
                mutableCounts.value = DataResource.success(response)
            }

            override fun onError(error: Error) {
                mutableCounts.value = DataResource.forError(null, error)
            }
        })
    }
}
