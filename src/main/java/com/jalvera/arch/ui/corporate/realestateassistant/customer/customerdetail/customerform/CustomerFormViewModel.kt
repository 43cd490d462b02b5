/*
 * Backs a customer create-or-edit form whose text fields are two-way bound ObservableFields, and
 * reports loads and saves through LiveData. Construction starts the phone watchers and loads
 * customer groups and GDPR info. init() must run before loadCustomerDetail or saveCustomer,
 * because it sets the lateinit note text, open type and save listener. A loaded customer detail
 * fills the fields. saveCustomer then reads the fields, the selected category and tax office, and
 * the current user id, sends them to the save use case, and reports the result through
 * saveCustomerLiveData and the listener.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.KvkkInfoUseCase
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase
import com.jalvera.arch.domain.services.realestate.CustomerGroupUseCase
import com.jalvera.arch.domain.services.realestate.GetCustomerDetailUseCase
import com.jalvera.arch.domain.services.realestate.SaveCustomerUseCase
import com.jalvera.arch.domain.services.realestate.SearchTaxOfficeUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.publishing.response.TaxOfficeObject
import com.jalvera.model.realestateoffice.entity.CustomerDetail
import com.jalvera.model.realestateoffice.request.ClientCategory
import com.jalvera.model.realestateoffice.response.ClientsItem
import com.jalvera.model.realestateoffice.response.CustomerGroupResponse
import com.jalvera.ui.browsing.KvkkInfoType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Each use case is called with an anonymous callback object, and those callbacks write their
 * results into the LiveData fields below.
 */
