/*
 * Drives the office summary screen. Once a lifecycle reaches ON_CREATE, it wires observers, loads
 * the account info, checks for a forced update and watches feature flags. The account's store
 * product type picks the path: project stores fetch their active projects and load one building
 * summary by project id, while other stores refresh the store user list, and the first user's id
 * feeds a seven-day summary request. Both paths end in applySummary, which reshapes the report
 * list in place and then publishes it through summaryResource and loadState. The remaining methods
 * forward tracking, GDPR, marketing-cloud and login-url requests to their use cases and expose the
 * results as LiveData or events.
 */
package com.jalvera.arch.ui.pro.summary

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Resource
import com.jalvera.arch.data.source.UserDataSource
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.domain.pro.GetLoginUrlWithSSOUseCase
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase
import com.jalvera.arch.domain.services.realestate.JalveraAcademyUseCase
import com.jalvera.arch.domain.services.realestate.imp.StoreUsersUseCase
import com.jalvera.arch.domain.services.realestate.imp.SummaryUseCase
import com.jalvera.arch.domain.user.GDPRViewedUseCase
import com.jalvera.arch.domain.user.MarketingToolUserInfoUseCase
import com.jalvera.arch.repository.UserRepository
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.model.account.marketingcloud.MarketingCloudObject
import com.jalvera.model.account.myinfo.entity.StoreProductType
import com.jalvera.model.account.myinfo.entity.StoreType
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.account.store.response.RalStoreUserListRalDto
import com.jalvera.model.base.client.response.ForceUpdateResponse
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.edr.funnel.base.request.JalveraAcademyEdrRequest
import com.jalvera.model.report.widgets.request.RequestParam
import com.jalvera.model.report.widgets.response.ClassifiedUsage
import com.jalvera.model.report.widgets.response.PagingProjectSummary
import com.jalvera.model.report.widgets.response.ProjectStatus
import com.jalvera.model.report.widgets.response.ProjectSummary
import com.jalvera.model.report.widgets.response.ProjectSummaryRequest
import com.jalvera.model.report.widgets.response.ReportType
import com.jalvera.model.report.widgets.response.RequestCount
import com.jalvera.model.report.widgets.response.RequestCountListItem
import com.jalvera.model.report.widgets.response.RequestCountPieChart
import com.jalvera.model.report.widgets.response.Summary
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements StoreUsersUseCase by delegating to the injected storeUsersUseCase, so the unqualified
 * getErrorLiveData, loadUsers and refreshUsers calls below go to that instance. As a
 * LifecycleObserver, its onCreate runs when the lifecycle it is added to reaches ON_CREATE.
 */
