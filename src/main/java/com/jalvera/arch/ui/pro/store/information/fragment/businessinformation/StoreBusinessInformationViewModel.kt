/*
 * Loads a store's business information through the injected use case and turns successful results
 * into a flat display list. On ON_CREATE the view model registers the use case's LiveData as a
 * source of mediatorData and only then asks the use case to load. Each resource it receives
 * updates loadingState. On SUCCESS it builds and posts listData and stores the DTO in
 * mediatorData. requestEdr forwards analytics events, and the StoreBusinessInformationUseCase
 * methods it implements are passed straight to the injected use case.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.businessinformation

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.data.DataState
import com.jalvera.arch.domain.pro.store.information.StoreInformationEdrUseCase
import com.jalvera.arch.domain.services.realestate.imp.StoreBusinessInformationUseCase
import com.jalvera.model.account.store.response.RalStoreBusinessInformationRalDto
import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StoreBusinessInformationViewModel @Inject constructor(
    private val app: Application,
    private val businessInformationUseCase: StoreBusinessInformationUseCase,
    private val edrUseCase: StoreInformationEdrUseCase
) :
    AndroidViewModel(app), LifecycleObserver, StoreBusinessInformationUseCase {

    /**
     * Set only on SUCCESS, so a failed load leaves the last good value in place.
     */
    val mediatorData = MediatorLiveData<Any?>()
    /**
     * Mirrors the state of every resource received, including LOADING and non-success states.
     */
    var loadingState = ObservableField(DataState.LOADING)
    /**
     * Mixed list of section headers, their elements and unwrapped element values.
     */
    val listData: MutableLiveData<ArrayList<Any>> = MutableLiveData()


    /**
     * Returns the use case's own LiveData, so it is the stream that loadBusinessInformation feeds.
     */
    override fun getBusinessInformationLiveData() =
        businessInformationUseCase.getBusinessInformationLiveData()

    // Flattens each section header followed by its elements, in display order
    fun buildBusinessInfoList(item: RalStoreBusinessInformationRalDto) {
        // Sections go into one bucket per title so the output order is fixed whatever order
        // businessData has. For example, input [İşletme Adresi, Mağaza Bilgileri] still yields the
        // Mağaza Bilgileri header first. Sections with any other title are dropped.
        val myList = ArrayList<Any>()
        val magazaBilgileriMap = ArrayList<Any>()
        val isletmeBilgileriMap = ArrayList<Any>()
        val isletmeAdresiMap = ArrayList<Any>()

        // A null businessData produces an empty list, which is still posted.
        item.businessData?.forEach {
            when (it.title) {
                "Mağaza Bilgileri" -> {
                    magazaBilgileriMap.add(it)
                    it.elements!!.forEach { element ->
                        magazaBilgileriMap.add(element)
                    }
                }

                "İşletme Bilgileri" -> {
                    isletmeBilgileriMap.add(it)
                    it.elements!!.forEach { element ->
                        isletmeBilgileriMap.add(element)
                    }
                }

                "İşletme Adresi" -> {
                    isletmeAdresiMap.add(it)
                    // Elements with id "map" or "addressInformation" are replaced by their value,
                    // which must be non-null. Other elements are added whole.
                    it.elements!!.forEach { element ->
                        when (element.id) {
                            "map" -> isletmeAdresiMap.add(element.value!!)
                            "addressInformation" -> isletmeAdresiMap.add(element.value!!)
                            else -> isletmeAdresiMap.add(element)
                        }
                    }
                }
            }
        }

        myList.addAll(magazaBilgileriMap)
        myList.addAll(isletmeBilgileriMap)
        myList.addAll(isletmeAdresiMap)
        // postValue can be called off the main thread. Delivery is asynchronous, and quick
        // repeated posts may be merged so that only the last list is delivered.
        listData.postValue(myList)
    }

    fun requestEdr(
        uniqueTrackId: String,
        page: StoreInformationEdrRequest.Pages,
        action: StoreInformationEdrRequest.Actions
    ) {
        edrUseCase.sendStoreInformationEdr(
            StoreInformationEdrRequest.Request(
                uniqueTrackId,
                page,
                action
            )
        )
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mediatorData.addSource(getBusinessInformationLiveData()) { resource ->
            when (resource.state) {
                DataState.SUCCESS -> {
                    (resource.data as RalStoreBusinessInformationRalDto?)?.let {
                        buildBusinessInfoList(it)
                    }
                    mediatorData.value = resource.data
                }
                else -> Unit
            }
            // Runs after the when, so LOADING and failure states reach the UI as well as SUCCESS.
            loadingState.set(resource.state)
        }
        // Issued after the source is registered, so this load feeds the observer added above.
        loadBusinessInformation()
    }

    companion object {}

    override fun loadBusinessInformation() {
        businessInformationUseCase.loadBusinessInformation()
    }
}
