/*
 * Holds the report-usage state for the real-estate analysis screen and sends its analytics events.
 * As a lifecycle observer, it loads usages through BuyerReportUseCase on ON_CREATE and publishes
 * the result to reportUsagesLiveData, limitReached and loadingState. createPieEntries turns a
 * loaded ReportUsages into chart slices. e4, f4 and g4 forward events through ProEdrUseCase, each
 * tagged with uniqueTrackId, which the fragment may overwrite from its arguments.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis

import android.app.Application

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.usages.response.ReportUsages
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import com.jalvera.model.request.BuyerReportEdrRequest
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import com.jalvera.model.request.SellerReportEdrRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class RealEstateAnalysisViewModel @Inject constructor(
    private val useCase: BuyerReportUseCase,
    private val edrUseCase: ProEdrUseCase,
    private val app: Application
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Starts as LOADING and moves to SUCCESS or ERROR when the load in getReportUsages finishes.
     * Nothing shown resets it.
     */
    var loadingState: ObservableField<DataState> = ObservableField(DataState.LOADING)
    /**
     * Becomes true once a load reports zero or fewer remaining usages, and stays unchanged if the
     * count is null.
     */
    val limitReached: ObservableField<Boolean> = ObservableField(false)
    val reportUsagesLiveData = MutableLiveData<ReportUsages>()
    /**
     * A random id used by every event below. The fragment replaces it when its arguments carry
     * one.
     */
    var uniqueTrackId = Utilities.generateUuid()

    /**
     * Makes one slice per non-null count, in buyer, seller, remaining order; missing counts are
     * skipped rather than added as zero. Example: buyer 2, seller null, remaining 3 gives two
     * slices, 2 and 3. The returned list is a read-only copy.
     */
    fun createPieEntries(data: ReportUsages): List<DefaultPieEntry> {
        val dataList = mutableListOf<DefaultPieEntry>()

        data.totalBuyerReportUsage?.let {
            DefaultPieEntry(
                it.toFloat(),
                app.getString(R.string.Xw),
                ResourcesCompat.getColor(app.resources, R.color.O1, null)
            ).apply {
                dataList.add(this)
            }
        }

        data.totalSellerReportUsage?.let {
            DefaultPieEntry(
                it.toFloat(),
                app.getString(R.string.Yw),
                ResourcesCompat.getColor(app.resources, R.color.S0, null)
            ).apply {
                dataList.add(this)
            }
        }

        data.remainingUsage?.let {
            DefaultPieEntry(
                it.toFloat(),
                app.getString(R.string.ax),
                ResourcesCompat.getColor(app.resources, R.color.j1, null)
            ).apply {
                dataList.add(this)
            }
        }

        return dataList.toList()
    }

    /**
     * Wraps page and action with uniqueTrackId into a buyer-report event.
     */
    fun e4(
        page: BuyerReportEdrPage,
        action: BuyerReportEdrAction
    ) {
        edrUseCase.sendBuyerReportEdr(
            BuyerReportEdrRequest(
                uniqueTrackId,
                page,
                action
            )
        )
    }

    fun f4(
        section: ProAppReportsSection,
        action: ProAppReportsActions
    ) {
        // Enum names are sent as strings, with the fixed "LAST_7" value as the last argument.
        edrUseCase.sendProAppReportFunnelEdr(
            ProAppReportUsageEdrRequest(
                action.name,
                section.name,
                uniqueTrackId,
                "LAST_7"
            )
        )
    }

    /**
     * Works like e4, but for seller-report events.
     */
    fun g4(page: SellerReportEdrPage, action: SellerReportEdrAction) {
        edrUseCase.sendSellerReportEdr(
            SellerReportEdrRequest(
                uniqueTrackId,
                page,
                action
            )
        )
    }

    /**
     * Runs on the observing owner's ON_CREATE, and each call starts a new load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getReportUsages() {
        useCase.loadReportUsages(object : BuyerReportUseCase.ReportUsagesCallback {
            override fun onReportUsagesLoaded(response: ReportUsages) {
                // LiveData.setValue must be called on the main thread, so this relies on the
                // callback arriving there. The value is set before loadingState turns SUCCESS.
                reportUsagesLiveData.value = response
                response.remainingUsage?.let {
                    // Example: 0 remaining sets true, 1 sets false.
                    limitReached.set(it <= 0)
                }
                loadingState.set(DataState.SUCCESS)
            }

            override fun onError(e: Error) {
                // On error the last usages and limitReached are kept; only the state changes.
                loadingState.set(DataState.ERROR)
            }
        })
    }
}