@HiltViewModel
class SummaryViewModel @Inject constructor(
    val app: Application,
    private val storeUsersUseCase: StoreUsersUseCase,
    private val userDataSource: UserDataSource,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val summaryUseCase: SummaryUseCase,
    private val loginUrlUseCase: GetLoginUrlWithSSOUseCase,
    private val userRepository: UserRepository,
    private val clientManagementUseCase: ClientManagementUseCase,
    private val gdprViewedUseCase: GDPRViewedUseCase,
    private val featureDiscoveryManager: FeatureDiscoveryShowCaseManager,
    private val vehicleProReportUseCase: VehicleProReportUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
    private val jalveraAcademyUseCase: JalveraAcademyUseCase,
    private val legacyAppBridgeProvider: LegacyAppBridgeProvider,
    private val marketingToolUserInfoUseCase: MarketingToolUserInfoUseCase,
    private val appConfigProvider: AppConfigProvider,

) : AndroidViewModel(app),
    StoreUsersUseCase by storeUsersUseCase,
    LifecycleObserver {

    /**
     * Carries the applied summary: success from applySummary, and an error with null data from
     * loadBuildingSummary's onError or from loadSummary when a ResultException is caught.
     */
    val summaryResource: MutableLiveData<DataResource<Summary>> = MutableLiveData()

    val oneTrustEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val featureFlagEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Starts at LOADING. loadBuildingSummary resets it to LOADING and applySummary sets SUCCESS. A
     * failed account load or building summary sets ERROR, and a non-success users result copies
     * its own state here.
     */
    val loadState = ObservableField(DataState.LOADING)
    val myInfo = MutableLiveData<MyInfoWrapper?>()
    /**
     * Mirrors only successful emissions of the delegated users LiveData; loading and error states
     * never reach it, so it keeps the last successful list.
     */
    val storeUsersResource: MutableLiveData<DataResource<ArrayList<RalStoreUserListRalDto>?>> =
        MutableLiveData()
    /**
     * Filled by checkForceUpdate with postValue, so it can be set from a background callback.
     */
    val forceUpdateLiveData = MutableLiveData<ForceUpdateResponse?>()
    /**
     * Set by applyStoreType and read by updateVisitorReportType; while still unset, the visitor
     * step treats the store as a non-project store.
     */
    private val storeType = ObservableField<StoreType>()
    val selectedProject = ObservableField<ProjectSummary?>()
    /**
     * Display names for countMap keys in buildPieChart; a key missing here is shown as is, and
     * both the arsa and projeler keys show the same label.
     */
    private val productNameTranslations = hashMapOf(
        "konut" to "Konut",
        "isyeri" to "İş Yeri",
        "arsa" to "Projeler",
        "bina" to "Bina",
        "devremulk" to "Devre Mülk",
        "turistiktesis" to "Turistik Tesis",
        "emlak" to "Emlak",
        "projeler" to "Projeler"
    )
    /**
     * False until a building summary loads for a non-null project; a later load with a null
     * project sets it back to false.
     */
    val hasSelectedProject = ObservableBoolean(false)
    /**
     * True only when more than one active project came back; set false when the project list
     * request fails.
     */
    val hasMultipleProjects = ObservableBoolean(false)
    /**
     * Active projects from the last successful project list, or null if the response had no
     * objects; it is a new list, so changes to the response's list don't reach it.
     */
    var projectSummaries: ArrayList<ProjectSummary>? = null
    /**
     * Both flags read the feature-flag LiveData's current value once at construction; if no value
     * or data is there yet they stay false and are never updated.
     */
    val marketingToolDataSharingEnabled: Boolean
    val marketingToolUserDataComparisonEnabled: Boolean
    /**
     * Combines the users result and myInfo into one flag that is true only when the users result
     * is SUCCESS and myInfo shows a plain store user; values are posted, so they arrive on the
     * main thread later.
     */
    private val capabilityMediator: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>()
    /**
     * Parent job for the coroutines that loadSummary launches, so those requests are tied to this
     * job rather than to viewModelScope.
     */
    private val viewModelJob = Job()
    /**
     * First user of the last successful users result; becomes null when that list is null or
     * empty.
     */
    var selectedStoreUser: RalStoreUserListRalDto? = null
    private val revtFlagLiveData: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    val revtFlagEvent: LiveData<Boolean?>
        get() = revtFlagLiveData
    private val marketingCloudLiveData: MutableLiveData<MarketingCloudObject> = MutableLiveData<MarketingCloudObject>()
    val marketingCloudData: LiveData<MarketingCloudObject>
        get() = marketingCloudLiveData
    /**
     * Starts false and only changes when the account info carries a non-null showGDPR value, so a
     * missing value keeps the previous one.
     */
    private val showGdprLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val showGdprData: LiveData<Boolean> = showGdprLiveData
    val loginUrlEvent: SingleLiveEvent<String?> = SingleLiveEvent(null)

    /**
     * Registers the observers that turn a users result into a summary load. onCreate calls it
     * before loadMyInfo, so they exist before applyStoreType asks for users. The observeForever
     * observers have no lifecycle owner.
     */
    private fun observeDependencies() {
        (getErrorLiveData() as MutableLiveData<DataResource<*>>).observeForever { result ->
            if (result.state == DataState.SUCCESS) {
                // The mediator below treats the same source as
                // DataResource<ArrayList<RalStoreUserListRalDto?>?>, so this cast is unchecked.
                // A null or empty list skips loading the summary.
                val users = result.data as ArrayList<RalStoreUserListRalDto>?
                val firstUser = users?.firstOrNull()
                selectedStoreUser = firstUser

                if (firstUser != null) {
                    // The summary is loaded for the first user only; for example, a list of three
                    // users loads the summary of users[0].
                    loadSummary(firstUser.userId.toString())
                }
            } else {
                // Any non-success state of the users result, such as loading or error, is copied
                // into loadState without touching the summary.
                loadState.set(result.state)
            }
        }
        (storeUsersUseCase.getUsersLiveData() as MutableLiveData<DataResource<ArrayList<RalStoreUserListRalDto>?>>).observeForever { storeUsersResult ->
            if (storeUsersResult.state == DataState.SUCCESS) {
                storeUsersResource.value = storeUsersResult
            }
        }
        // MediatorLiveData.addSource throws if the same source is already added with a different
        // observer, so each source is removed first; this lets observeDependencies run again
        // without crashing.
        capabilityMediator.removeSource(getErrorLiveData())
        capabilityMediator.addSource(getErrorLiveData() as MutableLiveData<DataResource<ArrayList<RalStoreUserListRalDto?>?>>)
        { dataSource: DataResource<ArrayList<RalStoreUserListRalDto?>?>? ->
            if (dataSource == null) capabilityMediator.postValue(false)
            else {
                // With users SUCCESS but myInfo not loaded yet the flag is false; the myInfo
                // source below recomputes it once myInfo arrives.
                if (dataSource.state == DataState.SUCCESS && myInfo.value != null) {
                    val isUserPlainStore = UserCapabilityUtil.isPlainStoreUser(myInfo.value!!)
                    capabilityMediator.postValue(isUserPlainStore)
                } else {
                    capabilityMediator.postValue(false)
                }
            }
        }

        capabilityMediator.removeSource(myInfo)
        capabilityMediator.addSource(myInfo)
        { myInfoWrapper: MyInfoWrapper? ->
            if (myInfoWrapper == null) return@addSource
            // Starts as ERROR so a user that is not a plain store user ends as false. For a plain
            // store user the current users state decides: users SUCCESS gives true, and users
            // LOADING or no value gives false.
            var state = DataState.ERROR
            val isUserPlainStore = UserCapabilityUtil.isPlainStoreUser(myInfoWrapper)
            if (isUserPlainStore) {
                state = (getErrorLiveData().value as DataResource<*>?)?.state ?: DataState.ERROR
            }
            capabilityMediator.postValue((state == DataState.SUCCESS))
        }
    }

    init {
        this.marketingToolDataSharingEnabled =
            featureFlagUseCase.observeFeatureFlag().value?.data?.isMarketingToolDataSharingEnabled ?: false
        this.marketingToolUserDataComparisonEnabled =
            featureFlagUseCase.observeFeatureFlag().value?.data?.isMarketingToolUserDataComparisonEnabled ?: false
    }

    /**
     * Fetches the account info through fetchFavorites. On success it publishes myInfo and the GDPR
     * flag before applyStoreType, so the users-driven steps can already read myInfo. On error only
     * loadState changes, and no summary load starts.
     */
    fun loadMyInfo() {
        userDataSource.fetchFavorites(object : BaseCallback<MyInfoWrapper?> {
            override fun onSuccess(myInfoWrapper: MyInfoWrapper?) {
                myInfo.value = myInfoWrapper
                myInfoWrapper?.showGDPR?.let {
                    showGdprLiveData.value = it
                }
                applyStoreType(myInfoWrapper)
            }

            override fun onError(error: Error) {
                loadState.set(DataState.ERROR)
            }
        })
    }

    /**
     * Chooses the summary path from the store product type, and loadUsers runs for every type.
     * DTYPEA and DTYPEB mark a project store and load project summaries. Any other type, including
     * a null wrapper or missing meta, becomes REAL_ESTATE and refreshes users, whose success
     * reaches loadSummary through observeDependencies.
     */
    private fun applyStoreType(myInfoWrapper: MyInfoWrapper?) {
        val storeProductType = myInfoWrapper?.meta?.store?.storeProductType
        loadUsers()
        if (storeProductType == StoreProductType.DTYPEA || storeProductType == StoreProductType.DTYPEB) {
            storeType.set(StoreType.PROJECT)
            loadProjectSummaries()
        } else {
            storeType.set(StoreType.REAL_ESTATE)
            loadStoreData()
        }
    }

    /**
     * Asks the update manager for the entries at the configured path. It posts each entry whose
     * packageName equals this app's and whose targetVersionCode is higher than the build number,
     * and skips entries with a null package or null updates. Example: with build 120, a matching
     * entry with target 121 is posted and one with target 120 is not.
     */
    fun checkForceUpdate() {
        summaryUseCase.initialUpdateManager(appConfigProvider.getUpdaterConfig().getPath(), object : SummaryUseCase.InitialCallBack {
                override fun onResult(result: ArrayList<ForceUpdateResponse>) {
                    for (obj in result) {
                        val data = obj as ForceUpdateResponse
                        if (data.packageName != null) {
                            if (data.packageName == app.packageName) {
                                if (data.updates != null && data.updates!!.targetVersionCode > appConfigProvider.getBuildNumber()) {
                                    forceUpdateLiveData.postValue(data)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Requests the project list with a default request, keeps only ACTIVE projects and loads the
     * building summary of the first one. Example: three projects of which two are active give
     * projectSummaries of size 2, load the first active one and set hasMultipleProjects true. With
     * no active project, the summary loads with null, meaning project id 0.
     */
    fun loadProjectSummaries() {
        val requestObject = ProjectSummaryRequest()

        summaryUseCase.postPagingProjectSummary(requestObject, object : SummaryUseCase.PostProjectSummaryCallback {

                override fun onPagingProjectSummary(pagingProjectSummary: PagingProjectSummary?) {
                    val data = pagingProjectSummary?.objects?.filter { it.status == ProjectStatus.ACTIVE }
                    projectSummaries = data?.let { ArrayList(it) }
                    loadBuildingSummary(data?.getOrNull(0))
                    hasMultipleProjects.set((data?.size ?: 0) > 1)
                }

                override fun onError(error: Error) {
                    // A failed project list still loads a summary, with a null project and so
                    // project id 0.
                    loadBuildingSummary(null)
                    hasMultipleProjects.set(false)
                }

            })
    }

    /**
     * Loads every widget for one project; a null project or id sends "0". On success the selection
     * changes only for a non-null project, so a null load keeps the previous selectedProject while
     * hasSelectedProject turns false.
     */
    fun loadBuildingSummary(projectSummary: ProjectSummary?) {
        loadState.set(DataState.LOADING)
        val projectId = projectSummary?.id?.toString() ?: "0"
        summaryUseCase.postProjectWidgetAll(
            projectId,
            object : SummaryUseCase.BuildingSummaryCallback {
                override fun onSummaryLoaded(summary: Summary) {
                    applySummary(summary)
                    projectSummary?.let {
                        selectedProject.set(projectSummary)
                    }
                    hasSelectedProject.set(projectSummary != null)
                    loadState.set(DataState.SUCCESS)
                }

                override fun onError(error: Error) {
                    summaryResource.value = DataResource.forError(null, error)
                    loadState.set(DataState.ERROR)
                }

            },
        )
    }

    /**
     * The summary arrives indirectly: refreshUsers leads to the users result that
     * observeDependencies turns into a loadSummary call.
     */
    fun loadStoreData() {
        refreshUsers()
    }

    /**
     * Turns each item of the first CLASSIFIED_USAGE report into a two-slice pie of used and
     * remaining counts, labelled with totalCount. Example: usage 7, remaining 3 and total 10 give
     * slices 7 and 3 and the text 10. The report's classifiedUsages is replaced even when there
     * are no items, which leaves an empty list; with no such report nothing changes.
     */
    private fun extractClassifiedUsage(summary: Summary) {
        val reportField = summary.reports.firstOrNull { it.type == ReportType.CLASSIFIED_USAGE }
        val classifiedUsages = ArrayList<ClassifiedUsage>()

        reportField?.report?.let { report ->
            report.classifiedUsageItems.let { items ->
                if (items.size > 0) {
                    items.forEach {
                        val pieChartData = arrayListOf(
                            DefaultPieEntry(
                                it.usageCount.toFloat(),
                                app.getString(R.string.Ok),
                                ContextCompat.getColor(app, R.color.O1)
                            ),
                            DefaultPieEntry(
                                it.remainingCount.toFloat(),
                                app.getString(R.string.yk),
                                ContextCompat.getColor(app, R.color.R0)
                            )
                        )

                        val classifiedUsage = ClassifiedUsage(
                            it.productName,
                            pieChartData,
                            it.totalCount.toString()
                        )
                        classifiedUsages.add(classifiedUsage)
                    }
                }
            }

            report.classifiedUsages = classifiedUsages
        }
    }

    /**
     * Builds one-slice pies for the first CLASSIFIED_USAGE_OVERFLOW report. The slice value
     * carries over: an item whose usageCount is 0 or less reuses the last positive count seen,
     * while its text shows its own count. Example: counts 5, 0, 3 give slices 5, 5, 3 and texts 5,
     * 0, 3; a leading 0 gives a slice of 0.
     */
    private fun extractClassifiedUsageOverflow(summary: Summary) {
        val reportField =
            summary.reports.firstOrNull { it.type == ReportType.CLASSIFIED_USAGE_OVERFLOW }
        val classifiedUsages = ArrayList<ClassifiedUsage>()

        reportField?.report?.let { report ->
            report.classifiedUsageItems.let { items ->
                if (items.size > 0) {
                    var lastUsageCount = 0F
                    items.forEach {
                        if (it.usageCount > 0) {
                            lastUsageCount = it.usageCount.toFloat()
                        }
                        val pieChartData = arrayListOf(
                            DefaultPieEntry(
                                lastUsageCount,
                                app.getString(R.string.Ok),
                                ContextCompat.getColor(app, R.color.O1)
                            ),
                        )

                        val classifiedUsage = ClassifiedUsage(
                            it.productName,
                            pieChartData,
                            it.usageCount.toString()
                        )
                        classifiedUsages.add(classifiedUsage)
                    }
                }
            }

            report.classifiedUsages = classifiedUsages
        }
    }

    /**
     * Reshapes the summary in place and then publishes it. Reports with a null type are dropped
     * first, the chart and usage fields are filled on the report objects, and the visitor report
     * is retyped by store type. summaryResource is set only after all of that, so observers
     * receive the finished summary.
     */
    private fun applySummary(summary: Summary) {
        summary.apply {
            reports.removeAll { it.type == null }
            fillSaleAndRentCharts(this)
            extractClassifiedUsage(summary)
            extractClassifiedUsageOverflow(summary)
            updateVisitorReportType(this)
        }
        summaryResource.value = DataResource.success(summary)
        loadState.set(DataState.SUCCESS)
    }

    /**
     * Uses the last CLIENT_REQUEST report. When both the rent and sale maps are empty it sets
     * emptyAllData instead of building charts. Otherwise pieChars is replaced with rent's chart
     * and then sale's, each left out if its own map is empty. Example: empty rent and sale
     * {konut=4} give only the sale chart.
     */
    private fun fillSaleAndRentCharts(summary: Summary) {
        val clientRequestReportField =
            summary.reports.lastOrNull { it.type == ReportType.CLIENT_REQUEST }
        val saleAndRentCount = clientRequestReportField?.report?.saleAndRentCount
        saleAndRentCount?.run {
            val shouldGiveEmptyState =
                rent.countMap.isEmpty() && sale.countMap.isEmpty()

            if (shouldGiveEmptyState) {
                emptyAllData = true
            } else {
                pieChars = ArrayList()
                buildPieChart(rent, app.getString(R.string.iF))?.let {
                    pieChars.add(it)
                }
                buildPieChart(sale, app.getString(R.string.jF))?.let {
                    pieChars.add(it)
                }
            }
        }
    }

    /**
     * The first INSTANT_VISITOR report keeps its type only for project stores; for any other store
     * type, including an unset one, it becomes VISIT_COUNT.
     */
    private fun updateVisitorReportType(summary: Summary) {
        val visitorReport = summary.reports.firstOrNull { it.type == ReportType.INSTANT_VISITOR }
        if (storeType.get() == StoreType.PROJECT) {
            visitorReport?.type = ReportType.INSTANT_VISITOR
        } else {
            visitorReport?.type = ReportType.VISIT_COUNT
        }

    }

    /**
     * Returns null for an empty countMap. Otherwise each entry, in the map's iteration order, gets
     * the color at its position in the color array and a translated title. Example: {konut=3,
     * arsa=2} gives Konut with color 0 and Projeler with color 1. The center value is
     * requestCount.requestCount, not the sum of the map, and indexing past the color array throws
     * IndexOutOfBoundsException.
     */
    private fun buildPieChart(requestCount: RequestCount, title: String): RequestCountPieChart? {

        var requestCountPieChart: RequestCountPieChart? = null

        if (requestCount.countMap.isNotEmpty()) {

            val requestCountListItems = ArrayList<RequestCountListItem>()
            val pieViewColors = app.resources.getIntArray(R.array.g).toList()
            val pieChartEntryList = ArrayList<DefaultPieEntry>()
            var index = 0
            requestCount.countMap.forEach { entry ->
                val count = entry.value
                val listItem = RequestCountListItem(pieViewColors[index], productNameTranslations[entry.key] ?: entry.key, count)
                pieChartEntryList.add(DefaultPieEntry(listItem.count.toFloat(), listItem.title, pieViewColors[index]))
                requestCountListItems.add(listItem)
                index++
            }

            requestCountPieChart = RequestCountPieChart(
                title,
                requestCount.requestCount.toString(),
                pieViewColors,
                requestCountListItems,
                pieChartEntryList
            )
        }

        return requestCountPieChart
    }

    /**
     * Sends a client management event for the summary page with a fresh UUID on each call, so
     * repeated actions are separate events.
     */
    fun trackClientManagementAction(action: ClientManagementEdr.Actions) {
        clientManagementUseCase.postProAppClientManagementEdr(
            ClientManagementEdr.Request(
                uniqTrackId = Utilities.generateUuid(),
                action = action,
                page = ClientManagementEdr.Pages.MyOfficeSummary
            )
        )
    }

    /**
     * Reports a banner action with the store id from myInfo; if myInfo, its meta, store or id is
     * null, Kotlin's toString on null sends the text null.
     */
    fun onBannerAction(bannerId: String, actionId: String){
        val storeId = myInfo.value?.meta?.store?.id
        clientManagementUseCase.postCorporateInformationBannerEdr(
            storeId = storeId.toString(),
            bannerId = bannerId,
            actionId = actionId
        )
    }

    /**
     * Sends the section and action enum names with the caller's track id: to the vehicle report
     * use case for vehicle pro stores, and to the summary use case otherwise.
     */
    fun trackProAppReportUsage(
        section: ProAppReportsSection,
        action: ProAppReportsActions,
        trackId: String
    ) {
        val request = ProAppReportUsageEdrRequest(
            action = action.name,
            section = section.name,
            uniqTrackId = trackId
        )
        if (UserCapabilityUtil.isVehicleProStore(myInfo.value)) {
            vehicleProReportUseCase.postVehicleProAppReportFunnelEdr(request)
        } else {
            summaryUseCase.postProAppReportUsageFunnelEdr(request)
        }
    }

    fun trackJalveraAcademy() {
        jalveraAcademyUseCase.postJalveraAcademyEdr(
            jalveraAcademyEdrRequest = JalveraAcademyEdrRequest(
                uniqueTrackId = Utilities.generateUuid()
            )
        )
    }

    /**
     * Each emission of the feature-flag LiveData, whatever its state, fires featureFlagEvent and
     * runs the OneTrust and REVT checks.
     */
    fun observeFeatureFlags() {
        val featureFlagLiveData = featureFlagUseCase.observeFeatureFlag()
        featureFlagLiveData?.observeForever { resource ->
            featureFlagEvent.postValue(Unit) // Sets trigger event
            showOneTrustIfEnabled(resource) // OneTrust
            checkRevtFlag(resource) //REVT
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        observeDependencies()
        loadMyInfo()
        checkForceUpdate()
        observeFeatureFlags()
        trackScreenView()
    }

    /**
     * Posts the OneTrust event only when flag data is present and its OneTrust screen flag is on;
     * a resource without data posts nothing.
     */
    fun showOneTrustIfEnabled(resource: Resource<FeatureFlagModel>) {
        resource.data?.let {
            if (it.isOneTrustScreenEnabled) {
                oneTrustEvent.postValue(Unit)
            }
        }
    }

    /**
     * Ignores states other than SUCCESS and ERROR. For those, it emits true after a 2000 ms delay
     * only when the REVT flag is on and the showcase manager says the REVT home case should be
     * shown. Otherwise, including an ERROR with no data, it emits false at once. The && skips the
     * showcase check when the flag is off.
     */
    fun checkRevtFlag(resource: Resource<FeatureFlagModel?>) {
        if (resource.state == DataState.SUCCESS || resource.state == DataState.ERROR) {
            viewModelScope.launch {
                revtFlagLiveData.value =
                    if (resource.data?.isFeatureDiscoveryRevtPresentation == true && featureDiscoveryManager.shouldShowCase(
                            FeatureDiscoveryShowCaseManager.ShowCaseType.REVT_HOME
                        )
                    ) {
                        delay(2000)
                        true
                    } else false
            }
        }
    }

    fun markGdprViewed() {
        gdprViewedUseCase.sendGDPRViewed()
    }

    /**
     * Loads the marketing cloud info; errors are ignored, so marketingCloudData keeps its previous
     * value.
     */
    fun loadMarketingCloudData() {
        marketingToolUserInfoUseCase.loadUserInfo(
            object : BaseCallback<MarketingCloudObject?> {
                override fun onError(error: Error) {}

                override fun onSuccess(response: MarketingCloudObject?) {
                    marketingCloudLiveData.value = response
                }

            }
        )
    }

    /**
     * Fetches a login URL with SSO and emits it, possibly null, through loginUrlEvent; errors emit
     * nothing.
     */
    fun loadLoginUrl() {
        loginUrlUseCase.loadLoginUrlWithSso(object : GetLoginUrlWithSSOUseCase.GetLoginUrlWithSSOCallback{
            override fun onError(error: Error) {}

            override fun onLoginUrlReceived(loginUrl: String?) {
                loginUrlEvent.value = loginUrl
            }

        })
    }
    /**
     * Forwards the given id to the repository's registerPushToken.
     */
    fun persistUserId(id: String){
        userRepository.registerPushToken(id)
    }

    /**
     * Returns false until myInfo has loaded, then whether the account is a plain store user,
     * without waiting for the users result as capabilityMediator does.
     */
    fun hasUserCapability(): Boolean {
        return myInfo.value?.let {
            UserCapabilityUtil.isPlainStoreUser(it)
        } ?: false
    }

    /**
     * Sends one fixed screen name to the vehicle analytics helper on every onCreate.
     */
    private fun trackScreenView() {
        vehicleAnalyticsHelper.sendEvent("Vasıta Pro - Özet")
    }

    /**
     * Fetches the summary for the last seven days for one user, on a scope built from the main
     * dispatcher and viewModelJob. Null-type reports are removed before applySummary. Only a
     * ResultException is published, as an error with null data; any other exception is caught and
     * leaves summaryResource and loadState unchanged.
     */
    fun loadSummary(userId: String) {
        CoroutineScope(Dispatchers.Main + viewModelJob).launch {
            try {
                val result = summaryUseCase.getSummary(
                    requestParam = RequestParam(
                        interval = "LAST_7",
                        reportedUserId = userId
                    )
                )
                withContext(Dispatchers.Main) {
                    result.reports.removeAll(result.reports.filter { it.type == null })
                    applySummary(result)
                }
            } catch (exception: Exception) {
                if (exception is ResultException) {
                    withContext(Dispatchers.Main) {
                        summaryResource.value = DataResource.forError(null, exception.error)
                    }
                }
            }
        }
    }
}
