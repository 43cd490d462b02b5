/*
 * Holds the state behind the package usage report screens. When the lifecycle it observes reaches
 * ON_CREATE, it loads the list of periods. After that, each period setter asks `reportsUseCase`
 * for data and passes `this` as the callback. The `UseCaseCallback` overrides post `DataResource`
 * values to the LiveData streams and set `hasLoaded` and `loadState`. `selectedPeriod` is shared
 * by all three setters, and the product and user fields must already be set before the detail and
 * user setters are called. Filter and usage events are logged through use cases, tagged with one
 * lazily created track id.
 */
package com.jalvera.arch.ui.pro.report.packages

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
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.domain.user.impl.PackageReportsUseCasePro
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrReportName
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.base.entity.Period
import com.jalvera.model.report.base.response.PackagePeriodsResponse
import com.jalvera.model.report.store.productusage.response.ProductDetailPackage
import com.jalvera.model.report.store.productusage.response.ProductPackage
import com.jalvera.model.report.store.productusage.response.UsageClassifiedPackage
import com.jalvera.model.report.store.productusage.response.UserBreakDownPackage

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PackageReportViewModelPro @Inject constructor(
    private val reportsUseCase: PackageReportsUseCasePro,
    private val marketReportsUseCase: MarketReportUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val app: Application,
    private val vehicleProReportUseCase: VehicleProReportUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
) : AndroidViewModel(app), LifecycleObserver, PackageReportsUseCasePro.UseCaseCallback {

    /**
     * Becomes true after the first successful packages, detail or usage callback. Nothing here
     * sets it back to false, not even `onError`.
     */
    private var hasLoaded = false
    /**
     * Starts as LOADING. Data callbacks set it to SUCCESS and `onError` sets it to ERROR, but no
     * setter here sets it back to LOADING before a new request.
     */
    private var loadState = ObservableField(DataState.LOADING)

    /**
     * Each stream is typed `DataResource<*>`, so observers must cast the payload themselves:
     * packages carry an `ArrayList`, periods a `PackagePeriodsResponse`, detail a
     * `ProductDetailPackage` and usage a `UsageClassifiedPackage`.
     */
    private val packagesResource = MutableLiveData<DataResource<*>>()
    private val periodsResource = MutableLiveData<DataResource<*>>()
    private val productDetailResource = MutableLiveData<DataResource<*>>()
    private val usageResource = MutableLiveData<DataResource<*>>()

    /**
     * One field serves all three period setters. Choosing a period equal to the one already stored
     * through any of the setters skips the load.
     */
    private val selectedPeriod = ObservableField<Period>()
    private val pendingField = ObservableField<Any>()
    private val selectedProduct = ObservableField<ProductPackage>()
    private val selectedUserBreakDown = ObservableField<UserBreakDownPackage>()
    /**
     * The UUID is made on the first read of `trackId` and then reused for the life of this view
     * model, so every filter report carries the same id.
     */
    private val trackIdLazy = lazy { createTrackId() }
    val trackId: String by trackIdLazy

    /**
     * These getters return the mutable objects themselves, so callers can post or set values on
     * them as well as observe them.
     */
    val productDetailLiveData get() = productDetailResource
    val usageLiveData get() = usageResource
    val packagesLiveData get() = packagesResource
    val periodsLiveData get() = periodsResource
    val periodField get() = selectedPeriod
    val productField get() = selectedProduct
    val userField get() = selectedUserBreakDown
    val loadStateField get() = loadState
    val isLoaded get() = hasLoaded

    fun sendFilterReport(
        filterName: String,
        filterValue: String,
        reportName: ProAppReportFilterEdrReportName
    ) {
        val proAppReportFilterEdrRequest = ProAppReportFilterEdrRequest(
            trackId,
            filterName,
            filterValue,
            false,
            reportName.name,
            null
        )
        marketReportsUseCase.logReportFilter(proAppReportFilterEdrRequest)
    }

    /**
     * Product Detail
     */
    override fun onProductDetail(passedData: ProductDetailPackage?) {
        // `postValue` can be called from any thread, but it delivers later on the main thread,
        // while `loadState` changes at once. Observers of `loadState` may therefore see SUCCESS
        // before the new data arrives.
        productDetailResource.postValue(DataResource.success(passedData))
        hasLoaded = true
        loadState.set(DataState.SUCCESS)
    }

    fun setUsageFilterPeriod(period: Period) {
        // Uses `Period` equality: selecting the same period twice makes the second call do
        // nothing.
        if (selectedPeriod.get() != period) {
            selectedPeriod.set(period)
            // `selectedProduct` and both timestamps of `period` must be non-null, or the `!!`
            // operators throw. The product's `overflow` is passed as `masked`.
            reportsUseCase.getProductDetail(
                productId = selectedProduct.get()!!.productId.toString(),
                start = period.startTimestamp!!,
                end = period.endTimestamp!!,
                masked = selectedProduct.get()!!.overflow,
                callback = this
            )
        }
    }

    /**
     * Product Package List
     */
    override fun onProductPackageList(list: ArrayList<*>) {
        packagesResource.postValue(DataResource.success(list))
        hasLoaded = true
        loadState.set(DataState.SUCCESS)
    }

    fun setPeriodForPackages(period: Period) {
        if (selectedPeriod.get() != period) {
            selectedPeriod.set(period)
            // Needs only the period's timestamps, not a selected product.
            reportsUseCase.loadProductPackageList(
                start = period.startTimestamp!!,
                end = period.endTimestamp!!,
                callback = this
            )
        }
    }

    /**
     * Packages Period List
     */
    override fun onPackagePeriods(response: PackagePeriodsResponse) {
        // Leaves `hasLoaded` and `loadState` unchanged, so if only periods have arrived the state
        // stays LOADING.
        periodsResource.postValue(DataResource.success(response))
    }

    /**
     * Usage Report
     */
    override fun onUsageDetail(passedData: UsageClassifiedPackage?) {
        usageResource.postValue(DataResource.success(passedData))
        hasLoaded = true
        loadState.set(DataState.SUCCESS)
    }

    fun setPeriodForUser(period: Period) {
        if (selectedPeriod.get() != period) {
            selectedPeriod.set(period)
            // Needs `selectedUserBreakDown` and `selectedProduct`, both dereferenced with `!!`,
            // plus non-null timestamps.
            reportsUseCase.getUserUsageDetail(
                userId = selectedUserBreakDown.get()!!.userId,
                productId = selectedProduct.get()!!.productId.toString(),
                start = period.startTimestamp!!,
                end = period.endTimestamp!!,
                masked = selectedProduct.get()!!.overflow,
                callback = this
            )
        }
    }

    /**
     * Posts the same error to the packages, detail and usage streams with null data.
     * `periodsResource` receives nothing, so a failed period load shows only through those streams
     * and `loadState`.
     */
    override fun onError(error: Error?) {
        loadState.set(DataState.ERROR)
        packagesResource.postValue(DataResource.forError(null, error))
        productDetailResource.postValue(DataResource.forError(null, error))
        usageResource.postValue(DataResource.forError(null, error))
    }

    private fun createTrackId() = Utilities.generateUuid()

    fun trackPackageUsage() {
        vehicleAnalyticsHelper.sendEvent(
            "Vasıta Pro - Raporlar > Paket Kullanım Raporu",
            "Paket Kullanım Raporu"
        )
    }

    /**
     * Runs only if this view model has been added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        reportsUseCase.loadPackagePeriods(this)
    }

    fun trackUsageAction(
        section: ProAppReportsSection,
        action: ProAppReportsActions,
        extraTrackId: String
    ) {
        // Uses the caller's `extraTrackId` rather than `trackId`, and always sends the fixed
        // string "LAST_7" as the last argument.
        val proAppReportUsageEdrRequest = ProAppReportUsageEdrRequest(
            action.name,
            section.name,
            extraTrackId,
            "LAST_7"
        )
        // Reads the current `myInfo` value at call time to pick which use case receives the event.
        if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.myInfo.value)) {
            vehicleProReportUseCase.postVehicleProAppReportFunnelEdr(proAppReportUsageEdrRequest)
        } else {
            marketReportsUseCase.logReportUsage(proAppReportUsageEdrRequest)
        }
    }
}
