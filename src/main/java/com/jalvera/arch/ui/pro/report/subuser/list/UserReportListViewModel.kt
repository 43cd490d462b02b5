/*
 * Holds the sub-user report state: the request params, the selected user element and period, the
 * loading state and the last response. loadReport copies each non-null argument into the shared
 * request params and fetches through SubUserReportUseCase. On success it publishes the data, puts
 * the all-users element first and records the selections. On error it posts an error resource. On
 * ON_CREATE it loads all users for the last seven days and posts two usage events, sent through
 * the vehicle-pro or pro use case depending on store capability.
 */
package com.jalvera.arch.ui.pro.report.subuser.list

import android.app.Application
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
import com.jalvera.arch.domain.pro.edr.ProReportUseCase
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase
import com.jalvera.arch.domain.pro.subuser.SubUserReportUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.model.report.ReportUserElement
import com.jalvera.arch.model.report.ReportUserPeriod
import com.jalvera.arch.model.report.ReportUserResponse
import com.jalvera.arch.model.report.ReportUserSection
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.store.user.request.ReportUserRequestParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserReportListViewModel @Inject constructor(
    app: Application,
    private val subUserReportUseCase: SubUserReportUseCase,
    private val proReportUseCase: ProReportUseCase,
    private val vehicleProReportUseCase: VehicleProReportUseCase,
    private val myInfoUseCase: MyInfoUseCase
) : AndroidViewModel(app), LifecycleObserver {
    /**
     * Assigned only in the success callback. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportUsers: ReportUserResponse

    private val stateField = ObservableField<DataState>(DataState.LOADING)
    fun getStateField() = stateField
    private val resultLiveData = MutableLiveData<DataResource<ReportUserResponse>>()
    fun getResultLiveData() = resultLiveData

    private val selectedElementField = ObservableField<ReportUserElement>()
    fun getSelectedElementField() = selectedElementField
    private val selectedPeriodField = ObservableField<ReportUserPeriod>()
    fun getSelectedPeriodField() = selectedPeriodField
    /**
     * A single instance kept across calls. Fields not overwritten by loadReport keep their last
     * values, and the Fragment reads interval from it.
     */
    private val requestParams = ReportUserRequestParams()
    fun getRequestParams() = requestParams

    /**
     * With id 0, choosing this element makes loadReport send storeUserId "0".
     */
    val allUsersElement = ReportUserElement(
        id = 0,
        title = app.getString(R.string.b1)
    )

    /**
     * Renames the JVM getter of this delegated property so that it does not clash with the
     * explicit getOwnerKey().
     */
    @get:JvmName("ownerKeyValue")
    private val ownerKey: String by lazy {
        createOwnerKey()
    }

    fun hasSubUserCapability(): Boolean {
        return UserCapabilityUtil.isVehicleProStore(myInfoUseCase.getMyInfo().value)
    }

    fun getOwnerKey(): String {
        return ownerKey
    }

    private fun createOwnerKey(): String {
        return Utilities.generateUuid()
    }

    /**
     * Tags the event with the section's edrName. It goes to the vehicle-pro use case for
     * vehicle-pro stores and to the pro use case otherwise.
     */
    fun requestSectionReport(section: ReportUserSection) {
        val edrRequest = ProAppReportUsageEdrRequest(
            section.edrName,
            "SubUserReport",
            getOwnerKey()
        )
        if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.getMyInfo().value)) {
            vehicleProReportUseCase.postVehicleProAppReportFunnelEdr(edrRequest)
        } else {
            proReportUseCase.postProAppReportFunnelEdr(edrRequest)
        }
    }

    fun loadReport(element: ReportUserElement?, period: ReportUserPeriod?) {
        stateField.set(DataState.LOADING)

        // A null argument keeps the earlier value, so one filter can change while the other stays
        // as it was.
        if (element != null)
            requestParams.storeUserId = element.id.toString()
        if (period != null)
            requestParams.interval = period.values

        subUserReportUseCase.getUserReports(
            requestParams,
            object : SubUserReportUseCase.UseCaseListCallback {
                override fun onReportsLoaded(data: ReportUserResponse) {
                    stateField.set(DataState.SUCCESS)
                    // postValue hands the value to observers on the main thread later, not at
                    // once.
                    resultLiveData.postValue(DataResource.success(data))
                    // The "all users" option always comes first in the user list
                    data.users.elements.add(0, allUsersElement)

                    // Selections update only on success. After an error the fields still show the
                    // prior choice, while requestParams already holds the new values.
                    if (element != null)
                        selectedElementField.set(element)
                    if (period != null)
                        selectedPeriodField.set(period)
                    reportUsers = data
                }

                override fun onError(error: Error?) {
                    stateField.set(DataState.ERROR)
                    // The resource carries no data, only the error.
                    resultLiveData.postValue(DataResource.forError(null, error))
                }
            }
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The period uses the localized label as its title and the enum name, such as "LAST_7", as
        // the value that becomes requestParams.interval.
        val defaultPeriod = DailyReportInterval.LAST_7
        loadReport(
            element = allUsersElement,
            period = ReportUserPeriod(
                getApplication<Application>().getString(defaultPeriod.textRes),
                defaultPeriod.name
            )
        )

        val reportViewObj = ProAppReportUsageEdrRequest(
            "SubUserReportView",
            "SubUserReport",
            getOwnerKey()
        )
        // The tab-click event is posted before the report-view event in both branches.
        val clickSubUserEdrs = ProAppReportUsageEdrRequest(
            "SubUserReportClick",
            "MyOfficeReportsTab",
            getOwnerKey()
        )


        if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.getMyInfo().value)) {
            vehicleProReportUseCase.postVehicleProAppReportFunnelEdr(clickSubUserEdrs)
            vehicleProReportUseCase.postVehicleProAppReportFunnelEdr(reportViewObj)
        } else {
            proReportUseCase.postProAppReportFunnelEdr(clickSubUserEdrs)
            proReportUseCase.postProAppReportFunnelEdr(reportViewObj)
        }

    }
}
