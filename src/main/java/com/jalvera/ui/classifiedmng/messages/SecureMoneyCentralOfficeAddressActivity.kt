/*
 * Runs one step of a secure-money flow: the user picks a central office address from cascading
 * location spinners, types an address detail and, in the older layout, an identity number, and
 * these values are sent to the server. onCreate picks one of two binding layouts from a feature
 * flag, and every method that touches views branches on the runtime type of that binding. Location
 * lists arrive through loadLocations, LocationsCallback and onLocationsLoaded, which fill a
 * spinner. The user's pick then goes through onItemSelected into addressModel and triggers loading
 * of the next level. onClick validates every field, sends a trace event and checkSecureMoney, and
 * CheckSecureMoneyCallback finishes with a result only when the server answers with the APPROVE
 * step.
 */
package com.jalvera.ui.classifiedmng.messages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.ViewDataBinding
import com.google.common.collect.ImmutableList
import com.jalvera.R
import com.jalvera.api.AddressUtils
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.base.AutoRetryCallback
import com.jalvera.base.BaseActivity
import com.jalvera.base.BaseCallback
import com.jalvera.base.FailBehavior
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.ActivitySecureMoneyCentralOfficeAddressBinding
import com.jalvera.databinding.FragmentParisCentralOfficeAddressNewDesignBinding
import com.jalvera.messaging.bus.model.Request
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.base.entity.AddressBasicModel
import com.jalvera.model.base.entity.District
import com.jalvera.model.base.entity.Section
import com.jalvera.model.edr.funnel.paris.request.OneClickEdrRequest
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.country.entity.Country
import com.jalvera.model.location.district.entity.DistrictWithQuarters
import com.jalvera.model.location.entity.Location
import com.jalvera.model.location.quarter.Quarter
import com.jalvera.model.location.town.Town
import com.jalvera.model.paris.request.SecureMoneyWithMessagesRequest
import com.jalvera.model.paris.response.SecureMoneyWithMessagesResponse
import com.jalvera.ui.browsing.KvkkInfoType
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps
import com.jalvera.ui.publishing.adapter.BasicAddressSpinnerAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * The activity is its own listener in three roles: the submit button's click, the sub-item click
 * of the adapter built for DISTRICT, and item selection on each spinner that onLocationsLoaded
 * fills.
 */
