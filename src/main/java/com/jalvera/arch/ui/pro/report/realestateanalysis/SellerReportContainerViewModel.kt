/*
 * Holds state shared by the seller report screens: observable flags and text for the data-bound
 * layout, the build parameters assembled during the flow, and identifiers that the container
 * activity fills in during onCreate. sendEdrRequest tags each event with the session's
 * uniqueTrackId and passes it to ProEdrUseCase.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase
import com.jalvera.arch.domain.pro.impl.SellerReportUseCase
import com.jalvera.model.report.base.entity.SellerReportStateType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import com.jalvera.model.report.persuasions.seller.request.ClassifiedParameters
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import com.jalvera.model.request.SellerReportEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellerReportContainerViewModel @Inject constructor(
    val useCase: SellerReportUseCase,
    val edrUseCase: ProEdrUseCase,
    private val app: Application
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Observable fields notify the bound layout whenever they are set; loading starts out true.
     */
    val visibilityFlag = ObservableField(true)
    val actionVisibilityFlag = ObservableField(true)
    val errorMessage = ObservableField<String?>()
    val stateType = ObservableField(SellerReportStateType.BASIC)
    val loadingFlag = ObservableBoolean(true)

    /**
     * Default for a new report, with classifiedParameters preset instead of left unset; the
     * activity replaces the whole object with the passed report's parameters when one is given.
     */
    var buildParameters = SellerBuildParameters().apply {
        classifiedParameters = ClassifiedParameters()
    }
    /**
     * The activity's onCreate sets all three, but sets sellerReport only when a report is passed;
     * reading a lateinit before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var showType: ShowStateType
    lateinit var uniqueTrackId: String
    lateinit var sellerReport: SellerReport

    fun updateStoreTheme(
        storeDescription: String?,
        color: RealEstateReportColor,
        disablePrivateStoreLink: Boolean
    ) {
        // Changes only the description and colour on the current buildParameters object, so a
        // later replacement of buildParameters discards these values.
        buildParameters.storeDescription = storeDescription
        buildParameters.theme = color
    }

    fun sendEdrRequest(
        page: SellerReportEdrPage,
        action: SellerReportEdrAction,
        onScreen: Boolean = false
    ) {
        // Needs uniqueTrackId, which onCreate sets before the home action can call this.
        val requestData =
            SellerReportEdrRequest(
                uniqueTrackId,
                page,
                action
            )
        edrUseCase.sendSellerReportEdr(requestData)
    }
}
