/*
 * Backs the store screen: on the ON_CREATE lifecycle event it follows the user info LiveData and
 * copies each value into the store field, the cached myInfo and the capability flags. Feature flag
 * getters read the flag source's current value on each call rather than observing it. The three
 * funnel methods send events tagged with the same trackId, so events from one view model instance
 * share an identifier. The screen analytics event is sent once, when the instance is created.
 */
package com.jalvera.arch.ui.pro.store

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.jalvera.api.Utilities
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourEdrUseCase
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.model.account.myinfo.entity.MyStoreMeta
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.edr.funnel.base.request.ProAppMenuUsageEdr
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.edr.funnel.base.response.ProAppMenuUsageEdrResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class StoreViewModel @Inject internal constructor(
    private val myInfoUseCase: MyInfoUseCase,
    app: Application,
    private val servicesDataSource: ServicesDataSource,
    private val edrUseCase: ProEdrUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val vehicleProReportUseCase: VehicleProReportUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
    private val vehicleVirtualTourEdrUseCase: VehicleVirtualTourEdrUseCase
) : AndroidViewModel(app), LifecycleObserver {
    /**
     * Set only by the onCreate observer; null until the first user info value arrives, which makes
     * isDtypeStore in the menu funnel see null.
     */
    var myInfo: MyInfoWrapper? = null

    val storeField: ObservableField<MyStoreMeta> = ObservableField()

    /**
     * False until user info arrives; set from canManageStore, and false whenever the info is null.
     */
    var canViewStatistics: Boolean = false
    private set

    /**
     * Set from canAddSubUser, and false whenever the info is null.
     */
    var canViewReports: Boolean = false
    private set

    /**
     * Set from canViewPaymentInfo, and false whenever the info is null.
     */
    var canManageLondon: Boolean = false
        private set
    val storeLiveData: MediatorLiveData<MyInfoWrapper> = MediatorLiveData()

    /**
     * Generated once per view model instance and never changed, since the setter is private and
     * unused here.
     */
    var trackId: String = Utilities.generateUuid()
    private set

    private fun trackOfficeScreen() {
        vehicleAnalyticsHelper.sendEvent("Vasıta Pro - Ofisim")
    }
    init {
        trackOfficeScreen()
    }

    fun isLondonManagementEnabled(): Boolean {
        // Returns false both when the flag is off and when no flag data has loaded yet.
        return featureFlagUseCase.observeFeatureFlag().value?.data?.isLondonManagementButtonsEnabledForMobile
            ?: false
    }

    fun isVirtualTourAvailable(): Boolean? {
        // Unlike isLondonManagementEnabled, this returns null when no flag data has loaded, so
        // callers must treat null themselves.
        return featureFlagUseCase.observeFeatureFlag().value?.data?.isVirtualTourAvailable
    }

    fun isVehicleVirtualTourAvailable(): Boolean? {
        return featureFlagUseCase.observeFeatureFlag().value?.data?.isVehicleVirtualTourAvailable
    }

    fun sendVirtualTourClickFunnel() {
        val edrParams = VehicleVirtualTourEdrUseCase.Params(
            trackId,
            VehicleVirtualTourEdrFunnelPages.MY_GALLERY_PAGE,
            VehicleVirtualTourEdrFunnelAction.VIRTUAL_TOUR_CLICK
        )
        // launchIn collects the flow in viewModelScope, so an unfinished send is cancelled when
        // the view model is cleared.
        vehicleVirtualTourEdrUseCase.execute(edrParams).launchIn(viewModelScope)
    }

    fun sendProAppMenuUsageFunnelEdr(action: ProAppMenuUsageEdr.ProAppMenuActions) {
        // Both callback methods are empty, so success and failure of this send have no effect on
        // the view model.
        servicesDataSource.sendProAppMenuUsageEdr(
            ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest(
                action = action,
                section = ProAppMenuUsageEdr.ProAppMenuPages.SubMenu,
                uniqTrackId = trackId,
                isProjectoffice = UserCapabilityUtil.isDtypeStore(myInfo)
            ), object : BaseCallback<ProAppMenuUsageEdrResponse?> {
                override fun onSuccess(data: ProAppMenuUsageEdrResponse?) {
                    // Nothing is done here..
                }

                override fun onError(error: Error) {
                    // Nothing is done here.
                }
            })
    }

    fun sendProAppReportUsageFunnel(
        isDtype: Boolean,
        section: ProAppReportsSection,
        action: ProAppReportsActions
    ) {

        // Nothing is sent unless isDtype is true.
        if (isDtype) {
            val prodReportUsageEdrRequest = ProAppReportUsageEdrRequest(
                action.name,
                section.name,
                trackId,
                "LAST_7"
            )
            // Reads the user info value at call time rather than the cached myInfo, then sends
            // through the vehicle pro report use case for vehicle pro stores and through the
            // general EDR use case otherwise.
            if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.getMyInfo().value))
                vehicleProReportUseCase.postVehicleProAppReportFunnelEdr(prodReportUsageEdrRequest)
            else
                edrUseCase.sendProAppReportFunnelEdr(prodReportUsageEdrRequest)
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // addSource throws if the same source is already registered with a different observer, so
        // removing it first lets this handler run again without failing.
        storeLiveData.removeSource(myInfoUseCase.getMyInfo())
        storeLiveData.addSource(myInfoUseCase.getMyInfo()) {
            storeField.set(it?.meta?.store)
            // postValue hands the value over asynchronously, so observers of storeLiveData see it
            // after storeField and the flags below are already set.
            storeLiveData.postValue(it)
            myInfo = it
            hasCapability.set(UserCapabilityUtil.isDtypeStore(it))
            canViewStatistics = it != null && UserCapabilityUtil.canManageStore(it)
            canViewReports = it != null && UserCapabilityUtil.canAddSubUser(it)
            canManageLondon = it != null && UserCapabilityUtil.canViewPaymentInfo(it)
        }
    }

    /**
     * Property initializers and the init block run in declaration order, so this field is still
     * null while init runs; it is only used from onCreate, which runs after construction.
     */
    val hasCapability: ObservableBoolean = ObservableBoolean(false)
}
