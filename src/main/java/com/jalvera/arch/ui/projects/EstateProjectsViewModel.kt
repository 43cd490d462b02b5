/*
 * Holds the filter state and loaded option lists behind an estate-projects screen, and exposes
 * each list as LiveData of DataResource. Every load method first posts a fetching state with an
 * empty list; the use case callback then replaces it with success data, or with an error that
 * carries null data. The select methods keep a cascade of city, towns, room counts and project
 * status: choosing a level clears the ids of every level after it, and choosing a city also starts
 * the towns load. Construction loads cities, room counts, project statuses and the estate projects
 * once.
 */
package com.jalvera.arch.ui.projects

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.R
import com.jalvera.api.AddressUtils
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.estateproject.GetEstateProjectUseCase
import com.jalvera.arch.domain.estateproject.GetProjectStatusUseCase
import com.jalvera.arch.domain.estateproject.GetRoomCountUseCase
import com.jalvera.arch.domain.search.filter.GetCitiesUseCase
import com.jalvera.arch.domain.search.filter.GetTownUseCase
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.base.response.TownsResponse
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.entity.Location
import com.jalvera.model.projects.EstateProjectsMainResponse
import com.jalvera.model.projects.FilterEstateProject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The app reference is used to read the string resources for the added list entries.
 */
