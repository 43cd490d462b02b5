/*
 * Runs the two report loads for the hourly visitor screen and publishes each one as a DataResource
 * in its own LiveData. Each moves from fetching to success or error as the use case callbacks
 * arrive. The fragment starts the instant-visitor load first and starts the hourly-classifieds
 * load only after the first one succeeds. Report usage goes to one of two endpoints, depending on
 * whether the user info from MyInfoUseCase counts as a vehicle pro store. A screen analytics event
 * is sent when the view model is created.
 */
package com.jalvera.arch.ui.pro.report.visitorsperhour

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.VisitorsPerHourUseCase
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.widget.visitor.response.ProHourlyVisitedClassifiedsResponse
import com.jalvera.model.widget.visitor.response.ProInstantVisitorResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VisitorsPerHourViewModel @Inject constructor(
    private val visitorsPerHourUseCase: VisitorsPerHourUseCase,
    private val marketReportsUseCase: MarketReportUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val vehicleInfoReportUseCase: VehicleProReportUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper
) : ViewModel() {

    val instantVisitorData = MutableLiveData<DataResource<ProInstantVisitorResponse>>()
    val hourlyClassifiedsData =
        MutableLiveData<DataResource<ProHourlyVisitedClassifiedsResponse>>()

    /**
     * Runs once per view model instance, so the screen event is not sent again when the fragment
     * is recreated while the view model survives, for example after a rotation.
     */
    init {
        trackScreenView()
    }

    private fun trackScreenView() {
        vehicleAnalyticsHelper.sendEvent(
            "Vasıta Pro - Raporlar > Saatlik Ziyaretçi Raporu",
            "Saatlik Ziyaretçi Raporu"
        )
    }

    fun loadInstantVisitors(reportedUserId: String) {
        // LiveData.setValue must run on the main thread, so the use case callbacks below have to
        // deliver their results there.
        instantVisitorData.value = DataResource.fetching(null)

        visitorsPerHourUseCase.loadInstantVisitors(
            reportedUserId,
            object : VisitorsPerHourUseCase.InstantVisitorCallback {
                override fun onInstantVisitorsLoaded(response: ProInstantVisitorResponse?) {
                    // The response may be null; it is stored as a success unchanged.
                    instantVisitorData.value = DataResource.success(response)
                }

                override fun onError(e: Error) {
                    instantVisitorData.value =
                        DataResource.forError(null, e)
                }
            }
        )
    }

    fun loadHourlyClassifieds(offset: String, selectedUserId: String, size: String) {
        hourlyClassifiedsData.value = DataResource.fetching(null)
        visitorsPerHourUseCase.loadStoreHourlyClassifieds(
            offset,
            selectedUserId,
            size,
            object : VisitorsPerHourUseCase.LoadStoreHourlyClassifiedsCallback {
                override fun onHourlyVisitedClassifiedsLoaded(response: ProHourlyVisitedClassifiedsResponse?) {
                    hourlyClassifiedsData.value =
                        DataResource.success(response)
                }

                override fun onError(e: Error) {
                    hourlyClassifiedsData.value =
                        DataResource.forError(null, e)
                }
            }
        )
    }

    fun trackReportUsage(section: ProAppReportsSection, action: ProAppReportsActions, trackIdd: String) {
        // Section and action are sent by their enum names, together with the track id and the
        // fixed value LAST_7.
        val proAppReportUsageEdrRequest = ProAppReportUsageEdrRequest(
            action.name,
            section.name,
            trackIdd,
            "LAST_7"
        )

        // Reads the current value returned by getMyInfo(). Users counted as vehicle pro stores go
        // to the vehicle funnel endpoint, and all others go to the market report log.
        if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.getMyInfo().value)) vehicleInfoReportUseCase.postVehicleProAppReportFunnelEdr(proAppReportUsageEdrRequest)
        else marketReportsUseCase.logReportUsage(proAppReportUsageEdrRequest)
    }

    private companion object {
        fun createDefaultTrackId(): String {
            return Utilities.generateUuid()
        }
    }

    private val defaultTrackIdLazy: Lazy<String> = lazy { createDefaultTrackId() }
}
