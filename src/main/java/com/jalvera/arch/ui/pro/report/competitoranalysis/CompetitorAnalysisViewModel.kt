/*
 * Holds the competitor-analysis state for the fragment: one LiveData of available locations and
 * one of the summary, both filled from use-case callbacks as success or error resources. Summary
 * loading is driven by summaryRequest. requestSummary stores the filter values, and once
 * observeRequests has added summaryRequest as a source of summaryLiveData, each stored request
 * runs fetchSummary while summaryLiveData is observed. The stored track id is attached to every
 * usage and filter log sent through the market-report use case.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrReportName
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.store.base.request.CompetitorAnalysisSummaryRequest
import com.jalvera.model.report.store.base.response.CompetitorAnalysisSummary

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CompetitorAnalysisViewModel @Inject constructor(private val competitorAnalysisUseCase: CompetitorAnalysisUseCase, private val marketReportsUseCase: MarketReportUseCase) : ViewModel() {

    /**
     * Null until setTrackId runs; it is logged as-is with each usage and filter event.
     */
    private var trackId: String? = null

    val summaryLiveData = MediatorLiveData<Resource<CompetitorAnalysisSummary>>()
    /**
     * Holds the latest filter values; fetchSummary reads them, so requestSummary must run before
     * any fetch.
     */
    private val summaryRequest = MutableLiveData<CompetitorAnalysisSummaryRequest>()

    val locationFilterLiveData: MediatorLiveData<Resource<AvailableLocationFilter>> = MediatorLiveData()

    fun loadAvailableLocations() {
        competitorAnalysisUseCase.loadAvailableLocationFilter(object : CompetitorAnalysisUseCase.AvailableLocationFilterCallback {
            override fun onAvailableLocationFilterLoaded(filter: AvailableLocationFilter) {
                locationFilterLiveData.value = DataResource.success(filter)
            }

            override fun onError(e: Error?) {
                // An error result carries null data, which the fragment treats the same as an
                // empty location list.
                locationFilterLiveData.value = DataResource.forError(null, e)
            }
        })
    }

    fun observeRequests() {
        // The lambda ignores its argument; fetchSummary re-reads summaryRequest.value, which holds
        // the same request.
        summaryLiveData.addSource(summaryRequest) { request: CompetitorAnalysisSummaryRequest ->
            fetchSummary()
        }
    }


    fun fetchSummary() {
        // Throws if no request has been stored yet. A success replaces the summary value; an error
        // publishes a resource with null data.
        competitorAnalysisUseCase.loadCompetitorAnalysis(summaryRequest.value!!, object : CompetitorAnalysisUseCase.CompetitorAnalysisCallback {
            override fun onCompetitorAnalysisLoaded(summary: CompetitorAnalysisSummary) {
                summaryLiveData.value = DataResource.success(summary)
            }

            override fun onError(e: Error) {
                summaryLiveData.value = DataResource.forError(null, e)
            }
        })
    }

    fun trackFilterChange(filterName: String, filterValue: String, reportName: ProAppReportFilterEdrReportName) {
        // The report is identified by its enum name; the fourth argument is fixed to false and the
        // last to null.
        marketReportsUseCase.logReportFilter(ProAppReportFilterEdrRequest(trackId, filterName, filterValue, false, reportName.name, null))
    }

    fun trackSectionUsage(section: ProAppReportsSection, action: ProAppReportsActions) {
        // The interval sent with usage events is always the literal LAST_7, whatever dayFilter the
        // fragment currently holds.
        marketReportsUseCase.logReportUsage(ProAppReportUsageEdrRequest(action.name, section.name, trackId, "LAST_7"))
    }


    fun requestSummary(dayFilter: String?, townId: Int, quarterId: Int?) {
        // Setting the value triggers a fetch only after observeRequests has run; before that, it
        // just stores the request.
        summaryRequest.value = CompetitorAnalysisSummaryRequest(dayFilter, townId, quarterId)
    }

    fun setTrackId(trackId: String?) {
        this.trackId = trackId
    }

}
