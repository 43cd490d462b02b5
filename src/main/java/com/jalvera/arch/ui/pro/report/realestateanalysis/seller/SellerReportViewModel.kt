/*
 * Drives the screen that shows a seller's real estate report and lets the user hide or restore its
 * pages and components. The report is loaded when the observed lifecycle reaches ON_CREATE.
 * bindReport then stores it, fills in missing hidden lists and runs one update method per section
 * to set the ObservableField and ObservableBoolean values the layout reads. Each toggle flips a
 * section's AddRemoveType and adds or removes that section's entry in the report's hiddenPages or
 * hiddenComponents, so the states and the lists must stay in step. saveChanges writes the
 * remaining choices into the build parameters and reloads the report with them. sellerId must be
 * set before ON_CREATE and uniqueTrackId before any EDR request, since both are lateinit.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.seller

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
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase
import com.jalvera.arch.domain.pro.impl.SellerReportUseCase
import com.jalvera.model.report.base.entity.AddRemoveType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.base.entity.HiddenPageType
import com.jalvera.model.report.persuasions.buyer.response.HiddenComponentType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import com.jalvera.model.request.SellerReportEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies both use cases and the Application; the Application is read only in updateLabel to
 * resolve label strings.
 */
@HiltViewModel
class SellerReportViewModel @Inject constructor(
    private val reportUseCase: SellerReportUseCase,
    private val proEdrUseCase: ProEdrUseCase,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Carries each load outcome to observers: success from bindReport, or an error with a null
     * payload from either onError callback. postValue lets those callbacks run off the main
     * thread.
     */
    val reportResource = MutableLiveData<DataResource<SellerReport>>()

    /**
     * Must be assigned before onCreate or saveChanges runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sellerId: String
    /**
     * Read by every sendEdrRequest call, so it must be set before the first toggle or save.
     */
    lateinit var uniqueTrackId: String
    /**
     * Null until the first successful load, and every toggle does nothing while it is null. The
     * toggles and saveChanges edit its buildParameters in place.
     */
    val report = ObservableField<SellerReport>()
    /**
     * CREATE or UPDATE; onCreate passes it to bindReport with !!, so it must never be set to null.
     */
    val showStateType = ObservableField(ShowStateType.CREATE)

    /**
     * Starts as LOADING; bindReport sets SUCCESS and each onError sets ERROR.
     */
    val dataState = ObservableField(DataState.LOADING)
    val labelText = ObservableField<String>()
    /**
     * Per-section toggle states: ADD means the section's entry is in the hidden list, REMOVE means
     * it is not. The update methods derive them from the report and the toggles flip them.
     * rentalIndexState covers both the rental and the sale index pages.
     */
    val rentalIndexState = ObservableField(AddRemoveType.REMOVE)
    val similarClassifiedsState = ObservableField(AddRemoveType.REMOVE)
    val similarLiveClassifiedsState = ObservableField(AddRemoveType.REMOVE)
    val officeDataState = ObservableField(AddRemoveType.REMOVE)
    val userOfficeDataState = ObservableField(AddRemoveType.REMOVE)
    val priceSuggestionState = ObservableField(AddRemoveType.REMOVE)
    val interestedCustomersState = ObservableField(AddRemoveType.REMOVE)

    /**
     * Section visibility flags. The four that start true are set only when their section is
     * hidden, so a later bind that finds the section not hidden keeps the previous value.
     */
    val storeDescriptionVisible = ObservableBoolean(false)
    val officeDataComparisonVisible = ObservableBoolean(false)
    val similarClassifiedsVisible = ObservableBoolean(false)
    val similarLiveClassifiedsVisible = ObservableBoolean(false)
    val quarterIndexVisible = ObservableBoolean(false)
    val priceSuggestionVisible = ObservableBoolean(true)
    val interestedCustomersVisible = ObservableBoolean(true)
    val officeDataVisible = ObservableBoolean(true)
    val userOfficeDataVisible = ObservableBoolean(true)
    /**
     * Ids chosen by the user. Each bind replaces them from the report, and saveChanges assigns
     * them to buildParameters.
     */
    val selectedSimilarClassifiedIds = ArrayList<Long>()
    val selectedSimilarLiveClassifiedIds = ArrayList<Long>()
    val themeColor = ObservableField(RealEstateReportColor.BLUE)

    /**
     * ArrayList.remove deletes only the first matching id and returns whether one was found; add
     * appends even if the id is already present.
     */
    fun removeSimilarClassifiedId(classifiedId: Long) = selectedSimilarClassifiedIds.remove(classifiedId)
    fun addSimilarClassifiedId(classifiedId: Long) = selectedSimilarClassifiedIds.add(classifiedId)
    fun removeSimilarLiveClassifiedId(classifiedId: Long) = selectedSimilarLiveClassifiedIds.remove(classifiedId)
    fun addSimilarLiveClassifiedId(classifiedId: Long) = selectedSimilarLiveClassifiedIds.add(classifiedId)

    // region EDR

    fun sendEdrRequest(
        sellerReportEdrPage: SellerReportEdrPage,
        sellerReportEdrAction: SellerReportEdrAction
    ) {
        // Each event carries the page, the action and the track id.
        val request = SellerReportEdrRequest(
            uniqTrackId = uniqueTrackId,
            page = sellerReportEdrPage,
            action = sellerReportEdrAction
        )
        proEdrUseCase.sendSellerReportEdr(request)
    }
    // endregion


    // region Toggle Methods

    fun toggleInterestedCustomers() {
        // Going from REMOVE to ADD hides the section by adding its entry to hiddenComponents. The
        // EDR action names the step just taken, so hiding sends InterestedClientsRemove. The ?.
        // leaves the list untouched if it is null, which bindReport prevents.
        report.get()?.let { report ->
            if (interestedCustomersState.get() == AddRemoveType.REMOVE) {
                interestedCustomersState.set(AddRemoveType.ADD)
                report.buildParameters.hiddenComponents?.add(HiddenComponentType.INTERESTED_CUSTOMERS)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.InterestedClientsRemove)
            } else {
                interestedCustomersState.set(AddRemoveType.REMOVE)
                report.buildParameters.hiddenComponents?.remove(HiddenComponentType.INTERESTED_CUSTOMERS)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.InterestedClientsAdd)
            }
        }
    }

    /**
     * Same pattern as toggleInterestedCustomers, applied to hiddenPages.
     */
    fun toggleSimilarLiveClassifieds() {
        report.get()?.let { report ->
            if (similarLiveClassifiedsState.get() == AddRemoveType.REMOVE) {
                similarLiveClassifiedsState.set(AddRemoveType.ADD)
                report.buildParameters.hiddenPages?.add(HiddenPageType.SIMILAR_LIVE_CLASSIFIEDS)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.SimilarLiveClassifiedsRemove)
            } else {
                similarLiveClassifiedsState.set(AddRemoveType.REMOVE)
                report.buildParameters.hiddenPages?.remove(HiddenPageType.SIMILAR_LIVE_CLASSIFIEDS)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.SimilarLiveClassifiedsAdd)
            }
        }
    }

    /**
     * One state controls two pages: hiding adds both RENTAL_INDEX and SALE_INDEX, restoring
     * removes both, and a single QuarterIndex action is sent either way.
     */
    fun toggleQuarterIndex() {
        report.get()?.let { report ->
            if (rentalIndexState.get() == AddRemoveType.REMOVE) {
                rentalIndexState.set(AddRemoveType.ADD)
                report.buildParameters.hiddenPages?.add(HiddenPageType.RENTAL_INDEX)
                report.buildParameters.hiddenPages?.add(HiddenPageType.SALE_INDEX)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.QuarterIndexRemove)
            } else {
                rentalIndexState.set(AddRemoveType.REMOVE)
                report.buildParameters.hiddenPages?.remove(HiddenPageType.RENTAL_INDEX)
                report.buildParameters.hiddenPages?.remove(HiddenPageType.SALE_INDEX)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.QuarterIndexAdd)
            }
        }
    }

    /**
     * Follows the same add/remove pattern on hiddenComponents, but sends no EDR request.
     */
    fun togglePriceSuggestion() {
        report.get()?.let { report ->
            if (priceSuggestionState.get() == AddRemoveType.REMOVE) {
                priceSuggestionState.set(AddRemoveType.ADD)
                report.buildParameters.hiddenComponents?.add(HiddenComponentType.PRICE_SUGGESTION)
            } else {
                priceSuggestionState.set(AddRemoveType.REMOVE)
                report.buildParameters.hiddenComponents?.remove(HiddenComponentType.PRICE_SUGGESTION)
            }
        }
    }

    fun toggleSimilarClassifieds() {
        report.get()?.let { report ->
            val state = similarClassifiedsState.get()
            if (state == AddRemoveType.REMOVE) {
                similarClassifiedsState.set(AddRemoveType.ADD)
                report.buildParameters.hiddenPages?.add(HiddenPageType.SIMILAR_CLASSIFIEDS)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.SimilarClassifiedsRemove)
            } else {
                similarClassifiedsState.set(AddRemoveType.REMOVE)
                report.buildParameters.hiddenPages?.remove(HiddenPageType.SIMILAR_CLASSIFIEDS)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.SimilarClassifiedsAdd)
            }
        }
    }

    /**
     * Office data maps to the StoreStatistics EDR actions.
     */
    fun toggleOfficeData() {
        report.get()?.let { report ->
            val state = officeDataState.get()
            if (state == AddRemoveType.REMOVE) {
                officeDataState.set(AddRemoveType.ADD)
                report.buildParameters.hiddenPages?.add(HiddenPageType.OFFICE_DATA)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.StoreStatisticsRemove)
            } else {
                officeDataState.set(AddRemoveType.REMOVE)
                report.buildParameters.hiddenPages?.remove(HiddenPageType.OFFICE_DATA)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.StoreStatisticsAdd)
            }
        }
    }

    /**
     * User office data maps to the SubUserStatistics EDR actions.
     */
    fun toggleUserOfficeData() {
        report.get()?.let { report ->
            val state = userOfficeDataState.get()
            if (state == AddRemoveType.REMOVE) {
                userOfficeDataState.set(AddRemoveType.ADD)
                report.buildParameters.hiddenPages?.add(HiddenPageType.USER_OFFICE_DATA)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.SubUserStatisticsRemove)
            } else {
                userOfficeDataState.set(AddRemoveType.REMOVE)
                report.buildParameters.hiddenPages?.remove(HiddenPageType.USER_OFFICE_DATA)
                sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.SubUserStatisticsAdd)
            }
        }
    }
    //endregion

    fun saveChanges() {
        // Turns the two visibility flags back into hiddenComponents entries. The contains == false
        // checks keep out duplicates and also skip the add when the list is null; remove has no
        // effect when the entry is absent.
        report.get()?.let {
            if (storeDescriptionVisible.get()) {
                it.buildParameters.hiddenComponents?.remove(HiddenComponentType.STORE_DESCRIPTION)
            } else if (it.buildParameters.hiddenComponents?.contains(HiddenComponentType.STORE_DESCRIPTION) == false) {
                it.buildParameters.hiddenComponents?.add(HiddenComponentType.STORE_DESCRIPTION)
            }
            if (!officeDataComparisonVisible.get()) {
                if (it.buildParameters.hiddenComponents?.contains(HiddenComponentType.OFFICE_DATA_COMPARISON) == false) {
                    it.buildParameters.hiddenComponents?.add(HiddenComponentType.OFFICE_DATA_COMPARISON)
                }
            } else {
                it.buildParameters.hiddenComponents?.remove(HiddenComponentType.OFFICE_DATA_COMPARISON)
            }
            // Hands the user's selected ids to the build parameters sent with the reload.
            it.buildParameters.selectedSimilarLiveClassifiedIds = selectedSimilarLiveClassifiedIds
            it.buildParameters.selectedSimilarClassifiedIds = selectedSimilarClassifiedIds
        }

        sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.SaveChangesClick)
        // report.get()!! throws if no report has been loaded, because the null check above covers
        // only the block before it.
        reportUseCase.loadSellerReportWithParameters(
            sellerId,
            report.get()!!.buildParameters,
            object : SellerReportUseCase.SellerReportCallback {
                // A null response returns without binding, which leaves dataState at LOADING.
                // Otherwise the result is bound as CREATE, and then the UPDATE label replaces the
                // CREATE label that bindReport set.
                override fun onSellerReportLoaded(response: SellerReport?) {
                    bindReport(response ?: return, ShowStateType.CREATE)
                    updateLabel(ShowStateType.UPDATE)
                }

                override fun onError(e: Error) {
                    dataState.set(DataState.ERROR)
                    reportResource.postValue(DataResource.forError(null, e))
                }
            }
        )
        // Set after the request starts; onSellerReportLoaded or onError then moves it to SUCCESS
        // or ERROR.
        dataState.set(DataState.LOADING)
    }

    /**
     * Example: in CREATE, with SIMILAR_CLASSIFIEDS in hiddenPages but not unavailable, the section
     * is hidden and its state is left unchanged. In UPDATE the same report keeps the section
     * visible when data exists and sets ADD, so the user can restore it.
     */
    fun updateSimilarClassifieds(
        report: SellerReport,
        showStateType: ShowStateType
    ) {
        if (report.unavailablePages?.contains(HiddenPageType.SIMILAR_CLASSIFIEDS) == true) {
            similarClassifiedsVisible.set(false)
        } else if (report.buildParameters.hiddenPages!!.contains(HiddenPageType.SIMILAR_CLASSIFIEDS)) {
            if (showStateType == ShowStateType.CREATE) {
                similarClassifiedsVisible.set(false)
            } else {
                similarClassifiedsState.set(AddRemoveType.ADD)
                similarClassifiedsVisible.set(report.similarClassifieds != null)
            }
        } else {
            if (showStateType == ShowStateType.UPDATE) {
                similarClassifiedsState.set(AddRemoveType.REMOVE)
            }
            similarClassifiedsVisible.set(report.similarClassifieds != null)
        }


        // Resets the selection from the report, so ids picked before a reload do not carry over.
        selectedSimilarClassifiedIds.clear()
        report.buildParameters.selectedSimilarClassifiedIds?.let {
            selectedSimilarClassifiedIds.addAll(it)
        }

    }

    /**
     * Mirrors updateSimilarClassifieds for the live classifieds page and its selected ids.
     */
    fun updateSimilarLiveClassifieds(
        report: SellerReport,
        showStateType: ShowStateType
    ) {

        if (report.unavailablePages?.contains(HiddenPageType.SIMILAR_LIVE_CLASSIFIEDS) == true) {
            similarLiveClassifiedsVisible.set(false)
        } else if (report.buildParameters.hiddenPages!!.contains(HiddenPageType.SIMILAR_LIVE_CLASSIFIEDS)) {
            if (showStateType == ShowStateType.CREATE) {
                similarLiveClassifiedsVisible.set(false)
            } else {
                similarLiveClassifiedsState.set(AddRemoveType.ADD)
                similarLiveClassifiedsVisible.set(report.similarLiveClassifieds != null)
            }
        } else {
            if (showStateType == ShowStateType.UPDATE) {
                similarLiveClassifiedsState.set(AddRemoveType.REMOVE)
            }
            similarLiveClassifiedsVisible.set(report.similarLiveClassifieds != null)
        }

        selectedSimilarLiveClassifiedIds.clear()
        report.buildParameters.selectedSimilarLiveClassifiedIds?.let {
            selectedSimilarLiveClassifiedIds.addAll(it)
        }

    }

    /**
     * The section disappears only when both index pages are unavailable, and in that case
     * rentalIndexState is not touched. If either page is hidden, the section shows only in UPDATE
     * and the state is ADD. If neither is hidden, it shows and the state is REMOVE.
     */
    fun updateQuarterIndex(report: SellerReport, showStateType: ShowStateType) {
        if (report.unavailablePages?.contains(HiddenPageType.SALE_INDEX) == true
            && report.unavailablePages?.contains(HiddenPageType.RENTAL_INDEX) == true
        ) {
            quarterIndexVisible.set(false)
            return
        }
        val hiddenPages = report.buildParameters.hiddenPages
        if (hiddenPages?.contains(HiddenPageType.SALE_INDEX) == true || hiddenPages?.contains(HiddenPageType.RENTAL_INDEX) == true) {
            quarterIndexVisible.set(showStateType == ShowStateType.UPDATE)
            rentalIndexState.set(AddRemoveType.ADD)
        } else {
            rentalIndexState.set(AddRemoveType.REMOVE)
            quarterIndexVisible.set(true)
        }

    }

    /**
     * When hidden, the section shows only in UPDATE and the state is ADD. When not hidden, only
     * the state is reset and priceSuggestionVisible keeps its earlier value.
     */
    fun updatePriceSuggestion(report: SellerReport, showStateType: ShowStateType) {
        if (report.buildParameters.hiddenComponents?.contains(HiddenComponentType.PRICE_SUGGESTION) == true) {
            priceSuggestionVisible.set(showStateType == ShowStateType.UPDATE)
            priceSuggestionState.set(AddRemoveType.ADD)
        } else {
            priceSuggestionState.set(AddRemoveType.REMOVE)
        }
    }

    /**
     * Same rule as updatePriceSuggestion, for the INTERESTED_CUSTOMERS entry in hiddenComponents.
     */
    fun updateInterestedCustomers(
        report: SellerReport,
        showStateType: ShowStateType
    ) {
        if (report.buildParameters.hiddenComponents?.contains(HiddenComponentType.INTERESTED_CUSTOMERS) == true) {
            interestedCustomersVisible.set(showStateType == ShowStateType.UPDATE)
            interestedCustomersState.set(AddRemoveType.ADD)
        } else {
            interestedCustomersState.set(AddRemoveType.REMOVE)
        }
    }

    /**
     * Same rule, for the OFFICE_DATA entry in hiddenPages.
     */
    fun updateOfficeData(
        report: SellerReport,
        showStateType: ShowStateType
    ) {
        if (report.buildParameters.hiddenPages?.contains(HiddenPageType.OFFICE_DATA) == true) {
            officeDataVisible.set(showStateType == ShowStateType.UPDATE)
            officeDataState.set(AddRemoveType.ADD)
        } else {
            officeDataState.set(AddRemoveType.REMOVE)
        }
        // The comparison block shows when hiddenComponents lacks its entry; a null list would give
        // false.
        officeDataComparisonVisible.set(report.buildParameters.hiddenComponents?.contains(HiddenComponentType.OFFICE_DATA_COMPARISON) == false)
    }

    fun updateUserOfficeData(
        report: SellerReport,
        showStateType: ShowStateType
    ) {
        if (report.buildParameters.hiddenPages?.contains(HiddenPageType.USER_OFFICE_DATA) == true) {
            userOfficeDataVisible.set(showStateType == ShowStateType.UPDATE)
            userOfficeDataState.set(AddRemoveType.ADD)
        } else {
            userOfficeDataState.set(AddRemoveType.REMOVE)
        }

    }

    /**
     * Order matters here. Null hidden lists become empty ArrayLists before the update methods run,
     * because two of those methods dereference hiddenPages with !! and the toggles later mutate
     * these lists. report and dataState are set and the LiveData is posted before the per-section
     * states are recomputed.
     */
    fun bindReport(response: SellerReport, stateType: ShowStateType) {
        showStateType.set(stateType)
        response.buildParameters.hiddenPages = response.buildParameters.hiddenPages ?: ArrayList()
        response.buildParameters.hiddenComponents =
            response.buildParameters.hiddenComponents ?: ArrayList()
        report.set(response)
        dataState.set(DataState.SUCCESS)
        reportResource.postValue(DataResource.success(response))
        themeColor.set(response.theme)
        updateSimilarClassifieds(response, stateType)
        updateSimilarLiveClassifieds(response, stateType)
        updateQuarterIndex(response, stateType)
        updatePriceSuggestion(response, stateType)
        updateInterestedCustomers(response, stateType)
        updateOfficeData(response, stateType)
        updateUserOfficeData(response, stateType)
        updateLabel(stateType)

        // The inverse of the STORE_DESCRIPTION entry; saveChanges turns this flag back into that
        // entry.
        storeDescriptionVisible.set(
            response.buildParameters.hiddenComponents?.contains(HiddenComponentType.STORE_DESCRIPTION) == false
        )
    }

    /**
     * CREATE selects one string resource and any other state selects the other; the text is read
     * through the Application context.
     */
    private fun updateLabel(showStateType: ShowStateType) {
        val stringResId: Int = if (showStateType == ShowStateType.CREATE) {
            R.string.A4
        } else {
            R.string.B4
        }
        labelText.set(getApplication<Application>().getString(stringResId))
    }

    /**
     * Runs when the lifecycle this observer is added to reaches ON_CREATE, so sellerId must be set
     * before that event is dispatched.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        reportUseCase.loadSellerReport(sellerId, object : SellerReportUseCase.SellerReportCallback {
            override fun onSellerReportLoaded(response: SellerReport?) {
                // Binds with whatever showStateType holds, which is CREATE unless it was changed;
                // a null response leaves dataState at LOADING.
                bindReport(response ?: return, showStateType.get()!!)
            }

            // Marks the screen as failed and posts the error with no data.
            override fun onError(e: Error) {
                dataState.set(DataState.ERROR)
                reportResource.postValue(DataResource.forError(null, e))
            }
        })
    }
}
