/*
 * Loads the created-reports list for the screen and logs analytics events about it. When the
 * observed lifecycle reaches ON_CREATE, onCreate sets up the filter sheet and requests page zero.
 * requestReports then copies the sheet's choices into the shared requestReport and sends it to the
 * report use case. The callback routes the response to the first-page or more-pages LiveData and
 * updates loadState. Both logging methods tag their events with the same per-ViewModel
 * uniqueTrackId.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase
import com.jalvera.arch.domain.services.realestate.imp.StoreUsersUseCase
import com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem
import com.jalvera.model.report.persuasions.buyer.request.CreatedReportRequest
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportsResponse
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import com.jalvera.model.request.BuyerReportEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreatedReportsViewModel @Inject constructor(
    private val reportUseCase: BuyerReportUseCase,
    private val storeUsersUseCase: StoreUsersUseCase,
    private val edrUseCase: ProEdrUseCase,
    app: Application,

    ) : AndroidViewModel(app), LifecycleObserver, StoreUsersUseCase by storeUsersUseCase {

    /**
     * Must be assigned before ON_CREATE is dispatched, because onCreate calls requestReports,
     * which mutates this request; otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var requestReport: CreatedReportRequest

    /**
     * Receives page-zero responses and also every error response, whatever the offset.
     */
    val firstPageResult = MutableLiveData<DataResource<CreatedReportsResponse>>()
    val morePageResult = MutableLiveData<DataResource<CreatedReportsResponse>>()
    /**
     * Generated once per ViewModel instance, so every EDR event sent from this screen carries the
     * same id and can be correlated.
     */
    var uniqueTrackId = Utilities.generateUuid()
    val loadState: ObservableField<DataState> = ObservableField(DataState.LOADING)

    var filterSheet = SearchFilterBottomSheet()


    fun requestReports(pageOffset: Int) {
        requestReport.apply {
            // The picked period must be a DailyReportInterval, or this cast throws
            // ClassCastException.
            interval = filterSheet.getPickedPeriod() as DailyReportInterval
            // When no user is picked, "0" is sent as the user id.
            selectedUserId = filterSheet.getPickedUser()?.itemId ?: "0"
            query = filterSheet.getSearchText()
            offset = pageOffset
        }
        // Only a fresh first-page load shows the loading state; paging with a later offset keeps
        // the current list visible.
        if (pageOffset == 0) {
            loadState.set(DataState.LOADING)
        }
        reportUseCase.createReport(requestReport, object :
            BuyerReportUseCase.CreatedReportCallBack {
            override fun onReportCreated(response: CreatedReportsResponse?) {
                // The offset captured at call time picks the target LiveData, e.g. offset 20 goes
                // to morePageResult.
                if (pageOffset == 0) {
                    // postValue hands the value to the main thread, while loadState.set below
                    // takes effect immediately on the calling thread.
                    firstPageResult.postValue(DataResource.success(response))
                } else {
                    morePageResult.postValue(DataResource.success(response))
                }
                loadState.set(DataState.SUCCESS)
            }

            override fun onError(error: Error?) {
                firstPageResult.postValue(DataResource.forError(null, error))
                loadState.set(DataState.ERROR)
            }

        })
    }

    fun logReportAction(
        page: BuyerReportEdrPage,
        action: BuyerReportEdrAction,
        item: CreatedReportsItem?
    ) {


        val edrRequest = BuyerReportEdrRequest(
            uniqTrackId = uniqueTrackId,
            page = page,
            action = action,
            reportId = item?.uuid,
            classifiedId = item?.classifiedId?.toString()
        )
        // The report id and classified id are null when no item is given.
        edrUseCase.sendBuyerReportEdr(edrRequest)

    }

    /**
     * The interval reported is always LAST_7, not the period currently picked in the filter sheet.
     */
    fun logUsageEvent(
        section: ProAppReportsSection,
        action: ProAppReportsActions,
    ) = edrUseCase.sendProAppReportFunnelEdr(
        ProAppReportUsageEdrRequest(
            action.name,
            section.name,
            uniqueTrackId,
            DailyReportInterval.LAST_7.name
        )
    )

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The filter is configured before requestReports(0), because that call reads the picked
        // period from the sheet.
        filterSheet.apply {
            setSelectedPeriod(DailyReportInterval.LAST_7)
            periods = DailyReportInterval.values().toList()

        }
        refreshUsers()
        requestReports(0)
    }
}
