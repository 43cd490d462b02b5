/*
 * Loads a performance report over the API and turns the first returned report into five chart
 * cards: live classifieds, views, messages, favorites and calls. The cards go to reportResource,
 * while loadingState and dateRangeText feed data binding. onCreate, driven by the lifecycle,
 * builds the shared performanceRequest and does the first fetch, so it must run before
 * applyFilters or fetchReport. applyFilters changes the interval, the users or the custom dates on
 * that request and fetches again. Each successful response also decides which user filter is shown
 * as selected, while the analytics methods send screen, interaction, usage and filter events on
 * their own.
 */
package com.jalvera.arch.ui.pro.report.performance

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import com.github.mikephil.charting.data.Entry
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrReportName
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.base.entity.CustomInterval
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.base.entity.PerformanceType
import com.jalvera.model.report.performance.response.PerformanceReportRequestData
import com.jalvera.model.report.performance.response.PerformanceReportResponse
import com.jalvera.model.report.performance.response.ReportType
import com.jalvera.model.report.performance.response.UserFilterItem
import com.jalvera.model.report.widgets.response.Report
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The class is also a LifecycleObserver, so it must be added to a lifecycle owner; without that,
 * onCreate never runs and performanceRequest stays uninitialized.
 */
@HiltViewModel
class PerformanceReportViewModel @Inject constructor(
    private val restApi: ApiServices,
    private val app: Application,
    private val useCase: MarketReportUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val vehicleProReportUseCase: VehicleProReportUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Starts as LOADING and goes back to LOADING on every fetch, then becomes SUCCESS after the
     * cards are built, or takes the state of the error resource.
     */
    val loadingState = ObservableField<DataState>(DataState.LOADING)

    /**
     * A response with no daily items still posts success, with an empty list.
     */
    val reportResource: MutableLiveData<DataResource<ArrayList<PerformanceReportAdapterItem>>> =
        MutableLiveData()

    /**
     * Holds either the interval's own value text or a formatted custom start/end range;
     * applyFilters compares incoming intervals against this text.
     */
    val dateRangeText = ObservableField<CharSequence>()

    val selectedUserFilter = ObservableField<UserFilterItem>()

    /**
     * Generated once per view model instance, so every filter event from one screen session
     * carries the same key.
     */
    val storeKey: String by lazy { Utilities.generateUuid() }

    /**
     * Read once at construction as a snapshot of the saved-state value; later changes to that key
     * are not seen.
     */
    val filteredUserId = savedStateHandle.getLiveData<Long?>("key_filtered_user_id").value

    /**
     * Accessing this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var performanceRequest: PerformanceReportRequestData

    // Inclusive day count of the custom date range, null for predefined intervals
    var customIntervalDays: Long? = null
        private set
    /**
     * Stays null until the first successful response, then keeps that response's user list for
     * later fetches.
     */
    var selectedUserFilters: ArrayList<UserFilterItem>? = null

    init {
        trackScreenView()
    }

    fun trackInteraction(eventAction: String, eventLabel: String) {
        vehicleAnalyticsHelper.sendEvent(
            "Raporlar - Interaction",
            eventAction,
            eventLabel
        )
    }

    /**
     * The interval field of the usage request is always the literal LAST_7, whatever interval is
     * currently applied.
     */
    fun trackReportUsage(
        section: ProAppReportsSection,
        action: ProAppReportsActions,
        extraTrackId: String
    ) {
        val request = ProAppReportUsageEdrRequest(
            action.name,
            section.name,
            extraTrackId,
            "LAST_7"
        )
        // Vehicle pro stores log through the vehicle pro funnel use case, and every other user
        // logs through the market report use case; the check reads the current value of the user
        // info.
        if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.getMyInfo().value)) {
            vehicleProReportUseCase.postVehicleProAppReportFunnelEdr(request)
        } else {
            useCase.logReportUsage(request)
        }
    }

    private fun trackScreenView() {
        vehicleAnalyticsHelper.sendScreenView(
            "Vas\u0131ta Pro - Raporlar > Performans Raporu",
            "Performans Raporu"
        )
    }

    fun applyFilter(
        filterName: String,
        filterValue: String,
        reportName: ProAppReportFilterEdrReportName
    ) {
        // Every filter event carries the storeKey of this instance and a fixed true flag.
        val request = ProAppReportFilterEdrRequest(
            storeKey,
            filterName,
            filterValue,
            true,
            reportName.name,
            null
        )
        useCase.logReportFilter(request)
    }

    /**
     * Builds one Entry per day for each metric, with the day's index as x. It also keeps a
     * parallel list of parsed dates, which every card shares to label the x axis.
     */
    private fun buildReportItems(report: Report) {
        var dateRange = ""
        val classifiedCountLine = arrayListOf<Entry>()
        val viewCountLine = arrayListOf<Entry>()
        val messageCountLine = arrayListOf<Entry>()
        val favoriteCountLine = arrayListOf<Entry>()
        val callCountLine = arrayListOf<Entry>()
        val adapterItems = arrayListOf<PerformanceReportAdapterItem>()
        val xValueFormatter = arrayListOf<Date>()

        report.items?.forEachIndexed { index, item ->
            xValueFormatter.add(DateUtils.parseIsoDate(item.date!!, LocaleUtil.turkishLocale))
            classifiedCountLine.add(Entry(index.toFloat(), item.liveClassifiedCount.toFloat()))
            viewCountLine.add(Entry(index.toFloat(), item.viewCount.toFloat()))
            messageCountLine.add(Entry(index.toFloat(), item.messageCount.toFloat()))
            favoriteCountLine.add(Entry(index.toFloat(), item.favoriteCount.toFloat()))
            callCountLine.add(Entry(index.toFloat(), item.callClickCount.toFloat()))
            // Only the first item's date is kept, as the start of the subtitle range.
            if (index == 0)
                dateRange = DateUtils.formatIsoWithLocale(
                    item.date!!,
                    "dd MMMM",
                    LocaleUtil.turkishLocale
                )
        }

        // Cards are added only when items exist, so an empty or null list yields no cards.
        if (!report.items.isNullOrEmpty()) {
            val items = report.items
            val startDate = dateRange
            // With items dated the 1st through the 7th of a month, the start and end give a
            // subtitle range such as "01 <month>-07 <month>" in Turkish month names.
            val endDate = DateUtils.formatIsoWithLocale(
                items.last().date,
                "dd MMMM",
                LocaleUtil.turkishLocale
            )
            val formattedDateRange = "$startDate-$endDate"
            // Cards use indices 0 to 4, so this resource array needs at least five colors.
            val chartColors = app.resources.getIntArray(R.array.performance_report_chart_colors)
            // When a comparison is missing, its status falls back to NO_CHANGE and its rate to an
            // empty string.
            adapterItems.add(
                PerformanceReportAdapterItem(
                    app.getString(R.string.title_live_message),
                    app.getString(R.string.subtitle_live_message, formattedDateRange),
                    report.totalLiveClassifiedCount,
                    report.comparisons?.classifiedCountPercentage?.status
                        ?: PerformanceType.NO_CHANGE,
                    report.comparisons?.classifiedCountPercentage?.rate ?: "",
                    classifiedCountLine,
                    chartColors[0],
                    app.getString(R.string.desc_live_message),
                    xValueFormatter
                )
            )
            adapterItems.add(
                PerformanceReportAdapterItem(
                    app.getString(R.string.title_view_count),
                    app.getString(R.string.subtitle_view_count, formattedDateRange),
                    report.totalViewCount,
                    report.comparisons?.viewCount?.status
                        ?: PerformanceType.NO_CHANGE,
                    report.comparisons?.viewCount?.rate ?: "",
                    viewCountLine,
                    chartColors[1],
                    app.getString(R.string.desc_view_count),
                    xValueFormatter
                )
            )
            adapterItems.add(
                PerformanceReportAdapterItem(
                    app.getString(R.string.title_message_count),
                    app.getString(R.string.subtitle_message_count, formattedDateRange),
                    report.totalMessageCount,
                    report.comparisons?.userMessageCountTotal?.status
                        ?: PerformanceType.NO_CHANGE,
                    report.comparisons?.userMessageCountTotal?.rate ?: "",
                    messageCountLine,
                    chartColors[2],
                    app.getString(R.string.desc_message_count),
                    xValueFormatter
                )
            )
            adapterItems.add(
                PerformanceReportAdapterItem(
                    app.getString(R.string.title_favorite_count),
                    app.getString(R.string.subtitle_favorite_count, formattedDateRange),
                    report.totalFavoriteCount,
                    report.comparisons?.favoriteCountTotal?.status
                        ?: PerformanceType.NO_CHANGE,
                    report.comparisons?.favoriteCountTotal?.rate ?: "",
                    favoriteCountLine,
                    chartColors[3],
                    app.getString(R.string.desc_favorite_count),
                    xValueFormatter
                )
            )
            adapterItems.add(
                PerformanceReportAdapterItem(
                    app.getString(R.string.title_call_count),
                    app.getString(R.string.subtitle_call_count, formattedDateRange),
                    report.totalCallClickCount,
                    report.comparisons?.callClickCount?.status
                        ?: PerformanceType.NO_CHANGE,
                    report.comparisons?.callClickCount?.rate ?: "",
                    callCountLine,
                    chartColors[4],
                    app.getString(R.string.desc_call_count),
                    xValueFormatter
                )
            )
        }

        // The cards are posted before the date text is updated, both on the calling thread.
        reportResource.value = DataResource.success(adapterItems)
        dateRangeText.set(
            performanceRequest.internal.value.let {
                if (it.isEmpty())
                    DateUtils.convertDateWithLocale(
                        performanceRequest.dateStart.toString(),
                        "dd.MM.yyyy", "dd MMM yyyy",
                        LocaleUtil.turkishLocale
                    ) + " -\n " + DateUtils.convertDateWithLocale(
                        performanceRequest.dateEnd.toString(),
                        "dd.MM.yyyy",
                        "dd MMM yyyy",
                        LocaleUtil.turkishLocale
                    ) else it
            }
        )
    }

    /**
     * The interval, user and custom date parts are checked separately, and each one that applies
     * calls fetchReport. Passing more than one therefore starts more than one request.
     */
    fun applyFilters(
        interval: DailyReportInterval?,
        item: UserFilterItem?,
        startMillis: Long? = null,
        endMillis: Long? = null
    ) {
        // An interval whose value matches the text already shown is ignored, so picking the
        // current predefined interval again does not refetch; customIntervalDays is cleared
        // because the range is no longer custom.
        interval?.takeUnless { it.value == dateRangeText.get() }?.let {
            performanceRequest.internal = interval
            customIntervalDays = null
            fetchReport()
        }

        item?.let {
            val currentFilter = selectedUserFilter.get()
            // A user id of 0 stands for the whole store. It sends an empty id list with
            // storeSelected true, while any other id sends just that id with storeSelected false.
            if (currentFilter == null || item.userId != currentFilter.userId) {
                performanceRequest.userIds =
                    if (item.userId == 0L) arrayListOf<Long>().also { performanceRequest.storeSelected = true }
                    else arrayListOf(item.userId).also { performanceRequest.storeSelected = false }
                fetchReport()
            }
        }

        if (startMillis != null && endMillis != null) {
            // TimeUnit.convert truncates, and the +1 makes the count inclusive: equal start and
            // end give 1, and ends 7 days apart give 8.
            customIntervalDays =
                TimeUnit.DAYS.convert(endMillis - startMillis, TimeUnit.MILLISECONDS) + 1
            // Dates are written as dd.MM.yyyy so that buildReportItems can parse them back for the
            // range text.
            val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            performanceRequest.apply {
                dateStart = dateFormat.format(Date(startMillis))
                dateEnd = dateFormat.format(Date(endMillis))
                internal = CustomInterval.CUSTOM_INTERVAL
            }
            fetchReport()
        }
    }

    fun fetchReport() {
        loadingState.set(DataState.LOADING)
        // The request runs asynchronously, and the results arrive through the ApiCallback wrapper.
        restApi.postPerformanceReportVisit(performanceRequest)
            .enqueue(
                ApiCallback(object :
                    BaseCallback<PerformanceReportResponse> {
                    override fun onSuccess(data: PerformanceReportResponse) {
                        // On the first success, the selection is the user matching filteredUserId,
                        // or the first listed user when there is none; firstOrNull leaves it null
                        // when nothing matches.
                        selectedUserFilters.let {
                            if (it == null) {
                                selectedUserFilter.set(
                                    if (filteredUserId != null) {
                                        data.userFilter.list.filter { it.userId == filteredUserId }
                                            .firstOrNull()
                                    } else {
                                        data.userFilter.list.firstOrNull()
                                    }
                                )
                                selectedUserFilters = data.userFilter.list
                            } else {
                                // On later successes, the loop runs over the saved list. If the
                                // request names a user, the matching entry is selected. With no
                                // user ids, the selection is reset from the new response in the
                                // same way as the first time, once per saved entry.
                                selectedUserFilters?.forEach {
                                    if (performanceRequest.userIds.size > 0) {
                                        if (it.userId == performanceRequest.userIds[0])
                                            selectedUserFilter.set(it)
                                    } else {
                                        selectedUserFilter.set(
                                            if (filteredUserId != null) {
                                                data.userFilter.list.filter { it.userId == filteredUserId }
                                                    .firstOrNull()
                                            } else {
                                                data.userFilter.list.firstOrNull()
                                            }
                                        )
                                    }
                                }
                            }
                        }

                        // Only the first analytics report is used, and an empty list throws
                        // IndexOutOfBoundsException here.
                        buildReportItems(data.analyticsReport[0])
                        loadingState.set(DataState.SUCCESS)
                    }

                    override fun onError(error: Error) {
                        // The error resource carries no data, and the loading state copies that
                        // resource's state.
                        reportResource.value = DataResource.forError(null, error)
                        loadingState.set(reportResource.value!!.state)
                    }
                })
            )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The first request is for visits over LAST_7, limited to filteredUserId when one was
        // saved and otherwise sent with an empty user list.
        performanceRequest = PerformanceReportRequestData(
            ReportType.VISIT, DailyReportInterval.LAST_7, filteredUserId?.let { arrayListOf(it) }
                ?: arrayListOf()
        )
        fetchReport()
    }

    companion object
}
