/*
 * Shows a customer form whose behaviour depends on the open type passed in the arguments; in view
 * mode the inputs are disabled and no options menu is inflated. On activity creation the fragment
 * reads its arguments, binds itself and the view model into the layout, and subscribes to the view
 * model's live data. It then calls init, passing itself as the callback that receives the saved
 * client. Save actions validate the fields first, ask the view model to save, and send a
 * ClientManagementEdr action. The phone fields start unmasked and are masked when the view model
 * posts changes, while focus listeners place the cursor just after the fixed mask prefix.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.jalvera.R
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.ui.corporate.realestateassistant.disableEditTexts
import com.jalvera.arch.ui.corporate.realestateassistant.resetTextInputLayouts
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.arch.util.device.PhoneUtils
import com.jalvera.arch.util.extension.disableViewGroupInteraction
import com.jalvera.arch.util.extension.toEmptyString
import com.jalvera.databinding.DialogSearchTaxOfficeBinding
import com.jalvera.databinding.FragmentCustomerFormBinding
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.publishing.response.TaxOfficeObject
import com.jalvera.model.realestateoffice.request.ClientCategory
import com.jalvera.model.realestateoffice.response.ClientsItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment also implements the function type (Boolean, ClientsItem) -> Unit, so it can be
 * passed to viewModel.init, and each invocation is forwarded to sendResult.
 */
