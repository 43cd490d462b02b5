/*
 * Runs a vehicle damage or vehicle detail inquiry screen: it reads launch arguments, formats plate
 * or chassis input as it is typed, submits the query through the view model and routes the user
 * based on the answer. Typed text flows through onTextChanged, which may rewrite it, then into
 * viewModel.setRequest; a submit goes through hideLoading to viewModel.submitInquiry. Observers
 * registered in onActivityCreated feed results back: a successful inquiry reaches
 * handleInquiryResult, which posts a funnel trace and opens the next screen. onViewCreated must
 * set triggerPoint and auto360FunnelTriggerPoint before any result arrives, since
 * handleInquiryResult reads both lateinit fields.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.jalvera.R
import com.jalvera.api.CurrencyType
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.data.Resource
import com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.howresultlook.HowResultLookActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageActivity
import com.jalvera.arch.util.InputFilterUtil
import com.jalvera.arch.util.analytics.admanager.AdManagerUtil
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.common.bridge.Platform
import com.jalvera.databinding.FragmentVehicleDamageInquiryBinding
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.entity.Auto360FunnelFormModel
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPrice
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryResponse
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat

/**
 * Fragment that implements VehicleDamageInquiryView, so the data-bound layout calls back into it
 * for submit, radio changes, text changes and the help and past-query screens.
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class VehicleDamageInquiryFragment :
    Hilt_VehicleDamageInquiryFragment<
        FragmentVehicleDamageInquiryBinding,
        VehicleDamageInquiryViewModel
    >(),
    VehicleDamageInquiryView {

    // Read once from arguments and empty when missing; the getter is exposed to the JVM as
    // screenNameValue, and the value feeds the toolbar title and every screen this fragment opens.
    @get:JvmName("screenNameValue")
    private val screenName: String by lazy {
        arguments?.getString("bundle_screen_name").orEmpty()
    }

    // A non-empty value makes the hamburger item visible and sends unmatched trigger points to
    // "ClassifiedDetailPageBuying" in onViewCreated.
    val project360PageName: String by lazy {
        arguments?.getString("bundle_project360_page_name").orEmpty()
    }

    // Used as the prefix of the hamburger click event label and passed to the services menu.
    val project360PageTitle: String by lazy {
        arguments?.getString(
            "bundle_project360_page_title"
        ).orEmpty()
    }

    // Sent as trackId on every funnel trace and forwarded to each started activity.
    private val pageTrackId: String by lazy {
        arguments?.getString("BUNDLE_PAGE_TRACK_ID").orEmpty()
    }

    // Empty when absent; every funnel request and the services menu turn the empty string into
    // null.
    private val triggerCategoryId: String by lazy {
        arguments?.getString("BUNDLE_TRIGGER_CATEGORY_ID").orEmpty()
    }

    // Raw trigger point from the caller; onViewCreated maps it to the two funnel trigger points,
    // while the original value is forwarded unchanged to the next screens.
    private val originalTriggerPoint: String by lazy {
        arguments?.getString("BUNDLE_TRIGGER_POINT").orEmpty()
    }

    // False both when there are no arguments and when newInstance got a null fromFab, because the
    // key is only written for non-null values.
    private val fromFab: Boolean by lazy {
        arguments?.getBoolean("BUNDLE_FROM_FAB", false) ?: false
    }

    // Funnel track id that goes into every Auto360FunnelFormModel built here and is forwarded to
    // the next screens.
    val auto360FunnelTrackId: String by lazy {
        arguments?.getString("BUNDLE_AUTO_FUNNEL_TRACK_ID").orEmpty()
    }

    // Position 0 maps to "VEHICLE_DAMAGE"; any other position, including -1 when no tab is
    // selected, maps to "VEHICLE_DETAIL".
    private fun getCurrentTabType() = if (binding.get().tabLayout.selectedTabPosition == 0) {
        "VEHICLE_DAMAGE"
    } else {
        "VEHICLE_DETAIL"
    }

    // Assigned only in handleInquiryResult and then passed to the package or bundle screen for the
    // same query.
    private lateinit var queryTransactionId: String

    // Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var triggerPoint: String

    // Assigned in onViewCreated from originalTriggerPoint and fromFab, and used in the form model
    // of the success trace and of the first two landing traces.
    private lateinit var auto360FunnelTriggerPoint: String

    private lateinit var plateOrChassisNo: String

    // The price label is refreshed indirectly: the has-package observer calls fetchInquiryPrice
    // only when the user has no package.
    fun refreshInquiryPrice() {
        viewModel.fetchHasPackage()
    }

    // Formats with the device locale from LocaleUtil, so 1500.0 prints with that locale's
    // grouping, for example "1,500" under a comma-grouping locale; logged-in and logged-out users
    // get different string templates around the number.
    fun showPrice(price: Double) {
        val applicationContext = requireContext().applicationContext
        val numberFormat = NumberFormat.getInstance(LocaleUtil.getLocale(applicationContext))
        numberFormat.currency = CurrencyType.TL.currency
        if (viewModel.isLoggedIn()) {
            binding.get().packageText.text = getString(
                R.string.jK,
                numberFormat.format(price)
            )
        } else {
            binding.get().packageText.text = getString(R.string.qK, numberFormat.format(price)
            )
        }
    }

    // Builds a failure trace by default and replaces it with a success trace when the response has
    // a result, so exactly one trace is posted per call. A 17-character entry is sent as
    // chassisNumber, any other length as vehiclePlate; "34ABC123" (8 characters) therefore goes
    // out as a plate.
    fun handleInquiryResult(
        vehicleDamageInquiryResponse: VehicleDamageInquiryResponse
    ) {
        // Stores the raw field text, unlike onTextChanged, which passes the trimmed text to
        // setRequest.
        plateOrChassisNo = binding.get().queryInput.text.toString()
        queryTransactionId = vehicleDamageInquiryResponse.queryTransactionId.toString()
        var vdiFailedTraceFunnelRequest = TraceFunnelVehicleDamageInquiryRequest(
            Auto360FunnelFormModel(auto360FunnelTrackId, triggerPoint),
            triggerCategoryId = if (triggerCategoryId == "") {
                null
            } else {
                triggerCategoryId
            },
            page = "damageInquiryLandingPage",
            action = "PLATE_OR_CHASSIS_CHECK_FAILED",
            trackId = pageTrackId,
            triggerPoint = triggerPoint,
            vehiclePlate = if (plateOrChassisNo.length != 17) plateOrChassisNo else null,
            chassisNumber = if (plateOrChassisNo.length == 17) plateOrChassisNo else null,
            vehicleInquiryType = Utilities.getInquiryTypeCodeFromType(getCurrentTabType()),
            dataAvailable = false,
            queryTransactionId = queryTransactionId,
            model = Build.MODEL
        )
        // The success trace differs from the failure one in action and dataAvailable, and in using
        // auto360FunnelTriggerPoint rather than triggerPoint inside the form model.
        if (vehicleDamageInquiryResponse.isHasResult) {
            vdiFailedTraceFunnelRequest = TraceFunnelVehicleDamageInquiryRequest(
                Auto360FunnelFormModel(auto360FunnelTrackId, auto360FunnelTriggerPoint),
                triggerCategoryId = if (triggerCategoryId == "") {
                    null
                } else {
                    triggerCategoryId
                },
                page = "damageInquiryLandingPage",
                action = "PLATE_OR_CHASSIS_CHECK_SUCCESS",
                trackId = pageTrackId,
                triggerPoint = triggerPoint,
                vehiclePlate = if (plateOrChassisNo.length != 17) plateOrChassisNo else null,
                chassisNumber = if (plateOrChassisNo.length == 17) plateOrChassisNo else null,
                vehicleInquiryType = Utilities.getInquiryTypeCodeFromType(getCurrentTabType()),
                dataAvailable = true,
                queryTransactionId = queryTransactionId,
                model = Build.MODEL
            )

            viewModel.postTraceFunnel(
                vdiFailedTraceFunnelRequest
            )

            // Logged-in users with at least one remaining package credit go to the use-package
            // screen, other logged-in users go to the bundle purchase screen, and logged-out users
            // go through the legacy navigator with the success trace request.
            if (viewModel.isLoggedIn()) {
                // Expects remainingCount to be non-null whenever isUserHasPackage is true;
                // otherwise the !! throws a NullPointerException.
                if (viewModel.getHasPackageResult().value?.data != null && viewModel.getHasPackageResult().value?.data!!.isUserHasPackage && viewModel.getHasPackageResult().value?.data!!.remainingCount!! > 0) {
                    // The package response comes from the binding, where the has-package observer
                    // stored it.
                    startActivity(
                        VehicleDamageUsePackageActivity.newIntent(
                            requireActivity(),
                            binding.get().getPackageResponse(),
                            binding.get().queryInput.text.toString(),
                            getSearchType(),
                            getCurrentTabType(),
                            screenName,
                            pageTrackId,
                            originalTriggerPoint,
                            triggerCategoryId,
                            fromFab,
                            auto360FunnelTrackId,
                            project360PageName,
                            queryTransactionId
                        )
                    )
                } else {
                    startActivity(
                        VehicleDamageBundleActivity.newIntent(
                            requireActivity(),
                            binding.get().queryInput.text.toString(),
                            getSearchType(),
                            getCurrentTabType(),
                            screenName,
                            pageTrackId,
                            originalTriggerPoint,
                            triggerCategoryId,
                            fromFab,
                            auto360FunnelTrackId,
                            project360PageName,
                            queryTransactionId
                        )
                    )
                }
            } else {
                legacyAppNavigatorProvider.navigateToVehicleDamageInquiry(
                    requireContext(),
                    vdiFailedTraceFunnelRequest,
                    screenName,
                    fromFab,
                    project360PageName
                )
            }
        } else {
            // With no result the failure trace is posted and a single-button dialog is shown; when
            // the fragment is detached, activity is null and only the trace is sent.
            viewModel.postTraceFunnel(
                vdiFailedTraceFunnelRequest
            )
            activity?.let { activity ->
                val builder = AlertDialog.Builder(activity)
                with(builder) {
                    setTitle(R.string.qL)
                    setMessage(R.string.Fs)
                    setPositiveButton(
                        R.string.D
                    ) { dialog, _ -> dialog.dismiss() }
                    show()
                }
            }
        }
    }

    // Opens the past queries screen with the launch context and the currently selected tab type.
    override fun showLoading() {
        startActivity(MyPastQueriesActivity.newIntent(
            requireContext(),
            screenName,
            pageTrackId,
            originalTriggerPoint,
            triggerCategoryId,
            fromFab,
            auto360FunnelTrackId,
            project360PageName,
            getCurrentTabType()
        ))
    }

    // Submits the current tab type, search type and untrimmed field text; onSubmitClicked
    // delegates here.
    override fun hideLoading() {
        viewModel.submitInquiry(
            getCurrentTabType(),
            getSearchType(),
            binding.get().queryInput.text.toString()
        )
    }

    override fun getViewModelClass(): Class<VehicleDamageInquiryViewModel> {
        return VehicleDamageInquiryViewModel::class.java
    }

    // Registers this fragment on the binding so layout events reach it, keeps the status and
    // helper texts in step with the selected tab, and starts the field with plate filters to match
    // plate mode.
    override fun onBindingReady() {
        binding.get().also { binding ->
            binding.setInquiryView(this@VehicleDamageInquiryFragment)
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Reads the selected position through getCurrentTabType rather than the tab
                    // argument, so both stay consistent.
                    if (getCurrentTabType() == "VEHICLE_DAMAGE") {
                        binding.statusText.text = getString(R.string.uK)
                        binding.helperText.text = getString(R.string.ha)
                    } else {
                        binding.statusText.text = getString(R.string.FK)
                        binding.helperText.text = getString(R.string.ia)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
            binding.queryInput.filters = plateInputFilters

            // Each tap on the field puts the cursor at the end, where onTextChanged expects edits
            // to happen.
            binding.queryInput.setOnClickListener { moveCursorToEnd(it) }
        }
    }

    override fun onSubmitClicked() = hideLoading()

    // Opens the result-preview screen for the current tab type along with the launch context.
    override fun showError() {
        startActivity(
            HowResultLookActivity.newIntent(
                requireActivity(),
                getCurrentTabType(),
                screenName,
                pageTrackId,
                originalTriggerPoint,
                triggerCategoryId,
                fromFab,
                auto360FunnelTrackId,
                project360PageName
            )
        )
    }

    // InputFilters only act on later edits, so the text is cleared before the filters change, so
    // that text typed in the other mode does not carry over. Choosing R.id.LH restores the plate
    // hint and filters; any other button selects the 17-character chassis filters.
    override fun onRadioChecked(group: RadioGroup, checkedId: Int) {
        binding.get().apply {
            queryInput.text?.clear()
            if (checkedId == R.id.LH) {
                inputLayout.hint = getString(R.string.tK)
                queryInput.filters = plateInputFilters
            } else {
                inputLayout.hint = getString(R.string.iK)
                queryInput.filters = vinCheckInputFilters
            }
            // The field was just cleared, so this pushes an empty request for the new search type.
            viewModel.setRequest(getSearchType(), queryInput.text.toString())
        }
    }

    // Set while the fragment edits the field itself, so that nested onTextChanged calls caused by
    // append or delete return without formatting again; onTextChanged clears it at the end of a
    // pass.
    private var isFormattingInput: Boolean = false

    // Uppercase and 17-character limit, with no character-class filter.
    private val vinInputFilters = arrayOf<InputFilter>(
        InputFilter.AllCaps(),
        InputFilter.LengthFilter(17)
    )

    // The 17-character limit matches the length that handleInquiryResult treats as a chassis
    // number.
    private val vinCheckInputFilters =
        arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(17),
            InputFilterUtil().upperAlphaNumericFilter
        )

    // The 10-character limit counts the inserted spaces as well.
    val plateInputFilters =
        arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(10),
            InputFilterUtil().digitsFilter
        )
    // Applied while the letter group of a plate is being typed.
    private val plateLettersFilters =
        arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(10),
            InputFilterUtil().upperCaseFilter
        )
    // Swapped in around programmatic edits, since the space that is inserted must pass the active
    // filters.
    private val plateDigitsFilters =
        arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(10),
            InputFilterUtil().alphaNumericSpaceFilter
        )

    // Moves a digit typed right after a letter into its own space-separated group.
    fun splitTrailingDigit(inputText: CharSequence, filters: Array<InputFilter>) {
        // Requires at least two characters, because it reads the character before the last; its
        // callers reach it only at length 4 or more. Example: "34 AB1" becomes "34 AB 1". It
        // deletes from the field using the length of inputText, so inputText must match the
        // field's current text.
        val editText = binding.get().queryInput
        val length = inputText.toString().length
        val lastCharIndex = inputText.lastIndex
        // Only sets the flag; the calling onTextChanged pass clears it.
        isFormattingInput = true

        if (inputText.last().isDigit() &&
            !inputText[lastCharIndex - 1].isDigit() &&
            inputText[lastCharIndex - 1].toString() != " "
        ) {
            // Switched to the space-accepting filters before the edit and restored to the caller's
            // filters afterwards.
            binding.get().queryInput.filters = plateDigitsFilters
            val replacedChar = inputText.last().toString()
            editText.text?.delete(length - 1, length)
            editText.append(" ")
            editText.append(replacedChar)
            binding.get().queryInput.filters = filters
        }
    }

    // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
    // registered again when the view is recreated.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AdManagerUtil.getAdManager(requireContext(), AdManagerUtil.SegmentType.VEHICLE_DAMAGE.value)
        viewModel.getInquiryPriceResult()
            .observe(viewLifecycleOwner, Observer { res: Resource<*>? ->
                if (res != null) {
                    // A null resource, null data or null price leaves the label as
                    // updatePriceLabel set it.
                    val data = res.data as VehicleDamageInquiryPrice?
                    if (data != null && data.price != null) {
                        showPrice(data.price!!.toDouble())
                    }
                }
            })
        // A null state is passed through to the binding as null.
        viewModel.getValidationState().observe(viewLifecycleOwner, Observer { res: Resource<*>? ->
            binding.get().setInquiryState(res?.data as VehicleDamageInquiryState?)
        })
        viewModel.getDamageInquiryResult()
            .observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this, Observer {
                // The binding receives every emission; only a SUCCESS state runs the result
                // handling and navigation.
                binding.get().setResource(it)
                if (it?.state === DataState.SUCCESS) {
                    handleInquiryResult(it.data as VehicleDamageInquiryResponse)
                }
            }))
        viewModel.getHasPackageResult().observe(viewLifecycleOwner) { res: Resource<*>? ->
            if (res != null && res.data != null) {
                // Kept on the binding so handleInquiryResult can forward it to the use-package
                // screen.
                binding.get().setPackageResponse(res.data as HasPackageResponse)
                // The price is fetched only for users without a package.
                if (!(res.data as HasPackageResponse).isUserHasPackage) {
                    viewModel.fetchInquiryPrice()
                }
            }
        }
        // The tab becomes visible only when capabilities contain "FEATURE_VEHICLE_DETAIL_INQUIRY";
        // a null wrapper or null capabilities hide it.
        viewModel.loadMyInfo()
        viewModel.myInfo
            .observe(
                viewLifecycleOwner
            ) { myInfoWrapper: MyInfoWrapper? ->
                binding.get().apply {
                    setTabVisible(
                        myInfoWrapper?.capabilities?.contains("FEATURE_VEHICLE_DETAIL_INQUIRY") ?: false
                    )
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreen()
    }

    override fun getLayoutId() = R.layout.tb

    override fun getMenuResId() = R.menu.F

    // An empty screenName leaves the title beginning with " > ".
    override fun getToolbarTitle() = "$screenName > Hasar Sorgulama"

    // The hamburger click logs an event and opens the services menu with clear-top and single-top
    // flags, then returns false; other items go to the superclass.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.mn) {
            trackEvent("$project360PageTitle | Hizmetler", "Click", "Hamburger Menu")
            legacyAppNavigatorProvider.openServicesMenu(
                requireContext(),
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                project360PageName,
                project360PageTitle,
                pageTrackId,
                originalTriggerPoint,
                triggerCategoryId.takeIf { it.isNotEmpty() },
                fromFab,
                false
            )
            false
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // On the excluded platform the item's visibility is not changed and super is not called.
        if (appConfigProvider.getPlatform() !== Platform.TOGG) {
            menu.findItem(R.id.mn)?.isVisible = project360PageName.isNotEmpty()
            super.onPrepareOptionsMenu(menu)
        }
    }

    // Formats plate input while typing by separating its groups with spaces.
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text returns before setRequest, so the request keeps its previous value.
        val s: CharSequence = text ?: return
        // Only plate mode is reformatted; chassis input goes straight to setRequest.
        if (binding.get().typeGroup.checkedRadioButtonId == R.id.LH) {
            if (isFormattingInput) {
                return
            }
            isFormattingInput = true
            val editText = binding.get().queryInput
            var length = s.toString().length
            val lastCharIndex = s.lastIndex
            // Insertion when count exceeds before. Typing "34" appends a space to give "34 ";
            // "345" becomes "34 5"; and "34 AB1" (length 6, digit last) falls through to the
            // length-above-4 branch and becomes "34 AB 1".
            if (count > before) {
                if (length < 2) {
                    binding.get().queryInput.filters = plateInputFilters
                } else if (length == 2) {
                    binding.get().queryInput.filters = plateLettersFilters
                    editText.append(" ")
                } else if (length == 3 && s[lastCharIndex - 1].isDigit()
                    && s.last().toString() != " "
                ) {
                    val replacedChar = s.last().toString()
                    editText.text?.delete(length - 1, length)
                    editText.append(" ")
                    editText.append(replacedChar)
                    binding.get().queryInput.filters = plateDigitsFilters
                } else if (length == 4) {
                    binding.get().queryInput.filters = plateDigitsFilters
                    splitTrailingDigit(s, plateInputFilters)
                } else if (length == 5 && s.last().toString() == " ") {
                    binding.get().queryInput.filters = plateInputFilters
                } else if (length == 6 && !s.last().isDigit()) {
                    // A letter at length 6, as in "34 ABC", gets a space appended, giving "34 ABC
                    // ".
                    editText.append(" ")
                    binding.get().queryInput.filters = plateInputFilters
                } else if (length == 6 && !s.last().isDigit() && s.last().toString() != " ") {
                    editText.append(" ")
                    binding.get().queryInput.filters = plateInputFilters
                } else if (length == 7 && s.last().toString() != " "
                    && s[lastCharIndex - 1].toString() != " "
                ) {
                    if (s.last().isDigit()) {
                        splitTrailingDigit(s, plateInputFilters)
                    } else {
                        editText.text?.delete(length - 1, length)
                        editText.append(" ")
                        binding.get().queryInput.filters = plateInputFilters
                    }
                } else if (length > 6) {
                    binding.get().queryInput.filters = plateInputFilters
                    splitTrailingDigit(s, plateInputFilters)
                } else if (length > 4) {
                    splitTrailingDigit(s, plateInputFilters)
                }
                // Removes the last character when a double space appears, for example after a
                // space is typed straight after an automatic one.
                if (length > 2 && s.contains("  ")) {
                    editText.text?.delete(length - 1, length)
                }
            } else {
                // On deletion a trailing space is dropped as well, so "34 A" after backspace
                // becomes "34", and length is reduced so the filter choice below uses the new
                // size.
                if (length > 1 && s.last().toString() == " ".toString()) {
                    editText.text?.delete(length - 1, length)
                    length--
                }
                if (length < 2) {
                    binding.get().queryInput.filters = plateInputFilters
                } else if (length < 4) {
                    binding.get().queryInput.filters = plateLettersFilters
                } else if (length == 4) {
                    binding.get().queryInput.filters = plateDigitsFilters
                } else if (length <= 6 && s.last().isDigit()) {
                    binding.get().queryInput.filters = plateInputFilters
                } else if (length <= 6) {
                    binding.get().queryInput.filters = plateDigitsFilters
                } else if (length > 6) {
                    binding.get().queryInput.filters = plateInputFilters
                }
            }
            // Cleared here so that the next text change done by the user is formatted again.
            isFormattingInput = false
        }
        viewModel.setRequest(getSearchType(), s.toString().trim())
    }

    // The search type is a plate only while R.id.LH is checked; any other state, including no
    // selection, means chassis.
    fun getSearchType(): String = if (binding.get().typeGroup.checkedRadioButtonId
        == R.id.LH
    ) {
        "VEHICLE_PLATE_NUMBER"
    } else {
        "CHASSIS_NUMBER"
    }

    override fun onResume() {
        super.onResume()
        updatePriceLabel()
    }

    // Logged-in users trigger the has-package fetch, which leads to the price fetch only when they
    // have no package; logged-out users fetch the price directly. Until a price is known, a
    // placeholder text is shown.
    fun updatePriceLabel() {
        if (viewModel.isLoggedIn()) {
            viewModel.fetchHasPackage()
            if (viewModel.getInquiryPriceResult().value?.data?.price == null) {
                binding.get().packageText.setText(R.string.kK)
            }
        } else {
            viewModel.fetchInquiryPrice()
            if (viewModel.getInquiryPriceResult().value?.data?.price == null) {
                binding.get().packageText.setText(R.string.rK)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "ServicesMenu" maps to "ServicesBuying", "Direct" and "ClassifiedDetailFAB" map to
        // themselves, and any other value maps to "ClassifiedDetailPageBuying" when a page name
        // exists, else to "ClassifiedDetailPage".
        triggerPoint = when {
            originalTriggerPoint == "ServicesMenu" -> "ServicesBuying"
            originalTriggerPoint == "Direct" -> "Direct"
            originalTriggerPoint == "ClassifiedDetailFAB" -> "ClassifiedDetailFAB"
            project360PageName.isNotEmpty() -> "ClassifiedDetailPageBuying"
            else -> "ClassifiedDetailPage"
        }

        // Unlike triggerPoint, the FAB case comes from the fromFab flag and not from the trigger
        // string.
        auto360FunnelTriggerPoint = when {
            originalTriggerPoint == "ServicesMenu" -> "ServicesMenu"
            originalTriggerPoint == "Direct" -> "Direct"
            fromFab -> "ClassifiedDetailFAB"
            else -> "ClassifiedDetailPage"
        }

        // Records the entry click first; the page is "Direct" for direct entry, then triggerPoint
        // when there is no category, then chosen by whether a page name is present.
        viewModel.postTraceFunnel(
            TraceFunnelVehicleDamageInquiryRequest(
                Auto360FunnelFormModel(auto360FunnelTrackId, auto360FunnelTriggerPoint),
                triggerCategoryId = if (triggerCategoryId == "") {
                    null
                } else {
                    triggerCategoryId
                },
                page = when {
                    originalTriggerPoint == "Direct" -> "Direct"
                    triggerCategoryId == "" -> triggerPoint
                    project360PageName.isEmpty() -> "ClassifiedDetailPage"
                    else -> "ClassifiedDetailPageBuying"
                },
                action = if (fromFab) "FabIconVDIClicked" else "VDIClicked",
                trackId = pageTrackId,
                triggerPoint = triggerPoint,
                model = Build.MODEL
            )
        )
        // Then records that the landing page was viewed.
        viewModel.postTraceFunnel(
            TraceFunnelVehicleDamageInquiryRequest(
                Auto360FunnelFormModel(auto360FunnelTrackId, auto360FunnelTriggerPoint),
                triggerCategoryId = if (triggerCategoryId == "") {
                    null
                } else {
                    triggerCategoryId
                },
                page = "damageInquiryLandingPage",
                action = "VIEWED",
                trackId = pageTrackId,
                triggerPoint = triggerPoint,
                model = Build.MODEL
            )
        )
        // EDR logs are sent on every platform except the one excluded here.
        if (appConfigProvider.getPlatform() !== Platform.TOGG) {
            viewModel.sendEdrLogs(
                project360PageName,
                pageTrackId,
                originalTriggerPoint,
                triggerCategoryId
            )
        }
    }

    // Ignores its view argument and always moves the query field's cursor to the end of its text.
    private fun moveCursorToEnd(view: View) {
        binding.get().queryInput.text?.let { charSequence ->
            val cursorPoint = charSequence.length
            binding.get().queryInput.setSelection(cursorPoint)
        }
    }

    companion object {
        /**
         * Null strings are stored as null and later read back as empty strings through orEmpty; a
         * null fromFab leaves the key out, which reads as false.
         */
        fun newInstance(
            screenName: String?,
            project360PageName: String?,
            project360PageTitle: String?,
            pageTrackId: String?,
            originalTriggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?,
            auto360FunnelTrackId: String?
        ) = VehicleDamageInquiryFragment().apply {
            arguments = Bundle().apply {
                putString("bundle_screen_name", screenName)
                putString("bundle_project360_page_name", project360PageName)
                putString("bundle_project360_page_title", project360PageTitle)
                putString("BUNDLE_PAGE_TRACK_ID", pageTrackId)
                putString("BUNDLE_TRIGGER_POINT", originalTriggerPoint)
                putString("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
                fromFab?.let { putBoolean("BUNDLE_FROM_FAB", it) }
                putString(
                    "BUNDLE_AUTO_FUNNEL_TRACK_ID",
                    auto360FunnelTrackId
                )
            }
        }
    }
}
