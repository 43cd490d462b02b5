/*
 * Holds the state and server calls of the showing form. Creating it starts a search of the user's
 * classifieds. initialize then stores the client, showing, empty-note text and open type, loads
 * the client's requests when the client has an id, and loads the showing detail when one was
 * passed. Each call posts fetching, then success or error, to its own LiveData for the screen to
 * observe. A loaded showing fills the note, agent and client fields, classifiedId and showingDate.
 * saveShowing sends those together with the feedback chosen through setFeedback.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.classified.SearchMyClassifiedsUseCase
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase
import com.jalvera.arch.domain.services.realestate.CustomerUseCase
import com.jalvera.arch.domain.services.realestate.DeleteCustomerShowingUseCase
import com.jalvera.arch.domain.services.realestate.GetShowingDetailUseCase
import com.jalvera.arch.domain.services.realestate.SaveCustomerShowingUseCase
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.util.jalvera.RealEstateUtils
import com.jalvera.model.classifieds.response.ClassifiedSearchResponse
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.realestateoffice.entity.DataHolder
import com.jalvera.model.realestateoffice.response.ClientsItem
import com.jalvera.model.realestateoffice.response.CustomerRequestsResponse
import com.jalvera.model.realestateoffice.response.ShowingItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class CustomerShowingFormViewModel @Inject constructor(
    private val getShowingDetailUseCase: GetShowingDetailUseCase,
    private val deleteCustomerShowingUseCase: DeleteCustomerShowingUseCase,
    private val saveCustomerShowingUseCase: SaveCustomerShowingUseCase,
    private val searchMyClassifiedsUseCase: SearchMyClassifiedsUseCase,
    private val clientManagementUseCase: ClientManagementUseCase,
    val requestsCustomerUseCase: CustomerUseCase
) : ViewModel() {



    /**
     * Set first by initialize and then replaced by the loaded detail. deleteShowing and
     * saveShowing read its id.
     */
    private var showingItem: ShowingItem? = null

    var clientsItem: ClientsItem? = null
    var clientId:Long? =null



    /**
     * Each read builds a new mutable copy of the opinion options, so edits to one copy do not
     * carry over to the next read.
     */
    val availableTypes get() = RealEstateUtils.getOpinionOptions().toMutableList()

    var showingDate: Date? = null

    /**
     * openType and emptyNoteText are set only by initialize. Reading either one earlier throws, as
     * fillFromShowing and saveShowing would.
     */
    private lateinit var openType: FormOpenType

    private lateinit var emptyNoteText: String


    /**
     * These sort orders are passed unchanged to the classified search and the customer requests
     * calls.
     */
    val classifiedSortOrder = "unreadNotificationAndDateDesc"
    val requestSortOrder = "DATE_DESC"

    val showingDetailResult = MutableLiveData<DataResource<ShowingItem>>()

    val deleteResult = MutableLiveData<DataResource<Boolean>>()

    val saveResult = MutableLiveData<DataResource<Long>>()

    val classifiedsResult = MutableLiveData<DataResource<ClassifiedSearchResponse>>()

    val requestsResult = MutableLiveData<DataResource<CustomerRequestsResponse>>()


    val noteField = ObservableField<String>()
    val agentNameField = ObservableField<String>()
    val clientNameField = ObservableField<String>()

    /**
     * Starts at -1 and is overwritten by fillFromShowing, or by any caller, since the field is
     * public.
     */
    var classifiedId = -1L

    /**
     * Stays -1 unless a caller sets it, and saveShowing passes it as is.
     */
    var showingId = -1L

    /**
     * Stays empty until setFeedback receives id 1, 2 or 3. saveShowing sends it unchanged.
     */
    private var feedback = ""

    /**
     * The classified search starts as soon as the ViewModel is created, before initialize runs.
     */
    init {
        loadClassifieds()
    }

    private fun loadClassifieds() {
        classifiedsResult.value = DataResource.fetching(null)
        searchMyClassifiedsUseCase.searchMyClassifieds(
            1,
            0,
            0,
            classifiedSortOrder,
            object : SearchMyClassifiedsUseCase.UseCaseCallback {
                override fun onSearchResult(response: ClassifiedSearchResponse) {
                    classifiedsResult.value = DataResource.success(response)
                }

                override fun onError(error: Error?) {
                    classifiedsResult.value = DataResource.forError(null, error)
                }
            })
    }

    /**
     * With no showing set, showingItem?.id.toString() produces the text "null", and that text is
     * sent as the id.
     */
    fun deleteShowing() {
        deleteResult.value = DataResource.fetching(null)
        deleteCustomerShowingUseCase.deleteCustomerShowing(
            (showingItem?.id.toString()),
            object : DeleteCustomerShowingUseCase.UseCaseCallback {
                override fun onCustomerShowingDeleted(success: Boolean?) {
                    // success may be null, and it is posted to deleteResult unchanged.
                    deleteResult.value = DataResource.success(success)
                }

                override fun onError(error: Error?) {
                    deleteResult.value = DataResource.forError(null, error)
                }
            })
    }
    /**
     * clientId must be set first, since the !! throws when it is null. initialize calls this only
     * when the client has an id.
     */
    fun getMyRequestsShowing() {
        requestsResult.value = DataResource.fetching(null)
        requestsCustomerUseCase.getCustomerRequests(
            10,
            0,
            requestSortOrder,
            clientId!!,
            object : CustomerUseCase.CustomerRequestsCallBack {
                override fun onCustomerRequestsLoaded(requestsResponse: CustomerRequestsResponse?) {
                    requestsResult.value = DataResource.success(requestsResponse)
                }

                override fun onError(error: Error?) {
                    // Errors are posted to requestsResult.
                    requestsResult.value = DataResource.forError(null, error)
                }
            })
    }

    fun loadShowing(showingItem: ShowingItem) {
        showingDetailResult.value = DataResource.fetching(null)
        getShowingDetailUseCase.getShowingDetail(
            showingItem.id.toString(),
            object : GetShowingDetailUseCase.UseCaseCallback {
                // The detail replaces showingItem before fillFromShowing runs, because
                // fillFromShowing reads only showingItem. Observers see success before the fields
                // are filled.
                override fun onShowingDetailLoaded(item: ShowingItem) {
                    setShowing(item)
                    showingDetailResult.value = DataResource.success(item)
                    fillFromShowing()
                }

                override fun onError(error: Error?) {
                    showingDetailResult.value = DataResource.forError(null, error)
                }
            })
    }

    private fun setShowing(item: ShowingItem) {
        showingItem = item
    }

    private fun fillFromShowing() {
        showingItem?.let {
            // An empty or missing note shows emptyNoteText only in VIEW mode. In CREATE or EDIT
            // the field takes the null or empty note unchanged.
            if (it.note.isNullOrEmpty()) {
                if (openType == FormOpenType.VIEW) {
                    noteField.set(emptyNoteText)
                } else {
                    noteField.set(it.note)
                }
            } else {
                noteField.set(it.note)
            }
            agentNameField.set(it.agentName)
            clientNameField.set(it.client?.name)
            // A showing without a classified throws here, after the note, agent and client fields
            // have already been set.
            classifiedId = it.classified?.id!!
            // The date is read as UTC-style text ending in a literal Z, for example
            // 2020-01-02T10:30:00Z. The pattern does not apply the zone, so the time is taken in
            // the device's default zone, as SaveCustomerShowingUseCaseImpl writes it.
            showingDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(it.date)
        }
    }

    /**
     * getMyRequestsShowing starts as soon as clientId is known. loadShowing runs last, after
     * openType and emptyNoteText are set, which fillFromShowing needs.
     */
    fun initialize(clientsItem: ClientsItem?, showingItem: ShowingItem?, emptyNoteText: String,
                   openType: FormOpenType) {
        this.clientsItem = clientsItem
        clientId = clientsItem?.realEstateClient?.id
        if (clientId != null) getMyRequestsShowing()
        this.showingItem = showingItem
        this.emptyNoteText = emptyNoteText
        this.openType = openType
        // Shows the passed client's name at once. A loaded showing later overwrites it with its
        // own client's name.
        clientNameField.set(this.clientsItem?.realEstateClient?.name)
        showingItem?.let { loadShowing(it) }
    }

    /**
     * Each event gets a fresh UUID and is always tagged with the Communications page.
     */
    fun trackAction(action: ClientManagementEdr.Actions) {
        clientManagementUseCase.postProAppClientManagementEdr(ClientManagementEdr.Request(
            Utilities.generateUuid(),
            action,
            ClientManagementEdr.Pages.Communications))
    }


    fun saveShowing() {
        saveResult.value = DataResource.fetching(null)
        // showingDate.time is in epoch milliseconds, or null when no date is set. Both the
        // empty-note text and the current note are passed, and the id returned by the callback is
        // posted to saveResult.
        saveCustomerShowingUseCase.saveCustomerShowing(feedback,
            showingDate?.time,
            emptyNoteText,
            noteField.get(),
            clientsItem?.realEstateClient?.id,
            classifiedId,
            showingId,
            showingItem?.id,
            object : SaveCustomerShowingUseCase.UseCaseCallback {
                override fun onCustomerShowingSaved(showingId: Long) {
                    saveResult.value = DataResource.success(showingId)
                }

                override fun onError(error: Error?) {
                    saveResult.value = DataResource.forError(null, error)
                }
            })
    }


    /**
     * Ids 1, 2 and 3 map to POSITIVE, NEUTRAL and NEGATIVE. A null holder or any other id leaves
     * the earlier feedback unchanged.
     */
    fun setFeedback(dataHolder: DataHolder?) {
        when (dataHolder?.id) {
            1 -> {
                feedback = FEEDBACK_POSITIVE
            }
            2 -> {
                feedback = FEEDBACK_NEUTRAL
            }
            3 -> {
                feedback = FEEDBACK_NEGATIVE
            }
        }
    }

    companion object {
        private const val FEEDBACK_POSITIVE = "POSITIVE"
        private const val FEEDBACK_NEUTRAL = "NEUTRAL"
        private const val FEEDBACK_NEGATIVE = "NEGATIVE"
    }
}
