/*
 * Loads estate projects page by page and publishes each step through resources. loadProjects keeps
 * an offset, loadedCount, that advances by the size of each returned page. It stops issuing
 * requests once that offset reaches the totalCount of the value resources currently holds.
 */
package com.jalvera.arch.ui.projects.list.pager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.estateproject.EstateProjectListUseCase
import com.jalvera.arch.model.estateproject.request.EstateProjectListRequest
import com.jalvera.arch.model.estateproject.response.EstateProjectListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EstateProjectListPagerViewModel @Inject constructor(
    private val app: Application,
    private val estateProjectListUseCase: EstateProjectListUseCase
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Request size per call: with 25 projects in total, the calls ask for offsets 0, 10 and 20,
     * and the last one returns 5.
     */
    private var pageSize = 10
    private var loadedCount = 0

    private var mutableResource = MutableLiveData<Resource<EstateProjectListResponse>>()
    val resources: LiveData<Resource<EstateProjectListResponse>> = mutableResource

    fun loadProjects(isLive: Boolean) {
        // Elvis binds tighter than >=, so this compares against totalCount or 0. The first call
        // always passes because loadedCount is 0, and after 25 of 25 are loaded the call returns
        // without a request.
        if (loadedCount > 0 && loadedCount >= resources.value?.data?.totalCount ?: 0L) {
            return
        }

        // Posted before the request so observers switch to the fetching state first.
        mutableResource.value = DataResource.fetching(null)
        estateProjectListUseCase.getProjectList(
            EstateProjectListRequest(
                loadedCount, pageSize, if (isLive) {
                    EstateProjectListRequest.EstateProjectListProjectState.ACTIVE
                } else {
                    EstateProjectListRequest.EstateProjectListProjectState.PASSIVE
                }
            ),
            object : EstateProjectListUseCase.EstateProjectListCallback {
                override fun onProjectListLoaded(estateProjectListResponse: EstateProjectListResponse?) {
                    // A null response or null objects list adds 0, so the next call repeats the
                    // same offset.
                    loadedCount += (estateProjectListResponse?.objects?.size ?: 0)
                    mutableResource.value = DataResource.success(estateProjectListResponse)
                }

                override fun onError(error: Error) {
                    // The offset is left as it was, so a later call asks for the same page again
                    // if the guard lets it through.
                    mutableResource.value = DataResource.forError(null, error)
                }
            }
        )
    }
}
