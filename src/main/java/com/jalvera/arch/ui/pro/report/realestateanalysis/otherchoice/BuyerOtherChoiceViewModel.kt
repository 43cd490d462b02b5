/*
 * Builds buyer report requests and exposes their results to data-bound views. loadReport first
 * edits the caller's parameters so that the hidden components list matches showStoreDescription,
 * then loads the report. findUnavailablePages fetches the names of pages that can't be built, and
 * buildUnavailablePagesMessage turns those names into an HTML message. Three flows share
 * loadState: loadReport, findUnavailablePages and onCreate. The resource field carries both the
 * page lists and the errors.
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
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport
import com.jalvera.model.report.persuasions.buyer.response.HiddenComponentType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateDescription
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassified
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BuyerOtherChoiceViewModel @Inject constructor(private val reportUseCase: BuyerReportUseCase, private val application: Application) : AndroidViewModel(application), LifecycleObserver {

    val storeDescription = ObservableField<String>()
    val color = ObservableField<RealEstateReportColor>(RealEstateReportColor.BLUE)
    /**
     * Holds the list from findUnavailablePages on success and the errors from both
     * findUnavailablePages and loadReport, so observers must tell the cases apart by state.
     */
    val resource = MutableLiveData<DataResource<Any>>()
    val reportResource = MutableLiveData<DataResource<BuyerReport?>>()
    /**
     * Read on each loadReport call to decide whether STORE_DESCRIPTION is hidden.
     */
    val showStoreDescription = ObservableBoolean(true)
    var loadState: ObservableField<DataState> = ObservableField(DataState.LOADING)

    /**
     * Changes the passed parameters in place: a null hiddenComponents becomes an empty list. A
     * report goes to reportResource and an error goes to resource.
     */
    fun loadReport(parameters: BuyerBuildParameters) {
        loadState.set(DataState.LOADING)
        if (parameters.hiddenComponents == null) {
            parameters.hiddenComponents = ArrayList()
        }
        // The store description component is hidden unless it is enabled
        if (showStoreDescription.get()!!) {
            parameters.hiddenComponents?.remove(HiddenComponentType.STORE_DESCRIPTION)
        } else {
            // STORE_DESCRIPTION is added only when absent, so repeated loads while hidden keep a
            // single copy.
            if (parameters.hiddenComponents?.contains(HiddenComponentType.STORE_DESCRIPTION) != true) {
                parameters.hiddenComponents?.add(HiddenComponentType.STORE_DESCRIPTION)
            }
        }
        reportUseCase.loadBuyerReportByParameters(parameters, object : BuyerReportUseCase.BuyerReportCallback {
            override fun onBuyerReportLoaded(response: BuyerReport) {
                // postValue delivers later on the main thread, while set notifies at once, so a
                // loadState observer can see SUCCESS before reportResource changes.
                reportResource.postValue(DataResource.success(response))
                loadState.set(DataState.SUCCESS)
            }

            override fun onError(error: Error?) {
                resource.postValue(DataResource.forError(null, error))
                loadState.set(DataState.ERROR)
            }
        })
    }

    /**
     * For pages ["A","B"] the result is the formatted s4 text with the id, then u4, then a
     * left-aligned paragraph with the formatted w4 text for A, a br tag, the w4 text for B, then
     * t4. An empty list skips both u4 and the paragraph.
     */
    fun buildUnavailablePagesMessage(unavailablePages: ArrayList<String>, classified: RealEstateReportClassified): String {
        val builder = StringBuilder()
        builder.append(String.format(application.getString(R.string.s4), classified.id))
        if (unavailablePages.isNotEmpty()) {
            builder.append(application.getString(R.string.u4))
            builder.append("<p style=\"text-align: left;\">")
            unavailablePages.forEachIndexed { index, page_name ->
                builder.append(String.format(application.getString(R.string.w4), page_name))
                // Adds a break only between entries, never after the last one.
                if (index < unavailablePages.size - 1) {
                    builder.append("<br />")
                }
            }
            builder.append("</p>")
        }
        builder.append(application.getString(R.string.t4))
        return builder.toString()
    }


    fun findUnavailablePages(parameters: BuyerBuildParameters) {
        val callback = object : BuyerReportUseCase.FindUnAvailablePageCallBack {
            override fun onUnavailablePagesFound(pages: ArrayList<*>?) {
                // A null or non-ArrayList result becomes an empty list. The cast does not check
                // the element types.
                @Suppress("UNCHECKED_CAST") val response = pages as? ArrayList<String> ?: ArrayList()
                resource.postValue(DataResource.success(response))
            }

            override fun onError(error: Error?) {
                resource.postValue(DataResource.forError(null, error))
            }
        }
        reportUseCase.findUnAvailablePages(parameters, callback)
    }


    /**
     * Runs only if this view model is added as an observer to a lifecycle that reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        reportUseCase.loadRealEstateDescription(object : BuyerReportUseCase.RealEstateDescriptionCallback {
            override fun onRealEstateDescriptionLoaded(response: RealEstateDescription?) {
                storeDescription.set(response?.storeDescription)
                loadState.set(DataState.SUCCESS)
            }

            override fun onError(error: Error?) {
                // A failed description load still reports SUCCESS, so the screen is not held in
                // loading, and storeDescription keeps its previous value.
                loadState.set(DataState.SUCCESS)

            }

        })
    }


}
