/*
 * Shows a bottom-sheet request form that collects a name, surname, phone, email, city and town,
 * and sends it through the view model. At start it logs a "viewed" EDR event, asks for cities and
 * prefills the text fields from the arguments when the user is logged in. The city list comes back
 * through LiveData and selects a city, which triggers a town request; the town result then fills
 * the second spinner. Submitting validates the form, logs a "clicked" EDR event and posts the
 * form. A successful result hands the returned string to the registered callback and closes the
 * sheet.
 */
package com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.view.spinner.model.SpinnerItemModel
import com.jalvera.arch.util.analytics.AnalyticsHelper
import com.jalvera.arch.util.device.PhoneUtils
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.databinding.FragmentLandRegistryExpertiseBottomSheetBinding
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.account.myinfo.entity.MyMeta
import com.jalvera.model.edr.funnel.estate360.landregistry.request.LandRegistryAndExpertiseEdrRequest
import com.jalvera.model.landregistrywidget.request.LandRegistryAndExpertiseWidgetFormRequest
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.town.Town
import com.jalvera.model.report.base.entity.BasicInformationItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom-sheet dialog fragment whose binding and view model are supplied by the Hilt-generated
 * base class; every input comes from the argument bundle written by newInstance.
 */
@AndroidEntryPoint
class LandRegistryExpertiseBottomSheetFragment :
    Hilt_LandRegistryExpertiseBottomSheetFragment<FragmentLandRegistryExpertiseBottomSheetBinding, LandRegistryExpertiseBottomSheetViewModel>() {

    /**
     * Filled in onActivityCreated before any click listener is attached, so the close and submit
     * handlers can read it without hitting an uninitialised lateinit.
     */
    private lateinit var edrTrackId: String
    lateinit var estate360TrackId: String

    /**
     * Set from outside through setOnActionButtonClickedListener; it is invoked only with non-null
     * data from a successful submit, and nothing happens if no listener was set.
     */
    private var onActionButtonClicked: ((sourcePage: String) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_land_registry_expertise_bottom_sheet

    override fun getViewModelClass() = LandRegistryExpertiseBottomSheetViewModel::class.java

    /**
     * Each argument is read from the bundle once, on first access. A missing string becomes "", a
     * missing flag becomes false, and a missing parcelable stays null.
     */
    private val experienceName: String by lazy {
        arguments?.getString(EXTRA_EXPERIENCE_NAME) ?: ""
    }

    private val classifiedId: String by lazy {
        arguments?.getString(EXTRA_CLASSIFIED_ID) ?: ""
    }

    private val edrTrackIdLazy: String by lazy {
        arguments?.getString(EXTRA_EDR_TRACK_ID) ?: ""
    }

    private val estate360EdrTrackIdLazy: String by lazy {
        arguments?.getString(EXTRA_ESTATE_360_EDR_TRACK_ID) ?: ""
    }

    /**
     * Prefill in configureUI is gated on this flag, so user data is ignored unless it is true,
     * even if loggedInUser or myInfo is present.
     */
    val isLoggedIn: Boolean by lazy {
        arguments?.getBoolean(EXTRA_IS_LOGGED_IN) ?: false
    }

    val loggedInUser: UserInformation? by lazy {
        arguments?.getParcelable(EXTRA_LOGGED_IN_USER)
    }

    val myInfo: MyMeta? by lazy {
        arguments?.getParcelable(EXTRA_MY_INFO)
    }

    val isFromFabMenu: Boolean by lazy {
        arguments?.getBoolean(EXTRA_IS_FROM_FAB_MENU) ?: false
    }

    /**
     * Passed twice in every EDR request built here. A null sourcePage given to newInstance is
     * stored as null and read back here as "".
     */
    val sourcePage: String by lazy {
        arguments?.getString(EXTRA_SOURCE_PAGE) ?: ""
    }

    /**
     * Holds the combined city-and-town string from newInstance. Both loaders compare it with
     * contains, so any city or town whose value is a substring of it counts as a match.
     */
    val selectedCityId: String by lazy {
        arguments?.getString(EXTRA_SELECTED_CITY_ID) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the bottom-sheet theme in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * The order here matters: the track ids must be set before the first EDR event, and the
     * spinner listeners must be installed before results arrive.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        edrTrackId = getEdrTrackId()
        estate360TrackId = getEstate360EdrTrackId()

        // The event name switches between the FAB and non-FAB variants, a pattern repeated for the
        // close and click events.
        viewModel.sendEdrEvent(
            LandRegistryAndExpertiseEdrRequest(
                edrTrackId,
                estate360TrackId,
                "ClassifiedDetailPage",
                if (isFromFabMenu) "WidgetFabIconLREViewed" else "WidgetLREViewed",
                sourcePage,
                sourcePage,
            )
        )

        configureUI()
        // Called with an empty list, this only sets the town spinner's titles and refreshes it, so
        // the spinner shows its labels until towns arrive.
        setTownOptions(arrayListOf(), 0)

        // Observers are attached after fetchCities was already called in configureUI. A LiveData
        // observer still receives the latest value once it becomes active.
        observeViewModel()
    }

    private fun configureUI() {
        // Starts the city request. Its result arrives in onCitiesLoaded, which selects a city and
        // then requests towns.
        viewModel.fetchCities()

        with(binding.get()) {
            inputThree.setOnFocusChangeListener { v, hasFocus ->
                applyPhonePrefixOnFocus(inputThree, v, hasFocus)
            }
            // Enforces the "05" prefix: any edit that leaves the text without "05" resets the
            // field to "05" and moves the cursor to the end.
            inputThree.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                override fun afterTextChanged(editable: Editable) {
                    // contains accepts "05" anywhere, so "1205" is kept but "5" is reset to "05".
                    // setText fires this watcher again, and that call stops because the text now
                    // contains "05".
                    if (!editable.toString().contains("05")) {
                        inputThree.setText("05")
                        inputThree.text?.length?.let { inputThree.setSelection(it) }
                    }
                }
            })
            // Choosing a city requests its towns. The position argument is not used.
            typeSpinner.setSpinnerItemClickListener { position, selectedData ->
                onSpinnerItemSelected(position, selectedData)
            }
            iconView.setOnClickListener { onCloseClicked(it) }
            submitButton.setOnClickListener { onSubmitClicked(it) }

            titleView.text = experienceName
            submitButton.text = getString(R.string.land_registry_expertise_submit_button)

            // The four items are assigned to binding variables that the layout displays. Each is
            // empty when isLoggedIn is false or the source value is null.
            zoningInfo = BasicInformationItem().apply {
                label = getString(R.string.land_registry_expertise_first_name)
                editedTextField = (if (isLoggedIn) loggedInUser?.firstname else null).orEmpty()
                errorText = ""
            }

            ownerInfo = BasicInformationItem().apply {
                label = getString(R.string.land_registry_expertise_last_name)
                editedTextField = (if (isLoggedIn) loggedInUser?.lastname else null).orEmpty()
                errorText = ""
            }

            parcelInfo = BasicInformationItem().apply {
                label = getString(R.string.land_registry_expertise_email)
                editedTextField = (if (isLoggedIn) myInfo?.user?.email else null).orEmpty()
                errorText = ""
            }

            locationInfo = BasicInformationItem().apply {
                label = getString(R.string.land_registry_expertise_phone)
                // The stored phone is first formatted by PhoneUtils, then all spaces are stripped,
                // so "0555 123 4567" would become "05551234567".
                editedTextField = (if (isLoggedIn) PhoneUtils.formatPhoneNumber(myInfo?.user?.authenticatedMobilePhone).replace(" ", "") else null).orEmpty()
                errorText = ""
            }
        }
    }

    /**
     * Logs the close event and then dismisses. The view parameter is unused.
     */
    private fun onCloseClicked(view: View) {
        viewModel.sendEdrEvent(
            LandRegistryAndExpertiseEdrRequest(
                edrTrackId,
                estate360TrackId,
                "ClassifiedDetailPage",
                if (isFromFabMenu) "WidgetFabIconLREClosedByXIcon" else "WidgetLREClosedByXIcon",
                sourcePage,
                sourcePage,
            )
        )
        dismiss()
    }

    /**
     * The analytics event is sent on every tap, even when validation fails below, while the EDR
     * event and the form post happen only for valid input.
     */
    private fun onSubmitClicked(view: View) {
        if (isFromFabMenu) {
            // The FAB path only differs by the "FAB - " prefix on the action text.
            AnalyticsHelper.trackEvent(tracker, "Native_Webview", "FAB - $experienceName", "Emlak 360 > İlan Detay - v2")
        } else {
            AnalyticsHelper.trackEvent(tracker, "Native_Webview", "$experienceName", "Emlak 360 > İlan Detay - v2")
        }

        with(binding.get()) {
            if (validateForm(this)) {
                var domain: String? = null
                if (inputOne.text.toString().contains("@")) {
                    domain = inputOne.text.toString().split("@")[1]
                }

                viewModel.sendEdrEvent(
                    LandRegistryAndExpertiseEdrRequest(
                        edrTrackId,
                        estate360TrackId,
                        "ClassifiedDetailPage",
                        if (isFromFabMenu) "WidgetFabIconLREClicked" else "WidgetLREClicked",
                        sourcePage,
                        sourcePage,
                        typeSpinner.getValueFromView()?.value,
                        valueSpinner.getValueFromView()?.value,
                        domain,
                    )
                )

                // All text values are trimmed. City and town ids come from the current spinner
                // selections, which validation has already required to be non-null.
                val landRegistryAndExpertiseWidgetFormRequest = LandRegistryAndExpertiseWidgetFormRequest().apply {
                    firstName = inputTwo.text.toString().trim()
                    lastName = inputFour.text.toString().trim()
                    // The phone is normalised only here, at submit time; the field itself keeps
                    // the raw text.
                    mobilePhone = PhoneUtils.normalizePhoneNumber(inputThree.text.toString().trim())
                    email = inputOne.text.toString().trim()
                    cityId = typeSpinner.getValueFromView()?.id
                    townId = valueSpinner.getValueFromView()?.id
                }

                // The outcome comes back through formResult and is handled in onSubmitResult.
                viewModel.sendForm(landRegistryAndExpertiseWidgetFormRequest)
            }
        }
    }

    /**
     * Sizes the sheet: after the first layout its peek height is set to the content height, and
     * when the dialog shows, the sheet is forced to the expanded state. Nothing is configured if
     * the parent has no behavior.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val parent = binding.get().root.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        if (behavior != null) {
            val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
            val vto = binding.get().root.viewTreeObserver

            // The listener removes itself first, so the peek height is set only once, from the
            // first measured height.
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Remove listener after the height was measured
                    binding.get().root.viewTreeObserver.removeGlobalOnLayoutListener(this)

                    val height = binding.get().root.measuredHeight
                    bottomSheetBehavior.setPeekHeight(height)
                }
            })

            // Looks up the Material design_bottom_sheet container in the shown dialog and expands
            // it, so the whole form is visible at once.
            dialog.setOnShowListener {
                val bottomSheet = (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }

    /**
     * Both getters return the lazily read arguments, so each is "" when the key is absent.
     */
    fun getEdrTrackId() = edrTrackIdLazy

    fun getEstate360EdrTrackId() = estate360EdrTrackIdLazy

    fun setOnActionButtonClickedListener(onActionButtonClicked: (sourcePage: String) -> Unit) {
        this.onActionButtonClicked = onActionButtonClicked
    }

    /**
     * All three results go through RemoteDataObserver tied to this fragment's lifecycle. Each
     * handler also writes the state into the binding's dataState.
     */
    private fun observeViewModel() {
        viewModel.formResult.observe(
            this,
            RemoteDataObserver(lifecycle, this, ::onSubmitResult)
        )
        viewModel.cities.observe(
            this,
            RemoteDataObserver(lifecycle, this, ::onCitiesLoaded)
        )
        viewModel.towns.observe(
            this,
            RemoteDataObserver(lifecycle, this, ::onTownsLoaded)
        )
    }

    /**
     * On success, picks the first city whose value appears in selectedCityId and passes its index.
     * With no match, or an empty selectedCityId, index 0 is used.
     */
    private fun onCitiesLoaded(dataResource: DataResource<List<City>>) {
        binding.get().dataState = dataResource.state
        if (dataResource.state == DataState.SUCCESS) {
            val cities = ArrayList<City>()
            val list = dataResource.data
            if (list != null) {
                for (city in list) {
                    if (selectedCityId.contains(city.value)) {
                        cities.add(city)
                    }
                }
                // With list [A, B, C] and selectedCityId containing only B's value, cities = [B]
                // and the selection is 1; setCityOptions then fetches towns for B.
                setCityOptions(list, if (cities.isNotEmpty()) list.indexOf(cities[0]) else 0)
            }
        }
    }

    /**
     * Uses the same substring rule as cities, so a town is preselected only when its value also
     * appears in selectedCityId; otherwise the first town is chosen.
     */
    private fun onTownsLoaded(dataResource: DataResource<List<Town>>) {
        binding.get().dataState = dataResource.state
        if (dataResource.state == DataState.SUCCESS) {
            val towns = ArrayList<Town>()
            val list = dataResource.data
            if (list != null) {
                for (town in list) {
                    if (selectedCityId.contains(town.value)) {
                        towns.add(town)
                    }
                }
                setTownOptions(list, if (towns.isNotEmpty()) list.indexOf(towns[0]) else 0)
            }
        }
    }

    /**
     * Loading and other states only update dataState. ERROR shows the error detail as a toast and
     * keeps the sheet open for another try.
     */
    private fun onSubmitResult(dataResource: DataResource<String>) {
        binding.get().dataState = dataResource.state
        if (dataResource.state == DataState.SUCCESS) {
            // The callback runs only when data is non-null, but the sheet is dismissed on every
            // success.
            dataResource.data?.let { onActionButtonClicked?.invoke(it) }
            dismiss()
        } else if (dataResource.state == DataState.ERROR) {
            AlertUtil.showToast(requireContext(), "${dataResource.error?.getDetail()}")
        }
    }

    /**
     * Checks every field, without stopping at the first failure, so all missing fields show their
     * errors together. A text field counts as filled when it is non-empty, so whitespace alone
     * passes here.
     */
    private fun validateForm(binding: FragmentLandRegistryExpertiseBottomSheetBinding): Boolean {
        var isValid = true
        if (binding.inputTwo.text.isNullOrEmpty()) {
            binding.getOwnerInfo()?.errorText = getString(R.string.required_field_error)
            isValid = false
        }

        if (binding.inputFour.text.isNullOrEmpty()) {
            binding.getParcelInfo()?.errorText = getString(R.string.required_field_error)
            isValid = false
        }

        if (binding.inputThree.text.isNullOrEmpty()) {
            binding.getZoningInfo()?.errorText = getString(R.string.required_field_error)
            isValid = false
        }

        if (binding.inputOne.text.isNullOrEmpty()) {
            binding.getLocationInfo()?.errorText = getString(R.string.required_field_error)
            isValid = false
        }

        // For the spinners, a null value from getValueFromView means nothing is selected; the
        // error is set and then explicitly shown.
        if (binding.typeSpinner.getValueFromView() == null) {
            binding.typeSpinner.setErrorText(getString(R.string.required_field_error))
            binding.typeSpinner.showErrorText()
            isValid = false
        }

        if (binding.valueSpinner.getValueFromView() == null) {
            binding.valueSpinner.setErrorText(getString(R.string.required_field_error))
            binding.valueSpinner.showErrorText()
            isValid = false
        }

        return isValid
    }

    /**
     * Inserts the "05" prefix only when the field gains focus in touch mode while empty; a field
     * that already has text is left alone.
     */
    private fun applyPhonePrefixOnFocus(editText: TextInputEditText, view: View, hasFocus: Boolean) {
        if (view.isInTouchMode && hasFocus) {
            if (editText.text.isNullOrEmpty()) {
                editText.setText("05")
                editText.setSelection(editText.length())
            }
        }
    }

    /**
     * The non-null assertion assumes the spinner always passes a selected item when it reports a
     * click.
     */
    private fun onSpinnerItemSelected(index: Int?, selectedData: SpinnerItemModel?) {
        viewModel.fetchTowns(selectedData!!.id)
    }

    /**
     * Builds spinner items from each city's itemId and value. Data is set, and towns are
     * requested, only for a non-empty list; selection must be a valid index, or cities[selection]
     * would throw.
     */
    fun setCityOptions(cities: List<City>, selection: Int) {
        val spinner = binding.get().typeSpinner
        spinner.setTitle(com.jalvera.R.string.land_registry_expertise_city)
        spinner.setSpinnerDialogTitle(com.jalvera.R.string.select_city)

        val optionList = ArrayList<SpinnerItemModel>()

        for (city in cities) {
            optionList.add(SpinnerItemModel(city.itemId, city.value))
        }

        if (cities.isNotEmpty()) {
            spinner.setViewData(optionList, selection)
            viewModel.fetchTowns(cities[selection].itemId)
        }

        spinner.updateView()
    }

    /**
     * Same mapping as for cities, but no further fetch is started. An empty list leaves the
     * spinner without data, and only its titles and view are refreshed.
     */
    fun setTownOptions(towns: List<Town>, selection: Int) {
        val spinner = binding.get().valueSpinner
        spinner.setTitle(com.jalvera.R.string.land_registry_expertise_town)
        spinner.setSpinnerDialogTitle(com.jalvera.R.string.select_town)

        val optionList = ArrayList<SpinnerItemModel>()

        for (town in towns) {
            optionList.add(SpinnerItemModel(town.itemId, town.value))
        }

        if (optionList.isNotEmpty()) {
            spinner.setViewData(optionList, selection)
        }

        spinner.updateView()
    }

    /**
     * Bundle keys shared by newInstance, which writes them, and the lazy properties, which read
     * them.
     */
    companion object {

        private const val EXTRA_EXPERIENCE_NAME = "extraExperienceName"
        private const val EXTRA_CLASSIFIED_ID = "extraClassifiedId"
        private const val EXTRA_IS_FROM_FAB_MENU = "extraIsFromFabMenu"
        private const val EXTRA_EDR_TRACK_ID = "extraEdrTrackId"
        private const val EXTRA_ESTATE_360_EDR_TRACK_ID = "extraEstate360EdrTrackId"
        private const val EXTRA_LOGGED_IN_USER = "extraLoggedInUser"
        private const val EXTRA_IS_LOGGED_IN = "extraIsLoggedIn"
        private const val EXTRA_MY_INFO = "extraMyInfo"
        private const val EXTRA_SOURCE_PAGE = "extraSourcePage"
        private const val EXTRA_SELECTED_CITY_ID = "extraSelectedCityId"

        /**
         * The only way shown here to build the fragment with its arguments;
         * setOnActionButtonClickedListener must be called separately.
         */
        @JvmStatic
        fun newInstance(
            experienceName: String,
            classifiedId: String,
            fromFabMenu: Boolean,
            edrTrackId: String,
            estate360TrackId: String,
            loggedInUser: UserInformation?,
            isLoggedIn: Boolean,
            myInfo: MyMeta?,
            selectedCityAndTown: String,
            sourcePage: String?,
        ) = LandRegistryExpertiseBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_EXPERIENCE_NAME, experienceName)
                putString(EXTRA_CLASSIFIED_ID, classifiedId)
                putBoolean(EXTRA_IS_FROM_FAB_MENU, fromFabMenu)
                putString(EXTRA_EDR_TRACK_ID, edrTrackId)
                putString(EXTRA_ESTATE_360_EDR_TRACK_ID, estate360TrackId)
                putParcelable(EXTRA_LOGGED_IN_USER, loggedInUser)
                putBoolean(EXTRA_IS_LOGGED_IN, isLoggedIn)
                putParcelable(EXTRA_MY_INFO, myInfo)
                putString(EXTRA_SOURCE_PAGE, sourcePage)
                // selectedCityAndTown is stored under the selected-city key, so it becomes
                // selectedCityId, the string that both loaders search with contains.
                putString(EXTRA_SELECTED_CITY_ID, selectedCityAndTown)
            }
        }
    }
}