@HiltViewModel
class EstateProjectsViewModel @Inject constructor(
    val app: Application,
    private val estateProjectUseCase: GetEstateProjectUseCase,
    private val citiesUseCase: GetCitiesUseCase,
    private val townUseCase: GetTownUseCase,
    private val roomCountUseCase: GetRoomCountUseCase,
    private val projectStatusUseCase: GetProjectStatusUseCase
) : AndroidViewModel(app), LifecycleObserver {
    // The explicit getCityId()/setCityId() and getters below keep the JVM names; the properties take these.
    @get:JvmName("cityIdValue") @set:JvmName("cityIdValue") var cityId: String? = null
    /**
     * Only the getter is renamed on this and the next two properties, since no explicit setter
     * method exists to clash with the generated one.
     */
    @get:JvmName("townIdsValue") var townIds: List<String>? = null
    @get:JvmName("roomCountIdsValue") var roomCountIds: List<String>? = null
    @get:JvmName("projectStatusIdValue") var projectStatusId: String? = null
    /**
     * Returned by getCitiesLiveData as MutableLiveData, so callers can also assign its value.
     */
    private val citiesLiveData = MutableLiveData<DataResource<List<City>>>()
    private val townsLiveData = MediatorLiveData<DataResource<List<Location>>>()
    private val roomCountLiveData = MediatorLiveData<DataResource<List<Location>>>()
    private val projectStatusLiveData = MediatorLiveData<DataResource<List<Location>>>()
    private val estateProjectsLiveData =
        MediatorLiveData<DataResource<EstateProjectsMainResponse>>()

    init {
        // The loads therefore start during construction, before any observer is attached.
        initFirstTime()
    }

    private fun initFirstTime() {
        loadCities()
        // Room counts and statuses are first requested with fixed arguments before any city is
        // chosen; later requests come only from callers invoking these load methods again.
        loadRoomCounts(listOf("0"), "0")
        loadProjectStatus(listOf("0"), "0")

        // This is the only writer of estateProjectsLiveData in this class, and it passes no filter
        // values.
        estateProjectUseCase.getEstateProject(
                callback = object : GetEstateProjectUseCase.GetEstateProjectCallback {
                    override fun onEstateProjectLoaded(response: EstateProjectsMainResponse) {
                        // Assigning value must happen on the main thread, so every use case here
                        // must deliver its callbacks there.
                        estateProjectsLiveData.value = DataResource.success(response)
                    }

                    override fun onError(error: Error?) {
                        estateProjectsLiveData.value = DataResource.forError(null, error)
                    }
                }
        )
    }

    /**
     * Private because towns load only through selectCity; it reads cityId at call time, so cityId
     * must be set first, and a null cityId is sent as an empty string.
     */
    private fun loadTowns() {
        townsLiveData.value = DataResource.fetching(listOf())
        townUseCase.getTowns(
                cityId.orEmpty(),
                object : GetTownUseCase.UseCaseCallback {
                    override fun onError(error: Error?) {
                        // forError with null data drops any towns list posted before.
                        townsLiveData.value = DataResource.forError(null, error)
                    }

                    override fun onTownsLoaded(townsResponse: TownsResponse) {
                        townsLiveData.value = DataResource.success(townsResponse.towns)
                    }
                }
        )
    }

    fun getCitiesLiveData(): MutableLiveData<DataResource<List<City>>> = citiesLiveData

    fun loadCities() {
        citiesLiveData.value = DataResource.fetching(listOf())
        citiesUseCase.getCities("1", callback = object : GetCitiesUseCase.UseCaseCallback {
            override fun onError(error: Error?) {
                citiesLiveData.value = DataResource.forError(null, error)
            }

            override fun onCitiesLoaded(citiesResponse: CitiesResponse) {
                // Works on a copy so the original list can be iterated while entries are removed;
                // if cities is null the copy is null, every step below is skipped and
                // success(null) is posted.
                val mutableCities = citiesResponse.cities?.toMutableList()

                // Istanbul (34) is replaced by its combined and per-side entries at the top
                citiesResponse.cities?.forEach {
                    // Each add goes to index 0, so the last added ends up first: from [A, 34, B]
                    // the list becomes [AllLabeled, Avrupa, Anadolu, A, B].
                    if (it.id == "34") {
                        mutableCities?.remove(it)
                        mutableCities?.add(0, AddressUtils.createIstanbulAnadoluCity())
                        mutableCities?.add(0, AddressUtils.createIstanbulAvrupaCity())
                        mutableCities?.add(0, AddressUtils.createIstanbulAllCityLabeled())
                    }
                }
                // Inserted last at index 0, so it heads the list; its id is the one selectCity
                // tests to clear every filter.
                mutableCities?.add(0, City(
                    ID_ALL_CITIES,
                    app.getString(R.string.A2)
                ))
                citiesLiveData.value = DataResource.success(mutableCities)
            }
        })
    }

    fun getEstateProjectsLiveData(): MediatorLiveData<DataResource<EstateProjectsMainResponse>> {
        return estateProjectsLiveData
    }

    /**
     * Null arguments are sent as empty values, and statusList is passed in two argument positions.
     */
    fun loadProjectStatus(statusList: List<String>?, cityId: String?) {
        projectStatusLiveData.value = DataResource.fetching(listOf())
        projectStatusUseCase.getProjectStatus(
                cityId.orEmpty(), statusList.orEmpty(), statusList.orEmpty(),
                callback = object : GetProjectStatusUseCase.GetProjectStatusCallback {
                    override fun onError(error: Error?) {
                        projectStatusLiveData.value = DataResource.forError(null, error)
                    }

                    override fun onProjectStatusLoaded(project: FilterEstateProject) {
                        // Each filter item becomes a Location from its id text and its label,
                        // which must be non-null.
                        val mapped = project?.filterItems?.map {
                            Location(it.id.toString(), it.label!!)
                        }?.toMutableList()

                        // This null-id entry at index 0 is the no-selection choice; picking it
                        // through selectProjectStatus leaves projectStatusId null.
                        mapped?.add(
                                0,
                                Location(null, app.resources.getString(R.string.AA))
                        )

                        projectStatusLiveData.value = DataResource.success(mapped)
                    }
                }
        )
    }

    fun getProjectStatusLiveData(): MediatorLiveData<DataResource<List<Location>>> {
        return projectStatusLiveData
    }

    /**
     * Unlike loadProjectStatus, cityId must be non-null here.
     */
    fun loadRoomCounts(roomCountList: List<String>?, cityId: String?) {
        roomCountLiveData.value = DataResource.fetching(listOf())
        roomCountUseCase.getRoomCount(
                cityId!!, roomCountList.orEmpty(),
                callback = object : GetRoomCountUseCase.GetRoomCountCallback {
                    override fun onError(error: Error?) {
                        roomCountLiveData.value = DataResource.forError(null, error)
                    }

                    override fun onRoomCountLoaded(project: FilterEstateProject) {
                        val mapped = project?.filterItems?.map {
                            Location(it.id.toString(), it.label!!)
                        }?.toMutableList()

                        // Same leading null-id entry as in the status list; selectRoomCounts drops
                        // it by its null id.
                        mapped?.add(
                                0,
                                Location(null, app.resources.getString(R.string.AA))
                        )

                        roomCountLiveData.value = DataResource.success(mapped)
                    }
                }
        )
    }

    fun getRoomCountLiveData(): MediatorLiveData<DataResource<List<Location>>> {
        return roomCountLiveData
    }

    fun getCityId() = cityId

    fun getProjectStatusId(): String? {
        return projectStatusId
    }

    fun getRoomCountIds() = roomCountIds

    fun getTownIds() = townIds

    fun getTownsLiveData(): MediatorLiveData<DataResource<List<Location>>> = townsLiveData

    /**
     * Both branches clear the town, room-count and status ids; the all-cities branch also clears
     * cityId and posts an empty towns list instead of loading, so towns from an earlier city
     * disappear.
     */
    fun selectCity(city: Location) {
        if (city.id == ID_ALL_CITIES) {
            cityId = null
            townIds = null
            roomCountIds = null
            projectStatusId = null
            townsLiveData.value = DataResource.success(listOf())
        } else {
            this.cityId = city.id
            // loadTowns reads cityId, so it must run after the assignment above; it does not read
            // townIds, so clearing them afterwards does not affect the request.
            loadTowns()
            townIds = null
            roomCountIds = null
            projectStatusId = null
        }
    }

    fun selectProjectStatus(projectStatus: Location) {
        // Choosing the leading null-id entry stores null; status is the last level, so nothing
        // else is cleared.
        projectStatusId = projectStatus.id
    }

    fun selectRoomCounts(roomCountList: List<Location>) {
        // The leading null-id entry stands for no selection, so it is dropped.
        roomCountIds = roomCountList.mapNotNull { it.id }
        // Clears the only level that follows room counts in the cascade.
        projectStatusId = null
    }

    fun selectTowns(towns: List<Location>) {
        // Keeps every entry, so a null id becomes the text "null" instead of being dropped as in
        // selectRoomCounts.
        townIds = towns.map { it.id.toString() }
        roomCountIds = null
        projectStatusId = null
    }

    /**
     * Null is ignored, so this cannot clear cityId; only selectCity with the all-cities entry
     * does. Unlike selectCity, it neither loads towns nor clears later selections.
     */
    fun setCityId(cityId: String?) {
        if (cityId != null) {
            this.cityId = cityId
        }
    }

    companion object {
        /**
         * Used as the id of the first city entry and compared against Location.id in selectCity.
         */
        private const val ID_ALL_CITIES = "allCities"
    }
}
