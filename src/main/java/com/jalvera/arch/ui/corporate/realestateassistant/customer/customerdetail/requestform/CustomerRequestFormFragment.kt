/*
 * Hosts a customer request form that works in create, edit or view mode, taking the client, the
 * open type and an optional request item from its arguments. Setup runs in a fixed order: binding
 * setup builds the meta-field adapter and FAB menu, then activity creation reads arguments, binds
 * layout variables, registers observers, initializes the view model and prefills the fields. User
 * picks in the FilterEditText fields come back through the selection callbacks and are routed by
 * key into the view model. The view model's LiveData pushes option lists and current selections
 * back into the fields. Save, edit and delete results finish the host activity with a result
 * intent.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.NavigationMenu
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest.SuitableClassifiedsForRequestActivity
import com.jalvera.arch.ui.view.FavoriteDialogFragment
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.arch.ui.view.fab.speeddial.FabSpeedDial
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.arch.util.extension.showMessage
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.common.feature.R
import com.jalvera.databinding.FragmentCustomerRequestFormBinding
import com.jalvera.model.base.entity.CategoryItem
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.model.base.response.MetaItem
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.favorites.request.RalFavoriteSearchParam
import com.jalvera.model.location.entity.Location
import com.jalvera.model.realestateoffice.entity.CustomerRequestDetail
import com.jalvera.model.realestateoffice.entity.DataHolder
import com.jalvera.model.realestateoffice.entity.RequestsItem
import com.jalvera.model.realestateoffice.entity.SaveCustomerRequestModel
import com.jalvera.model.realestateoffice.response.ClientsItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * The fragment implements every field and dialog listener itself, so the same instance is handed
 * to each FilterEditText, to the layout binding and to MetaDataAdapter.
 */
