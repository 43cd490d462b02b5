/*
 * Drives a cascading address picker for a seller report, going from city to town to district and
 * quarter and then to apartment complex. Each level is loaded through a SellerReportUseCase
 * callback and posted into its LiveData, while the chosen item sits in an ObservableField. Picking
 * a higher level clears every selection and list below it. In UPDATE mode, onCreate requests towns
 * and districts by the stored ids alongside cities, and each response preselects its own level
 * from sellerBuildParameters.classifiedParameters.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.api.AddressUtils
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.SellerReportUseCase
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.base.response.DistrictsWithQuartersResponse
import com.jalvera.model.base.response.TownsResponse
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.district.entity.DistrictWithQuarters
import com.jalvera.model.location.entity.Location
import com.jalvera.model.location.quarter.Quarter
import com.jalvera.model.location.town.Town
import com.jalvera.model.publishing.entity.ApartmentComplex
import com.jalvera.model.publishing.response.ApartmentComplexResponse
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddressChoiceViewModel @Inject constructor(
    private val useCase: SellerReportUseCase, private val app: Application
) : AndroidViewModel(app), LifecycleObserver {
    /**
     * Both lateinit fields must be assigned before the ON_CREATE event reaches onCreate, which
     * reads showType at once and otherwise throws.
     */
    lateinit var sellerBuildParameters: SellerBuildParameters
    lateinit var showType: ShowStateType
    val citiesLiveData = MutableLiveData<DataResource<CitiesResponse>>()
    val townsLiveData = MutableLiveData<DataResource<TownsResponse>>()
    val districtsLiveData = MutableLiveData<DataResource<DistrictsWithQuartersResponse>>()
    val apartmentComplexesLiveData = MutableLiveData<DataResource<ApartmentComplexResponse>>()
    val selectedCity = ObservableField<Location>()
    val selectedTown = ObservableField<Location>()
    val selectedDistrict = ObservableField<DistrictWithQuarters>()
    val selectedQuarter = ObservableField<Quarter>()
    val selectedApartmentComplex = ObservableField<ApartmentComplex>()
    /**
     * apartmentComplexSelected becomes true only when fetchApartmentComplexes is given a complex
     * to preselect; showManualInput is derived from it and the size of the loaded list.
     */
    val apartmentComplexSelected = ObservableBoolean(false)
    val hasApartmentComplexes = ObservableBoolean(false)
    val showManualInput = ObservableBoolean(false)
    /**
     * Starts as LOADING; city, town and district callbacks set SUCCESS or ERROR, while the
     * apartment complex fetch never changes it.
     */
    var dataState = ObservableField(DataState.LOADING)
        private set

    /**
     * The clear helpers chain downward: clearDistrict calls clearQuarterAndComplexes, which calls
     * clearQuarter, which calls this one. Each resets its own level and everything beneath it, and
     * posting null empties the observed lists.
     */
    private fun clearApartmentComplexes() {
        hasApartmentComplexes.set(false)
        apartmentComplexSelected.set(false)
        showManualInput.set(false)
        selectedApartmentComplex.set(null)
        apartmentComplexesLiveData.postValue(null)
    }

    private fun clearQuarterAndComplexes() {
        selectedDistrict.set(null)
        districtsLiveData.postValue(null)
        clearQuarter()
    }

    /**
     * The only public clear helper; it drops the quarter and all complex state but keeps the
     * district.
     */
    fun clearQuarter() {
        selectedQuarter.set(null)
        clearApartmentComplexes()
    }

    private fun clearDistrict() {
        selectedTown.set(null)
        townsLiveData.postValue(null)
        clearQuarterAndComplexes()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Towns and districts are requested before cities, so the three responses may arrive in
        // any order. Each response only preselects its own level, so the order does not matter.
        // Passing a null model with an id string takes the update path, which skips clearing.
        if (showType == ShowStateType.UPDATE) {
            sellerBuildParameters.classifiedParameters?.let {
                getDistrictList(null, it.townId?.toString())
                getTownList(null, it.cityId?.toString())
            }
        }
        fetchCities()
    }

    private fun fetchCities() {
        useCase.getCities(AddressUtils.createTurkeyCountry().id!!,
            object : SellerReportUseCase.CityCallBack {
                override fun onCitiesLoaded(response: CitiesResponse) {
                    // The city is preselected before the list is posted, so observers find
                    // selectedCity already set when the list arrives.
                    if (showType == ShowStateType.UPDATE) {
                        selectCity(response)
                    }
                    citiesLiveData.postValue(DataResource.success(response))
                    dataState.set(DataState.SUCCESS)
                }

                override fun onError(error: Error) {
                    citiesLiveData.postValue(DataResource.forError(null, error))
                    dataState.set(DataState.ERROR)
                }
            })
    }

    // Preselects the city of the classified being updated
    private fun selectCity(response: CitiesResponse) {
        val classifiedParameters = sellerBuildParameters.classifiedParameters
        if (classifiedParameters != null) {
            response.cities?.let { cities ->
                for (item in cities) {
                    // Matching compares the stored Int id with each item's id converted to Int,
                    // and the first match wins. For example, cityId 34 matches the item whose id
                    // is "34".
                    if (classifiedParameters.cityId == item.id!!.toInt()) {
                        selectedCity.set(item)
                        return
                    }
                }
            }
        }
    }

    fun getTownList(city: City?, cityIdFromUpdate: String? = null) {
        // A null id string means the user picked a city, so the old town and every lower level are
        // cleared first. The update path keeps the existing selections.
        if (cityIdFromUpdate == null) {
            clearDistrict()
        }
        // A given city model's id takes priority over the id string from the update.
        useCase.getTowns(city?.id ?: cityIdFromUpdate!!, object : SellerReportUseCase.TownCallBack {
            override fun onTownsLoaded(response: TownsResponse) {
                // apply is used only as a non-null check, so preselection happens on the update
                // path alone.
                cityIdFromUpdate?.apply {
                    selectTown(response)
                }
                dataState.set(DataState.SUCCESS)
                townsLiveData.postValue(DataResource.success(response))
            }

            override fun onError(error: Error) {
                // Town failures are posted through citiesLiveData rather than townsLiveData.
                citiesLiveData.postValue(DataResource.forError(null, error))
                dataState.set(DataState.ERROR)
            }
        })
    }

    // Preselects the town of the classified being updated
    private fun selectTown(response: TownsResponse) {
        val classifiedParameters = sellerBuildParameters.classifiedParameters
        if (classifiedParameters != null) {
            response.towns?.let { towns ->
                for (item in towns) {
                    // Same first-match Int comparison as selectCity, this time against townId.
                    if (classifiedParameters.townId == item.id!!.toInt()) {
                        selectedTown.set(item)
                        return
                    }
                }
            }
        }
    }


    fun getDistrictList(town: Town?, townIdFromUpdate: String? = null) {
        if (townIdFromUpdate == null) {
            // A user-picked town resets the district, quarter and complex state before the new
            // request is made.
            clearQuarterAndComplexes()
        }

        useCase.getDistricts(town?.id ?: townIdFromUpdate!!,
            object : SellerReportUseCase.DistrictCallBack {
                override fun onDistrictsLoaded(response: DistrictsWithQuartersResponse) {
                    townIdFromUpdate?.apply {
                        selectQuarter(response)
                    }
                    districtsLiveData.postValue(DataResource.success(response))
                    dataState.set(DataState.SUCCESS)
                }

                override fun onError(error: Error) {
                    // District failures are also posted through citiesLiveData.
                    citiesLiveData.postValue(DataResource.forError(null, error))
                    dataState.set(DataState.ERROR)
                }
            })
    }

    // Preselects the quarter and its district of the classified being updated, then loads its apartment complexes
    private fun selectQuarter(response: DistrictsWithQuartersResponse) {
        val classifiedParameters = sellerBuildParameters.classifiedParameters
        if (classifiedParameters != null) {
            // Searches every quarter of every district for quarterId. The district that holds the
            // match becomes selectedDistrict, so the two selections always stay consistent.
            for (district in response.districts.orEmpty()) {
                for (item in district.getQuarters().orEmpty()) {
                    if (classifiedParameters.quarterId == item.id!!.toInt()) {
                        selectedQuarter.set(item)
                        selectedDistrict.set(district)
                        // The classified's stored apartment complex is passed on so it can be
                        // preselected once the list loads.
                        fetchApartmentComplexes(item, classifiedParameters.apartmentComplex)
                        return
                    }
                }
            }
        }
    }

    /**
     * The Quarter parameter's id is converted to Long for the request.
     */
    fun fetchApartmentComplexes(
        district: Quarter, selectApartmentComplex: ApartmentComplex? = null
    ) {
        // Clearing first removes the stale list and flags while the new request is in flight.
        clearApartmentComplexes()
        useCase.getApartmentComplex(district.id!!.toLong(),
            object : SellerReportUseCase.ApartmentComplexCallBack {
                override fun onApartmentComplexLoaded(response: ApartmentComplexResponse) {
                    apartmentComplexesLiveData.postValue(DataResource.success(response))
                    // The given complex is set as selected without checking that it appears in the
                    // loaded list.
                    selectApartmentComplex?.also {
                        selectedApartmentComplex.set(it)
                        apartmentComplexSelected.set(true)
                    }
                    hasApartmentComplexes.set(!response.list.isNullOrEmpty())
                    // With three complexes and one preselected, showManualInput is false. With
                    // three and none preselected, it is true. With an empty or null list,
                    // hasApartmentComplexes is false and showManualInput is true.
                    if ((response.list?.size ?: 0) > 0) {
                        showManualInput.set(!apartmentComplexSelected.get())
                    } else {
                        showManualInput.set(true)
                    }
                }

                override fun onError(error: Error) {
                    // On failure only the error is posted, and the flags stay as
                    // clearApartmentComplexes left them.
                    apartmentComplexesLiveData.postValue(DataResource.forError(null, error))
                }
            })
    }
}
