/*
 * Turns a listing address of the form "city,town" into city and town selections for the vehicle
 * expertise sheet, then posts an expertise trace. fetchCities loads the city list and passes it to
 * updateCitySelection. That method matches the city label, publishes it through cityLabel, starts
 * fetchTowns for the matched city, fills expertiseForm and posts the trace. The towns callback
 * then runs updateTownSelection, which either matches the town label or leaves townLabel empty.
 * cityId and townId stay 0 until a match sets them, and buildUrlWithLocation reads them as they
 * stand.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.expertise

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.search.filter.GetCitiesUseCase
import com.jalvera.arch.domain.search.filter.GetTownUseCase
import com.jalvera.arch.domain.services.bottomsheets.vehicleexpertise.VehicleExpertiseEdrUseCase
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.base.response.TownsResponse
import com.jalvera.model.edr.funnel.auto360.expertise.request.ExpertiseFunnelEdrForm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VehicleExpertiseViewModel @Inject constructor(
  private val vehicleExpertiseEdrUseCase: VehicleExpertiseEdrUseCase,
  private val getCitiesUseCase: GetCitiesUseCase,
  private val getTownUseCase: GetTownUseCase
) : ViewModel(), LifecycleObserver {

  /**
   * Kept so findCityLabel can look up labels after a load, and null until the first successful
   * city load, so lookups return null before then.
   */
  private var citiesResponse: CitiesResponse? = null
  private var townsResponse: TownsResponse? = null
  val cityLabel: ObservableField<String> = ObservableField()
  val townLabel: ObservableField<String> = ObservableField()
  var cityId: Int = 0
  var townId: Int = 0
  var expertiseForm: ExpertiseFunnelEdrForm? = null

  /**
   * Keyed by numeric id, and cities with a null id all share key -1, so only the last of them
   * survives.
   */
  val cityLabels: HashMap<Int, String?> = HashMap()
  val townLabels: HashMap<Int, String?> = HashMap()


  fun fetchCities(countryId: String, classifiedAddress: String) {
    getCitiesUseCase.getCities(countryId, object : GetCitiesUseCase.UseCaseCallback {

      override fun onCitiesLoaded(citiesResponse: CitiesResponse) {
        DataResource.success(citiesResponse)
        updateCitySelection(citiesResponse, classifiedAddress)
      }

      override fun onError(error: Error?) {
        DataResource.forError(null, error)

      }
    })
  }

  fun findCityLabel(id: String): String? {
    return citiesResponse?.cities?.find { it?.id.equals(id) }?.label
  }

  fun fetchTowns(cityId: String, townName: String) {

    getTownUseCase.getTowns(cityId, object : GetTownUseCase.UseCaseCallback {
      override fun onTownsLoaded(townsResponse: TownsResponse) {
        DataResource.success(townsResponse)
        updateTownSelection(townsResponse, townName)
      }

      override fun onError(error: Error?) {
        DataResource.forError(null, error)
      }
    })
  }

  fun findTownLabel(id: String): String? {
    return townsResponse?.towns?.find { it?.id.equals(id) }?.label
  }

  private fun updateCitySelection(data: CitiesResponse?, classifiedAddress: String) {
    citiesResponse = data
    cityLabels.clear()
    data?.cities?.forEach { city ->
      cityLabels[city.id?.toInt() ?: -1] = city.label
    }
    // The address is expected as "city,town"
    val cityName = classifiedAddress.split(",")
    // Every city whose label equals the part before the comma matches, and with duplicate labels
    // the chosen one follows HashMap order, not list order.
    val filteredCity = cityLabels.filterValues { it == cityName[0] }
    // Nothing is selected when no city label equals the text before the comma, so the address must
    // name a loaded city exactly.
    cityId = filteredCity.keys.firstOrNull() ?: return
    cityLabel.set(filteredCity.getValue(cityId).toString())
    // Surrounding spaces are trimmed from the town part, so "A, B" yields "B". If the address has no
    // comma, the town name is empty.
    val townName = cityName.getOrNull(1)?.trim() ?: ""
    fetchTowns(filteredCity.keys.first().toString(), townName)
    // Every write to expertiseForm is null-safe, so the form must be assigned before fetchCities
    // for these fields and the trace to carry data.
    expertiseForm?.city = filteredCity.getValue(this.cityId).toString()
    expertiseForm?.town = townName
    postVehicleExpertiseTrace()
  }

  private fun updateTownSelection(data: TownsResponse, townName: String) {
    // Town labels are cleared on each load, as city labels are.
    townLabels.clear()
    townsResponse = data
    data?.towns?.forEach { town ->
      townLabels[town?.id?.toInt() ?: -1] = town?.label ?: ""
    }
    // The town name was trimmed by the caller, but labels are compared exactly, including case.
    val filteredTown = townLabels?.filterValues { it == townName }
    when {
      // An unmatched town name falls to this branch as well, since filterValues then returns an
      // empty map.
      townName.isEmpty() || townName == null || filteredTown.isNullOrEmpty() -> {
        townLabel.set("")
        // With no match, the form gets the first town in the loaded list, while townLabel stays
        // empty and townId keeps its earlier value.
        expertiseForm?.town =
          data.towns?.firstOrNull()?.label ?: ""
      }

      else -> {
        townId = filteredTown.keys.first()
        townLabel.set(filteredTown.getValue(townId).toString())
      }
    }
  }

  fun buildUrlWithLocation(baseUrl: String): String {
    // The base URL is appended to directly, so it must already end with "?" or "&". With cityId 34
    // and townId 5 the suffix is "cityId=34&townId=5".
    return "${baseUrl}cityId=${cityId}&townId=${townId}"
  }

  /**
   * Does nothing while expertiseForm is null.
   */
  fun postVehicleExpertiseTrace() {
    expertiseForm?.let {
      vehicleExpertiseEdrUseCase.postVehicleExpertiseTrace(it,
        object : VehicleExpertiseEdrUseCase.CallBack {
          override fun onTraceSent(traceSent: Boolean) {
            DataResource.success(traceSent)
          }

          override fun onError(error: Error?) {
            DataResource.forError(null, error)
          }
        })
    }
  }
}