@AndroidEntryPoint
class CustomerFormFragment : Hilt_CustomerFormFragment<FragmentCustomerFormBinding, CustomerFormViewModel>(), FilterEditText.OnSingleItemSelectedListener<Any>,
    CustomerFormView, (Boolean, ClientsItem) -> Unit {

    companion object {

        /**
         * Only a true viewMode does anything: the group's layouts are reset and its inputs and
         * interaction are disabled; false leaves the group unchanged and does not re-enable
         * anything.
         */
        @BindingAdapter("formViewMode")
        @JvmStatic
        fun bindFormViewMode(viewGroup: ViewGroup, viewMode: Boolean) {
            if (viewMode) {
                viewGroup.resetTextInputLayouts()
                viewGroup.disableEditTexts()
                viewGroup.disableViewGroupInteraction()
            }
        }

        /**
         * Stores the client, which may be null, and the open type's int under the keys that
         * readArguments, onCreateOptionsMenu and onSaveComplete read back.
         */
        fun newInstance(client: ClientsItem?, formOpenType: FormOpenType) = CustomerFormFragment().also {
            it.arguments = Bundle().apply {
                putParcelable("bundle_real_estate_client", client)
                putInt("bundle_form_open_type", formOpenType.type)
            }
        }
    }

    /**
     * Stays null until showTaxOfficeDialog runs, so tax office results posted before then are
     * ignored by observeTaxOffices.
     */
    private var taxOfficeAdapter: TaxOfficeAdapter? = null
    /**
     * Filled by the KVKK observer; onKvkkClick does nothing while it is null.
     */
    private var kvkkInfo: KvkkInfoResponse? = null

    private var client: ClientsItem? = null

    /**
     * Set in readArguments; bindFormViews and init read it, so readArguments must run first or the
     * access throws.
     */
    private lateinit var openType: FormOpenType

    override fun getTitle() = "Müşteri Formu"

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.M7

    override fun getViewModelClass() = CustomerFormViewModel::class.java

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // Reads the raw int from the arguments; with no arguments the value is null, which never
        // equals the VIEW type, so the menu is inflated.
        val openType = arguments?.getInt("bundle_form_open_type")
        if (openType != FormOpenType.VIEW.type) {
            inflater.inflate(R.menu.o, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This menu item closes the hosting activity instead of only this fragment.
        return if (item.itemId == R.id.A) {
            activity?.finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: arguments feed the binding and init, and observers are registered before
        // init so its first posts are seen.
        readArguments()
        bindFormViews()
        observeViewModel()

        // init receives the client, a string resource, the open type, and this fragment as the
        // save-result callback.
        viewModel.init(
            client,
            getString(R.string.q9),
            openType,
            this
        )
    }

    private fun observeViewModel() {
        observeCategories()
        observeKvkkInfo()
        observeClientCategory()
        observeTaxOffices()
        observeFormData()
        observeMaskState()
    }

    private fun readArguments() {
        client = arguments?.getParcelable("bundle_real_estate_client")
        openType = FormOpenType.Companion.fromType(arguments?.getInt("bundle_form_open_type"))
    }

    private fun observeFormData() {
        viewModel.saveCustomerLiveData.apply {
            // Only the request state is copied into the binding, which drives the layout's loading
            // and error display.
            observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this@CustomerFormFragment) {
                binding.get().dataState = it?.state
            })
        }
    }

    private fun observeTaxOffices() {
        viewModel.taxOfficeListLiveData.observe(viewLifecycleOwner, { result ->
            result?.let { taxOffices ->
                taxOfficeAdapter?.setTaxOffices(taxOffices)
            }
        })
    }

    private fun observeMaskState() {
        // The mobile field is always masked again, whatever value is posted
        viewModel.mobilePhoneChangedLiveData.observe(viewLifecycleOwner, { _ ->
            binding.get().phoneMobile.shouldMask = true
        })

        // The landline mask follows the posted boolean, unlike the mobile field, which is always
        // masked again.
        viewModel.phoneChangedLiveData.observe(viewLifecycleOwner, { shouldMask ->
            binding.get().phoneLand.shouldMask = shouldMask
        })
    }

    private fun observeCategories() {
        viewModel.customerGroupLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this@CustomerFormFragment) {
            binding.get().dataState = it?.state
            // Each category item is mapped to its clientCategory with nulls kept, then collected
            // into an ArrayList for the dropdown.
            val clientCategories = it?.data?.categories?.map { categoriesItem ->
                categoriesItem?.clientCategory
            }?.toCollection(ArrayList())
            binding.get().groupDropdown.setItems(clientCategories)
            // The items have just been replaced, so a category already held by the view model is
            // selected again.
            viewModel.clientCategory?.let {
                binding.get().groupDropdown.setSelected(it)
            }
        })
    }

    override fun onSingleItemSelected(item: Any, position: Int, key: String) {
        // Only selections from the dropdown keyed "group" that carry a ClientCategory update the
        // view model; anything else is ignored.
        if (key == "group" && item is ClientCategory) {
            viewModel.selectedCategory = item
        }
    }

    private fun observeClientCategory() {
        viewModel.clientCategoryLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this@CustomerFormFragment) {
            binding.get().dataState = it?.state
            it?.data?.run {
                binding.get().groupDropdown.setSelected(this)
            }
        })
    }

    private fun observeKvkkInfo() {
        viewModel.kvkkInfoLiveData.observe(viewLifecycleOwner, { result ->
            binding.get().kvkkContent.text = Html.fromHtml(result?.content)
            kvkkInfo = result
        })
    }

    private fun bindFormViews() {
        binding.get().run {
            // Fills the layout variables that the bindings read, including this fragment as the
            // form action handler.
            openType = this@CustomerFormFragment.openType
            groupDropdown.setOnSingleItemSelectedListener(this@CustomerFormFragment)
            vm = viewModel
            form = this@CustomerFormFragment

        }
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().apply {
            // Both fields start unmasked; the view model's change observers switch masking on
            // later.
            phoneMobile.shouldMask = false
            phoneLand.shouldMask = false
            phoneLand.inputType = InputType.TYPE_CLASS_PHONE
            phoneLand.setOnFocusChangeListener { v, hasFocus ->
                // An untouched mask counts as empty once the field loses focus
                if (!hasFocus && binding.get().phoneLand.text?.toString() == "+90 (   )          "
                ) {
                    phoneLand.shouldMask = false
                    phoneLand.text?.clear()
                }
                else {
                    // The empty mask "+90 (   )          " has 5 characters before its first
                    // blank, so index 5 puts the cursor inside the parentheses; the return skips
                    // the delayed branch.
                    if (hasFocus && binding.get().phoneLand.text?.toString() == "+90 (   )          "
                    ) {
                        phoneLand.setSelection(5)
                        return@setOnFocusChangeListener
                    }
                    if (hasFocus && binding.get().phoneLand.text?.toString()?.isEmpty() == true
                    ) {
                        // Wait for the mask to be applied before placing the cursor
                        Handler().postDelayed({ phoneLand.setSelection(5) }, 200)
                    }
                }
            }
            phoneMobile.setOnFocusChangeListener { _, hasFocus ->
                when {
                    // Mobile numbers carry a fixed 5 in the mask, so the prefix "+90 (5" is 6
                    // characters and the cursor goes to index 6.
                    hasFocus && binding.get().phoneMobile.text?.toString() == "+90 (5   )          " -> {
                        phoneMobile.setSelection(6)
                    }
                    hasFocus && binding.get().phoneMobile.text?.toString()?.isEmpty() == true ->
                        Handler().postDelayed({ phoneMobile.setSelection(6) }, 200)
                }
            }

            phoneMobile.setMaskCursorVisible(true)
            phoneLand.setMaskCursorVisible(true)
        }
    }

    /**
     * Assumes the view's third ancestor sits directly in the scroll content and scrolls to that
     * ancestor's top plus the view's own top; a null view does nothing.
     */
    fun scrollToView(view: View?) {
        view?.let {
            val correctView = it.parent.parent.parent as View
            binding.get().scrollView.scrollTo(0, correctView.top + it.top)
        }
    }

    override fun onSaveComplete() {
        // false tells saveCustomer not to continue; the action is sent right after the save is
        // requested, not after it completes.
        if (validateForm()) {
            viewModel.saveCustomer(false)

            // Any open type other than EDIT, including missing arguments, counts as a new
            // communication.
            if (arguments?.getInt("bundle_form_open_type") != FormOpenType.EDIT.type) {
                viewModel.sendAction(ClientManagementEdr.Actions.NewCommunicationAdded)
            } else {
                viewModel.sendAction(ClientManagementEdr.Actions.CommunicationUpdated)
            }
        }

    }

    override fun onSaveAndContinue() {
        if (validateForm()) {
            // true asks the view model to continue after saving.
            viewModel.saveCustomer(true)
            viewModel.sendAction(ClientManagementEdr.Actions.NewCommunicationAddedContinueToRequest)
        }
    }

    override fun onEditClick() {
        // Request code 888 is matched in onActivityResult to reload the customer after editing.
        navigator
            .openCustomerForm(activity, 888, FormOpenType.EDIT, client)
        viewModel.sendAction(ClientManagementEdr.Actions.UpdateCommunicationClick)

    }

    override fun onKvkkClick() {
        kvkkInfo?.let {
            navigator.
                openUrl(context, it.url)
        }
    }

    /**
     * Checks run in order and each failure overwrites scrollToView, so the last failing field is
     * scrolled to; errors are set here but never cleared.
     */
    fun validateForm(): Boolean {
        binding.get().apply {

            var isValid = true
            var scrollToView: TextInputLayout? = null

            if (etFullName.text.toString().isEmpty()) {
                etFullNameWrapper.error = getString(R.string.hz)
                scrollToView = etFullNameWrapper
                isValid = false
            }

            if (phoneMobile.text.toString().isEmpty()) {
                phoneMobileWrapper.error = getString(R.string.hz)
                scrollToView = phoneMobileWrapper
                isValid = false
            }

            if (etFullName.text.toString().isEmpty()) {
                etFullNameWrapper.error = getString(R.string.hz)
                scrollToView = etFullNameWrapper
                isValid = false
            }

            // The landline is optional: only a non-empty value failing PhoneUtils.isSame is an
            // error, and an untouched mask is cleared instead of being flagged.
            if (phoneLand.text.toString().isNotEmpty() && !PhoneUtils.isSame(phoneLand.text.toString())) {
                if ("+90 (   )          " != phoneLand.text.toString()) {
                    phoneLandWrapper.error = getString(R.string.ws)
                    scrollToView = phoneLandWrapper
                    isValid = false
                } else {
                    phoneLand.setText(this@CustomerFormFragment.toEmptyString())
                }

            }

            if (phoneMobile.text.toString().isNotEmpty() && !PhoneUtils.isSame(phoneMobile.text.toString())) {
                phoneMobileWrapper.error = getString(R.string.ws)
                scrollToView = phoneMobileWrapper
                isValid = false
            }

            // When every check passes the target is null and no scrolling happens.
            scrollToView(scrollToView)
            return isValid
        }
    }


    override fun showTaxOfficeDialog() {
        // Inflated with no parent because the dialog supplies the container.
        val view = LayoutInflater.from(activity).inflate(R.layout.j6, null)
        val searchTaxOfficeBinding = DialogSearchTaxOfficeBinding.bind(view)

        // show() returns the dialog, so it can be dismissed on selection; with no activity the
        // dialog is null and never shown.
        val searchTaxOfficeDialog = activity?.let { activity ->
            AlertDialog.Builder(activity).run {
                setTitle(R.string.W9)
                setView(searchTaxOfficeBinding.root)
                setPositiveButton(R.string.sb) { dialog, _ -> dialog.dismiss() }
                show()
            }
        }

        // Each call replaces the adapter, so tax office results go only to the most recently
        // opened dialog.
        taxOfficeAdapter = TaxOfficeAdapter(object : TaxOfficeAdapter.TaxOfficeCallback {
            override fun onTaxOfficeSelected(taxOffice: TaxOfficeObject) {
                // Dismisses only a dialog that is still showing before storing the choice and
                // showing its name in the field.
                searchTaxOfficeDialog?.run { if (isShowing) dismiss() }
                viewModel.selectedTaxOffice = taxOffice
                binding.get().dropdownTaxOffice.setText(taxOffice.name)
            }

        })
        searchTaxOfficeBinding.rvTaxOffice.adapter = taxOfficeAdapter
        searchTaxOfficeBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val text: CharSequence = s
                // A search is sent only from two characters up; shorter input leaves the current
                // list as it is.
                if (s.length >= 2) {
                    viewModel.searchTaxOffices(text.toString())
                }
            }
        })
    }

    /**
     * Called by the view model with the saved client and whether a request should be opened next.
     */
    override fun invoke(openRequest: Boolean, client: ClientsItem) {
        sendResult(openRequest, client)
    }


    private fun sendResult(openRequest: Boolean, client: ClientsItem) {
        // The intent carries the open-request flag and the saved client, and the navigator
        // delivers it as this screen's result.
        Intent().apply {
            putExtra("bundle_open_request", openRequest)
            putExtra("bundle_saved_client_item", client)
            navigator
                .deliverResult(activity, this)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful edit the detail is reloaded; a missing client or id falls back to 0L.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                888 -> {
                    viewModel.loadCustomerDetail(client?.realEstateClient?.id ?: 0L)
                }
            }
        }
    }
}
