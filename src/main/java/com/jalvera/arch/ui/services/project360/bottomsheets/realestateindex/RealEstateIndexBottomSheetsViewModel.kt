/*
 * Resolves a comma-separated address into a city, town and quarter selection by chaining three
 * asynchronous lookups: loadCities feeds onCitiesLoaded, which starts loadTowns, whose result
 * starts loadDistricts. Each stage keeps its response, rebuilds an id-to-label map, matches the
 * address part against the labels, and stores the chosen id and label in an ObservableField. The
 * ids can also be set directly through the setters. getLocationNames, buildLocationMap and the
 * funnel trace read those ids back against the last stored responses, so their output depends on
 * which loads have finished.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import com.jalvera.api.AddressUtils
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.search.filter.GetCitiesUseCase
import com.jalvera.arch.domain.search.filter.GetDistrictsWithQuartersUseCase
import com.jalvera.arch.domain.search.filter.GetTownUseCase
import com.jalvera.arch.domain.services.services360edr.Estate360BottomSheetsTraceFunnelUseCase
import com.jalvera.arch.util.extension.removeWhitespace
import com.jalvera.model.base.entity.Location
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.base.response.DistrictsWithQuartersResponse
import com.jalvera.model.base.response.TownsResponse
import com.jalvera.model.edr.funnel.estate360.bottomsheet.request.RealEstateIndexBottomSheetEdrForm
import com.jalvera.model.edr.funnel.estate360.bottomsheet.request.RealEstateIndexBottomSheetEdrLocationItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class RealEstateIndexBottomSheetsViewModel @Inject constructor(
        private val citiesUseCase: GetCitiesUseCase,
        private val townUseCase: GetTownUseCase,
        private val districtsUseCase: GetDistrictsWithQuartersUseCase,
        private val traceFunnelUseCase: Estate360BottomSheetsTraceFunnelUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Kept so the get…Name lookups can turn an id back into a label; each is null until its first
     * load succeeds.
     */
    private var citiesResponse: CitiesResponse? = null
    private var townsResponse: TownsResponse? = null
    private var districtsResponse: DistrictsWithQuartersResponse? = null

    /**
     * Zero until a match or a setter assigns a value; the name lookups then search for the id "0".
     */
    private var cityId: Int = 0
    private var townId: Int = 0
    private var quarterId: Int = 0
    private var edrForm: RealEstateIndexBottomSheetEdrForm? = null

    private val cityLabel = ObservableField<String>()
    private val townLabel = ObservableField<String>()
    private val quarterLabel = ObservableField<String>()

    /**
     * Keyed by the id parsed to Int. A null id becomes -1, so several null ids collapse into one
     * entry holding the last label seen.
     */
    private val cityMap = hashMapOf<Int, String?>()
    private val townMap = hashMapOf<Int, String?>()
    private val quarterMap = hashMapOf<Int, String?>()

    /**
     * Results come in city, town, quarter order, and a level is omitted when its id has no entry
     * in the stored response.
     */
    fun getLocationNames(): ArrayList<String> {
        val locationList = arrayListOf<String>()
        // The city, town and quarter names are each added only when found.
        getCityName(cityId.toString())?.let {
            locationList.add(it)
        }
        getTownName(townId.toString())?.let {
            locationList.add(it)
        }
        getDistrictName(quarterId.toString())?.let {
            locationList.add(it)
        }
        return locationList
    }

    /**
     * Unlike the town and quarter levels, the city entry is always added, even when its name
     * lookup returns null.
     */
    fun buildLocationMap(): Map<*, *> {
        val locationList = arrayListOf<Location>()
        locationList.add(Location(cityId, getCityName(cityId.toString()), 2))
        getTownName(townId.toString())?.let {
            locationList.add(Location(townId, it, 3))
        }
        getDistrictName(quarterId.toString())?.let {
            locationList.add(Location(quarterId, it, 5))
        }

        return AddressUtils.toMap(AddressUtils.buildIdParams(locationList))
    }

    /**
     * Does nothing until setEdrForm supplies a form. Each call replaces the form's location with a
     * new item built from the current ids.
     */
    fun postRealEstateIndexBottomSheetTrace() {
        edrForm?.let {
            it.location = RealEstateIndexBottomSheetEdrLocationItem()
            it.location?.city = cityId.toString()
            it.location?.town = townId.toString()
            it.location?.quarter = quarterId.toString()

            traceFunnelUseCase.postEstate360BottomSheetsTraceFunnel(it, callBack = object : Estate360BottomSheetsTraceFunnelUseCase.CallBack{
                override fun onResult(result: Boolean) {
                    DataResource.success(result)
                }

                override fun onError(error: com.jalvera.arch.data.Error?) {
                    DataResource.forError(null, error)
                }
            })
        }
    }

    //City logics
    fun loadCities(countryId: String, classifiedAddress: String) {
        // Results are reported only through the callback; cities are stored and matched only on
        // success.
        citiesUseCase.getCities(countryId, object : GetCitiesUseCase.UseCaseCallback {
            override fun onCitiesLoaded(cities: CitiesResponse) {
                DataResource.success(cities)
                onCitiesLoaded(cities, classifiedAddress)
            }

            override fun onError(e: com.jalvera.arch.data.Error?) {
                DataResource.forError(null, e)
            }
        })
    }

    /**
     * The address is split on commas: part 0 is the city, part 1 the town and part 2 the quarter.
     * For " A, B C, Mh.D E", the town name passed on is "BC" and the quarter is "DE".
     */
    private fun onCitiesLoaded(response: CitiesResponse, address: String) {
        citiesResponse = response
        cityMap.clear()
        response.cities?.forEach { e ->
            cityMap.put(e.id?.toInt() ?: -1, e.label)
        }

        //Location
        val fields = address.split(",")

        //City
        val selectedCity = cityMap.filterValues {
            // The city comparison is exact, with no whitespace removal, so a leading space in the
            // first address part prevents a match.
            it == fields[0]
        }

        // Nothing is selected when no city label equals fields[0] exactly, or the city list is
        // empty.
        if (selectedCity.isEmpty()) return
        // If several ids share the matching label, whichever one the map iterates first is used.
        cityId = selectedCity.keys.first()
        cityLabel.set(selectedCity.getValue(selectedCity.keys.first()).toString())

        //Town
        val townNameWithoutSpaces = fields.getOrElse(1) { "" }.removeWhitespace()

        //District
        var districtNameWithoutSpaces = fields.getOrElse(2) { "" }.removeWhitespace()
        // Strip the quarter abbreviation prefix
        if (districtNameWithoutSpaces.startsWith("Mh.")) {
            // Only the leading prefix is removed; the rest of the name is kept as is.
            districtNameWithoutSpaces = districtNameWithoutSpaces.removePrefix("Mh.")
        } else if (districtNameWithoutSpaces.startsWith("Mah.")) {
            districtNameWithoutSpaces = districtNameWithoutSpaces.removePrefix("Mah.")
        }
        // Town and quarter matching continue asynchronously from here using the cleaned names.
        loadTowns(selectedCity.keys.first().toString(), townNameWithoutSpaces, districtNameWithoutSpaces)

        // This runs once loadTowns returns. onDistrictsLoaded overwrites it with the matched
        // label, or with "", only when that callback runs later.
        quarterLabel.set(districtNameWithoutSpaces)
        // Sends the new cityId together with the current townId and quarterId, which may still
        // hold earlier values if the town and quarter callbacks have not run yet.
        postRealEstateIndexBottomSheetTrace()
    }

    fun getCityName(id: String): String? {
        return citiesResponse?.cities?.find {
            // The id is compared as a string, so "07" would not match the value 7.
            it.id.equals(id)
        }?.label
    }

    /**
     * Returns the live map rather than a copy, so holders see it cleared and refilled on every
     * reload.
     */
    fun getCityMap(): HashMap<Int, String?> {
        return cityMap
    }

    fun getCityLabel(): ObservableField<String> {
        return cityLabel
    }

    //Town logics
    fun loadTowns(cityId: String, townName: String, quarterName: String) {
        townUseCase.getTowns(cityId, object : GetTownUseCase.UseCaseCallback {
            override fun onTownsLoaded(towns: TownsResponse) {
                DataResource.success(towns)
                onTownsLoaded(towns, townName, quarterName)
            }

            override fun onError(e: com.jalvera.arch.data.Error?) {
                DataResource.forError(null, e)
            }
        })
    }

    /**
     * The address parameter is the whitespace-removed town name from onCitiesLoaded.
     */
    private fun onTownsLoaded(response: TownsResponse, address: String, districtName: String) {
        // The map is cleared so that towns of a previously selected city do not survive a reload,
        // as cityMap is for cities.
        townMap.clear()
        townsResponse = response
        response?.towns?.forEach { e ->
            townMap.put(e.id?.toInt() ?: -1, e.label)
        }

        val selectedTown = townMap.filterValues {
            // Labels go through removeWhitespace in the same way the town name did, so both sides
            // are compared in the same form.
            it?.removeWhitespace() == address
        }

        // A non-empty town name means the town is taken from the first match.
        if (address.isNotEmpty()) {
            townId = selectedTown.keys.first()
            townLabel.set(selectedTown.getValue(selectedTown.keys.first()).toString())
            loadDistricts(selectedTown.keys.first().toString(), districtName)
        } else {
            // With no town in the address, townId is left unchanged, the label is cleared, and the
            // districts of the first listed town are loaded so the quarter step can still run.
            townLabel.set("")
            townsResponse?.towns?.firstOrNull()?.let { it.id?.let { firstTownId -> loadDistricts(firstTownId, districtName) } }
        }
    }


    fun getTownName(id: String): String? {
        return townsResponse?.towns?.find {
            it.id.equals(id)
        }?.label
    }

    fun getTownMap(): HashMap<Int, String?> {
        return townMap
    }

    fun getTownLabel(): ObservableField<String> {
        return townLabel
    }

    //Quarter logics
    fun loadDistricts(townId: String, quarterName: String) {
        districtsUseCase.getDistricts(townId, object : GetDistrictsWithQuartersUseCase.UseCaseCallback {
            override fun onDistrictsLoaded(districts: DistrictsWithQuartersResponse) {
                DataResource.success(districts)
                onDistrictsLoaded(districts, quarterName)
            }

            override fun onError(e: com.jalvera.arch.data.Error?) {
                DataResource.forError(null, e)
            }
        })
    }

    /**
     * Fills quarterMap from the response's districts, keyed the same way as the city and town
     * maps.
     */
    private fun onDistrictsLoaded(response: DistrictsWithQuartersResponse, address: String) {
        quarterMap.clear()
        districtsResponse = response
        response?.districts?.forEach { e ->
            quarterMap.put(e.id?.toInt() ?: -1, e.label)
        }

        val selectedQuarter = quarterMap.filterValues {
            it?.removeWhitespace() == address
        }

        if (address.isNotEmpty()) {
            // When nothing matches, quarterId and the label set in onCitiesLoaded are kept.
            if (selectedQuarter.isNotEmpty()) {
                quarterId = selectedQuarter.keys.first()
                quarterLabel.set(selectedQuarter.getValue(selectedQuarter.keys.first()).toString())
            }
        } else {
            // An empty quarter name clears only the label; quarterId keeps its previous value.
            quarterLabel.set("")
        }
    }

    fun getDistrictName(id: String): String? {
        return districtsResponse?.districts?.find {
            it.id.equals(id)
        }?.label
    }

    fun getDistrictMap(): HashMap<Int, String?> {
        return quarterMap
    }

    fun getQuarterLabel(): ObservableField<String> {
        return quarterLabel
    }

    //Setter
    fun setCityId(cityId: Int) {
        this.cityId = cityId
    }

    fun setTownId(townId: Int) {
        this.townId = townId
    }

    fun setQuarterId(quarterId: Int) {
        this.quarterId = quarterId
    }

    /**
     * Must be called before postRealEstateIndexBottomSheetTrace for a trace to be sent.
     */
    fun setEdrForm(edrForm: RealEstateIndexBottomSheetEdrForm?){
        this.edrForm = edrForm
    }

    fun getEdrForm(): RealEstateIndexBottomSheetEdrForm? {
        return this.edrForm
    }
}
