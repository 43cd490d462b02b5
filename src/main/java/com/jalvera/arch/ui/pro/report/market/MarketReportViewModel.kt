/*
 * Loads the market report through MarketReportUseCase and exposes it both as LiveData for the
 * fragment and as observable fields for data binding. A single MarketReportRequest is kept and
 * changed in place, so each load adds new filters on top of the earlier ones. Analytics events
 * share one session id per view model instance. The first load starts when ON_CREATE reaches this
 * object as a lifecycle observer.
 */
package com.jalvera.arch.ui.pro.report.market

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Resource
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrReportName
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrSubReportName
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.store.market.request.MarketReportRequest
import com.jalvera.model.report.store.market.response.FrequentlyVisitedClassifiedTypes
import com.jalvera.model.report.store.market.response.MarketReportResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class MarketReportViewModel @Inject constructor(
    private val app: Application,
    private val useCase: MarketReportUseCase,
    private val servicesDataSource: ServicesDataSource
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * reportResource carries the fetching, success and error states. reportResponse is set only on
     * success, so it keeps the last good report through later loads and errors.
     */
    val reportResource = MutableLiveData<Resource<MarketReportResponse>>()
    val reportResponse = ObservableField<MarketReportResponse>();
    val pieEntries = ObservableField<List<DefaultPieEntry>>()
    var loadingState = ObservableField(DataState.LOADING)
    /**
     * The id is created on the first event and then reused for every filter and usage event.
     */
    private val sessionId =
        lazy { Utilities.generateUuid() }

    /**
     * Chart colors are read once, when the view model is constructed.
     */
    private val chartColors = app.resources.getIntArray(R.array.chart_colors)

    var request =
        MarketReportRequest()

    /**
     * A null argument leaves the stored field unchanged. For example, after choosing an interval
     * and then a quarter, the second call still sends that interval. A town or quarter id is also
     * copied into the matching demographics field.
     */
    fun loadMarketReport(
        interval: DailyReportInterval? = null,
        townId: Long? = null,
        quarterId: Long? = null
    ) {
        interval?.let { request.interval = it }
        townId?.let {
            request.townId = it
            request.demographicsTownId = it
        }
        quarterId?.let {
            request.quarterId = it
            request.demographicsQuarterId = it
        }

        // Both the LiveData and loadingState switch to loading before the use case is called.
        reportResource.value = DataResource.fetching(null)
        loadingState.set(DataState.LOADING)
        useCase.getMarketReport(
            request,
            object : MarketReportUseCase.MarketReportCallback {
                override fun onError(error: Error) {
                    // The error does not clear reportResponse or pieEntries, so bound views keep
                    // showing the previous report.
                    reportResource.value = DataResource.forError(null, error)
                    loadingState.set(DataState.ERROR)
                }

                override fun onMarketReportReceived(data: MarketReportResponse) {

                    // Setting the LiveData value notifies observers immediately, before
                    // applyReportData updates reportResponse. Observers must therefore read the
                    // report from the resource itself, as the fragment does.
                    reportResource.value = DataResource.success(data)
                    applyReportData(data)
                    loadingState.set(DataState.SUCCESS)
                }
            })
    }

    /**
     * Colors cycle by index. If the array holds five colors, the sixth item (index 5) reuses the
     * first color.
     */
    private fun updatePieEntries(data: List<FrequentlyVisitedClassifiedTypes>) {
        val pieEntries = mutableListOf<DefaultPieEntry>()

        data.forEachIndexed { index, item ->
            pieEntries.add(
                DefaultPieEntry(
                    item.percentage.toFloat(),
                    item.name,
                    chartColors[index % chartColors.size],
                    true
                )
            )
        }
        this.pieEntries.set(pieEntries)

    }

    /**
     * generateData runs before reportResponse is set, so views bound to the response see the
     * demographics only after they have been processed.
     */
    fun applyReportData(data: MarketReportResponse) {
        updatePieEntries(data.marketReport.frequentlyVisitedClassifiedTypes)
        data.demographics.generateData(app)
        reportResponse.set(data)
    }

    private fun getSessionId(): String {
        return sessionId.value
    }


    /**
     * Enum names are sent as plain strings, and the event carries the shared session id.
     */
    fun sendFilterEvent(
            filterName: String,
            filterValue: String,
            reportName: ProAppReportFilterEdrReportName,
            subReportName: ProAppReportFilterEdrSubReportName,
    ) {
        val request = ProAppReportFilterEdrRequest(
                getSessionId(),
                filterName,
                filterValue,
                false,
                reportName = reportName.name,
                subReportName = subReportName.name
        )
        useCase.logReportFilter(request)
    }

    /**
     * The period value is the fixed string "LAST_7", whatever interval is currently selected.
     */
    fun sendReportUsageEvent(section: ProAppReportsSection, action: ProAppReportsActions) {
        val request = ProAppReportUsageEdrRequest(
                action.name,
                section.name,
                getSessionId(),
                "LAST_7"
        )
        useCase.logReportUsage(request)
    }


    /**
     * Runs when an observing lifecycle reaches ON_CREATE, including the catch-up dispatch when the
     * observer is added late.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

       loadMarketReport()
    }
}