@AndroidEntryPoint
class SecureMoneyCentralOfficeAddressActivity :
    BaseActivity<SecureMoneyCentralOfficeAddressActivity>(),
    View.OnClickListener,
    BasicAddressSpinnerAdapter.SubItemClickListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Holds either ActivitySecureMoneyCentralOfficeAddressBinding or
     * FragmentParisCentralOfficeAddressNewDesignBinding, chosen in onCreate. It must be set before
     * initViews, bindElements or any listener runs, because they all downcast it.
     */
    private lateinit var mBinding: ViewDataBinding
    private var centralOfficeAddressElement: Section.Element? = null
    /**
     * Its maxLength is the exact digit count that isIdentityNumberValid requires.
     */
    private var identityNumberElement: Section.Element? = null
    /**
     * Its maxLength and minLength bound the address text in isCentralOfficeDetailValid.
     * bindElements also uses the same maxLength for the input's length limit.
     */
    private var centralOfficeAddressDetailElement: Section.Element? = null
    /**
     * Read lazily from the intent under the same literal key that newIntent writes. Its sections
     * drive both bindElements and collectElementValues.
     */
    val secureMoneyResponse: SecureMoneyWithMessagesResponse? by lazy { intent.getParcelableExtra(
        "argSecureMoneyResponse"
    ) }
    /**
     * The trace request passed in by newIntent; submitEdrAction mutates its page and action in
     * place before each send.
     */
    val edrRequest: OneClickEdrRequest? by lazy {
        intent.getParcelableExtra(ARG_SECURE_MONEY_ONE_CLICK_EDR_REQUEST)
    }

    @Inject
    lateinit var servicesDataSource3: ServicesDataSource
    /**
     * Caches the first successful policy fetch, so later link taps open the URL without another
     * request.
     */
    private var kvkkInfoResponse: KvkkInfoResponse? = null
    /**
     * The address being built. parseDefaultAddress creates it from the server default, and
     * updateAddressModel overwrites one level per spinner pick. Code using !! on it relies on
     * bindElements having run.
     */
    private var addressModel: AddressBasicModel? = null
    /**
     * The city, town and quarter adapters are created once and reused by getSpinnerAdapter; the
     * DISTRICT adapter is not cached.
     */
    private var citySpinnerAdapter: BasicAddressSpinnerAdapter<Location>? = null
    private var townSpinnerAdapter: BasicAddressSpinnerAdapter<Location>? = null
    private var quarterSpinnerAdapter: BasicAddressSpinnerAdapter<Location>? = null

    private fun bindElements() {
        // Takes the section named centralOfficeAddress (case-insensitive) and routes each of its
        // elements by name. Elements with other names are ignored.
        secureMoneyResponse?.sections?.first { "centralOfficeAddress".equals(it.name, ignoreCase = true) }?.getElements()?.forEach { element ->
            when (element.name) {
                "identityNumber" -> {
                    identityNumberElement = element
                }

                "centralOfficeAddress" -> {
                    centralOfficeAddressElement = element
                    // Also creates addressModel, so this element must be present for the later !!
                    // uses of addressModel to hold.
                    parseDefaultAddress(element)
                }

                "centralOfficeAddressDetail" -> {
                    centralOfficeAddressDetailElement = element
                    // Both bindings get the same limit: the element's maxLength if it is positive,
                    // else 100. For example, maxLength 0 gives 100 and maxLength 250 gives 250.
                    if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) {
                        (mBinding as ActivitySecureMoneyCentralOfficeAddressBinding).setMaxLength(
                            if (
                                element.maxLength > 0
                            ) {
                                element.maxLength
                            } else {
                                100
                            }
                        )
                    } else if (mBinding is FragmentParisCentralOfficeAddressNewDesignBinding) {
                        (mBinding as FragmentParisCentralOfficeAddressNewDesignBinding).setMaxLength(
                            if (
                                element.maxLength > 0
                            ) {
                                element.maxLength
                            } else {
                                100
                            }
                        )
                    }
                }
            }
        }
        // The root element of the hierarchical location data is the country.
        // Start by loading the children of the country with id=1
        loadLocations(AddressUtils.LocationType.COUNTRY, "1")
    }

    private fun loadLocations(locationType: AddressUtils.LocationType, parentId: String) {
        // The request asks for the children of parentId. The callback is tagged with the child
        // type, so the response fills the spinner one level below locationType.
        val request = model.createLocationChildrenRequest(parentId, locationType)
        sendRequest(
            request,
            LocationsCallback(AddressUtils.getChildType(locationType)!!)
        )
    }

    /**
     * Writes the picked location into the matching addressModel slot, chosen by its runtime class.
     * Placeholders have an empty id, so picking one stores an empty-id location, which
     * isLocationSelected rejects.
     */
    private fun updateAddressModel(location: Location?) {
        if (location is Country) {
            addressModel!!.country = location
        } else if (location is City) {
            addressModel!!.city = location
        } else if (location is Town) {
            addressModel!!.town = location
        } else if (location is DistrictWithQuarters) {
            // A DistrictWithQuarters item stands for one quarter row, and pos selects which of its
            // quarters is stored. For example, pos 2 with quarters [q0, q1, q2] stores q2.
            addressModel!!.district = District(location.id, location.label)
            if (location.getQuarters() != null) {
                try {
                    addressModel!!.quarter = location.getQuarters()!![location.pos!!]
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    addressModel!!.quarter = null
                }
            }
        }
    }

    /**
     * Every adapter starts with one placeholder row and a header hint for its level. Its row
     * layout follows the same design flag as the binding.
     */
    private fun createSpinnerAdapter(locationType: AddressUtils.LocationType): BasicAddressSpinnerAdapter<Location> {
        val initialItems = ArrayList<Location>()
        initialItems.add(createPlaceholderLocation(locationType))
        val builder = BasicAddressSpinnerAdapter.AdapterBuilder(this)
            .addItems(initialItems)
            .setLayoutResId(if (isNewDesignEnabled()) R.layout.item_address_spinner_new_design else R.layout.item_address_spinner)
            .setDropDownResId(R.layout.item_address_spinner_dropdown)
            .setHeaderText(
                getHintText(
                    this,
                    locationType
                )
            )

        // Only the DISTRICT adapter reports sub-item clicks to onSubItemClick.
        if (locationType == AddressUtils.LocationType.DISTRICT) {
            builder.setListener(this)
        }
        return builder.build()
    }

    /**
     * Placeholders use an empty id. isLocationSelected, findSelectedIndex and onItemSelected rely
     * on that to treat them as "nothing chosen". DISTRICT and QUARTER share one
     * DistrictWithQuarters placeholder with null quarters. Any other type throws.
     */
    private fun createPlaceholderLocation(locationType: AddressUtils.LocationType?): Location {
        return when (locationType) {
            AddressUtils.LocationType.CITY -> City("", getString(R.string.select_placeholder))
            AddressUtils.LocationType.TOWN -> Town("", getString(R.string.select_placeholder))
            AddressUtils.LocationType.DISTRICT, AddressUtils.LocationType.QUARTER -> DistrictWithQuarters(
                "",
                getString(R.string.select_placeholder),
                null
            )
            else -> throw IllegalArgumentException("Undefined Location Type!")
        }
    }

    /**
     * For city, town and quarter this returns the cached adapter, first emptied down to a single
     * placeholder. Callers that set real items afterwards therefore replace that placeholder list.
     * Any other type gets a fresh adapter each call.
     */
    private fun getSpinnerAdapter(type: AddressUtils.LocationType): BasicAddressSpinnerAdapter<Location>? {
        return when (type) {
            AddressUtils.LocationType.CITY -> {
                if (citySpinnerAdapter == null) {
                    citySpinnerAdapter = createSpinnerAdapter(type)
                }
                citySpinnerAdapter!!.setItems(arrayListOf(createPlaceholderLocation(type)))
                citySpinnerAdapter
            }
            AddressUtils.LocationType.TOWN -> {
                if (townSpinnerAdapter == null) {
                    townSpinnerAdapter = createSpinnerAdapter(type)
                }
                townSpinnerAdapter!!.setItems(arrayListOf(createPlaceholderLocation(type)))
                townSpinnerAdapter
            }
            AddressUtils.LocationType.QUARTER -> {
                if (quarterSpinnerAdapter == null) {
                    quarterSpinnerAdapter = createSpinnerAdapter(type)
                }
                quarterSpinnerAdapter!!.setItems(arrayListOf(createPlaceholderLocation(type)))
                quarterSpinnerAdapter
            }
            else -> createSpinnerAdapter(type)
        }
    }

    /**
     * Returns the row whose id equals the selection's id, falling back to 0, the placeholder for
     * every type except COUNTRY. Example: rows [placeholder "", A "34", B "06"] with selection id
     * "06" gives 2. A selection with an empty label gives 0 even if its id matches.
     */
    private fun findSelectedIndex(
        all: ArrayList<Location>?,
        selection: Location?
    ): Int {
        if (all == null || all.size == 0 || selection == null || TextUtils.isEmpty(selection.label)) {
            return 0
        }
        val selectedId = selection.id
        for (i in all.indices) {
            if (selectedId == all[i].id) {
                return i
            }
        }
        return 0
    }

    /**
     * Maps a location type to the spinner that shows it, keeping each layout's own names. For
     * example, CITY is citySpinner in the old layout but countrySpinner in the new one. QUARTER,
     * COUNTRY and REGION throw here.
     */
    private fun getSpinner(locationType: AddressUtils.LocationType): Spinner {
        return when (locationType) {
            AddressUtils.LocationType.CITY -> {
                if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) (mBinding as ActivitySecureMoneyCentralOfficeAddressBinding).citySpinner else (mBinding as FragmentParisCentralOfficeAddressNewDesignBinding).countrySpinner
            }
            AddressUtils.LocationType.TOWN -> {
                if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) (mBinding as ActivitySecureMoneyCentralOfficeAddressBinding).districtSpinner else (mBinding as FragmentParisCentralOfficeAddressNewDesignBinding).citySpinner
            }
            AddressUtils.LocationType.DISTRICT -> {
                if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) (mBinding as ActivitySecureMoneyCentralOfficeAddressBinding).customSpinner else (mBinding as FragmentParisCentralOfficeAddressNewDesignBinding).customSpinner
            }
            else -> throw IllegalArgumentException("Undefined Location Type!")
        }
    }

    /**
     * DISTRICT and QUARTER show the same quarter hint; any other type gets an empty header.
     */
    private fun getHintText(context: Context, locationType: AddressUtils.LocationType): String {
        return when (locationType) {
            AddressUtils.LocationType.CITY -> context.getString(R.string.city_hint)
            AddressUtils.LocationType.TOWN -> context.getString(R.string.town_hint)
            AddressUtils.LocationType.DISTRICT -> context.getString(R.string.quarter_hint)
            AddressUtils.LocationType.QUARTER -> context.getString(R.string.quarter_hint)
            else -> ""
        }
    }

    /**
     * The reverse of getSpinner, except that the custom spinner maps to QUARTER rather than
     * DISTRICT. That makes onItemSelected stop at the last level. An unknown spinner id throws.
     */
    private fun getLocationTypeForSpinner(spinner: Spinner): AddressUtils.LocationType {
        return if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) {
            val binding =
                mBinding as ActivitySecureMoneyCentralOfficeAddressBinding
            when (spinner.id) {
                binding.citySpinner.id -> AddressUtils.LocationType.CITY
                binding.districtSpinner.id -> AddressUtils.LocationType.TOWN
                binding.customSpinner.id -> AddressUtils.LocationType.QUARTER
                else -> throw IllegalArgumentException("Undefined Spinner Type!")
            }
        } else {
            val binding =
                mBinding as FragmentParisCentralOfficeAddressNewDesignBinding
            when (spinner.id) {
                binding.countrySpinner.id -> AddressUtils.LocationType.CITY
                binding.citySpinner.id -> AddressUtils.LocationType.TOWN
                binding.customSpinner.id -> AddressUtils.LocationType.QUARTER
                else -> throw IllegalArgumentException("Undefined Spinner Type!")
            }
        }
    }

    /**
     * Reset spinners after the updated one.
     *
     * @param locationType location type of the spinner whose selection changed
     */
    private fun resetChildSpinners(locationType: AddressUtils.LocationType) {
        // The type is the level whose selection changed, and every spinner below it goes back to a
        // disabled placeholder. For example, CITY clears the town and quarter spinners, while
        // TOWN, QUARTER and REGION clear nothing.
        if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) {
            val bindingView =
                mBinding as ActivitySecureMoneyCentralOfficeAddressBinding
            when (locationType) {
                AddressUtils.LocationType.CITY -> {
                    bindingView.districtSpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.TOWN))
                    bindingView.districtSpinner.isEnabled = false
                    bindingView.customSpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.QUARTER))
                    bindingView.customSpinner.isEnabled = false
                }
                AddressUtils.LocationType.DISTRICT -> {
                    bindingView.customSpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.QUARTER))
                    bindingView.customSpinner.isEnabled = false
                }
                AddressUtils.LocationType.COUNTRY -> {
                    bindingView.citySpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.CITY))
                    bindingView.citySpinner.isEnabled = false
                    bindingView.districtSpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.TOWN))
                    bindingView.districtSpinner.isEnabled = false
                    bindingView.customSpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.QUARTER))
                    bindingView.customSpinner.isEnabled = false
                }
                AddressUtils.LocationType.TOWN -> {
                }
                AddressUtils.LocationType.QUARTER -> {
                }
                AddressUtils.LocationType.REGION -> {
                }
            }
        } else if (mBinding is FragmentParisCentralOfficeAddressNewDesignBinding) {
            val bindingView =
                mBinding as FragmentParisCentralOfficeAddressNewDesignBinding
            when (locationType) {
                AddressUtils.LocationType.CITY -> {
                    bindingView.citySpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.TOWN))
                    bindingView.citySpinner.isEnabled = false
                    bindingView.customSpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.QUARTER))
                    bindingView.customSpinner.isEnabled = false
                }
                AddressUtils.LocationType.DISTRICT -> {
                    bindingView.customSpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.QUARTER))
                    bindingView.customSpinner.isEnabled = false
                }
                AddressUtils.LocationType.COUNTRY -> {
                    bindingView.countrySpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.CITY))
                    bindingView.countrySpinner.isEnabled = false
                    bindingView.citySpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.TOWN))
                    bindingView.citySpinner.isEnabled = false
                    bindingView.customSpinner.setAdapter(getSpinnerAdapter(AddressUtils.LocationType.QUARTER))
                    bindingView.customSpinner.isEnabled = false
                }
                AddressUtils.LocationType.TOWN -> {
                }
                AddressUtils.LocationType.QUARTER -> {
                }
                AddressUtils.LocationType.REGION -> {
                }
            }
        }
    }

    private fun initViews() {
        if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) {
            val bindingView = mBinding as ActivitySecureMoneyCentralOfficeAddressBinding
            // Disable till the user complete previous one
            bindingView.citySpinner.isEnabled = false
            bindingView.districtSpinner.isEnabled = false
            bindingView.customSpinner.isEnabled = false
            // The lambda swaps the arguments into title, URL order. The old layout opens the
            // policy with a non-null URL assumption.
            bindingView.agreementLink.setAgreementLinkViewListener { link, linkTitle ->
                openKvkkPolicy(
                    linkTitle,
                    link
                )
            }
            // The activity's onClick handles the submit button in both layouts.
            bindingView.submitButton.setOnClickListener(this)
        } else if (mBinding is FragmentParisCentralOfficeAddressNewDesignBinding) {
            val bindingView = mBinding as FragmentParisCentralOfficeAddressNewDesignBinding
            // Disable till the user complete previous one
            bindingView.countrySpinner.isEnabled = false
            bindingView.citySpinner.isEnabled = false
            bindingView.customSpinner.isEnabled = false
            // The new layout uses the variant that falls back to an empty URL when the fetched
            // info has none.
            bindingView.agreementView.setAgreementLinkViewListener { link, linkTitle ->
                openKvkkPolicyWithFallback(
                    linkTitle,
                    link
                )
            }
            bindingView.saveButton.setOnClickListener(this)
        }
    }

    /**
     * Builds addressModel from the element's default value. The expected shape is an array whose
     * first item has a breadcrumb array of entries with locationComponent, id and label.
     * addressModel is reset to an empty model before any check, so a missing default still leaves
     * a usable, empty model.
     */
    private fun parseDefaultAddress(element: Section.Element?) {
        addressModel = AddressBasicModel()
        if (element == null) return
        if (element.defaultValue == null) return
        if (element.defaultValue!!.asJsonArray == null) return
        if (element.defaultValue!!.asJsonArray[0] == null) return
        if (element.defaultValue!!.asJsonArray[0].asJsonObject == null) return
        val breadcrumb = element.defaultValue!!.asJsonArray[0].asJsonObject["breadcrumb"].asJsonArray
        // Each entry fills the slot whose component name matches case-insensitively. Entries with
        // an unknown component are skipped, and a later entry of the same component overwrites an
        // earlier one.
        for (i in 0 until breadcrumb.size()) {
            val `object` = breadcrumb[i].asJsonObject
            val model = addressModel ?: continue
            if (AddressUtils.LocationTypes.COUNTRY.value.equals(`object`["locationComponent"].asString, ignoreCase = true)) {
                val country = Country()
                country.id = `object`["id"].asString
                country.label = `object`["label"].asString
                model.country = country
            } else if (AddressUtils.LocationTypes.CITY.value.equals(`object`["locationComponent"].asString, ignoreCase = true)
            ) {
                model.city = City(`object`["id"].asString, `object`["label"].asString)
            } else if (AddressUtils.LocationTypes.TOWN.value.equals(`object`["locationComponent"].asString, ignoreCase = true)
            ) {
                model.town = Town(`object`["id"].asString, `object`["label"].asString)
            } else if (AddressUtils.LocationTypes.DISTRICT.value.equals(`object`["locationComponent"].asString, ignoreCase = true)
            ) {
                model.district = District(`object`["id"].asString, `object`["label"].asString)
            } else if (AddressUtils.LocationTypes.QUARTER.value.equals(`object`["locationComponent"].asString, ignoreCase = true)
            ) {
                model.quarter = Quarter(`object`["id"].asString, `object`["label"].asString)
            }
        }
    }

    /**
     * True only if the detail element exists and the text is non-empty and within minLength to the
     * limit used by bindElements. Example: maxLength 0 and minLength 10 accept 50 characters but
     * reject 5 or 101.
     */
    private val isCentralOfficeDetailValid: Boolean
        get() {
            var address = ""
            address = if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) {
                (mBinding as ActivitySecureMoneyCentralOfficeAddressBinding).addressEditText.getText().toString()
            } else if (mBinding is FragmentParisCentralOfficeAddressNewDesignBinding) {
                (mBinding as FragmentParisCentralOfficeAddressNewDesignBinding).addressInput.getText().toString()
            } else {
                ""
            }
            return (
                centralOfficeAddressDetailElement != null && !TextUtils.isEmpty(
                    address
                ) && address.length <= (if (centralOfficeAddressDetailElement!!.maxLength > 0) centralOfficeAddressDetailElement!!.maxLength else 100) && address.length >= centralOfficeAddressDetailElement!!.minLength
                )
        }

    /**
     * Accepts only digits whose count equals the element's maxLength exactly. For example, with
     * maxLength 11, "12345678901" passes but "1234567890" and "1234567890a" fail. The new layout
     * has no such field, and this returns false there, but onClick never checks it in that layout.
     */
    private val isIdentityNumberValid: Boolean
        get() {
            if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) {
                val inp = (mBinding as ActivitySecureMoneyCentralOfficeAddressBinding).secondEditText.getText().toString()
                return !(
                    TextUtils.isEmpty(inp) || !TextUtils.isDigitsOnly(inp) || identityNumberElement == null || inp.length != identityNumberElement!!.maxLength
                    )
            }
            return false
        }

    /**
     * Placeholders fail here because their id is empty. A location with an empty label fails as
     * well.
     */
    private fun isLocationSelected(location: Location?): Boolean {
        return (
            location != null && !TextUtils.isEmpty(location.id) && !TextUtils.isEmpty(
                location.label
            ) && !BasicAddressSpinnerAdapter.isBlank(location.id)
            )
    }

    /**
     * Both edits are skipped when edrRequest is absent, but the trace is still sent. Each call
     * overwrites the action set by the previous one.
     */
    fun submitEdrAction(parisEdrAction: OneClickEdrRequest.ParisOneClickEdrAction) {
        if (edrRequest != null) edrRequest!!.page = OneClickEdrRequest.ParisOneClickEdrPage.CentralAddressPage
        if (edrRequest != null) edrRequest!!.action = parisEdrAction
        sendRequest(model.createOneClickTraceRequest(edrRequest), null)
    }

    /**
     * Sends the collected values tagged with the CENTRAL_OFFICE_ADDRESS step. The server's reply
     * decides, through the callback, whether the flow moves on.
     */
    fun checkSecureMoney() {
        val request = SecureMoneyWithMessagesRequest()
        request.classifiedId = secureMoneyResponse?.classifiedId
        request.threadId = secureMoneyResponse?.threadId
        request.currentStep = MessagesSteps.CENTRAL_OFFICE_ADDRESS
        request.elementValues = collectElementValues()
        sendRequest(model.classifiedMngModel.checkSecureMoney(request), CheckSecureMoneyCallback())
    }

    /**
     * Declared nested rather than inner, so it reaches the screen only through the activity
     * argument. The failure hook is left empty, so a failure does not finish the activity.
     */
    class CheckSecureMoneyCallback :
        BaseCallback<SecureMoneyCentralOfficeAddressActivity, SecureMoneyWithMessagesResponse>(
            FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED,
            true
        ) {
        override fun onFailed(
            activity: SecureMoneyCentralOfficeAddressActivity?,
            request: Request<*>?,
            e: Exception?
        ) {
        }

        override fun onSucceeded(
            activity: SecureMoneyCentralOfficeAddressActivity?,
            request: Request<*>?,
            response: SecureMoneyWithMessagesResponse?
        ) {
            // A null activity means the screen is gone, and the response is then dropped.
            activity?.finishAfterApproval(response)
        }
    }

    /**
     * Any next step other than APPROVE leaves the user on this screen. On approval, the result is
     * delivered 2500 ms later on the looper of the calling thread.
     */
    private fun finishAfterApproval(response: SecureMoneyWithMessagesResponse?) {
        if (response?.nextStep == MessagesSteps.APPROVE) {
            Handler().postDelayed({ finishWithResult(response) }, 2500)
        }
    }

    private fun finishWithResult(response: SecureMoneyWithMessagesResponse?) {
        // The caller reads the server response back under this result key.
        val intent = Intent().putExtra(ARG_SECURE_MONEY_CENTRAL_OFFICE_ADDRESS_RESULT, response)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Selects the position reported by the DISTRICT adapter's sub-item click on the custom
     * spinner, which in turn fires onItemSelected for that row.
     */
    override fun onSubItemClick(position: Int) {
        if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) {
            val bindingView = mBinding as ActivitySecureMoneyCentralOfficeAddressBinding
            bindingView.customSpinner.setSelection(position)
            bindingView.customSpinner.onDetachedFromWindow()
        } else if (mBinding is FragmentParisCentralOfficeAddressNewDesignBinding) {
            val bindingView = mBinding as FragmentParisCentralOfficeAddressNewDesignBinding
            bindingView.customSpinner.setSelection(position)
            bindingView.customSpinner.onDetachedFromWindow()
        }
    }

    /**
     * Builds the key-value map sent by checkSecureMoney, in the order of the section's elements,
     * since it is a LinkedHashMap. The result is null when the response or its sections are
     * missing.
     */
    fun collectElementValues(): Map<String, String>? {
        secureMoneyResponse?.sections?.first { "centralOfficeAddress".equals(it.name, ignoreCase = true) }?.let { section ->
            val model = LinkedHashMap<String, String>()
            for (element in section.getElements()!!) {
                when (element.name) {
                    "identityNumber" -> {
                        if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) {
                            // The identity number exists only in the old layout; the new layout
                            // sends no value for this element.
                            model[element.name!!] =
                                (mBinding as ActivitySecureMoneyCentralOfficeAddressBinding).secondEditText.getText().toString()
                        }
                    }

                    "centralOfficeAddress" -> {
                        if (addressModel != null) {
                            val locations = addressModel!!.asList
                            if (locations != null) {
                                for (location in locations) {
                                    // Each location in the model becomes its own entry, keyed as
                                    // the element name, an underscore and a per-location suffix,
                                    // with the location id as the value. A location with a null id
                                    // throws here.
                                    model[element.name + "_" + AddressUtils.getLocationSuffix(
                                        location
                                    )] = location.id!!
                                }
                            }
                        }
                    }

                    "centralOfficeAddressDetail" -> {
                        // Sends the raw text from whichever address input the current layout has.
                        model[element.name!!] =
                            if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) (
                                mBinding as ActivitySecureMoneyCentralOfficeAddressBinding
                                ).addressEditText.getText().toString() else (mBinding as FragmentParisCentralOfficeAddressNewDesignBinding).addressInput.getText()
                                .toString()
                    }
                }
            }
            return model
        }
        return null
    }

    /**
     * Opens the cached policy URL, or fetches the generic policy info first and opens it on
     * success. An error callback opens nothing and leaves the cache empty, so the next tap tries
     * again.
     */
    private fun openKvkkPolicy(title: String?, url: String?) {
        if (kvkkInfoResponse != null) {
            getAppNavigatorProvider().openUrl(this, kvkkInfoResponse!!.url)
        } else {
            servicesDataSource3.fetchKvkkInfo(KvkkInfoType.GDPR_GENERIC, object : com.jalvera.arch.data.BaseCallback<KvkkInfoResponse?> {
                override fun onSuccess(response: KvkkInfoResponse?) {
                    kvkkInfoResponse = response
                    getAppNavigatorProvider().openUrl(this@SecureMoneyCentralOfficeAddressActivity, kvkkInfoResponse!!.url)
                }

                override fun onError(error: com.jalvera.arch.data.Error?) {}
            })
        }
    }

    /**
     * Same flow as openKvkkPolicy, but a null response or URL opens an empty string instead of
     * throwing.
     */
    private fun openKvkkPolicyWithFallback(title: String?, url: String?) {
        if (kvkkInfoResponse != null) {
            getAppNavigatorProvider().openUrl(this, kvkkInfoResponse?.url ?: "")
        } else {
            servicesDataSource3.fetchKvkkInfo(KvkkInfoType.GDPR_GENERIC, object : com.jalvera.arch.data.BaseCallback<KvkkInfoResponse?> {
                override fun onSuccess(response: KvkkInfoResponse?) {
                    kvkkInfoResponse = response
                    getAppNavigatorProvider().openUrl(this@SecureMoneyCentralOfficeAddressActivity, kvkkInfoResponse?.url ?: "")
                }

                override fun onError(error: com.jalvera.arch.data.Error?) {}
            })
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        // intentionally left blank
    }

    override fun onClick(view: View?) {
        // Every check below runs even after one fails, so all invalid fields show their errors at
        // once. Only then is the request sent.
        UiUtilities.hideKeyboard(this)
        var processNext = true
        if (mBinding is ActivitySecureMoneyCentralOfficeAddressBinding) {
            val bindingView = mBinding as ActivitySecureMoneyCentralOfficeAddressBinding
            // The spinner check returns 0 for an incomplete address and 1 for a complete one. It
            // also updates each spinner's footer.
            if (adjustActivitySpinners(bindingView) == 0) {
                processNext = false
            }
            if (!isIdentityNumberValid) {
                bindingView.secondInputLayout.error = getString(R.string.invalid_field_error)
                bindingView.secondInputLayout.isErrorEnabled = true
                processNext = false
            } else {
                // Clearing the error here removes a message left by an earlier failed attempt.
                bindingView.secondInputLayout.isErrorEnabled = false
            }
            if (!isCentralOfficeDetailValid) {
                bindingView.addressInputLayout.error = getString(R.string.invalid_field_error)
                bindingView.addressInputLayout.isErrorEnabled = true
                processNext = false
            } else {
                bindingView.addressInputLayout.isErrorEnabled = false
            }
        } else if (mBinding is FragmentParisCentralOfficeAddressNewDesignBinding) {
            val bindingView = mBinding as FragmentParisCentralOfficeAddressNewDesignBinding
            if (adjustFragmentSpinners(bindingView) == 0) {
                processNext = false
            }
            if (!isCentralOfficeDetailValid) {
                bindingView.addressInputLayout.error = getString(R.string.invalid_field_error)
                bindingView.addressInputLayout.isErrorEnabled = true
                processNext = false
            } else {
                bindingView.addressInputLayout.isErrorEnabled = false
            }
        }
        if (processNext) {
            // The trace is sent before the check request, and both happen only when every field
            // passed.
            submitEdrAction(OneClickEdrRequest.ParisOneClickEdrAction.SubmitClicked)
            checkSecureMoney()
        }
    }

    /**
     * Checks the levels in the order city, town, quarter, district. It shows the footer on the
     * first unselected level and on every spinner after it, hides it on the earlier ones, and
     * returns 0. For example, a selected city but no town shows footers on the district and custom
     * spinners. Only a fully selected address hides all footers and returns 1.
     */
    private fun adjustActivitySpinners(bindingView: ActivitySecureMoneyCentralOfficeAddressBinding): Int {
        if (!isLocationSelected(addressModel?.city)) {
            (bindingView.citySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
            (bindingView.districtSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
            (bindingView.customSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
        } else {
            if (!isLocationSelected(addressModel!!.town)) {
                (bindingView.citySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
                (bindingView.districtSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
                (bindingView.customSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
                return 0
            }
            if (!isLocationSelected(addressModel!!.quarter)) {
                (bindingView.citySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
                (bindingView.districtSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
                (bindingView.customSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
                return 0
            }
            if (!isLocationSelected(addressModel!!.district)) {
                (bindingView.citySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
                (bindingView.districtSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
                (bindingView.customSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
                return 0
            }
            (bindingView.citySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
            (bindingView.districtSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
            (bindingView.customSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
            return 1
        }
        return 0
    }

    private fun adjustFragmentSpinners(bindingView: FragmentParisCentralOfficeAddressNewDesignBinding): Int {
        // Same ladder as adjustActivitySpinners, applied to the new layout's countrySpinner,
        // citySpinner and customSpinner.
        if (!isLocationSelected(addressModel?.city)) {
            (bindingView.countrySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
            (bindingView.citySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
            (bindingView.customSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
        } else {
            if (!isLocationSelected(addressModel!!.town)) {
                (bindingView.countrySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
                (bindingView.citySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
                (bindingView.customSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
                return 0
            }
            if (!isLocationSelected(addressModel!!.quarter)) {
                (bindingView.countrySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
                (bindingView.citySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
                (bindingView.customSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
                return 0
            }
            if (!isLocationSelected(addressModel!!.district)) {
                (bindingView.countrySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
                (bindingView.citySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
                (bindingView.customSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(true)
                return 0
            }
            (bindingView.countrySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
            (bindingView.citySpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
            (bindingView.customSpinner.adapter as BasicAddressSpinnerAdapter<Location>).setFooterVisible(false)
            return 1
        }
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views created from here on use it.
        setTheme(R.style.SecureMoneyTheme)
        useNavigationDrawer = false
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        setActionBarTitle(getString(R.string.central_office_address_title))

        // The design flag is read once here, and the binding type chosen now stays fixed for the
        // activity's life.
        mBinding = if (isNewDesignEnabled()) {
            FragmentParisCentralOfficeAddressNewDesignBinding.inflate(layoutInflater)
        } else {
            ActivitySecureMoneyCentralOfficeAddressBinding.inflate(layoutInflater)
        }
        setContentView(mBinding.root)
        // Spinners are disabled before bindElements starts the first location load, and each stays
        // disabled until its list arrives.
        initViews()
        bindElements()
        // Records that the screen was viewed, after the views and elements are set up.
        submitEdrAction(OneClickEdrRequest.ParisOneClickEdrAction.Viewed)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_cancel, menu)
        // The inflated menu supplies the cancel item handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Fires for every spinner that onLocationsLoaded has filled, including the selection it
        // restores there.
        val spinner = parent as Spinner
        val selectedLocation = spinner.selectedItem as Location
        updateAddressModel(selectedLocation)
        val locationType = getLocationTypeForSpinner(spinner)
        // The custom spinner is the last level, so no children are loaded and nothing is reset.
        if (locationType == AddressUtils.LocationType.QUARTER || locationType == AddressUtils.LocationType.DISTRICT) {
            // When quarter is selected address selection is complete
            return
        }
        // Lower levels are cleared first, so a stale town or quarter cannot stay visible under a
        // new parent.
        resetChildSpinners(locationType)
        // Picking a placeholder, whose id is empty, loads nothing and leaves the lower spinners
        // disabled.
        if ("" != selectedLocation.id) {
            loadLocations(locationType, selectedLocation.id!!)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both the up arrow and the cancel item close without setResult, so the caller
            // receives RESULT_CANCELED.
            android.R.id.home, R.id.action_cancel -> {
                submitEdrAction(OneClickEdrRequest.ParisOneClickEdrAction.CancelClicked)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the top level each time the screen resumes. The selection is restored from
        // addressModel in onLocationsLoaded, which then cascades down through onItemSelected.
        loadLocations(AddressUtils.LocationType.COUNTRY, "1")
    }

    class LocationsCallback(val type: AddressUtils.LocationType) :
        AutoRetryCallback<SecureMoneyCentralOfficeAddressActivity, ImmutableList<out Location>>() {
        override fun onResponse(
            activity: SecureMoneyCentralOfficeAddressActivity?,
            request: Request<*>,
            response: ImmutableList<out Location>?
        ) {
            // Calls the base handling first, then hands over a mutable copy, using an empty list
            // when the response is null.
            super.onResponse(activity, request, response)
            activity?.onLocationsLoaded(type, ArrayList(response ?: listOf()))
        }
    }

    // The new design is used when the identity number check is turned off by the feature flag
    fun isNewDesignEnabled(): Boolean {
        // A null flag value or null data also yields false, which selects the old layout.
        return getFeatureFlagUseCase().getFeatureFlags().value?.data != null && getFeatureFlagUseCase().getFeatureFlags().value?.data?.isParisBankAccountIdentityNoCheck == true
    }

    private fun onLocationsLoaded(
        type: AddressUtils.LocationType,
        locations: ArrayList<Location>
    ) {
        // Responses that arrive after the screen is no longer active are dropped.
        if (!isActive) {
            return
        }
        val spinner = getSpinner(type)
        // An empty list disables and clears the levels below instead of showing an empty spinner.
        if (locations.size > 0) {
            val adapterItems = ArrayList<Location>()
            adapterItems.addAll(locations)
            // Lists for every type but COUNTRY get a leading placeholder, so the restored index
            // from findSelectedIndex is shifted by one. For example, a server list [A, B] becomes
            // [placeholder, A, B], and B sits at index 2.
            if (type != AddressUtils.LocationType.COUNTRY) {
                adapterItems.add(0, createPlaceholderLocation(type))
            }
            val adapter = getSpinnerAdapter(type)
            adapter?.setItems(adapterItems)
            spinner.setAdapter(adapter)
            spinner.isEnabled = true
            // The listener is attached before setSelection, so the restored pick runs through
            // onItemSelected and loads the next level.
            spinner.onItemSelectedListener = this
            spinner.setSelection(
                findSelectedIndex(
                    adapterItems,
                    AddressBasicModel.getLocationByType(addressModel, type)
                )
            )
        } else {
            // Reset the subsequent spinners
            resetChildSpinners(type)
        }
    }

    companion object {
        /**
         * Result key under which finishWithResult returns the server response to the caller.
         */
        val ARG_SECURE_MONEY_CENTRAL_OFFICE_ADDRESS_RESULT = "argSecureMoneyCentralOfficeAddressResult"
        /**
         * Shared by newIntent and the edrRequest lazy property, so both use this one constant.
         */
        val ARG_SECURE_MONEY_ONE_CLICK_EDR_REQUEST = "argSecureMoneyOneClickEdrRequest"

        @JvmStatic
        fun newIntent(
            context: Context,
            secureMoneyWithMessagesResponse: SecureMoneyWithMessagesResponse,
            oneClickEdrRequest: OneClickEdrRequest
        ): Intent {
            val intent = Intent(context, SecureMoneyCentralOfficeAddressActivity::class.java)
            // The literal key here must stay equal to the one read by secureMoneyResponse.
            intent.putExtra("argSecureMoneyResponse", secureMoneyWithMessagesResponse)
            intent.putExtra(ARG_SECURE_MONEY_ONE_CLICK_EDR_REQUEST, oneClickEdrRequest)
            return intent
        }
    }
}
