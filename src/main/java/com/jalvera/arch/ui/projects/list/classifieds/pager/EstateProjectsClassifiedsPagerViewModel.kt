/*
 * Holds the pager fragment's three LiveData streams: the full list response, the classifieds list
 * and the doping reports. Each load sets its streams from use case callbacks: success carries the
 * data, and error carries null data plus the error. loadClassifieds sets both list streams to
 * fetching and then updates both, while loadClassifiedsByRoomType touches only the classifieds
 * stream, so tabs and project info built from the first response stay in place. setValue requires
 * the main thread, so the use case callbacks must arrive on it.
 */
package com.jalvera.arch.ui.projects.list.classifieds.pager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.doping.DopingsUseCase
import com.jalvera.arch.domain.estateproject.EstateProjectClassifiedListUseCase
import com.jalvera.arch.model.estateproject.request.EstateProjectClassifiedListRequest
import com.jalvera.arch.model.estateproject.response.EstateProjectClassified
import com.jalvera.arch.model.estateproject.response.EstateProjectClassifiedListResponse
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus
import com.jalvera.model.doping.entity.DopingReport
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EstateProjectsClassifiedsPagerViewModel @Inject constructor(
    private val app: Application,
    private val dopingsUseCase: DopingsUseCase,
    private val classifiedListUseCase: EstateProjectClassifiedListUseCase
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Each stream is private and mutable, and is exposed only as read-only LiveData.
     */
    private var responseMutable = MutableLiveData<DataResource<EstateProjectClassifiedListResponse?>>()
    val response: LiveData<DataResource<EstateProjectClassifiedListResponse?>> = responseMutable

    private var classifiedsMutable = MutableLiveData<DataResource<List<EstateProjectClassified>?>>()
    val classifieds: LiveData<DataResource<List<EstateProjectClassified>?>> = classifiedsMutable

    private var dopingMutableLiveData = MutableLiveData<DataResource<List<DopingReport>?>>()
    val doping: LiveData<DataResource<List<DopingReport>?>> = dopingMutableLiveData

    /**
     * No fetching state is set here, so the stream first shows a value when the callback arrives.
     */
    fun loadDopings() {
        dopingsUseCase.getDopingReports(object:DopingsUseCase.UseCaseCallback{
            override fun onDopingReportsLoaded(dopingReportList: MutableList<DopingReport>?) {
                dopingMutableLiveData.setValue(DataResource.success(dopingReportList))
            }
            override fun onError(error: Error) {
                dopingMutableLiveData.setValue(DataResource.forError(null, error))
            }
        })
    }

    fun loadClassifieds(isLive: Boolean, state: EstateProjectListProjectStatus, projectId: Long) {
        // Both streams go to fetching before the request so that the fragment's bound state shows
        // loading.
        responseMutable.value = DataResource.fetching(null)
        classifiedsMutable.value = DataResource.fetching(null)
        classifiedListUseCase.getClassifiedList(projectId, state,
                EstateProjectClassifiedListRequest(null, isLive),
                object : EstateProjectClassifiedListUseCase.EstateProjectClassifiedListCallback {
                    override fun onClassifiedListLoaded(response: EstateProjectClassifiedListResponse?) {
                        // The response is set before the classifieds, so the fragment builds the
                        // tabs before it fills the adapter.
                        responseMutable.value = DataResource.success(response)
                        // A null response gives success with a null list, which the fragment turns
                        // into an empty list.
                        classifiedsMutable.value = DataResource.success(response?.classifieds)
                    }

                    override fun onError(error: Error) {
                        // Both streams carry the same error with null data.
                        responseMutable.value = DataResource.forError(null, error);
                        classifiedsMutable.value = DataResource.forError(null, error);
                    }
                })
    }

    /**
     * Nothing cancels an earlier request, so if tabs change quickly, whichever callback arrives
     * last decides the shown list.
     */
    fun loadClassifiedsByRoomType(isLive: Boolean, state: EstateProjectListProjectStatus, projectId: Long, roomTypeId: String?) {
        classifiedsMutable.value = DataResource.fetching(null)
        classifiedListUseCase.getClassifiedList(projectId, state,
            EstateProjectClassifiedListRequest(roomTypeId, isLive),
            object : EstateProjectClassifiedListUseCase.EstateProjectClassifiedListCallback {
                override fun onClassifiedListLoaded(response: EstateProjectClassifiedListResponse?) {
                    classifiedsMutable.value = DataResource.success(response?.classifieds)
                }

                override fun onError(error: Error) {
                    classifiedsMutable.value = DataResource.forError(null, error)
                }
            })
    }
}
