/*
 * Holds the state that the nearest couriers screen binds to: observable fields and LiveData that
 * are updated by use-case callbacks. Each load method passes an anonymous callback to its use
 * case. On success, that callback stores the result in LiveData, flips a flag, or feeds the
 * adapter. Every callback also wraps its result or error in a DataResource. Funnel trigger
 * requests carry the current trackId, so setTrackId has to be called before
 * sendMyParisFunnelTriggerFormRequest. The fragment registers this object as a lifecycle observer.
 */
package com.jalvera.arch.ui.nearestcouriers

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.search.filter.GetCitiesUseCase
import com.jalvera.arch.domain.search.filter.GetTownUseCase
import com.jalvera.arch.domain.services.NearestCouriersUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.ui.view.courieritem.CourierItemEventHandler
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.base.response.TownsResponse
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse
import com.jalvera.model.poibrowsing.response.PoiObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NearestCouriersViewModel @Inject constructor(
        application: Application,
        private val nearestCouriersUseCase: NearestCouriersUseCase,
        private val getCitiesUseCase: GetCitiesUseCase,
        private val getTownUseCase: GetTownUseCase,
        private val parisFunnelTriggerFormUseCase:  ParisFunnelTriggerFormUseCase,
        private val parisFunnelFormUseCase:  ParisFunnelFormUseCase

) : AndroidViewModel(application), LifecycleObserver {
    private val className = NearestCouriersViewModel::class.java.name

    private var citiesLiveData = MutableLiveData<CitiesResponse>()
    private var townsLiveData = MutableLiveData<TownsResponse>()

    /**
     * Starts empty. Courier items only reach an adapter after some caller has put one into this
     * field through getAdapter().set.
     */
    private var adapter = ObservableField<NearestCouriersAdapter>()
    /**
     * Initial values are visible true, with townsLoaded, noResultsState and loadingState all
     * false.
     */
    private val visibilityState = ObservableField<Boolean>(true)
    private val townsLoaded = ObservableField<Boolean>(false)
    private var courierItemEventHandler: CourierItemEventHandler? = null
    private val noResultsState = ObservableField<Boolean>(false)
    private val loadingState = ObservableField<Boolean>(false)
    /**
     * Stays null until setTrackId is called. Each trigger request reads it at send time.
     */
    private var trackId: String? = null

    /**
     * Sends the form request and wraps the outcome in a DataResource. No field of this view model
     * changes either way.
     */
    private fun sendMyParisFunnelFormRequest(parisFunnelFormRequest: MyParisFunnelFormRequest) {
        parisFunnelFormUseCase.getParisFunnelForm(parisFunnelFormRequest, object : ParisFunnelFormUseCase.CallBack {
            override fun onError(error: Error) {
                DataResource.forError<Any>(null, error)
            }

            override fun onParisFunnelFormLoaded(myParisFunnelFormResponse: MyParisFunnelFormResponse) {
                DataResource.success(myParisFunnelFormResponse)
            }
        })
    }

    /**
     * mapPage picks the page reported: true gives BranchLocationPage, false gives
     * CargoBranchesPage. This sends a MyParisFunnelTriggerFormRequest through
     * parisFunnelTriggerFormUseCase.
     */
    fun sendMyParisFunnelTriggerFormRequest(action: MyParisFunnelTriggerFormRequest.MyParisCurrentAction, mapPage: Boolean) {
        val page: MyParisFunnelTriggerFormRequest.MyParisCurrentPage =
            if (!mapPage) MyParisFunnelTriggerFormRequest.MyParisCurrentPage.CargoBranchesPage
            else MyParisFunnelTriggerFormRequest.MyParisCurrentPage.BranchLocationPage
        // When trackId is still null, the request is built with null.
        val myParisFunnelTriggerForm: MyParisFunnelTriggerFormRequest = MyParisFunnelTriggerFormRequest(page, action, trackId)
        parisFunnelTriggerFormUseCase.getParisFunnelTriggerForm(myParisFunnelTriggerForm, SendMyParisFunnelTriggerFormRequest())
    }

    /**
     * A new instance is created for every trigger request. Being a nested class rather than inner,
     * it holds no reference to the view model and cannot change its state.
     */
    private class SendMyParisFunnelTriggerFormRequest : ParisFunnelTriggerFormUseCase.CallBack {
        override fun onParisFunnelTriggerFormLoaded(myParisFunnelTriggerFormResponse: MyParisFunnelTriggerFormResponse) {
            DataResource.success<MyParisFunnelTriggerFormResponse>(myParisFunnelTriggerFormResponse)
        }

        override fun onError(error: Error) {
            DataResource.forError<Any>(null, error)
        }

    }

    /**
     * On success, the response is stored in citiesLiveData. LiveData allows setting value only on
     * the main thread, so the use case must deliver onCitiesLoaded there.
     */
    fun loadCities(countryId: String) {
        getCitiesUseCase.getCities(countryId, object : GetCitiesUseCase.UseCaseCallback {

            // An error leaves citiesLiveData holding whatever it had before.
            override fun onError(error: Error) {
                DataResource.forError<Any>(null, error)
            }

            override fun onCitiesLoaded(citiesResponse: CitiesResponse) {
                DataResource.success(citiesResponse)
                // save data
                citiesLiveData.value = citiesResponse
            }
        })
    }


    /**
     * Returns the mutable instance itself, so observers and any writers share the same object.
     */
    fun getCitiesLiveData(): MutableLiveData<CitiesResponse> {
        return citiesLiveData
    }


    fun getVisibilityState(): ObservableField<Boolean> {
        return visibilityState
    }

    fun getCourierItemEventHandler(): CourierItemEventHandler? {
        return courierItemEventHandler
    }


    fun getNoResultsState(): ObservableField<Boolean> {
        return noResultsState
    }

    fun getPlaceholderImageRes(): Int {
        return R.drawable.T0
    }

    fun getLoadingState(): ObservableField<Boolean> {
        return loadingState
    }

    fun getAdapter(): ObservableField<NearestCouriersAdapter> {
        return adapter
    }

    /**
     * Example: a response of [PoiObject, "x"] gives the adapter one item. The list size of 2 still
     * picks the non-empty branch, setting noResultsState true and loadingState false. An empty
     * list sets noResultsState false and loadingState true.
     */
    fun loadNearestCouriers(latitude: Int, integrator: String) {
        nearestCouriersUseCase.getNearestCouriers(latitude, integrator, object : NearestCouriersUseCase.CallBack {
            override fun onError(error: Error) {
                DataResource.forError<Any>(null, error)
                // On error, only loadingState changes; noResultsState keeps its previous value.
                loadingState.set(true)
            }

            override fun onCouriersLoaded(nearestCouriersResponse: List<Any>) {
                DataResource.success<List<Any>>(nearestCouriersResponse)
                val currentAdapter = getAdapter().get()
                if(currentAdapter != null){
                    // Items that are not PoiObject are dropped before reaching the adapter, but
                    // they still count toward the isEmpty check below.
                    currentAdapter.addItems(nearestCouriersResponse.filterIsInstance<PoiObject>())
                    // The handler is copied on every successful load. A handler changed through
                    // setCourierItemEventHandler reaches the adapter at the next load.
                    currentAdapter.eventHandler = courierItemEventHandler
                }

                if (nearestCouriersResponse.isEmpty()) {
                    noResultsState.set(false)
                    loadingState.set(true)
                } else {
                    noResultsState.set(true)
                    loadingState.set(false)
                }
            }
        })
    }

    fun getTownsLoaded(): ObservableField<Boolean> {
        return townsLoaded
    }

    /**
     * On success, the towns are stored and townsLoaded is set to true. Nothing here sets it back
     * to false, so it stays true after the first success.
     */
    fun loadTowns(cityId: String) {
        getTownUseCase.getTowns(cityId, object : GetTownUseCase.UseCaseCallback {

            override  fun onError(error: Error) {
                DataResource.forError<Any>(null, error)
            }

            override fun onTownsLoaded(townsResponse: TownsResponse) {
                DataResource.success(townsResponse)
                // save data
                townsLiveData.value = townsResponse
                townsLoaded.set(true)
            }
        })
    }


    fun getTownsLiveData(): MutableLiveData<TownsResponse> {
        return townsLiveData
    }

    /**
     * Only copied into the adapter inside onCouriersLoaded, not at the moment it is set.
     */
    fun setCourierItemEventHandler(courierItemEventHandler: CourierItemEventHandler?) {
        this.courierItemEventHandler = courierItemEventHandler
    }

    /**
     * Must be called before sendMyParisFunnelTriggerFormRequest for the id to appear in that
     * request.
     */
    fun setTrackId(trackId: String?){
        this.trackId = trackId
    }

}
