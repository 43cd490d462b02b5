/*
 * Builds a query map for estate project searches and publishes the results. The map is built from
 * fixed defaults, the filter list held in filtersLiveData and a region code derived from filter
 * values. It is sent through the use case with a page size of 20, and the outcome goes to
 * resultLiveData and dataState. Each successful response stores its paging data, which retrySearch
 * and loadNextPage then read to pick the offset. Filters only take effect if filtersLiveData has
 * been set before search is called.
 */
package com.jalvera.arch.ui.projects.search

import android.app.Application
import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.api.AddressUtils
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.search.projects.EstateProjectSearchUseCase
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.model.base.client.entity.PagingObject
import com.jalvera.model.base.client.entity.PagingParameters
import com.jalvera.model.estate.EstateProjectSearchResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EstateProjectSearchViewModel @Inject constructor(
    app: Application,
    estateProjectsUseCase: EstateProjectSearchUseCase
) :
    AndroidViewModel(app),
    LifecycleObserver {

    /**
     * Paging data from the last successful response, read as a PagingObject for its offset and
     * size.
     */
    private var pagingObject: Parcelable? = null
    /**
     * Next-page parameters from the last successful response; null when that response had none,
     * which makes loadNextPage derive the next offset itself.
     */
    private var pagingParameters: Parcelable? = null

    /**
     * Set from the offset of each search: false only for offset 0, true otherwise.
     */
    var hasResults = false
        private set

    private val useCase: EstateProjectSearchUseCase

    val resultLiveData: MutableLiveData<DataResource<EstateProjectSearchResponse>>
    /**
     * Only the first element, the filter list, is read here, by addFilterParams and
     * addAddressRegion.
     */
    val filtersLiveData: MutableLiveData<Pair<List<KeyValuePair?>?, Any?>>
    val eventLiveData: SingleLiveEvent<Any>
    val dataState: ObservableField<DataState>

    init {
        this.useCase = estateProjectsUseCase
        this.resultLiveData = MutableLiveData()
        // Observers see a fetching state before any search has run.
        this.resultLiveData.postValue(DataResource.fetching(null))
        this.filtersLiveData = MutableLiveData()
        this.eventLiveData = SingleLiveEvent()
        this.dataState = ObservableField(DataState.FETCHING)
    }

    /**
     * For example, null gives true, 20 gives true and 0 gives false.
     */
    private fun updateHasResults(integer: Int?) {
        hasResults = integer == null || integer != 0
    }

    /**
     * Filters with a null value are skipped. A key already holding a non-null value gets
     * "&key=value" appended: filters a=1 then a=2 leave a mapped to "1&a=2". A filter with a value
     * but a null key throws at the !! below.
     */
    fun addFilterParams(map: HashMap<String, String?>) {
        val keyValuePairsListData = filtersLiveData.value
        if (keyValuePairsListData != null && null != keyValuePairsListData.first) {
            for (filter in keyValuePairsListData.first!!) {
                if (filter?.value == null) {
                    continue
                }
                val filterKey = filter.key
                if (map.containsKey(filterKey) && map[filterKey] != null) {
                    map[filterKey!!] = map[filterKey] + "" + "&" + filterKey + "=" + filter.value
                } else {
                    map[filterKey!!] = filter.value
                }
            }
        }
    }

    /**
     * Each filter value is compared with the item ids of the two cities. A later match overwrites
     * an earlier one, and with no match address_region is left unset.
     */
    fun addAddressRegion(map: HashMap<String, String?>) {
        val keyValuePairsListData = filtersLiveData.value
        if (keyValuePairsListData != null && null != keyValuePairsListData.first) {
            for (filter in keyValuePairsListData.first!!) {
                if (filter?.value == AddressUtils.createIstanbulAnadoluCity().itemId) {
                    map["address_region"] = "2"
                } else if (filter?.value == AddressUtils.createIstanbulAvrupaCity().itemId) {
                    map["address_region"] = "1"
                }
            }
        }
    }

    /**
     * Entries with the same key are overwritten, and the same map instance is returned.
     */
    fun putDefaultParams(map: HashMap<String, String?>): HashMap<String, String?> {
        map.putAll(
            mapOf(
                "category" to "3615",
                "m:searchMeta" to "true",
                "m:includeCategoryTree" to "false",
                "m:includeMatchingFavoriteClassifieds" to "true",
                "m:includeProjectSummaryFields" to "false",
                "m:categoryFacets" to "true",
                "m:smartTextSearch" to "true",
                "language" to "tr"
            )
        )
        return map
    }

    /**
     * The order matters. Because defaults go in first, a filter keyed "category" is appended to
     * "3615" rather than replacing it. Running the region step last makes it override any filter
     * value keyed address_region.
     */
    fun buildSearchParams(): HashMap<String, String?> {
        val builtRequestMap = HashMap<String, String?>()

        putDefaultParams(builtRequestMap)
        addFilterParams(builtRequestMap)
        addAddressRegion(builtRequestMap)

        return builtRequestMap
    }

    fun search(offset: Int? = 0) {
        updateHasResults(offset)
        // The page size is fixed at "20", and the offset is sent as text.
        useCase.searchEstateProjects(buildSearchParams() as HashMap<String, String>, offset.toString(), "20", object : EstateProjectSearchUseCase.EstateProjectSearchCallback {
            override fun onEstateProjectSearchResult(response: EstateProjectSearchResponse) {
                // On success, the result is set before the paging fields are replaced. A response
                // without a next value clears pagingParameters.
                resultLiveData.setValue(DataResource.success(response))
                setPagingObject(response.getPaging())
                setPagingParameters(response.getPaging()?.next)
                updateState(response)
            }

            override fun onError(e: Error?) {
                // An error leaves dataState and the stored paging untouched, so retrySearch reuses
                // the previous offsets.
                resultLiveData.postValue(DataResource.forError(null, e))
            }
        })
    }

    fun retrySearch() {
        // Without stored next parameters, the current page offset is used, or 0 if none is known.
        search((pagingParameters as? PagingParameters)?.pagingOffset ?: (pagingObject as? PagingObject)?.pagingOffset ?: 0)
    }

    /**
     * This needs a prior success that stored a PagingObject, or nothing is loaded.
     */
    fun loadNextPage() {
        val paging = pagingObject as? PagingObject ?: return

        // Once next parameters exist, they are used as is. Otherwise the offset is advanced by
        // one page, for example offset 0 and size 20 give 20.
        if (pagingParameters == null)
            pagingParameters = PagingParameters(paging.pagingOffset + paging.pagingSize, paging.pagingSize)

        // After this search succeeds, both paging fields are replaced from the new response.
        search((pagingParameters as PagingParameters).pagingOffset)
    }

    /**
     * Also called from the search callback. Setting it from outside changes what retrySearch and
     * loadNextPage use.
     */
    fun setPagingObject(pagingObject: Parcelable?) {
        this.pagingObject = pagingObject
    }

    fun setPagingParameters(pagingParameters: Parcelable?) {
        this.pagingParameters = pagingParameters
    }

    /**
     * ERROR is set only when totalResults is exactly 0; a missing paging or missing total keeps
     * SUCCESS. For example, a total of 35 gives SUCCESS and 0 gives ERROR.
     */
    fun updateState(response: EstateProjectSearchResponse) {
        if (response.getPaging()?.totalResults == null || response.getPaging()?.totalResults != 0) {
            dataState.set(DataState.SUCCESS)
        } else {
            dataState.set(DataState.ERROR)
        }
    }

    companion object
}
