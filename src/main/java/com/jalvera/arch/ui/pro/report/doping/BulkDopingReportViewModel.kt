/*
 * Starts loading every doping report when the observed lifecycle reaches ON_CREATE and turns the
 * result into observable flags for a data-bound screen. The use case replies through an anonymous
 * callback. That callback stores the reports, works out which promotion sections to show and moves
 * reportState to SUCCESS or ERROR. Usage events go to one of two funnel use cases, chosen by the
 * current user's store capability.
 */
package com.jalvera.arch.ui.pro.report.doping

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.doping.DopingsUseCase
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.model.doping.entity.AllDopingReports
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BulkDopingReportViewModel @Inject
constructor(val dopingsUseCase: DopingsUseCase, val edrUseCase: ProEdrUseCase,
            val app: Application, private val myInfoUseCase: MyInfoUseCase,
            private val vehicleProReportUseCase: VehicleProReportUseCase,
            private val vehicleAnalyticsHelper: VehicleAnalyticsHelper): AndroidViewModel(app), LifecycleObserver {

    // Starts as LOADING and stays there until one of the callbacks sets SUCCESS or ERROR.
    val reportState= ObservableField(DataState.LOADING)
    val dopingList= MutableLiveData<List<*>>()
    val reports = MutableLiveData<AllDopingReports>()

    // All four flags start true and change only when reports arrive, so every section counts as
    // visible before loading ends.
    val bulkPromotionsVisible = ObservableField(true)
    val giftPromotionsVisible = ObservableField(true)
    val anyPromotionsVisible = ObservableField(true)
    val onlyGiftPromotionsVisible = ObservableField(true)

    val hasGiftDopings = ObservableField(false)

    init {
        trackPageView()
    }

    private fun trackPageView() {
        vehicleAnalyticsHelper.sendEvent("Vasıta Pro - Raporlar > Toplu Doping Raporu", "Toplu Doping Raporu")
    }

    fun loadDopings() {
        dopingsUseCase.getAllDopings(object : DopingsUseCase.AllDopingsCallback {

            override fun onAllDopingsLoaded(allDopingReports: AllDopingReports?) {
                reports.value = allDopingReports!!
                // A null list and an empty list both count as having no promotions.
                val hasGiftPromotions = !allDopingReports.giftPromotions.isNullOrEmpty()
                val hasBulkPromotions = !allDopingReports.bulkPromotions.isNullOrEmpty()

                bulkPromotionsVisible.set(hasBulkPromotions)
                giftPromotionsVisible.set(hasGiftPromotions)

                anyPromotionsVisible.set(hasGiftPromotions || hasBulkPromotions)
                // Example: gift promotions but no bulk ones gives any=true and onlyGift=true. If
                // both kinds are present, onlyGift is false.
                onlyGiftPromotionsVisible.set(hasGiftPromotions && !hasBulkPromotions)

                reportState.set(DataState.SUCCESS)
            }

            override fun onError(error: Error?) {
                reportState.set(DataState.ERROR)
            }
        })
    }

    fun sendUsageEvent(section: ProAppReportsSection, action: ProAppReportsActions, trackId: String) {
        val request =ProAppReportUsageEdrRequest(action.name, section.name, trackId)

        // Vehicle pro stores post through the vehicle report use case, and all other users go
        // through the generic EDR use case. The request carries the enum names.
        if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.myInfo.value))
            vehicleProReportUseCase.postVehicleProAppReportFunnelEdr(request)
        else
            edrUseCase.sendProAppReportFunnelEdr(request)
    }

    // Runs only when this view model is added as an observer of a lifecycle, and each ON_CREATE
    // starts a new load.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadDopings()
    }
}