@AndroidEntryPoint
class CustomerRequestFormFragment :
    Hilt_CustomerRequestFormFragment<FragmentCustomerRequestFormBinding, CustomerRequestViewModel>(),
    DatePickerDialog.OnDateSetListener, FilterEditText.OnSingleItemSelectedListener<Any>,
    FilterEditText.onMultiItemSelectedListener<Any>,
    FilterEditText.OnRangeListener<Any>, CustomerRequestFormView, FavoriteDialogFragment.Listener {

    /**
     * Assigned only in readArguments; if the fragment has no arguments it stays unset, and the
     * first read in bindFormVariables throws.
     */
    private lateinit var clientsItem: ClientsItem
    /**
     * Set twice: first in setupMetaRecycler straight from the arguments, then again in
     * readArguments.
     */
    private lateinit var openType: FormOpenType
    /**
     * Null for CREATE, since readArguments skips it then; later replaced whenever
     * selectedRequestResult emits.
     */
    private var requestItem: RequestsItem? = null
    /**
     * Latest payload from the requestDetail stream; the FAB search action and the save-result
     * handler read its searchMetaObject.
     */
    private var requestDetail: CustomerRequestDetail? = null

    override fun getLayoutId() = com.jalvera.R.layout.fragment_customer_request_form

    override fun getViewModelClass() = CustomerRequestViewModel::class.java

    /**
     * Reads the open type from the arguments on its own, so the adapter does not depend on
     * readArguments having run.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        setupMetaRecycler()
        setUpFabMenu()
    }

    /**
     * readArguments must run first because the binding, initialize and prefill steps read the
     * lateinit fields. Observers are registered before initialize so emissions it triggers reach
     * the fields. prefillForm runs after initialize because it reads the view model's option lists
     * and price fields.
     */
    override fun onActivityCreated(savedState: Bundle?) {
        super.onActivityCreated(savedState)
        readArguments()
        bindFormVariables()
        observeAllData()
        // The default currency string is handed to initialize.
        val currency = getString(com.jalvera.R.string.default_currency)
        viewModel.initialize(clientsItem, requestItem, openType, currency)
        prefillForm()
        loadViewModeDetails()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delete branch does not return true; after showing the dialog it falls through to the
        // superclass result.
        if (item.itemId == com.jalvera.R.id.action_delete) {
            viewModel.sendClientManagementEdr(ClientManagementEdr.Actions.DeleteRequestClick)
            // let yields the Builder returned by setMessage, so show() runs on the configured
            // builder; with no activity, no dialog is shown.
            activity?.let {
                val dialog = AlertDialog.Builder(it)
                dialog.setPositiveButton(com.jalvera.R.string.common_ok) { di, i -> onDeleteConfirmed(di, i) }
                dialog.setNegativeButton(android.R.string.cancel) { di, i -> onDeleteCancelled(di, i) }
                dialog.setTitle(getString(com.jalvera.R.string.rel_delete_request_title))
                dialog.setMessage(getString(com.jalvera.R.string.rel_delete_request_message))
            }?.show()
        } else if (com.jalvera.R.id.action_edit == item.itemId) {
            viewModel.sendClientManagementEdr(ClientManagementEdr.Actions.UpdateRequestClick)
            // Opens the same form in EDIT mode with request code 1905, which onActivityResult
            // matches; requestItem!! throws if no request item is loaded.
            navigator.startCustomerRequestForm(activity, 1905,
                FormOpenType.EDIT, clientsItem, requestItem!!)
            return true
        } else if (com.jalvera.R.id.action_close == item.itemId) {
            activity?.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The delete outcome is handled asynchronously in observeDeleteResult.
     */
    private fun onDeleteConfirmed(di: DialogInterface, which: Int) {
        viewModel.sendClientManagementEdr(ClientManagementEdr.Actions.RequestDeleted)
        viewModel.deleteRequest()
    }

    private fun onDeleteCancelled(di: DialogInterface, which: Int) {
        di.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the edit form started with code 1905 triggers a reload.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1905) {
            // Blocks the calling thread for 500 ms before the reload.
            Thread.sleep(500)
            viewModel.loadCustomerRequests()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Decides from the raw argument, not the openType field, so it works whatever state
        // readArguments is in; VIEW gets the detail menu and every other type gets the form menu.
        if (FormOpenType.Companion.fromType(arguments?.getInt("bundle_request_form_open_type")) == FormOpenType.VIEW) {
            inflater.inflate(com.jalvera.R.menu.fragment_rel_request_detail, menu)
        } else {
            inflater.inflate(com.jalvera.R.menu.fragment_rel_request_form, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Calendar months are zero-based, so month 2 with day 5 prints as 05-03 followed by the year.
     * Calendar.set leaves the current time-of-day fields in place.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        val dateStr = DateUtils.formatDate(calendar.time, "dd-MM-yyyy")
        binding.get().districtEdit.setText(dateStr)
        // The raw Date is stored under "DATE", apart from the formatted text shown in
        // districtEdit.
        viewModel.queryParams["DATE"] = calendar.time
    }

    override fun showEmptyState() {
        showMessage(getString(com.jalvera.R.string.req_form_validation_empty))
    }

    override fun showError() {
        // Saves only when both required fields are filled; CREATE and EDIT log their own event
        // first, and VIEW saves without logging.
        if (validateRequiredFields()) {
            when (openType) {
                FormOpenType.CREATE -> viewModel.sendClientManagementEdr(ClientManagementEdr.Actions.NewRequestAdded)
                FormOpenType.EDIT -> viewModel.sendClientManagementEdr(ClientManagementEdr.Actions.RequestUpdated)
                else -> {}
            }
            viewModel.saveRequest()
        }
    }

    override fun showSavedMessage() {
        showMessage(getString(com.jalvera.R.string.req_form_saved_success))
    }

    override fun showRequestForm() {
        showMessage(getString(com.jalvera.R.string.req_form_requested_success))
    }

    /**
     * Marking the view model dirty stops the metaData observer from making the extras visible
     * again.
     */
    override fun showProgress() {
        binding.get().requestList.setVisible()
        viewModel.extraVisible.set(false)
        viewModel.dirty = true
    }

    override fun hideProgress() {
        showMessage(getString(com.jalvera.R.string.common_msg_good_jaw))
    }

    override fun onFavoriteCreate(favoriteSearchParam: RalFavoriteSearchParam?) {
        // A null parameter returns early without saving.
        viewModel.saveFavoriteSearch(favoriteSearchParam ?: return)
    }

    override fun onFavoriteDelete(favoriteId: Long) {
        // no-op
    }

    override fun onFavoriteUpdate(favoriteId: Long, favoriteSearchParam: RalFavoriteSearchParam?) {
        // no-op
    }

    /**
     * Casts follow the key, so an item whose type doesn't match its key throws ClassCastException.
     * Outside VIEW, a parent pick clears the dependent fields: category clears areaEdit and
     * typeEdit, subcategory clears typeEdit, city clears priceEdit and cityEdit, and town clears
     * cityEdit.
     */
    override fun onSingleItemSelected(item: Any, position: Int, key: String) {
        when (key) {
            "category" -> {
                viewModel.selectCategory(item as CategoryItem)
                if (openType != FormOpenType.VIEW) {
                    binding.get().areaEdit.text?.clear()
                    binding.get().typeEdit.text?.clear()
                }
            }
            "SUBCATEGORY" -> {
                viewModel.selectSubCategory(item as CategoryItem)
                if (openType != FormOpenType.VIEW) {
                    binding.get().typeEdit.text?.clear()
                }
            }
            "TYPE" -> viewModel.selectType(item as CategoryItem)
            "address_city" -> {
                viewModel.selectCity(item as Location)
                if (openType != FormOpenType.VIEW) {
                    binding.get().priceEdit.text?.clear()
                    binding.get().cityEdit.text?.clear()
                }
            }
            "address_town" -> {
                viewModel.selectTown(item as Location)
                if (openType != FormOpenType.VIEW) {
                    binding.get().cityEdit.text?.clear()
                }
            }
            "DURATION" -> viewModel.putDataHolderParam(item as DataHolder, key)
            "price_currency" -> viewModel.putDataHolderParam(item as DataHolder, key)
            else -> viewModel.putEnumParam(item as EnumValuesItem, key)
        }
    }

    override fun onRangeSelected(keyMin: String?, keyMax: String?, key: String) {
        // Range callbacks for any key other than "a24" are ignored.
        if (key == "a24") {
            viewModel.setPriceRange(keyMin, keyMax)
        }
    }

    override fun onMultiItemsSelected(items: List<Any>, key: String) {
        // "address_quarter" items are Locations; "a20" and every other key take the same
        // putListParam path.
        if (key == "address_quarter") {
            viewModel.putQuarterParam(items as List<Location>)
        } else if (key == "a20") {
            viewModel.putListParam(items as List<EnumValuesItem>, key)
        } else {
            viewModel.putListParam(items as List<EnumValuesItem>, key)
        }
    }

    private fun loadViewModeDetails() {
        // In VIEW the meta adapter becomes read-only, the label shows the request's category name,
        // and the view model then updates editability. The cast relies on the adapter installed in
        // setupMetaRecycler.
        if (openType == FormOpenType.VIEW) {
            binding.get()?.let { binding ->
                (binding.requestList.adapter as MetaDataAdapter).setReadOnly(true)
                binding.secondLabel.text = requestItem?.categoryName
            }
            viewModel.updateEditability()
        }
    }

    private fun prefillForm() {
        // A new request preselects the option named "TL". Otherwise duration is matched by id and
        // currency by name, the date listener and start date are set, and the prices are copied as
        // strings, or null when absent. observeRequestSelection calls this again whenever a
        // request item arrives.
        if (openType == FormOpenType.CREATE) {
            binding.get().phoneEdit.setSelected(viewModel.getPropertyTypeOptions().firstOrNull { it.name == "TL" })
        } else {
            binding.get()?.let { binding ->
                binding.neighborhoodEdit.setSelected(viewModel.propertyTypeOptionsDurations.firstOrNull { it.id == requestItem?.duration })
                binding.phoneEdit.setSelected(viewModel.getPropertyTypeOptions().firstOrNull { it.name == requestItem?.currency })
                binding.districtEdit.setOnDateSetListener(this)
                binding.districtEdit.setDate(requestItem?.dateStart)
            }
            viewModel?.let {
                it.minPrice.set(requestItem?.minPrice?.toString())
                it.maxPrice.set(requestItem?.maxPrice?.toString())
            }
        }
    }

    private fun readArguments() {
        arguments?.let {
            // A missing client parcelable throws here; the request item is read only when the form
            // is not CREATE.
            clientsItem = it.getParcelable<ClientsItem>("bundle_real_estate_client")!!
            openType = FormOpenType.Companion.fromType(it.getInt("bundle_request_form_open_type"))
            if (openType != FormOpenType.CREATE) {
                requestItem = it.getParcelable<RequestsItem>("bundle_real_estate_request_item")
            }
        }
    }

    private fun setUpFabMenu() {
        binding.get().speedDial.setMenuListener(object : FabSpeedDial.MenuListener {
            override fun onPrepareMenu(menu: NavigationMenu?) = true
            override fun onMenuOpened() {
                // no-op
            }
            override fun onMenuClosed() {
                // no-op
            }

            override fun onMenuItemSelected(menuItem: MenuItem?): Boolean {
                val itemId = menuItem?.itemId
                // Each handled action returns true to consume the click; unknown items return
                // false.
                return if (itemId == com.jalvera.R.id.action_suitable_classifieds) {
                    // Nothing opens if the request detail has not loaded yet or has no search meta
                    // object.
                    requestDetail?.searchMetaObject?.let { navigator.openSearchResult(requireContext(), it) }
                    true
                } else if (itemId == com.jalvera.R.id.action_add_favorite) {
                    val args = FavoriteDialogFragment.createArguments(false)
                    val dialog = FavoriteDialogFragment()
                    dialog.arguments = args
                    dialog.show(childFragmentManager, "favoriteSearchTitle")
                    true
                } else if (itemId == com.jalvera.R.id.action_suitable_ads) {
                    // Does nothing without a request id; the id goes through toInt before being
                    // passed as a decimal string.
                    requestItem?.requestId?.let { requestId ->
                        activity?.startActivity(SuitableClassifiedsForRequestActivity.newIntent(
                            requireActivity(), requestId.toInt().toString()))
                    }
                    true
                } else {
                    false
                }
            }
        })
    }

    private fun observeAllData() {
        // The two init calls fill the currency and duration fields straight away; the rest
        // register observers that fill fields as data arrives.
        observeInitialData()
        observeCategorySources()
        observeTownSources()
        observeAddressSources()
        observeCitySources()
        observeMultiSelect()
        initCurrencyField()
        initDurationField()
        observeCategories()
        observeDetail()
        observeFavoriteAdded()
        observeSaveResult()
        observeDeleteResult()
        observeRequestSaved()
        observeRequestSelection()
    }

    private fun observeInitialData() {
        // Each remote stream updates the shared data-state binding and the field's item list; the
        // paired plain stream sets that field's current selection.
        viewModel.categories.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { data ->
            binding.get().setDataState(data?.state)
            binding.get().firstNameEdit.setItems(data?.data)
        })
        viewModel.categoryDetail.observe(viewLifecycleOwner, { t ->
            binding.get().firstNameEdit.setSelected(t)
        })
    }

    private fun observeCategorySources() {
        viewModel.subCategories.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { data ->
            binding.get().setDataState(data?.state)
            binding.get().areaEdit.setItems(data?.data)
        })
        viewModel.subCategoryDetail.observe(viewLifecycleOwner, { t ->
            binding.get().areaEdit.setSelected(t)
        })
    }

    private fun observeTownSources() {
        viewModel.subCategoryOptions.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { data ->
            binding.get().setDataState(data?.state)
            binding.get().typeEdit.setItems(data?.data)
        })
        viewModel.typeDetail.observe(viewLifecycleOwner, { t ->
            binding.get().typeEdit.setSelected(t)
        })
    }

    private fun observeAddressSources() {
        viewModel.cities.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { data ->
            binding.get().setDataState(data?.state)
            binding.get().lastNameEdit.setItems(data?.data)
        })
        // Null selections are skipped here and in the town and quarter observers below, so an
        // existing choice is kept.
        viewModel.cityList.observe(viewLifecycleOwner, { t ->
            if (t != null) {
                binding.get().lastNameEdit.setSelected(t)
            }
        })
    }

    private fun observeCitySources() {
        viewModel.townList.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { data ->
            binding.get().setDataState(data?.state)
            binding.get().priceEdit.setItems(data?.data)
        })
        viewModel.townDetail.observe(viewLifecycleOwner, { t ->
            if (t != null) {
                binding.get().priceEdit.setSelected(t)
            }
        })
    }

    private fun observeMultiSelect() {
        viewModel.districtList.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { data ->
            binding.get().setDataState(data?.state)
            binding.get().cityEdit.setItems(data?.data)
        })
        viewModel.quarterList.observe(viewLifecycleOwner, { t ->
            if (t != null) {
                binding.get().cityEdit.setSelected(t)
            }
        })
    }

    private fun initCurrencyField() {
        // Items come synchronously from the view model, so they exist before prefillForm selects
        // one.
        binding.get().phoneEdit.setOnSingleItemSelectedListener(this)
        binding.get().phoneEdit.setItems(viewModel.getPropertyTypeOptions())
    }

    private fun initDurationField() {
        binding.get().neighborhoodEdit.setOnSingleItemSelectedListener(this)
        binding.get().neighborhoodEdit.setItems(viewModel.propertyTypeOptionsDurations)
    }

    private fun observeCategories() {
        // One observer serves category, subcategory and type, so whichever emits last decides
        // which meta data loads; a null categoryId loads with an empty id.
        val categoryObserver = Observer<CategoryItem> { item ->
            viewModel.loadMetaData(item.categoryId ?: "")
        }
        viewModel.selectedCategory.observe(viewLifecycleOwner, categoryObserver)
        viewModel.selectedSubCategory.observe(viewLifecycleOwner, categoryObserver)
        viewModel.selectedType.observe(viewLifecycleOwner, categoryObserver)
        viewModel.metaData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { data ->
            binding.get().setDataState(data?.state)
            // Null data changes nothing. A non-empty list shows the extras only on the first load
            // outside VIEW, feeds the item labelled "Oda Sayısı" to roomCountEdit, and puts every
            // other item into filterItems. An empty list hides roomCountEdit and clears
            // filterItems.
            data?.data?.filterIsInstance<MetaItem>()?.let { list ->
                if (list.isNotEmpty()) {
                    if (!viewModel.dirty) {
                        if (openType != FormOpenType.VIEW) {
                            viewModel.extraVisible.set(true)
                        }
                    }
                    val roomItem = list.firstOrNull { it.label == "Oda Sayısı" }
                    if (roomItem != null) {
                        // roomCountEdit is shown even when that item has no enum values; it just
                        // keeps its old items.
                        if (!roomItem.enumValues.isNullOrEmpty()) {
                            binding.get().roomCountEdit.setItems(roomItem.enumValues)
                        }
                        binding.get().roomCountEdit.setVisible()
                    } else {
                        binding.get().roomCountEdit.setGone()
                    }
                    viewModel.filterItems.clear()
                    viewModel.filterItems.addAll(list.filter { it.label != "Oda Sayısı" })
                } else {
                    binding.get().roomCountEdit.setGone()
                    viewModel.filterItems.clear()
                }
            }
        })
    }

    private fun observeDetail() {
        viewModel.requestDetail.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { data ->
            binding.get().setDataState(data?.state)
            // Restores the roomCountEdit selection only when selectedMeta is a map holding a List
            // under "a20".
            if ((viewModel.selectedMeta.get() as? Map<*, *>)?.get("a20") is List<*>) {
                binding.get().roomCountEdit.setSelected(
                    (viewModel.selectedMeta.get() as? Map<*, *>)?.get("a20") as List<EnumValuesItem>)
            }
            // Stored after the selection step, so a null payload also clears the cached detail.
            requestDetail = data?.data
        })
    }

    private fun observeSaveResult() {
        viewModel.createResult.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { data ->
            binding.get().setDataState(data?.state)
            // The intent needs the loaded detail's searchMetaObject and the user's first store id;
            // a missing detail, missing meta object or empty store list throws here. The request
            // id is narrowed through Int before widening to Long.
            data?.data?.let { requestId ->
                val params = viewModel.buildQueryParams()
                val searchMetaObject = requestDetail?.searchMetaObject
                val myInfoWrapper = viewModel.myInfoUseCase.getMyInfo().value
                val storeId = myInfoWrapper?.meta?.getStores()?.get(0)?.id
                val intent = Intent()
                intent.putExtra("bundle_save_customer_request_data",
                    SaveCustomerRequestModel(params, searchMetaObject!!, storeId!!, requestId.toInt().toLong()))
                navigator.finishWithResult(activity, intent)
            }
        })
    }

    /**
     * Both required fields are checked so both can show an error; when both are empty the scroll
     * target is thirdInputLayout, the last one checked. Errors from a previous failed check are
     * not cleared here.
     */
    private fun validateRequiredFields(): Boolean {
        var isValid = true
        var scrollView: View? = null
        if (binding.get().districtEdit.text.toString().isEmpty()) {
            binding.get().secondInputLayout.error = getString(com.jalvera.R.string.req_form_field_required_error)
            scrollView = binding.get().secondInputLayout
            isValid = false
        }
        if (binding.get().neighborhoodEdit.text.toString().isEmpty()) {
            binding.get().thirdInputLayout.error = getString(com.jalvera.R.string.req_form_field_required_error)
            scrollView = binding.get().thirdInputLayout
            isValid = false
        }
        scrollToView(scrollView)
        return isValid
    }

    private fun scrollToView(view: View?) {
        view?.let {
            // Works out the offset from the top of the view three parents up plus the view's own
            // top, so it depends on that nesting depth in the layout.
            val scrollViewRelativePosition = (it.parent.parent.parent as View).top + it.top
            binding.get().scrollView.scrollTo(0, scrollViewRelativePosition)
        }
    }

    private fun observeDeleteResult() {
        viewModel.deleteResult.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { it ->
            binding.get().setDataState(it?.state)
            val resultData = it?.data
            // True finishes with the deleted flag, false shows an error, and null data (such as
            // while loading) does nothing.
            if (resultData == true) {
                val intent = Intent()
                intent.putExtra("bundle_is_deleted", true)
                navigator.finishWithResult(activity, intent)
            } else if (resultData == false) {
                showMessage(getString(R.string.rel_request_delete_error_message))
            }
        })
    }

    private fun observeFavoriteAdded() {
        viewModel.favoriteResult.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { resource ->
            binding.get().setDataState(resource?.state)
            // Only a non-null payload counts as success; there is no failure message here.
            if (resource?.data != null) {
                showMessage(getString(com.jalvera.R.string.search_save_success_shortly))
            }
        })
    }

    private fun observeRequestSaved() {
        viewModel.editResult.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { it ->
            binding.get().setDataState(it?.state)
            // A successful edit finishes with a null result intent.
            if (it?.data != null) {
                navigator.finishWithResult(activity, null)
            }
        })
    }

    private fun setupMetaRecycler() {
        // This runs from onBindingReady, so the open type is read here directly rather than
        // waiting for readArguments.
        openType = FormOpenType.Companion.fromType(arguments?.getInt("bundle_request_form_open_type"))
        binding.get().requestList.let { recyclerView ->
            recyclerView.adapter = MetaDataAdapter(this, this, this, openType)
            recyclerView.setHasFixedSize(true)
            // Nested scrolling is turned off so the list scrolls with the surrounding scroll view.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager?.isAutoMeasureEnabled = true
        }
    }

    private fun bindFormVariables() {
        // The layout binding receives the client, view model, open type and this fragment as date
        // listener and form view.
        binding.get()?.let { binding ->
            binding.clientsItem = clientsItem
            binding.dateListener = this
            binding.viewModel = viewModel
            binding.formView = this
            binding.openType = openType
            binding.neighborhoodEdit.setOnSingleItemSelectedListener(this)
            binding.firstNameEdit.setOnSingleItemSelectedListener(this)
            binding.areaEdit.setOnSingleItemSelectedListener(this)
            binding.typeEdit.setOnSingleItemSelectedListener(this)
            binding.lastNameEdit.setOnSingleItemSelectedListener(this)
            binding.priceEdit.setOnSingleItemSelectedListener(this)
            binding.phoneEdit.setOnSingleItemSelectedListener(this)
        }
        // cityEdit and roomCountEdit are the multi-select fields; their picks arrive in
        // onMultiItemsSelected.
        binding.get().cityEdit.setOnMultiItemSelectedListener(this)
        binding.get().roomCountEdit.setOnMultiItemSelectedListener(this)
    }

    private fun observeRequestSelection() {
        // A newly selected request replaces the held item, refills the fixed fields and reloads
        // subcategories.
        viewModel.selectedRequestResult.observe(viewLifecycleOwner, { it ->
            requestItem = it
            prefillForm()
            viewModel.loadSubCategories()
        })
    }

    companion object {
        /**
         * The argument keys must match those in readArguments; the request item is stored only
         * when given.
         */
        fun newInstance(
            clientsItem: ClientsItem,
            openType: FormOpenType,
            requestItem: RequestsItem? = null
        ): CustomerRequestFormFragment {
            val fragment = CustomerRequestFormFragment()
            val args = Bundle()
            args.putParcelable("bundle_real_estate_client", clientsItem)
            args.putInt("bundle_request_form_open_type", openType.type)
            if (requestItem != null) {
                args.putParcelable("bundle_real_estate_request_item", requestItem)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Turns the meta item's input type into the code passed to setFilterType; any unlisted
         * type gives -1.
         */
        private fun fromInputType(type: String): Int =
            when (type) { "RANGE" -> 0; "LIST" -> 1; "COMBO" -> 2; else -> -1 }

        @BindingAdapter("clearFormEditText")
        @JvmStatic
        fun bindType(filterEditText: EditText, openType: FormOpenType) {
            // In VIEW, empty fields show "-" instead of blank text.
            if (openType == FormOpenType.VIEW && filterEditText.text.isNullOrEmpty()) {
                filterEditText.setText("-")
            }
        }

        @BindingAdapter("fetMetaItem")
        @JvmStatic
        fun <T : FilterEditText.Listable> bindMetaItem(
            filterEditText: FilterEditText<T>,
            item: MetaItem
        ) {
            // inputType and name must be non-null or this throws; the click listener is set up
            // only after the type and key are in place.
            filterEditText.setFilterType(fromInputType(item.inputType!!))
            filterEditText.setKey(item.name!!)
            filterEditText.initClickListener()
        }

        @BindingAdapter("fetList")
        @JvmStatic
        fun <T : FilterEditText.Listable> bindListForFet(
            filterEditText: FilterEditText<T>,
            list: List<T>
        ) {
            filterEditText.setItems(list)
        }

        @BindingAdapter("rangeListener")
        @JvmStatic
        fun <T : FilterEditText.Listable> bindRangeListener(
            filterEditText: FilterEditText<T>,
            onRangeListener: FilterEditText.OnRangeListener<T>
        ) {
            filterEditText.setOnRangeListener(onRangeListener)
        }

        @BindingAdapter("singleItemListener")
        @JvmStatic
        fun <T : FilterEditText.Listable> bindSingleItemListener(
            filterEditText: FilterEditText<T>,
            onSingleItemSelectedListener: FilterEditText.OnSingleItemSelectedListener<T>
        ) {
            filterEditText.setOnSingleItemSelectedListener(onSingleItemSelectedListener)
        }

        @BindingAdapter("multiItemSelectedListener")
        @JvmStatic
        fun <T : FilterEditText.Listable> bindMultiItemListener(
            filterEditText: FilterEditText<T>,
            onMultiItemSelectedListener: FilterEditText.onMultiItemSelectedListener<T>
        ) {
            filterEditText.setOnMultiItemSelectedListener(onMultiItemSelectedListener)
        }

        @BindingAdapter("dateListener")
        @JvmStatic
        fun <T : FilterEditText.Listable> bindDateListener(
            filterEditText: FilterEditText<T>,
            onDateSetListener: DatePickerDialog.OnDateSetListener
        ) {
            filterEditText.setOnDateSetListener(onDateSetListener)
        }

        @BindingAdapter("sectionSelected")
        @JvmStatic
        fun bindSectionSelected(recyclerView: RecyclerView, selectedValues: Map<String, Any>) {
            // The adapter gets a mutable copy of the map; any other adapter type is ignored.
            if (recyclerView.adapter is MetaDataAdapter) {
                (recyclerView.adapter as MetaDataAdapter).setValues(selectedValues.toMutableMap())
            }
        }

        @BindingAdapter("disableDrawable")
        @JvmStatic
        fun bindDisable(filterEditText: EditText, isDisabled: Boolean) {
            filterEditText.currentHintTextColor
            // The original background is saved in the tag on first use so it can be restored
            // later; if the tag already holds something else, restoring throws on the Drawable
            // cast.
            if (filterEditText.tag == null) {
                filterEditText.tag = filterEditText.background
            }
            if (isDisabled) {
                val bottom = filterEditText.paddingBottom
                val top = filterEditText.paddingTop
                val left = filterEditText.paddingLeft
                val right = filterEditText.paddingRight
                filterEditText.background =
                    ContextCompat.getDrawable(filterEditText.context, com.jalvera.R.drawable.fet_disable)
                // Changing the background resets the padding, so it is restored here
                filterEditText.setPadding(left, top, right, bottom)
            } else {
                // Restores the background saved in the tag.
                filterEditText.background = filterEditText.tag as Drawable
            }
        }
    }
}