@HiltViewModel
class CustomerFormViewModel @Inject constructor(
    private val customerGroupUseCase: CustomerGroupUseCase,
    private val kvkkInfoUseCase: KvkkInfoUseCase,
    private val getCustomerDetailUseCase: GetCustomerDetailUseCase,
    private val searchTaxOfficeUseCase: SearchTaxOfficeUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val saveCustomerUseCase: SaveCustomerUseCase,
    private val clientManagementUseCase: ClientManagementUseCase
    ) : ViewModel() {
    /**
     * Goes to fetching when loadCustomerDetail starts, then holds the loaded detail's category,
     * which may be null, or the error.
     */
    val clientCategoryLiveData: MutableLiveData<DataResource<ClientCategory?>?> = MutableLiveData()
    val customerGroupLiveData: MutableLiveData<DataResource<CustomerGroupResponse?>?> =
        MutableLiveData()
    /**
     * Set only when the GDPR info loads; an error leaves the previous value in place.
     */
    val kvkkInfoLiveData: MutableLiveData<KvkkInfoResponse?> = MutableLiveData()
    val saveCustomerLiveData: MutableLiveData<DataResource<Boolean?>?> = MutableLiveData()
    /**
     * Updated only when a search returns a non-null list, so earlier results stay visible
     * otherwise.
     */
    val taxOfficeListLiveData: MutableLiveData<List<TaxOfficeObject>> = MutableLiveData()

    /**
     * These two are only ever set to true here and are never reset.
     */
    val phoneChangedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val mobilePhoneChangedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both are assigned from outside; saveCustomer sends only their ids, and it uses
     * selectedCategory rather than clientCategory.
     */
    var selectedTaxOffice: TaxOfficeObject? = null
    var selectedCategory: ClientCategory? = null
    /**
     * Set by init(); reading any of these three before init() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var emptyNoteText: String
    private lateinit var openType: FormOpenType
    private lateinit var createRequestListener: (closeAfterSave: Boolean, clientsItem: ClientsItem) -> Unit
    /**
     * Null means a new customer; otherwise its realEstateClient id is sent as clientId on save.
     */
    private var editingClient: ClientsItem? = null
    val notes: ObservableField<String> = ObservableField()
    val name: ObservableField<String> = ObservableField()
    val email: ObservableField<String> = ObservableField()
    val phone: ObservableField<String> = ObservableField()
    val mobilePhone: ObservableField<String> = ObservableField()
    val address: ObservableField<String> = ObservableField()
    val taxNumber: ObservableField<String> = ObservableField()
    val taxOffice: ObservableField<String> = ObservableField()
    val bankAccount: ObservableField<String> = ObservableField()
    /**
     * Written from a loaded detail but not read by saveCustomer.
     */
    var clientCategory: ClientCategory? = null

    /**
     * Runs at construction, before init(), so none of these calls may read the lateinit fields.
     */
    init {
        observeFieldChanges()
        loadCustomerGroups()
        loadKvkkInfo()
    }

    private fun observeFieldChanges() {
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // A phone of "-" does not flag a change, while any other non-empty text does.
                if (!phone.get().isNullOrEmpty() && phone.get() != "-") {
                    phoneChangedLiveData.value = true
                }
            }
        })
        mobilePhone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                if (!mobilePhone.get().isNullOrEmpty()) {
                    mobilePhoneChangedLiveData.value = true
                }
            }
        })
    }

    private fun loadCustomerGroups() {
        // Posts fetching before the request; the request itself uses page 0, page size 0, and
        // excludes the all-category entry.
        customerGroupLiveData.value = DataResource.fetching(null)
        customerGroupUseCase.getRealEstateCustomers(
            withAllCategory = false,
            object : CustomerGroupUseCase.RealEstateCustomerGroupCallBack {
                override fun onCustomerGroupLoaded(response: CustomerGroupResponse) {
                    customerGroupLiveData.value = DataResource.success(response)
                }

                override fun onError(error: Error?) {
                    customerGroupLiveData.value = DataResource.forError(null, error)
                }
            }, page = 0, pageSize = 0
        )
    }

    /**
     * Each event gets a fresh UUID and is always tagged with the Communications page.
     */
    fun sendAction(action: ClientManagementEdr.Actions) {
        clientManagementUseCase.postProAppClientManagementEdr(
            ClientManagementEdr.Request(
                Utilities.generateUuid(),
                action,
                ClientManagementEdr.Pages.Communications
            )
        )
    }

    /**
     * A missing client or realEstateClient sets every field to null. Setting phone and mobilePhone
     * here fires the watchers, so a loaded detail with phone numbers also sets the changed flags
     * to true.
     */
    private fun populateFields(customerDetail: CustomerDetail) {
        this.name.set(customerDetail.client?.realEstateClient?.name)
        this.notes.set(customerDetail.client?.realEstateClient?.notes)
        this.email.set(customerDetail.client?.realEstateClient?.email)
        this.phone.set(customerDetail.client?.realEstateClient?.phone)
        this.mobilePhone.set(customerDetail.client?.realEstateClient?.mobilePhone)
        this.address.set(customerDetail.client?.realEstateClient?.address)
        this.taxNumber.set(customerDetail.client?.realEstateClient?.taxNumber)
        this.taxOffice.set(customerDetail.client?.realEstateClient?.taxOffice)
        this.bankAccount.set(customerDetail.client?.realEstateClient?.bankAccount)
    }

    /**
     * Must be called once before loadCustomerDetail or saveCustomer. It triggers a detail load
     * only when editing an existing client.
     */
    fun init(
        editingClient: ClientsItem?,
        emptyNoteText: String,
        openType: FormOpenType,
        createRequestListener: (closeAfterSave: Boolean, clientsItem: ClientsItem) -> Unit
    ) {
        this.editingClient = editingClient
        this.emptyNoteText = emptyNoteText
        this.openType = openType
        this.createRequestListener = createRequestListener

        if (editingClient != null) {
            // A client without a realEstateClient id is loaded with id 0.
            loadCustomerDetail(editingClient.realEstateClient?.id ?: 0L)
        }
    }

    /**
     * Depends on emptyNoteText and openType from init(), and passes the id to the use case as a
     * string.
     */
    fun loadCustomerDetail(realEstateClientId: Long) {
        clientCategoryLiveData.value = DataResource.fetching(null)

        getCustomerDetailUseCase.getCustomerDetail(
            realEstateClientId.toString(),
            emptyNoteText,
            openType,
            object : GetCustomerDetailUseCase.UseCaseCallback {
                override fun onCustomerDetailLoaded(customerDetail: CustomerDetail) {
                    // Reports success even when the detail has no category, in which case the
                    // value is success(null).
                    clientCategoryLiveData.value =
                        DataResource.success(customerDetail?.clientCategory)
                    clientCategory = customerDetail?.clientCategory

                    customerDetail?.let {
                        populateFields(customerDetail)
                    }
                }

                override fun onError(error: Error?) {
                    clientCategoryLiveData.value = DataResource.forError(null, error)
                }
            })
    }

    fun loadKvkkInfo() {
        kvkkInfoUseCase.getKvkkInfo(KvkkInfoType.GDPR_GENERIC, object : KvkkInfoUseCase.KvkkInfoDataCallback {
            override fun onKvkkInfoLoaded(kvkkInfoResponse: KvkkInfoResponse) {
                kvkkInfoLiveData.value = kvkkInfoResponse
            }

            override fun onError(error: Error?) {}
        })
    }

    fun saveCustomer(closeAfterSave: Boolean) {
        saveCustomerLiveData.value = DataResource.fetching(null)

        val categoryId = selectedCategory?.id
        // A null myInfo value gives a null user id, and the save still proceeds.
        val clientUserId =
            (myInfoUseCase.myInfo.value as MyInfoWrapper?)?.meta?.user?.id
        val clientId = editingClient?.realEstateClient?.id
        // Sent as text, and null when no office was picked from the list, whatever the taxOffice
        // field holds.
        val taxOfficeId = selectedTaxOffice?.id?.toString()

        saveCustomerUseCase.saveCustomer(
            categoryId,
            clientUserId,
            clientId,
            name.get(),
            mobilePhone.get(),
            phone.get(),
            email.get(),
            address.get(),
            taxOfficeId,
            taxNumber.get(),
            bankAccount.get(),
            notes.get(),
            emptyNoteText,
            object : SaveCustomerUseCase.UseCaseCallback {
                override fun onCustomerSaved(customer: ClientsItem?) {
                    // A null customer posts no success and does not call the listener, so
                    // saveCustomerLiveData keeps its fetching value.
                    customer?.let {
                        saveCustomerLiveData.value = DataResource.success(true)
                        // The caller's closeAfterSave flag is handed back unchanged along with the
                        // saved item.
                        createRequestListener.invoke(closeAfterSave, it)
                    }
                }

                override fun onError(error: Error?) {
                    saveCustomerLiveData.value = DataResource.forError(null, error)
                }
            })
    }

    /**
     * Each query starts its own request, and whichever success callback fires last sets the list.
     */
    fun searchTaxOffices(query: String) {
        searchTaxOfficeUseCase.searchTaxOffice(query, object : SearchTaxOfficeUseCase.UseCaseCallback {
            override fun onTaxOfficesFound(taxOfficeList: List<TaxOfficeObject>?) {
                taxOfficeList?.let {
                    taxOfficeListLiveData.value = it
                }
            }

            override fun onError(error: Error?) {}
        })
    }
}
