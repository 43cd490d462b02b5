/*
 * Backs a form for creating, editing, viewing and deleting one customer request. It holds the form
 * state in LiveData and data-binding fields and calls the injected use cases through callbacks.
 * The init block starts the main category and city fetches. It also wires MediatorLiveData so that
 * choosing a category, subcategory, city or town triggers the next level's fetch. User choices
 * build up in the shared queryParams map, which buildQueryParams and saveRequest pass to use cases
 * along with the price fields. initialize must run before any method that reads the lateinit
 * client, open type or empty-note text, and it loads the existing request unless the form is
 * opened to create one.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.search.filter.GetCitiesUseCase
import com.jalvera.arch.domain.search.filter.GetDistrictsWithQuartersUseCase
import com.jalvera.arch.domain.search.filter.GetTownUseCase
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase
import com.jalvera.arch.domain.services.realestate.CreateQueryMapForCustomerRequestUseCase
import com.jalvera.arch.domain.services.realestate.CreateTermsForCustomerRequestUseCase
import com.jalvera.arch.domain.services.realestate.CustomerUseCase
import com.jalvera.arch.domain.services.realestate.DeleteCustomerRequestUseCase
import com.jalvera.arch.domain.services.realestate.GetCategoryUseCase
import com.jalvera.arch.domain.services.realestate.GetCustomerRequestUseCase
import com.jalvera.arch.domain.services.realestate.GetMetaDataForCategoryUseCase
import com.jalvera.arch.domain.services.realestate.SaveCustomerRequestUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.domain.user.SaveFavoriteUseCase
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.util.jalvera.RealEstateUtils
import com.jalvera.model.base.entity.CategoryItem
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.base.response.DistrictsWithQuartersResponse
import com.jalvera.model.base.response.TownsResponse
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.favorites.request.RalFavoriteSearchParam
import com.jalvera.model.favorites.response.AddFavoriteSearchResult
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.entity.Location
import com.jalvera.model.location.quarter.Quarter
import com.jalvera.model.location.town.Town
import com.jalvera.model.realestateoffice.entity.CustomerRequestDetail
import com.jalvera.model.realestateoffice.entity.DataHolder
import com.jalvera.model.realestateoffice.entity.RequestsItem
import com.jalvera.model.realestateoffice.response.ClientsItem
import com.jalvera.model.realestateoffice.response.CustomerRequestsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class CustomerRequestViewModel @Inject constructor(

    private val getCitiesUseCase: GetCitiesUseCase,
    private val getTownUseCase: GetTownUseCase,
    private val getDistrictsWithQuartersUseCase: GetDistrictsWithQuartersUseCase,
    private val getCategoryUseCase: GetCategoryUseCase,
    private val getMetaDataForCategoryUseCase: GetMetaDataForCategoryUseCase,
    private val saveCustomerRequestUseCase: SaveCustomerRequestUseCase,
    private val getCustomerRequestUseCase: GetCustomerRequestUseCase,
    val myInfoUseCase: MyInfoUseCase,
    private val saveFavoriteUseCase: SaveFavoriteUseCase,
    private val deleteCustomerRequestUseCase: DeleteCustomerRequestUseCase,
    private val customerUseCase: CustomerUseCase,
    private val createQueryMapForCustomerRequestUseCase: CreateQueryMapForCustomerRequestUseCase,
    private val createTermsForCustomerRequestUseCase: CreateTermsForCustomerRequestUseCase,
    private val clientManagementUseCase: ClientManagementUseCase
) : ViewModel() {


    // emptyNoteText: text passed to the use cases for an empty note
    lateinit var clientsItem: ClientsItem
    /**
     * Request being shown or edited; null when creating. Its requestId is sent when saving and
     * deleting, and loadCustomerRequests replaces it with the matching server copy.
     */
    var selectedRequest: RequestsItem? = null
    /**
     * lateinit: loadRequest, saveRequest and updateEditability read it, so calling them before
     * initialize throws UninitializedPropertyAccessException.
     */
    lateinit var openType: FormOpenType
    lateinit var emptyNoteText: String
    var dirty = false


    /**
     * Each remote list is exposed as a DataResource. It moves from fetching with an empty list to
     * either success or an error with null data, and observers read its state to tell which
     * applies.
     */
    val categories: MutableLiveData<DataResource<List<CategoryItem>>> = MutableLiveData()
    val selectedCategory: MutableLiveData<CategoryItem> = MutableLiveData()
    /**
     * Whenever its source list changes, each *Detail mediator re-emits its own current value, so
     * observers see the chosen item again after its list reloads. loadRequest and
     * applyRequestFilters set these mediators directly.
     */
    val categoryDetail: MediatorLiveData<CategoryItem> = MediatorLiveData()
    /**
     * A MediatorLiveData observes its sources only while it has an active observer. The chained
     * subcategory, type, town and district fetches therefore run only while the screen observes
     * the matching mediator.
     */
    val subCategories: MediatorLiveData<DataResource<List<CategoryItem>>> = MediatorLiveData()
    val selectedSubCategory: MutableLiveData<CategoryItem> = MutableLiveData()
    val subCategoryDetail: MediatorLiveData<CategoryItem> = MediatorLiveData()
    val subCategoryOptions: MediatorLiveData<DataResource<List<CategoryItem>>> = MediatorLiveData()
    val selectedType: MutableLiveData<CategoryItem> = MutableLiveData()
    val typeDetail: MediatorLiveData<CategoryItem> = MediatorLiveData()
    val metaData: MutableLiveData<DataResource<List<Any?>>> = MutableLiveData()
    val cities: MutableLiveData<DataResource<List<City>>> = MutableLiveData()
    /**
     * Private: selectCity is its only writer, and each change starts loadTowns through townList.
     */
    private val selectedCity: MutableLiveData<Location> = MutableLiveData()
    val cityList: MediatorLiveData<City> = MediatorLiveData()
    val townList: MediatorLiveData<DataResource<List<Town>>> = MediatorLiveData()
    private val selectedTown: MutableLiveData<Location> = MutableLiveData()
    val townDetail: MediatorLiveData<Town> = MediatorLiveData()
    /**
     * Holds the chosen quarters for display; unlike districtList it carries no DataResource state.
     */
    val quarterList: MediatorLiveData<List<Quarter>> = MediatorLiveData()
    val districtList: MediatorLiveData<DataResource<List<Quarter>>> = MediatorLiveData()
    val requestDetail: MutableLiveData<DataResource<CustomerRequestDetail>> = MutableLiveData()
    val favoriteResult: MutableLiveData<DataResource<AddFavoriteSearchResult?>> = MutableLiveData()
    val createResult: MutableLiveData<DataResource<Int>> = MutableLiveData()
    val editResult: MutableLiveData<DataResource<Int>> = MutableLiveData()
    val deleteResult: MutableLiveData<DataResource<Boolean>> = MutableLiveData()
    val selectedRequestResult: MutableLiveData<RequestsItem> = MutableLiveData()
    /**
     * Shared filter map. The select* and put* methods and setPriceRange write it under the
     * companion object keys, and buildQueryParams and saveRequest read it. Keys are never removed
     * here, so a value stays until it is overwritten.
     */
    val queryParams = mutableMapOf<String, Any?>()
    /**
     * Flags read by the layout; updateEditability forces all four selection flags to true in VIEW
     * mode.
     */
    val categorySelected = ObservableField(false)
    val subCategorySelected = ObservableField(false)
    val citySelected = ObservableField(false)
    val editable = ObservableField(true)
    val townSelected = ObservableField(false)
    /**
     * Set true after the main categories load, and set false when a subcategory returns an empty
     * type list.
     */
    val hasMetaFields = ObservableField(true)
    val extraVisible = ObservableField(false)

    val minPrice = ObservableField<String>()
    val maxPrice = ObservableField<String>()
    val note = ObservableField<String>()
    val uniqueName = ObservableField<String>()
    val createMode = ObservableField(false)
    val filterItems: ObservableList<Any?> = ObservableArrayList()
    /**
     * Starts as an empty mutable map and is replaced only when a loaded request carries a non-null
     * selectedMeta.
     */
    val selectedMeta = ObservableField<Any?>(mutableMapOf<String?, Any?>())



    /**
     * Marks cities as fetching with an empty list, then asks for the cities of DEFAULT_COUNTRY_ID;
     * the callback stores either the list or the error.
     */
    private fun loadCities() {
        cities.value = DataResource.fetching(listOf())
        getCitiesUseCase.getCities(
            DEFAULT_COUNTRY_ID,
            object : GetCitiesUseCase.UseCaseCallback {
                override fun onError(error: Error?) {
                    cities.value = DataResource.forError(null, error)
                }

                override fun onCitiesLoaded(citiesResponse: CitiesResponse) {
                    cities.value = (DataResource.success(citiesResponse.cities))
                }
            })
    }

    /**
     * Runs once per ViewModel. The first category and city fetches need none of initialize's
     * fields, so they start before initialize is called.
     */
    init {
        loadMainCategories()
        // Changing selectedCategory reloads subcategories, and changing selectedSubCategory
        // reloads the types. Each loader first checks that the level above loaded successfully.
        subCategories.addSource(selectedCategory) { loadSubCategories() }
        subCategoryOptions.addSource((selectedSubCategory)) { loadTypes() }
        loadCities()
        // Assigning a mediator its own value re-emits it. Observers of the chosen item are thus
        // notified each time the matching list updates, even when the item itself did not change.
        cityList.addSource(cities) { cityList.value = cityList.value }
        townDetail.addSource(townList) { townDetail.value = townDetail.value }
        quarterList.addSource(districtList) { quarterList.value = quarterList.value }
        categoryDetail.addSource(categories) { categoryDetail.value = categoryDetail.value }
        subCategoryDetail.addSource(subCategories) {
            subCategoryDetail.value = subCategoryDetail.value
        }
        typeDetail.addSource(subCategoryOptions) { typeDetail.value = typeDetail.value }
        // The city and town selections drive the town and district fetches through these sources.
        townList.addSource((selectedCity)) { loadTowns() }
        districtList.addSource((selectedTown)) { loadDistricts() }
    }


    // Public method to initialize the ViewModel's data
    fun initialize(
        clientsItem: ClientsItem,
        selectedRequest: RequestsItem?,
        openType: FormOpenType,
        emptyNoteText: String
    ) {
        // Stores the arguments in the lateinit fields that later calls depend on, so these
        // assignments must come before loadRequest.
        this.clientsItem = clientsItem
        this.selectedRequest = selectedRequest
        this.openType = openType
        this.emptyNoteText = emptyNoteText

        // Any mode other than CREATE loads the stored request. loadRequest fetches its full
        // detail, while applyRequestFilters fills the location fields straight from the passed
        // request without waiting for that fetch.
        if (openType != FormOpenType.CREATE) {
            loadRequest()
            applyRequestFilters()
            createMode.set(false)
        } else {
            createMode.set(true)
        }

        // Runs in every mode but changes state only for VIEW.
        updateEditability()
    }

    /**
     * Fetches one request's detail and copies its notes, name, prices, meta and category levels
     * into the form. With no argument it uses the selected request's id. saveRequest passes the id
     * of a newly created request, and only then is createResult also updated, so the create flow
     * reports success once the new request's detail has arrived.
     */
    fun loadRequest(requestId: String? = null) {
        requestDetail.value = DataResource.fetching(null)
        // An explicit requestId takes priority over the selected request's id.
        val id: String? = requestId ?: selectedRequest?.requestId.toString()
        getCustomerRequestUseCase.getCustomerRequest(
            customerRequestId = id.orEmpty(),
            formOpenType = openType,
            customerUserId = emptyNoteText,
            useCaseCallback = object : GetCustomerRequestUseCase.UseCaseCallback {
                override fun onCustomerRequestLoaded(customerRequestDetail: CustomerRequestDetail) {
                    note.set(customerRequestDetail?.notes)
                    uniqueName.set(customerRequestDetail?.uniqueName)
                    minPrice.set(customerRequestDetail?.minPrice)
                    maxPrice.set(customerRequestDetail?.maxPrice)
                    // selectedMeta keeps its previous map when the loaded detail has none.
                    if (customerRequestDetail?.selectedMeta != null)
                        selectedMeta.set(customerRequestDetail.selectedMeta)
                    // Setting the detail mediators directly marks the request's category,
                    // subcategory and type as the chosen items. The selection LiveData are
                    // untouched, so no subcategory or type fetch starts here.
                    customerRequestDetail?.category?.let { categoryDetail.value = it }
                    customerRequestDetail?.subCategory?.let { subCategoryDetail.value = it }
                    customerRequestDetail?.type?.let { typeDetail.value = it }
                    // requestDetail is published after the fields are filled, so its observer
                    // finds them already set.
                    requestDetail.value = DataResource.success(customerRequestDetail)
                    // The id string is converted to Int; for example, a saved id arriving here as
                    // "42" is published as success(42).
                    requestId?.let { createResult.value = DataResource.success(it.toInt()) }

                }

                override fun onError(error: Error?) {
                    requestDetail.value = DataResource.forError(null, error)
                    // In the create flow, a failed detail fetch is also reported on createResult.
                    requestId?.let { createResult.value = DataResource.forError(null, error) }
                }
            })
    }



    /**
     * Loads the districts of the selected town and flattens them into one quarter list; an unset
     * town sends an empty id.
     */
    private fun loadDistricts() {
        districtList.value = DataResource.fetching(listOf())
        val id = selectedTown.value?.id.orEmpty()
        getDistrictsWithQuartersUseCase.getDistricts(
            townId = id,
            callback = object : GetDistrictsWithQuartersUseCase.UseCaseCallback {
                override fun onError(error: Error?) {
                    districtList.value = DataResource.forError(null, error)
                }

                // Null district lists and null districts add nothing. For example, two districts
                // with three and two quarters yield a list of five, in district order.
                override fun onDistrictsLoaded(districtsWithQuartersResponse: DistrictsWithQuartersResponse) {
                    districtList.value = DataResource.success(
                        districtsWithQuartersResponse.districts?.flatMap { district ->
                            district?.getQuarters().orEmpty()
                        }.orEmpty()
                    )
                }
            })
    }

    /**
     * Loads the towns of the selected city; an unset city sends an empty id.
     */
    private fun loadTowns() {
        townList.value = DataResource.fetching(listOf())
        val value = selectedCity.value?.id.orEmpty()
        getTownUseCase.getTowns(
            value,
            object : GetTownUseCase.UseCaseCallback {
                override fun onError(error: Error?) {
                    townList.value = DataResource.forError(null, error)
                }

                override fun onTownsLoaded(townsResponse: TownsResponse) {
                    townList.value = DataResource.success(townsResponse.towns)
                }
            })
    }

    /**
     * Loads the top-level categories under DEFAULT_CATEGORY_ID. A success re-enables
     * hasMetaFields, and loadSubCategories waits for that success state.
     */
    fun loadMainCategories() {
        categories.value = DataResource.fetching(listOf())
        getCategoryUseCase.getCategory(
            DEFAULT_CATEGORY_ID,
            object : GetCategoryUseCase.UseCaseCallback {
                override fun onError(error: Error?) {
                    categories.value = DataResource.forError(null, error)
                }

                override fun onCategoriesLoaded(categoryList: List<*>) {
                    // The callback's list is untyped, so its items are cast to CategoryItem.
                    @Suppress("UNCHECKED_CAST")
                    categories.value = DataResource.success(categoryList as List<CategoryItem>)
                    hasMetaFields.set(true)
                }
            })

    }

    /**
     * Saves the current filters as a favorite search. It sends the map from buildQueryParams with
     * the given request and reports through favoriteResult.
     */
    fun saveFavoriteSearch(favoriteSearchParam: RalFavoriteSearchParam) {
        favoriteResult.value = DataResource.fetching(null)
        saveFavoriteUseCase.saveFavorite(
            queryParameters = buildQueryParams(),
            request = favoriteSearchParam,
            useCaseCallback = object : SaveFavoriteUseCase.UseCaseCallback {
                override fun onError(error: Error?) {
                    favoriteResult.value = DataResource.forError(null, error)
                }

                override fun onFavoriteSaved(isSaved: AddFavoriteSearchResult) {
                    favoriteResult.value = DataResource.success(isSaved)
                }
            })
    }

    /**
     * Saves the form through the use case. queryParams must hold an Int under DURATION and a Date
     * under DATE, and the client must have a realEstateClient id. Otherwise a cast or the non-null
     * assertion throws before any request is sent.
     */
    fun saveRequest() {
        // Use the openType to determine the appropriate data resource
        when (openType) {
            // Only CREATE and EDIT have result LiveData, so other modes mark nothing as fetching.
            FormOpenType.CREATE -> {
                createResult.value = DataResource.fetching(null)
            }

            FormOpenType.EDIT -> {
                editResult.value = DataResource.fetching(null)
            }

            else -> {
            }
        }
        val duration = queryParams[DURATION] as Int
        // The date is sent as epoch milliseconds.
        val expectedDate = (queryParams[DATE] as Date).time

        val clientId: Long = clientsItem.realEstateClient?.id!!
        // Null when creating, since no request is selected then.
        val assetConsultantRequestId: String? = selectedRequest?.requestId?.toString()
        val notes = note.get()
        // Terms are built from the same shared map and price fields that buildQueryParams uses.
        val terms = createTermsForCustomerRequestUseCase.createTermsForCustomerRequest(
            queryParams as Map<String, Any>,
            minPrice.get(),
            maxPrice.get()
        )

        saveCustomerRequestUseCase.saveCustomerRequest(
            duration = duration,
            expectedDate = expectedDate,
            clientId = clientId,
            formOpenType = openType,
            assetConsultantRequestId = assetConsultantRequestId,
            notes = notes,
            terms = terms,
            emptyNoteText = emptyNoteText,
            object : SaveCustomerRequestUseCase.UseCaseCallback {
                // Errors go to the result matching the open type; other modes report nothing.
                override fun onError(error: Error?) {
                    if (openType == FormOpenType.CREATE) {
                        createResult.value = DataResource.forError(null, error)
                    } else if (openType == FormOpenType.EDIT) {
                        editResult.value = DataResource.forError(null, error)
                    }
                }

                // A created request is reloaded by id before createResult is updated; an edit
                // reports the id at once.
                override fun onCustomerRequestSaved(requestId: Int?) {

                    if (openType == FormOpenType.CREATE) {

                        // The detailed data of the new request is fetched after it is saved

                        loadRequest(requestId.toString())
                    } else if (openType == FormOpenType.EDIT) {
                        editResult.value = DataResource.success(requestId)
                    }

                }
            })
    }

    /**
     * Sends a client management event for the given action on the Communications page, with a
     * fresh track id from Utilities; no result is observed.
     */
    fun sendClientManagementEdr(action: ClientManagementEdr.Actions) {
        clientManagementUseCase.postProAppClientManagementEdr(
            ClientManagementEdr.Request(
                Utilities.generateTrackId(),
                action,
                ClientManagementEdr.Pages.Communications
            )
        )
    }

    // Method to select a category and update query parameters and UI state
    // @param item: The selected CategoryItem object.
    fun selectCategory(item: CategoryItem) {
        // selectCategory, selectSubCategory and selectType all write the same CATEGORY key, so the
        // level chosen last is the one sent. For example, choosing category A and then subcategory
        // B leaves B's id.
        queryParams[CATEGORY] = item.categoryId.orEmpty()
        // Setting this starts loadSubCategories through the subCategories mediator.
        selectedCategory.value = item
        categorySelected.set(true)
    }

    // Method to select a city and update query parameters and UI state
    // @param location: The selected Location object.
    fun selectCity(location: Location) {
        // The location id must be non-null, or the assertion throws before any state changes.
        queryParams[ADDRESS_CITY] = location.id!!
        selectedCity.value = location
        citySelected.set(true)
    }

    // Method to get a list of currency types
    // @return List of currency options
    fun getPropertyTypeOptions(): List<DataHolder> {
        return RealEstateUtils.getCurrencyTypes().toList()
    }

    // Method to set an enum parameter in the query parameters
    // for a single selected EnumValuesItem object
    // @param enumValuesItem: The selected EnumValuesItem object.
    // @param key: The relevant key mapped to enumValuesItem
    fun putEnumParam(enumValuesItem: EnumValuesItem, key: String) {
        // A null id stores the ANY marker instead, so the key is always present after this call.
        queryParams[key] = enumValuesItem.id ?: ANY
    }


    // Method to set a list parameter in the query parameters
    // for multiple selected values
    // @param enumValuesItem: The selected values.
    // @param key: The relevant key mapped to enumValuesItem
    fun putListParam(enumValuesItem: List<Any?>, key: String) {
        // The list is stored as given, replacing any earlier value under the key.
        queryParams[key] = enumValuesItem
    }


    // Method to put quarter params into a query parameters map.
    // @param location: The selected quarters.
    fun putQuarterParam(location: List<Any?>) {
        queryParams[ADDRESS_QUARTER] = location
    }

    // Fetches the client's requests, finds the selected request among them
    // and applies its filters to the form
    fun loadCustomerRequests() {

        // Requires a realEstateClient id; the !! below throws otherwise.
        val clientId = clientsItem.realEstateClient?.id

        // Requests one batch with arguments 10, 0 and DATE_DESC, so the selected request is found
        // only if it is among the returned items.
        customerUseCase.getCustomerRequests(
            10,
            0,
            "DATE_DESC",
            clientId!!,
            object : CustomerUseCase.CustomerRequestsCallBack {

                // Errors leave the form unchanged.
                override fun onError(error: Error?) {

                }


                override fun onCustomerRequestsLoaded(
                    customerRequestsResponse: CustomerRequestsResponse?
                ) {
                    val selectedRequestFromServer = customerRequestsResponse?.requests
                        ?.find { it?.requestId == selectedRequest?.requestId }
                    // On a match, the server copy is published and replaces selectedRequest, and
                    // then its locations are applied again.
                    if (selectedRequestFromServer != null) {
                        selectedRequestResult.value = selectedRequestFromServer!!
                        selectedRequest = selectedRequestFromServer
                        applyRequestFilters()
                    }
                }
            })

    }


    // Method to set a price range in query parameters.
    // @param min: The minimum price, a24_min.
    // @param max: The maximum price, a24_max.
    fun setPriceRange(min: String?, max: String?) {
        // A null bound leaves any earlier value in place. These keys hold the raw strings, while
        // minPrice and maxPrice are passed to the use cases separately.
        min?.let { queryParams[A24_MIN] = it }
        max?.let { queryParams[A24_MAX] = it }
    }

    // Method to set a data holder parameter in the query parameters.
    // @param dataHolder: The selected data holder (DataHolder) .
    // @param key: The relevant key mapped to the data holder id
    fun putDataHolderParam(dataHolder: DataHolder, key: String) {
        // Stores the holder's id, replacing any earlier value under the key.
        queryParams[key] = dataHolder.id
    }


    /**
     * Same pattern as selectCategory one level down; setting selectedSubCategory starts loadTypes.
     */
    fun selectSubCategory(item: CategoryItem) {
        queryParams[CATEGORY] = item.categoryId.orEmpty()
        selectedSubCategory.value = item
        subCategorySelected.set(true)
    }

    /**
     * Requires a non-null id; setting selectedTown starts loadDistricts through districtList.
     */
    fun selectTown(location: Location) {
        queryParams[ADDRESS_TOWN] = location.id!!
        selectedTown.value = location
        townSelected.set(true)
    }

    /**
     * Unlike the other selectors, this sets no visibility flag and starts no fetch.
     */
    fun selectType(item: CategoryItem) {
        queryParams[CATEGORY] = item.categoryId.orEmpty()
        selectedType.value = item
    }

    /**
     * First clears metaData with a success holding null rather than a fetching state. It then
     * replaces it with the loaded list, which may itself be null, or with the error.
     */
    fun loadMetaData(categoryId: String) {
        // Reset data to null
        metaData.value = DataResource.success(null)
        getMetaDataForCategoryUseCase.getMetaDataForCategory(
            titleId = categoryId,
            useCaseCallback = object : GetMetaDataForCategoryUseCase.UseCaseCallback {
                override fun onError(error: Error?) {
                    metaData.value = DataResource.forError(null, error)
                }

                override fun onMetaDataLoaded(metaDataList: List<Any?>?) {
                    metaData.value = DataResource.success(metaDataList)
                }
            })
    }

    // Method to populate the location fields from the selected request item
    fun applyRequestFilters() {

        // Apply city (First)
        selectedRequest?.cities?.takeIf { it.isNotEmpty() }?.let { requestCities ->
            val city = requestCities[0]
            // Only the first city is used, and its id and title must be non-null or the assertions
            // throw. Only the display mediators are set, not selectedCity or selectedTown, so no
            // town or district fetch starts here.
            cityList.value = City(
                city?.id!!.toString(),
                city?.title!!
            )
        }

        // Apply town (Second)
        selectedRequest?.towns?.takeIf { it.isNotEmpty() }?.let { requestTowns ->
            val town = requestTowns[0]
            townDetail.value = Town(
                town?.id.toString(),
                town?.title
            )
            // Only the first town is used; having a town also unlocks the city step by setting
            // citySelected.
            citySelected.set(true)
        }

        // Apply quarters (Third) - map QuartersItem to Quarter
        val requestQuarters = selectedRequest?.quarters

        // Any quarters mark the town step as selected and replace quarterList. For example, items
        // with ids 5 and 7 become two Quarter objects with ids "5" and "7".
        if (!requestQuarters.isNullOrEmpty()) {
            townSelected.set(true)
            val quarters = selectedRequest!!.quarters?.map { item ->
                Quarter(
                    item?.id.toString(),
                    item?.title
                )
            } ?: emptyList<Quarter>()
            quarterList.value = quarters
        }

    }

    /**
     * Recomputed from RealEstateUtils on each read.
     */
    val propertyTypeOptionsDurations: List<DataHolder>
        get() {
            return RealEstateUtils.getDurationOptions().toList()
        }

    /**
     * Deletes the selected request by its id string. An error carries false as data, while success
     * carries the use case's possibly null flag.
     */
    fun deleteRequest() {
        deleteResult.value = DataResource.fetching(null)
        deleteCustomerRequestUseCase.deleteCustomerRequest(
            customerRequestId = selectedRequest?.requestId.toString(),
            useCaseCallback = object : DeleteCustomerRequestUseCase.UseCaseCallback {
                override fun onError(error: Error?) {
                    deleteResult.value = DataResource.forError(false, error)
                }

                override fun onCustomerRequestDeleted(isDeleted: Boolean?) {
                    deleteResult.value = DataResource.success(isDeleted)
                }
            })
    }

    /**
     * Only VIEW changes anything. Other modes keep the flags as they are, so this method never
     * unlocks a form.
     */
    fun updateEditability() {

        // For the VIEW mode, lock all fields
        if (openType == FormOpenType.VIEW) {
            townSelected.set(true)
            citySelected.set(true)
            subCategorySelected.set(true)
            categorySelected.set(true)
            editable.set(false)
        }
    }

    /**
     * Converts the shared map and price fields into string parameters through the use case. The
     * map's values may be null, and this generic cast only changes the static type.
     */
    fun buildQueryParams(): Map<String, String> {
        return createQueryMapForCustomerRequestUseCase.createQueryMapForCustomerRequest(
            queryParams as Map<String, Any>,
            minPrice.get(),
            maxPrice.get()
        )
    }

    /**
     * Fetches the children of the selected category only after the main categories have loaded
     * successfully. Otherwise it does nothing, and subCategories keeps its last value.
     */
    fun loadSubCategories() {
        val state = categories.value?.state
        if (state == DataState.SUCCESS) {
            subCategories.value = DataResource.fetching(listOf())
            val categoryId =
                selectedCategory.value?.categoryId.orEmpty()
            getCategoryUseCase.getCategory(
                categoryId,
                object : GetCategoryUseCase.UseCaseCallback {
                    override fun onError(error: Error?) {
                        subCategories.value = DataResource.forError(null, error)
                    }

                    override fun onCategoriesLoaded(categoryList: List<*>) {
                        @Suppress("UNCHECKED_CAST")
                        subCategories.value = DataResource.success(categoryList as List<CategoryItem>)
                    }
                })
        }
    }

    private fun loadTypes() {
        // Same guard one level down: types load only after subcategories have succeeded.
        val subCatState: DataState? = subCategories.value?.state
        if (subCatState == DataState.SUCCESS) {
            subCategoryOptions.setValue(DataResource.fetching(listOf()))
            val categoryId = selectedSubCategory.value?.categoryId.orEmpty()
            getCategoryUseCase.getCategory(
                categoryId,
                object : GetCategoryUseCase.UseCaseCallback {
                    override fun onCategoriesLoaded(categoryList: List<*>) {
                        @Suppress("UNCHECKED_CAST")
                        subCategoryOptions.setValue(DataResource.success(categoryList as List<CategoryItem>))
                        // categoryList is non-null here, so this is just the empty check: an empty
                        // type list hides the meta fields, and any items show them.
                        val empty = categoryList != null && categoryList.isEmpty()
                        hasMetaFields.set(!empty)
                    }

                    override fun onError(error: Error?) {
                        subCategoryOptions.setValue(DataResource.forError(null, error))
                    }
                })
        }
    }

    /**
     * Map keys and ids used with the use cases; DURATION and DATE are the keys saveRequest reads
     * for its duration and date.
     */
    companion object {
        private const val DURATION: String = "DURATION"
        private const val DATE: String = "DATE"
        private const val DEFAULT_CATEGORY_ID: String = "3518"
        private const val DEFAULT_COUNTRY_ID: String = "1"
        private const val CATEGORY = "category"
        private const val ADDRESS_CITY = "address_city"
        private const val ADDRESS_TOWN = "address_town"
        private const val ADDRESS_QUARTER = "address_quarter"
        private const val A24_MIN = "a24_min"
        private const val A24_MAX = "a24_max"
        /**
         * Stored by putEnumParam when the chosen item has no id.
         */
        private const val ANY = "#ANY"
    }
}
