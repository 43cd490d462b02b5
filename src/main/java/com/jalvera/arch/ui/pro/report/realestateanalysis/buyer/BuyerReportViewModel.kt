/*
 * Holds and edits a buyer's real-estate report for a data-bound screen. On ON_CREATE it loads the
 * report for `buyerId`, and `bindReport` turns it into section visibility flags, add/remove button
 * states, a message and a price-index date. The toggle methods flip a button state and add or
 * remove the matching entry in the report's own `buildParameters` hidden lists. `saveReport` sends
 * those parameters to the use case and binds the returned report in CREATE mode. Most user actions
 * also send a tracking request built from `uniqueTrackId`, `buyerId` and `classifiedId`, so these
 * must be set before such calls.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer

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
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase.BuyerReportCallback
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase
import com.jalvera.model.report.base.entity.AddRemoveType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.base.entity.HiddenPageType
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport
import com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified
import com.jalvera.model.report.persuasions.buyer.response.HiddenComponentType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import com.jalvera.model.request.BuyerReportEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BuyerReportViewModel @Inject constructor(
    private val useCase: BuyerReportUseCase,
    private val edrUseCase: ProEdrUseCase,
    private val app: Application
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Gets a success value after every bind and an error value, with no data, when loading or
     * saving fails.
     */
    val resultLiveData = MutableLiveData<DataResource<BuyerReport>>()
    /**
     * The report that is shown; toggles and image edits change its `buildParameters` in place, and
     * `saveReport` sends those parameters.
     */
    val reportField = ObservableField<BuyerReport>()
    val stateField = ObservableField(DataState.LOADING)
    /**
     * Mode of the last bind; `onCreate` reuses it, so it decides how sections hidden by the build
     * parameters are shown on the first load.
     */
    val showStateField = ObservableField(ShowStateType.CREATE)
    /**
     * Per-section button state: ADD means the section is in the hidden lists and can be added
     * back, REMOVE means it is included and can be removed.
     */
    val analyticsAddRemoveField = ObservableField(AddRemoveType.REMOVE)
    val quarterIndexAddRemoveField = ObservableField(AddRemoveType.REMOVE)
    val demographicsAddRemoveField = ObservableField(AddRemoveType.REMOVE)
    val similarClassifiedsAddRemoveField = ObservableField(AddRemoveType.REMOVE)
    val nearbyLocationsAddRemoveField = ObservableField(AddRemoveType.REMOVE)
    val colorField = ObservableField(RealEstateReportColor.BLUE)
    /**
     * Section visibility is set only by `bindReport`; the toggles change the button state and
     * hidden lists but leave these flags as they are.
     */
    val similarClassifiedsVisible = ObservableBoolean(false)
    val nearbyLocationsVisible = ObservableBoolean(false)
    val analyticsVisible = ObservableBoolean(false)
    val quarterIndexVisible = ObservableBoolean(false)
    val demographicsVisible = ObservableBoolean(false)
    val storeDescriptionVisible = ObservableBoolean(false)
    val imageVisible = ObservableBoolean(false)
    val messageField = ObservableField<String>()
    val pricePsmDateField = ObservableField<String>()
    /**
     * Must be set before ON_CREATE and before any save or tracking call, or reading it throws.
     */
    lateinit var buyerId: String
    /**
     * Filled from the report on each bind; it stays null in tracking requests until a report is
     * bound.
     */
    var classifiedId: String? = null
    /**
     * Similar classifieds the user picked; replaced from the report on every bind and written back
     * into the build parameters on save.
     */
    private val selectedSimilarIds = ArrayList<Long>()
    /**
     * Sent with every tracking request, so it must be set before the first toggle or save.
     */
    lateinit var uniqueTrackId: String

    /**
     * CREATE shows the A4 string, and every other mode shows B4.
     */
    private fun updateMessage(type: ShowStateType) {
        val messageRes =
            if (type === ShowStateType.CREATE) R.string.A4 else R.string.B4
        messageField.set(app.getString(messageRes))
    }

    /**
     * Duplicates are not checked here, and remove drops only the first matching id.
     */
    fun addSimilarClassifiedId(similarClassifiedId: Long) = selectedSimilarIds.add(similarClassifiedId)

    fun removeSimilarClassifiedId(similarClassifiedId: Long) = selectedSimilarIds.remove(similarClassifiedId)

    fun sendEdrRequest(page: BuyerReportEdrPage, action: BuyerReportEdrAction) {
        val request =
            BuyerReportEdrRequest(uniqueTrackId, page, action, buyerId, classifiedId)
        edrUseCase.sendBuyerReportEdr(request)
    }

    /**
     * Must only be called after a report is bound, because the build parameters are read with `!!`
     * below.
     */
    fun saveReport() {
        reportField.get()?.let { report ->
            // The store description is hidden in the report unless its switch is on
            if (storeDescriptionVisible.get()) {
                // When the switch is on, the entry is removed. When it is off, the entry is added
                // only if missing, so repeated saves do not stack duplicates. If the list is null,
                // nothing changes.
                report.buildParameters.hiddenComponents?.remove(HiddenComponentType.STORE_DESCRIPTION)
            } else if (report.buildParameters.hiddenComponents?.contains(HiddenComponentType.STORE_DESCRIPTION) == false) {
                report.buildParameters.hiddenComponents?.add(HiddenComponentType.STORE_DESCRIPTION)
            }
            report.buildParameters.selectedSimilarClassifiedIds = selectedSimilarIds
        }
        // LOADING is set before the request, and the callbacks replace it with SUCCESS or ERROR.
        stateField.set(DataState.LOADING)
        with(reportField.get()!!.buildParameters) {
            useCase.loadBuyerReport(
                buyerId,
                this,
                object : BuyerReportCallback {
                    override fun onBuyerReportLoaded(response: BuyerReport) {
                        // A saved report is always rebound in CREATE mode, whatever mode the
                        // screen was in.
                        bindReport(response, ShowStateType.CREATE)
                    }

                    override fun onError(error: Error?) {
                        stateField.set(DataState.ERROR)
                        resultLiveData.postValue(DataResource.forError(null, error))
                    }
                }
            )
        }
        // The save-click event is sent right after the load call is made, without waiting for its
        // result.
        sendEdrRequest(
            BuyerReportEdrPage.EditReport,
            BuyerReportEdrAction.SaveChangesClick
        )
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE, so this ViewModel must be added as an
     * observer after `buyerId` is set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        useCase.loadBuyerReportById(
            buyerId,
            object : BuyerReportCallback {
                override fun onBuyerReportLoaded(response: BuyerReport) {
                    bindReport(
                        response,
                        showStateField.get()!!
                    )
                }

                override fun onError(error: Error?) {
                    stateField.set(DataState.ERROR)
                    resultLiveData.postValue(DataResource.forError(null, error))
                }
            }
        )
    }

    /**
     * Analytics is a hidden component, not a page. If hidden, its button is ADD and it is shown
     * only in UPDATE mode. Otherwise it is always shown with REMOVE. Unlike the page sections,
     * data presence and unavailable pages are not checked.
     */
    private fun updateAnalyticsState(report: BuyerReport, type: ShowStateType) {
        val hiddenComponents: ArrayList<HiddenComponentType>? = report.buildParameters.hiddenComponents
        if (hiddenComponents != null && hiddenComponents.contains(HiddenComponentType.ANALYTICS)) {
            analyticsVisible.set(type === ShowStateType.UPDATE)
            analyticsAddRemoveField.set(AddRemoveType.ADD)
        } else {
            analyticsAddRemoveField.set(AddRemoveType.REMOVE)
            analyticsVisible.set(true)
        }
    }

    /**
     * Example: in CREATE mode with DEMOGRAPHICS in hiddenPages, the section is hidden and its
     * button keeps its earlier value. In UPDATE mode it gets ADD and is shown only if demographic
     * data exists.
     */
    private fun updateDemographicsState(report: BuyerReport, type: ShowStateType) {
        val pages: ArrayList<HiddenPageType>? = report.unavailablePages
        // A page the server lists as unavailable is never shown, and its button is left unchanged.
        if (pages != null && pages.contains(HiddenPageType.DEMOGRAPHICS)) {
            demographicsVisible.set(false)
        } else {
            // Safe to read with `!!` only because `bindReport` replaces a null list before calling
            // this.
            if (report.buildParameters.hiddenPages!!.contains(HiddenPageType.DEMOGRAPHICS)) {
                if (type === ShowStateType.CREATE) {
                    demographicsVisible.set(false)
                } else {
                    demographicsAddRemoveField.set(AddRemoveType.ADD)
                    demographicsVisible.set(report.demographic != null)
                }
            } else {
                if (type === ShowStateType.UPDATE) {
                    // In CREATE mode the button is not reset here, so it keeps its default or
                    // previous value.
                    demographicsAddRemoveField.set(AddRemoveType.REMOVE)
                }
                demographicsVisible.set(report.demographic != null)
            }
        }
    }

    /**
     * Normalizes the report, publishes it, derives every section's state from it, then posts
     * success and resets the selected similar ids from it.
     */
    private fun bindReport(report: BuyerReport, type: ShowStateType) {
        showStateField.set(type)
        // Null lists become empty here, before the section updaters run, because they read
        // hiddenPages with `!!` and the toggles and save edit these lists in place.
        if (report.buildParameters.hiddenPages == null) {
            report.buildParameters.hiddenPages = ArrayList()
        }
        if (report.buildParameters.hiddenComponents == null) {
            report.buildParameters.hiddenComponents = ArrayList()
        }
        // Demographic data is prepared before the report is published to the bound field.
        report.demographic?.generateData(app)
        reportField.set(report)
        // True only when the classified has at least one image URL; a null list counts as zero.
        imageVisible.set((report.classified.imageUrls?.size ?: 0) > 0)
        updateSimilarClassifiedsState(report, type)
        updateNearbyLocationsState(report, type)
        updateDemographicsState(report, type)
        updateAnalyticsState(report, type)
        updatePricePsmState(report, type)
        updateMessage(type)
        // The switch is on only when the component list does not contain STORE_DESCRIPTION,
        // matching the rule `saveReport` applies on the way back.
        storeDescriptionVisible.set(report.buildParameters.hiddenComponents?.contains(HiddenComponentType.STORE_DESCRIPTION) == false)
        stateField.set(DataState.SUCCESS)
        resultLiveData.postValue(DataResource.success(report))
        classifiedId = report.classifiedId.toString()
        // The list is cleared before refilling, so ids chosen before a reload or save are replaced
        // by the report's saved selection.
        selectedSimilarIds.clear()
        report.buildParameters.selectedSimilarClassifiedIds?.let { selectedSimilarIds.addAll(it) }
    }

    /**
     * Same rules as demographics: an unavailable page is hidden, a hidden page is shown only in
     * UPDATE mode with ADD, and an included page is shown only if nearby POI data exists.
     */
    private fun updateNearbyLocationsState(report: BuyerReport, type: ShowStateType) {
        val pages: ArrayList<HiddenPageType>? = report.unavailablePages
        if (pages != null && pages.contains(HiddenPageType.NEARBY_LOCATIONS)) {
            nearbyLocationsVisible.set(false)
        } else {
            if (report.buildParameters.hiddenPages!!.contains(HiddenPageType.NEARBY_LOCATIONS)) {
                if (type === ShowStateType.CREATE) {
                    nearbyLocationsVisible.set(false)
                } else {
                    nearbyLocationsAddRemoveField.set(AddRemoveType.ADD)
                    nearbyLocationsVisible.set(report.nearbyPOIs != null)
                }
            } else {
                if (type === ShowStateType.UPDATE) {
                    nearbyLocationsAddRemoveField.set(AddRemoveType.REMOVE)
                }
                nearbyLocationsVisible.set(report.nearbyPOIs != null)
            }
        }
    }

    /**
     * The quarter index covers both the sale and rental pages. It is treated as unavailable only
     * when both pages are, and as hidden when either is in hiddenPages.
     */
    private fun updatePricePsmState(report: BuyerReport, type: ShowStateType) {
        val pages: ArrayList<HiddenPageType>? = report.unavailablePages
        if (pages != null && pages.contains(HiddenPageType.SALE_INDEX)
            && pages.contains(HiddenPageType.RENTAL_INDEX)
        ) {
            quarterIndexVisible.set(false)
        } else {
            // Example: hiddenPages holding only RENTAL_INDEX still sets ADD. The section is hidden
            // in CREATE mode and shown in UPDATE mode.
            if (report.buildParameters.hiddenPages?.contains(HiddenPageType.SALE_INDEX) == true) {
                quarterIndexVisible.set(type === ShowStateType.UPDATE)
                quarterIndexAddRemoveField.set(AddRemoveType.ADD)
            } else if (report.buildParameters.hiddenPages?.contains(HiddenPageType.RENTAL_INDEX) == true) {
                quarterIndexVisible.set(type === ShowStateType.UPDATE)
                quarterIndexAddRemoveField.set(AddRemoveType.ADD)
            } else {
                quarterIndexAddRemoveField.set(AddRemoveType.REMOVE)
                quarterIndexVisible.set(true)
            }
        }
        // The date is refreshed only while the section is visible; otherwise the earlier value
        // stays in the field.
        if (quarterIndexVisible.get()) {
            // Without a sale index the date is taken from the rental index
            if (report.unavailablePages != null && report.unavailablePages!!.contains(
                    HiddenPageType.SALE_INDEX
                )
            ) {
                pricePsmDateField.set(
                    report.pricePsmIndex?.getLastDateString(
                        app,
                        HiddenPageType.RENTAL_INDEX
                    )
                )
            } else {
                pricePsmDateField.set(
                    report.pricePsmIndex?.getLastDateString(
                        app,
                        HiddenPageType.SALE_INDEX
                    )
                )
            }
        }
    }

    /**
     * Same rules as demographics and nearby locations, using the similar classifieds page and the
     * presence of similar classifieds data.
     */
    private fun updateSimilarClassifiedsState(
        report: BuyerReport,
        type: ShowStateType
    ) {
        val pages: ArrayList<HiddenPageType>? = report.unavailablePages
        if (pages != null && pages.contains(HiddenPageType.SIMILAR_CLASSIFIEDS)) {
            similarClassifiedsVisible.set(false)
        } else {
            if (report.buildParameters.hiddenPages!!.contains(HiddenPageType.SIMILAR_CLASSIFIEDS)) {
                if (type === ShowStateType.CREATE) {
                    similarClassifiedsVisible.set(false)
                } else {
                    similarClassifiedsAddRemoveField.set(AddRemoveType.ADD)
                    similarClassifiedsVisible.set(report.similarClassifieds != null)
                }
            } else {
                if (type === ShowStateType.UPDATE) {
                    similarClassifiedsAddRemoveField.set(AddRemoveType.REMOVE)
                }
                similarClassifiedsVisible.set(report.similarClassifieds != null)
            }
        }
    }

    /**
     * Flips the button and the DEMOGRAPHICS entry in hiddenPages. Unlike the other toggles, this
     * one sends no tracking request.
     */
    fun toggleDemographics() {
        reportField.get()?.let {
            if (demographicsAddRemoveField.get() === AddRemoveType.REMOVE) {
                demographicsAddRemoveField.set(AddRemoveType.ADD)
                // ADD is shown once the page is in the hidden list. This is a plain list, so
                // adding again creates a duplicate, and removing drops one occurrence.
                it.buildParameters.hiddenPages?.add(HiddenPageType.DEMOGRAPHICS)
            } else {
                demographicsAddRemoveField.set(AddRemoveType.REMOVE)
                it.buildParameters.hiddenPages?.remove(HiddenPageType.DEMOGRAPHICS)
            }
        }
    }

    fun toggleAnalytics() {
        reportField.get()?.let {
            // Tracking names follow the user's action: hiding the section sends a Remove event,
            // and bringing it back sends an Add event.
            if (analyticsAddRemoveField.get() === AddRemoveType.REMOVE) {
                analyticsAddRemoveField.set(AddRemoveType.ADD)
                it.buildParameters.hiddenComponents?.add(HiddenComponentType.ANALYTICS)
                sendEdrRequest(
                    BuyerReportEdrPage.EditReport,
                    BuyerReportEdrAction.ClassifiedCommentRemove
                )
            } else {
                analyticsAddRemoveField.set(AddRemoveType.REMOVE)
                it.buildParameters.hiddenComponents?.remove(HiddenComponentType.ANALYTICS)
                sendEdrRequest(
                    BuyerReportEdrPage.EditReport,
                    BuyerReportEdrAction.ClassifiedCommentAdd
                )
            }
        }
    }

    fun toggleNearbyLocations() {
        reportField.get()?.let {
            if (nearbyLocationsAddRemoveField.get() === AddRemoveType.REMOVE) {
                nearbyLocationsAddRemoveField.set(AddRemoveType.ADD)
                it.buildParameters.hiddenPages?.add(HiddenPageType.NEARBY_LOCATIONS)
                sendEdrRequest(
                    BuyerReportEdrPage.EditReport,
                    BuyerReportEdrAction.EnvironmentInfoRemove
                )
            } else {
                nearbyLocationsAddRemoveField.set(AddRemoveType.REMOVE)
                it.buildParameters.hiddenPages?.remove(HiddenPageType.NEARBY_LOCATIONS)
                sendEdrRequest(
                    BuyerReportEdrPage.EditReport,
                    BuyerReportEdrAction.EnvironmentInfoAdd
                )
            }
        }
    }

    /**
     * Both index pages are added or removed together, so one button controls the sale and rental
     * pages at once.
     */
    fun toggleQuarterIndex() {
        reportField.get()?.let {
            if (quarterIndexAddRemoveField.get() === AddRemoveType.REMOVE) {
                quarterIndexAddRemoveField.set(AddRemoveType.ADD)
                sendEdrRequest(
                    BuyerReportEdrPage.EditReport,
                    BuyerReportEdrAction.QuarterIndexRemove
                )
                it.buildParameters.hiddenPages?.add(HiddenPageType.RENTAL_INDEX)
                it.buildParameters.hiddenPages?.add(HiddenPageType.SALE_INDEX)
            } else {
                quarterIndexAddRemoveField.set(AddRemoveType.REMOVE)
                sendEdrRequest(
                    BuyerReportEdrPage.EditReport,
                    BuyerReportEdrAction.QuarterIndexAdd
                )
                it.buildParameters.hiddenPages?.remove(HiddenPageType.RENTAL_INDEX)
                it.buildParameters.hiddenPages?.remove(HiddenPageType.SALE_INDEX)
            }
        }
    }

    /**
     * Changes only the hidden page entry; the chosen similar ids in `selectedSimilarIds` are kept
     * either way.
     */
    fun toggleSimilarClassifieds() {
        reportField.get()?.let {
            if (similarClassifiedsAddRemoveField.get() === AddRemoveType.REMOVE) {
                similarClassifiedsAddRemoveField.set(AddRemoveType.ADD)
                it.buildParameters.hiddenPages?.add(HiddenPageType.SIMILAR_CLASSIFIEDS)
                sendEdrRequest(
                    BuyerReportEdrPage.EditReport,
                    BuyerReportEdrAction.SimilarClassifiedsRemove
                )
            } else {
                similarClassifiedsAddRemoveField.set(AddRemoveType.REMOVE)
                it.buildParameters.hiddenPages?.remove(HiddenPageType.SIMILAR_CLASSIFIEDS)
                sendEdrRequest(
                    BuyerReportEdrPage.EditReport,
                    BuyerReportEdrAction.SimilarClassifiedsAdd
                )
            }
        }
    }

    /**
     * Returns the updated classified, or null if no report is bound, in which case nothing
     * changes.
     */
    fun updateImages(images: ArrayList<RealEstateReportImage>?): BuyerReportClassified? {
        reportField.get()?.let {
            // The first image becomes the banner, the rest form the gallery
            val bannerImage = images?.firstOrNull()
            it.buildParameters.bannerId = bannerImage?.id
            it.classified.bannerImageUrl = bannerImage?.getImageUrl()
            val imageIds = ArrayList<Long>()
            val imageUrlsList = ArrayList<String>()
            // A null argument clears the banner and sets the gallery URLs to null, while the image
            // ids still become an empty list.
            if (images == null) {
                it.classified.imageUrls = null
            }
            images?.let { realEstateReportImages ->
                for (i in 1 until realEstateReportImages.size) {
                    imageIds.add(realEstateReportImages[i].id)
                    // Every image after the first must have a URL, because a null one throws here.
                    imageUrlsList.add(realEstateReportImages[i].getImageUrl()!!)
                }
                it.classified.imageUrls = imageUrlsList
            }
            it.buildParameters.imageIds = imageIds
        }
        return reportField.get()?.classified
    }
}
