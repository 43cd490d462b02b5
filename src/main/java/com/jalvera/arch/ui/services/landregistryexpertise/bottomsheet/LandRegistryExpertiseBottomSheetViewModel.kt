/*
 * Loads a country's cities, the towns of one city and the outcome of submitting the land registry
 * expertise form, each into its own LiveData. Every fetch first posts a fetching state, which the
 * use case's callback then replaces with success or error. sendEdrEvent only forwards its request
 * and posts nothing.
 */
package com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.search.filter.GetCitiesUseCase
import com.jalvera.arch.domain.search.filter.GetTownUseCase
import com.jalvera.arch.domain.services.PostLandRegistryAndExpertiseEdrRequestUseCase
import com.jalvera.arch.domain.services.SubmitLandRegistryExpertiseUseCase
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.base.response.TownsResponse
import com.jalvera.model.edr.funnel.estate360.landregistry.request.LandRegistryAndExpertiseEdrRequest
import com.jalvera.model.landregistrywidget.request.LandRegistryAndExpertiseWidgetFormRequest
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.town.Town
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads the cities and the towns of the chosen city for the land registry expertise form, and
 * sends the form and its EDR events.
 */
@HiltViewModel
class LandRegistryExpertiseBottomSheetViewModel @Inject constructor(
    application: Application,
    private val submitLandRegistryExpertiseUseCase: SubmitLandRegistryExpertiseUseCase,
    private val postLandRegistryAndExpertiseEdrRequestUseCase: PostLandRegistryAndExpertiseEdrRequestUseCase,
    private val getCitiesUseCase: GetCitiesUseCase,
    private val getTownUseCase: GetTownUseCase
) : AndroidViewModel(application) {

    /**
     * cities, towns and formResult are public MutableLiveData, so code outside this class can also
     * set their values.
     */
    val cities = MutableLiveData<DataResource<List<City>>>()
    val towns = MutableLiveData<DataResource<List<Town>>>()
    val formResult = MutableLiveData<DataResource<String>>()

    /**
     * Each call posts fetching, then the callback's result. A null city list in the response
     * becomes an empty list, so success never carries null here.
     */
    fun fetchCities() {
        cities.value = DataResource.fetching(null)
        getCitiesUseCase.getCities(COUNTRY_ID, object : GetCitiesUseCase.UseCaseCallback {
            override fun onCitiesLoaded(citiesResponse: CitiesResponse) {
                cities.value = DataResource.success(citiesResponse.cities.orEmpty())
            }

            override fun onError(error: Error?) {
                cities.value = DataResource.forError(null, error)
            }
        })
    }

    /**
     * A null response or a null towns list both give success with an empty list. Nothing here
     * cancels an earlier call, so with two overlapping calls towns ends with whichever reply
     * arrives last.
     */
    fun fetchTowns(cityId: String) {
        towns.value = DataResource.fetching(null)
        getTownUseCase.getTowns(cityId, object : GetTownUseCase.UseCaseCallback {
            override fun onTownsLoaded(data: TownsResponse?) {
                towns.value = DataResource.success(data?.towns.orEmpty())
            }

            override fun onError(error: Error?) {
                towns.value = DataResource.forError(null, error)
            }
        })
    }

    /**
     * formResult goes to fetching, then either to success carrying the use case's message string
     * or to error with null data.
     */
    fun sendForm(request: LandRegistryAndExpertiseWidgetFormRequest) {
        formResult.value = DataResource.fetching(null)
        submitLandRegistryExpertiseUseCase.submitLandRegistryExpertise(request, object : SubmitLandRegistryExpertiseUseCase.CallBack {
            override fun onLandRegistryExpertiseSubmitted(message: String) {
                formResult.value = DataResource.success(message)
            }

            override fun onError(error: Error?) {
                formResult.value = DataResource.forError(null, error)
            }
        })
    }

    /**
     * No LiveData is updated here, so this class does not observe the outcome of the event
     * request.
     */
    fun sendEdrEvent(request: LandRegistryAndExpertiseEdrRequest) {
        postLandRegistryAndExpertiseEdrRequestUseCase.postLandRegistryAndExpertiseEdrRequest(request)
    }

    companion object {
        /**
         * The cities are those of the country with id 1, as on the other city pickers.
         */
        private const val COUNTRY_ID = "1"
    }
}
