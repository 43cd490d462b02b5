/*
 * Holds the demand list screen's state. Each load sends a DemandListRequest through
 * DemandsUseCase, and the reply callback first splits the response's filters into the three filter
 * fields, then posts the response to resultLiveData and updates state. The filter methods edit the
 * shared request in place, reset its offset to 0 and reload. The first load runs when the observed
 * lifecycle reaches ON_CREATE.
 */
package com.jalvera.arch.ui.pro.demand.list

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.DemandsUseCase
import com.jalvera.model.demand.Children
import com.jalvera.model.demand.ChoiceType
import com.jalvera.model.demand.DemandListRequest
import com.jalvera.model.demand.DemandResponse
import com.jalvera.model.demand.FastFilterCriteria
import com.jalvera.model.demand.FilterItem
import com.jalvera.model.demand.ParentType
import com.jalvera.model.demand.TableOrderFilterCriteria
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DemandListViewModel @Inject constructor(
    private val demandsUseCase: DemandsUseCase,
    private val application: Application
) : AndroidViewModel(application),
    LifecycleObserver {

    /**
     * Filter groups from the latest response, null until one arrives or when the response has no
     * group of that parent type.
     */
    var fastFilter: FilterItem? = null
    var tableOrderFilter: FilterItem? = null
    var normalFilter: FilterItem? = null
    val resultLiveData = MutableLiveData<DataResource<DemandResponse>>()
    val totalCountText = ObservableField<String>()
    val state = ObservableField(DataState.LOADING)
    /**
     * One request object is reused by onCreate and by every filter method, so criteria set by
     * earlier calls stay in later requests.
     */
    var request = DemandListRequest()

    private fun applyResponse(demandResponse: DemandResponse) {
        // Takes the first filter of each parent type; a response whose filters list is null sets
        // all three fields to null.
        tableOrderFilter = demandResponse.filters?.firstOrNull {
            it.parentType == ParentType.TABLE_ORDER_FILTER
        }

        fastFilter = demandResponse.filters?.firstOrNull {
            it.parentType == ParentType.FAST_FILTER
        }

        normalFilter = demandResponse.filters?.firstOrNull {
            it.parentType == ParentType.NORMAL_FILTER
        }

        demandResponse.demandList?.let {
            // Shows the selected fast filter child's text with the total, for example text "Open"
            // and totalCount 12 give "Open (12)". It is only updated when demandList is present.
            totalCountText.set(
                "${fastFilter?.children?.firstOrNull { it.selected }?.text} (${it.totalCount})"
            )
        }

        // An apartment type choice without any items is not shown
        normalFilter?.children?.firstOrNull {
            it.choiceType === ChoiceType.APARTMENT_TYPE &&
                it.items.isNullOrEmpty()
        }?.let {
            // Only the first matching choice is removed for each response.
            normalFilter?.children?.remove(it)
        }
    }

    fun loadDemands(demandListRequest: DemandListRequest) {
        // Only a request starting at offset 0 switches state to LOADING; requests for later pages
        // leave it unchanged.
        if (demandListRequest.offset == 0) {
            state.set(DataState.LOADING)
        }
        demandsUseCase.postDemandList(demandListRequest, object : DemandsUseCase.DemandListCallback {
            override fun onDemandListReceived(demandResponse: DemandResponse) {
                applyResponse(demandResponse)
                // applyResponse runs first, so observers that get this value already see the
                // filter fields for the same response.
                resultLiveData.postValue(DataResource.success(demandResponse))
                state.set(DataState.SUCCESS)
            }

            override fun onError(error: Error?) {
                // An error is posted as a resource with null data and the received error.
                resultLiveData.postValue(DataResource.forError(null, error))
                state.set(DataState.SUCCESS)
            }
        })
    }

    fun applyFastFilter(children: Children) {
        // Resetting the offset restarts the list from the first page under the new filter.
        request.offset = 0
        if (request.parentFilterTypes == null) {
            request.parentFilterTypes = LinkedHashSet()
        }
        (request.parentFilterTypes as? MutableSet<ParentType>)?.add(ParentType.FAST_FILTER)
        request.fastFilterCriteria = FastFilterCriteria(children.choiceType)
        loadDemands(request)
    }

    fun applyTableOrderFilter(children: Children) {
        request.offset = 0
        if (request.parentFilterTypes == null) {
            request.parentFilterTypes = LinkedHashSet()
        }
        (request.parentFilterTypes as? MutableSet<ParentType>)?.add(ParentType.TABLE_ORDER_FILTER)
        request.tableOrderFilterCriteria =
            TableOrderFilterCriteria(children.choiceType)

        // NAME_SURNAME and INTERESTED_PROJECT sort ascending ("ASC"). Every other choice type
        // sorts descending ("DESC").
        if (children.choiceType != ChoiceType.NAME_SURNAME &&
            children.choiceType != ChoiceType.INTERESTED_PROJECT
        ) {
            request.tableOrderFilterCriteria?.sortType = "DESC"
        } else {
            request.tableOrderFilterCriteria?.sortType = "ASC"
        }
        loadDemands(request)
    }

    /**
     * Runs when a lifecycle this observer is registered with reaches ON_CREATE, which triggers the
     * first load with the default request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadDemands(request)
    }
}
