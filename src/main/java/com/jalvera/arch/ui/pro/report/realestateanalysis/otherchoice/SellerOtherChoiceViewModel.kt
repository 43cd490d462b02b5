/*
 * Builds a seller report, finds which report pages cannot be shown, and loads the store
 * description, each through a SellerReportUseCase callback. The report and page results go to
 * LiveData as DataResource values. The description, report color and description toggle are
 * data-binding observables. All three requests share one loadingState, and whichever callback
 * finishes last sets its final value. The description loads only when an observed lifecycle
 * reaches ON_CREATE.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.SellerReportUseCase
import com.jalvera.model.report.persuasions.buyer.response.HiddenComponentType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateDescription
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import com.jalvera.model.report.persuasions.seller.response.SellerUnavailablePages
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class SellerOtherChoiceViewModel @Inject constructor(
    private val useCase: SellerReportUseCase,
    private val application: Application,
) :
    AndroidViewModel(application), LifecycleObserver {

    /**
     * Set only by the description load in onCreate, so it stays null until that load succeeds.
     */
    val storeDescription: ObservableField<String> = ObservableField()
    /**
     * Starts as BLUE and nothing in this class changes it.
     */
    val reportColor: ObservableField<RealEstateReportColor> =
        ObservableField(RealEstateReportColor.BLUE)

    val unavailablePagesResource =
        MutableLiveData<DataResource<ArrayList<String>?>>()
    val reportResource = MutableLiveData<DataResource<SellerReport?>>()

    /**
     * Starts true, so a report built before the toggle is touched keeps the store description
     * section.
     */
    val storeDescriptionEnabled = ObservableBoolean().apply { set(true) }

    /**
     * Starts as LOADING, so bound views show loading until the first callback of any request sets
     * SUCCESS or ERROR.
     */
    val loadingState: ObservableField<DataState> = ObservableField(DataState.LOADING)

    /**
     * Edits data.hiddenComponents in place, so the caller's parameters keep the change. With the
     * toggle off and a list of [X], the request is sent with [X, STORE_DESCRIPTION]. Turning the
     * toggle on and fetching again removes that entry.
     */
    fun fetchReport(data: SellerBuildParameters) {
        loadingState.set(DataState.LOADING)
        if (data.hiddenComponents == null) {
            data.hiddenComponents = ArrayList()
        }
        // The store description section is hidden unless it is enabled
        if (storeDescriptionEnabled.get()) {
            data.hiddenComponents?.remove(HiddenComponentType.STORE_DESCRIPTION)
        } else {
            // The contains check keeps the entry from being added twice when the same parameters
            // are fetched again.
            if (data.hiddenComponents?.contains(HiddenComponentType.STORE_DESCRIPTION) == false) {
                data.hiddenComponents?.add(HiddenComponentType.STORE_DESCRIPTION)
            }
        }

        useCase.buildSellerReport(data, object : SellerReportUseCase.SellerReportCallback {
            override fun onSellerReportLoaded(response: SellerReport?) {
                // postValue hands the value to main-thread observers later, while loadingState
                // changes at once, so bound views can see SUCCESS before the report arrives.
                reportResource.postValue(DataResource.success(response))
                loadingState.set(DataState.SUCCESS)
            }

            override fun onError(error: Error?) {
                reportResource.postValue(
                    DataResource.forError(
                        null,
                        error,
                    ),
                )
                loadingState.set(DataState.ERROR)
            }
        })
    }

    /**
     * Appends the header text, then the closing text. Only for a non-empty list does it add intro
     * text and a left-aligned paragraph between them, with each page formatted by the w4 template
     * and separated by <br /> tags. For pages a and b the paragraph holds w4(a)<br />w4(b), with
     * no break after the last entry.
     */
    fun buildUnavailablePagesHtml(unavailablePages: ArrayList<String?>): String {
        val s = StringBuilder()
        s.append(String.format(application.getString(R.string.sB)))
        if (unavailablePages.isNotEmpty()) {
            s.append(application.getString(R.string.u4))
            s.append("<p style=\"text-align: left;\">")
            for ((index, model) in unavailablePages.withIndex()) {
                s.append(String.format(application.getString(R.string.w4), model))
                if (index < unavailablePages.size - 1) {
                    s.append("<br />")
                }
            }
            s.append("</p>")
        }
        s.append(application.getString(R.string.t4))
        return s.toString()
    }

    fun fetchUnavailablePages(parameters: SellerBuildParameters) {
        loadingState.set(DataState.LOADING)
        val callBack = object : SellerReportUseCase.FindUnAvailablePageCallBack {
            override fun onUnavailablePagesLoaded(response: SellerUnavailablePages) {
                unavailablePagesResource.postValue(
                    DataResource.success(
                        response.unavailablePages,
                    ),
                )
                loadingState.set(DataState.SUCCESS)
            }

            override fun onError(error: Error?) {
                unavailablePagesResource.postValue(
                    DataResource.forError(
                        null,
                        error,
                    ),
                )
                loadingState.set(DataState.ERROR)
            }
        }

        useCase.getUnavailablePages(parameters, callBack)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        useCase.getDescription(object : SellerReportUseCase.SellerReportDescriptionCallBack {
            override fun onDescriptionLoaded(response: RealEstateDescription) {
                storeDescription.set(response.storeDescription)
                loadingState.set(DataState.SUCCESS)
            }

            override fun onError(error: Error?) {
                // A failed description load also ends in SUCCESS and leaves storeDescription as it
                // was.
                loadingState.set(DataState.SUCCESS)
            }
        })
    }
}
