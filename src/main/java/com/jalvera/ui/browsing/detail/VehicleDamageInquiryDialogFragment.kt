/*
 * Runs a bottom-sheet dialog where the user looks up vehicle damage by plate or chassis number,
 * then routes the result to a package-use screen, a bundle-purchase screen or a legacy inquiry
 * flow. Setup binds views in onContentReady, registers LiveData observers in onActivityCreated,
 * and refreshes package or user data in each onResume. Typing goes through onTextChanged, which
 * reformats plate text, swaps input filters and pushes the request to the view model. Submitting
 * tracks analytics, calls submitInquiry and sends a funnel event; a successful result reaches
 * handleInquiryResponse. Funnel events rebuild funnelVehicleDamageInquiryRequest each time, and
 * the companion fields are shared by every instance.
 */
package com.jalvera.ui.browsing.detail

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryViewModel
import com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageActivity
import com.jalvera.arch.util.InputFilterUtil
import com.jalvera.arch.util.analytics.Shb360EventActionOrLabel
import com.jalvera.arch.util.analytics.Shb360EventCategory
import com.jalvera.arch.util.analytics.Shb360EventHelper
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Platform
import com.jalvera.databinding.DialogFragmentVehicleDamageInquiryBinding
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.entity.Auto360FunnelFormModel
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryResponse

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Implements the view callbacks that the bound layout and view model call: submit, radio change,
 * text change, loading and error.
 */
@AndroidEntryPoint
class VehicleDamageInquiryDialogFragment :
    Hilt_VehicleDamageInquiryDialogFragment<DialogFragmentVehicleDamageInquiryBinding, VehicleDamageInquiryViewModel>(),
    VehicleDamageInquiryView {

    /**
     * Built on first access from the "images" argument; the list is null when no images were
     * passed.
     */
    val imageAdapter: VehicleDamageImageAdapter by lazy {
        VehicleDamageImageAdapter(
            arguments?.getStringArrayList(
                "images"
            )
        )
    }

    /**
     * Null only when the fragment has no arguments. Later reads use !!, so the fragment must be
     * created with arguments, as newInstance does.
     */
    val fromFab: Boolean? by lazy {
        arguments?.getBoolean(
            "EXTRA_FROM_FAB",
            false
        )
    }

    private val auto360TrackId: String? by lazy { arguments?.getString("BUNDLE_AUTO_360_TRACK_ID", "") }
    /**
     * newInstance never puts "bundle_screen_name", so instances created through it get an empty
     * screen name.
     */
    private val screenName: String by lazy { arguments?.getString("bundle_screen_name") ?: "" }

    /**
     * Defaults to "" only when the key is absent; sendFunnelRequest turns "" into null before
     * sending.
     */
    private val triggerCategoryId: String? by lazy {
        arguments?.getString(
            "BUNDLE_TRIGGER_CATEGORY_ID", ""
        )
    }

    private val trackId: String? by lazy {
        arguments?.getString(
            "BUNDLE_TRACK_ID", ""
        )
    }

    /**
     * Holds the most recently built funnel request. Each sendFunnelRequest replaces it, and
     * logged-out navigation in handleInquiryResponse passes it on. Reading it before the first
     * send throws; onActivityCreated sends the first event, so it is set by the time any result
     * arrives.
     */
    internal lateinit var funnelVehicleDamageInquiryRequest: TraceFunnelVehicleDamageInquiryRequest

    @Inject
    lateinit var appConfig: AppConfigProvider


    /**
     * The three plate filter sets share upper-casing and a 10-character cap and differ only in
     * their third filter; onTextChanged swaps them as the cursor moves through the parts of a
     * plate.
     */
    private val plateInputFilters =
        arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(10), InputFilterUtil().digitsFilter)
    private val plateMidFilters =
        arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(10), InputFilterUtil().upperCaseFilter)
    private val plateDigitFilters =
        arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(10),
            InputFilterUtil().alphaNumericSpaceFilter
        )

    /**
     * The 17-character cap matches the length that sendFunnelRequest treats as a chassis number.
     */
    private val chassisInputFilters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(17))

    private val chassisValidatingFilters =
        arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(17),
            InputFilterUtil().upperAlphaNumericFilter
        )

    /**
     * Set while onTextChanged edits the field itself. Its append and delete calls re-enter
     * onTextChanged, and this flag makes those nested calls return at once.
     */
    private var isFormatting: Boolean = false

    companion object {
        /**
         * The bundle keys written here must match the keys read by the lazy properties above.
         */
        @JvmStatic
        fun newInstance(
            imageUris: ArrayList<String>?,
            fromFab: Boolean,
            triggerCategoryId: String,
            trackId: String,
            auto360FunnelFormTrackId: String
        ): VehicleDamageInquiryDialogFragment {
            // Arguments are always attached; the image list may be null.
            return VehicleDamageInquiryDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("images", imageUris)
                    putBoolean("EXTRA_FROM_FAB", fromFab)
                    putString("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
                    putString("BUNDLE_TRACK_ID", trackId)
                    putString("BUNDLE_AUTO_360_TRACK_ID", auto360FunnelFormTrackId)
                }
            }
        }

        /**
         * Companion fields are static, so their values outlive a dismissed dialog and are shared
         * by every instance. queryTransactionId comes from the last inquiry response, and
         * lastQueryText holds the last submitted text.
         */
        internal var queryTransactionId: String? = null
        internal var lastQueryText: String? = null
        private var lastEventName: String = ""
        /**
         * Page name reported with the plate-or-chassis check success and failure events.
         */
        private var landingPage: String = "damageInquiryLandingPage"
    }

    override fun getLayoutId(): Int = R.layout.c6

    override fun getViewModelClass(): Class<VehicleDamageInquiryViewModel> =
        VehicleDamageInquiryViewModel::class.java


    override fun onContentReady() {
        // The field starts with the plate filters.
        binding.get().plateInput.filters = plateInputFilters
        // Clicking moves the cursor to the end, where the formatting in onTextChanged appends and
        // deletes characters.
        binding.get().plateInput.setOnClickListener {
            binding.get().plateInput.text?.length?.let { length ->
                binding.get().plateInput.setSelection(length)
            }
        }
        val layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.get().setView(this)
        binding.get().damageList.layoutManager = layoutManager
        binding.get().damageList.adapter = imageAdapter
        // Closing dismisses the dialog first, then reports a close event whose name depends on
        // whether the dialog was opened from the FAB.
        binding.get().closeButton.setOnClickListener {
            dismissAllowingStateLoss()
            lastEventName =
                if (fromFab!!) "WidgetFabIconVDIClosedByXIcon" else "WidgetVDIClosedByXIcon"
            sendFunnelRequest(lastEventName, pageName = "ClassifiedDetailPage")
        }
        binding.get().setViewModel(viewModel)
        // On show, the sheet is forced to the expanded state so the whole form is visible instead
        // of only the peek height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }

    override fun showLoading() {
        // no-op
    }

    /**
     * Runs the submit path: tracks the analytics event only while the fragment is attached to an
     * activity, stores the field text, submits it as a damage inquiry with the current type, and
     * then reports the clicked funnel event with that text.
     */
    override fun hideLoading() {
        activity?.let {
            Shb360EventHelper.trackEvent(
                tracker,
                Shb360EventCategory.NATIVE,
                if (fromFab == true) Shb360EventActionOrLabel.FAB_DAMAGE_INQUIRY else Shb360EventActionOrLabel.DAMAGE_INQUIRY,
                Shb360EventActionOrLabel.AUTO_360
            )
        }
        lastQueryText = binding.get().plateInput.text.toString()
        viewModel.submitInquiry("VEHICLE_DAMAGE", getInquiryType(), lastQueryText!!)
        lastEventName = if (fromFab!!) "WidgetFabIconVDIClicked" else "WidgetVDIClicked"
        sendFunnelRequest(
            lastEventName,
            lastQueryText!!,
            pageName = "ClassifiedDetailPage",
        )
    }

    /**
     * Submit clicks reuse the flow in hideLoading.
     */
    override fun onSubmitClicked() = hideLoading()

    override fun showError() {
        // no-op
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reports the viewed event before registering any observer. This also makes sure
        // funnelVehicleDamageInquiryRequest is set.
        lastEventName = if (fromFab!!) "WidgetFabIconVDIViewed" else "WidgetVDIViewed"
        sendFunnelRequest(lastEventName, pageName = "ClassifiedDetailPage")

        // When validation reports isReadyToSubmit, the message is shown in red; state.count is
        // used as a string resource id.
        viewModel.getValidationState().observe(this) {
            it?.data?.let { state ->
                if (state.isReadyToSubmit) {
                    binding.get().messageText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            android.R.color.holo_red_light
                        )
                    )
                    binding.get().messageText.text = getString(state.count)
                    binding.get().messageText.visibility = View.VISIBLE
                }
            }
        }

        // The layout receives every resource state. Only SUCCESS goes on to routing, and its data
        // is assumed non-null there.
        viewModel.getDamageInquiryResult().observe(
            this,
            RemoteDataObserver(lifecycle, this) { state ->
                binding.get().setResource(state)
                if (state?.state == DataState.SUCCESS) {
                    handleInquiryResponse(state.data!!)
                }
            })

        // A user without a package triggers loadMyInfo, whose result decides the detail-inquiry
        // capability flag below.
        viewModel.getHasPackageResult().observe(this) { returnValue ->
            returnValue?.data?.let { data ->
                binding.get().setPackageResponse(data)
                if (!data.isUserHasPackage) {
                    viewModel.loadMyInfo()
                }
            }
        }

        // The flag is false when the user or its capability list is null.
        viewModel.myInfo.observe(this) { user ->
            binding.get().setHasDetailInquiryCapability(
                user?.capabilities?.contains("FEATURE_VEHICLE_DETAIL_INQUIRY") ?: false
            )
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.k)

        // Portrait is locked on every platform except TOGG. onDestroy switches the activity back
        // to sensor orientation on all platforms.
        if (appConfig.getPlatform() != Platform.TOGG) {

            this.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        }

    }

    override fun onDestroy() {

        super.onDestroy()

        this.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

    }

    /**
     * Runs on every resume, including returns from the activities this dialog starts, so package
     * state is refreshed. Logged-in users fetch package data, and that observer may chain into
     * loadMyInfo; other users load their info directly.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isLoggedIn()) {
            viewModel.fetchHasPackage()
        } else {
            viewModel.loadMyInfo()
        }
    }

    /**
     * Stores the transaction id in the companion field. With no result, it reports a failure event
     * with dataAvailable false, shows an alert and stops. Otherwise it reports success, then
     * routes the user: a logged-in user with a package and remainingCount 3 goes to the
     * package-use screen, the same user with remainingCount 0 goes to the bundle screen, and a
     * logged-out user goes to the legacy flow.
     */
    private fun handleInquiryResponse(response: VehicleDamageInquiryResponse) {
        queryTransactionId = response.queryTransactionId.toString()
        val damageQueryText = binding.get().plateInput.text.toString()

        val triggerSource =
            if (fromFab!!) "ClassifiedDetailFAB" else "ClassifiedDetailPage"

        if (!response.isHasResult) {
            sendFunnelRequest(
                "PLATE_OR_CHASSIS_CHECK_FAILED",
                damageQueryText,
                false,
                landingPage,
                "VEHICLE_DAMAGE",
                queryTransactionId
            )

            activity?.let {
                AlertDialog.Builder(it)
                    .setTitle(R.string.qL)
                    .setMessage(R.string.Fs)
                    .setPositiveButton(R.string.D) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
            return
        }

        // This event must come before routing. It replaces funnelVehicleDamageInquiryRequest, and
        // the logged-out branch forwards that request with action PLATE_OR_CHASSIS_CHECK_SUCCESS.
        sendFunnelRequest(
            "PLATE_OR_CHASSIS_CHECK_SUCCESS",
            damageQueryText,
            serviceType = "VEHICLE_DAMAGE",
            pageName = landingPage,
            inquiryResultId = queryTransactionId
        )

        if (viewModel.isLoggedIn()) {
            // Reads the current LiveData value instead of observing it. If the package fetch
            // started in onResume has no value yet, hasRemainingPackage is false and the bundle
            // screen opens.
            val hasPackageState = viewModel.getHasPackageResult().value
            // The !! on remainingCount is reached only when isUserHasPackage is true, and it
            // throws if the count is null.
            val hasRemainingPackage =
                hasPackageState?.data?.isUserHasPackage == true &&
                    hasPackageState?.data?.remainingCount!! > 0
            if (hasRemainingPackage) {
                startActivity(
                    VehicleDamageUsePackageActivity.newIntent(
                        requireActivity(),
                        binding.get().packageResponse,
                        binding.get().plateInput.text.toString(),
                        getInquiryType(),
                        "VEHICLE_DAMAGE",
                        screenName,
                        trackId,
                        triggerSource,
                        triggerCategoryId,
                        fromFab,
                        auto360TrackId,
                        "",
                        queryTransactionId
                    )
                )
            } else {
                startActivity(
                    VehicleDamageBundleActivity.newIntent(
                        requireActivity(),
                        binding.get().plateInput.text.toString(),
                        getInquiryType(),
                        "VEHICLE_DAMAGE",
                        screenName,
                        trackId,
                        triggerSource,
                        triggerCategoryId,
                        fromFab,
                        auto360TrackId,
                        "",
                        queryTransactionId
                    )
                )
            }
        } else {
            // A logged-out user is handed the request built by the success event above.
            legacyAppNavigatorProvider.navigateToVehicleDamageInquiry(
                requireContext(),
                funnelVehicleDamageInquiryRequest,
                screenName,
                fromFab,
                ""
            )
        }
    }

    /**
     * Builds a funnel request from the fragment's track ids and the given values, keeps it in
     * funnelVehicleDamageInquiryRequest and posts it through the view model. A query of length 17
     * fills chassisNumber and leaves vehiclePlate null. Any other non-null query, such as "34 AB
     * 1234" (length 10) or the default "", fills vehiclePlate instead. A null query leaves both
     * null.
     */
    fun sendFunnelRequest(
        eventName: String?,
        damageQueryText: String? = "",
        isReadyToSubmit: Boolean? = true,
        pageName: String?,
        serviceType: String? = "",
        inquiryResultId: String? = ""
    ) {

        // A 17-character query is a chassis number, anything else a plate number.
        funnelVehicleDamageInquiryRequest = TraceFunnelVehicleDamageInquiryRequest(
            auto360FunnelForm = Auto360FunnelFormModel(
                trackId = auto360TrackId,
                triggerPoint = if (fromFab!!) "ClassifiedDetailFAB" else "ClassifiedDetailPage"
            ),
            triggerCategoryId = triggerCategoryId.takeIf { it != "" },
            page = pageName,
            action = eventName,
            trackId = trackId,
            triggerPoint = if (fromFab!!) "ClassifiedDetailFAB" else "ClassifiedDetailPage",
            vehiclePlate = damageQueryText?.takeIf { it.length != 17 },
            chassisNumber = damageQueryText?.takeIf { it.length == 17 },
            vehicleInquiryType = serviceType,
            dataAvailable = isReadyToSubmit,
            queryTransactionId = inquiryResultId,
            model = Build.MODEL
        )

        viewModel.postTraceFunnel(funnelVehicleDamageInquiryRequest)
    }

    /**
     * Switching option clears the field, then sets the hint, filters and empty-state text for the
     * chosen type. It then pushes the now-empty request to the view model.
     */
    override fun onRadioChecked(radioGroup: RadioGroup, checkedId: Int) {
        binding.get().run {
            plateInput.text?.clear()

            if (checkedId == R.id.LH) {
                inputLayout.hint = getString(R.string.la)
                plateInput.filters = plateInputFilters
                emptyText.setGone()
            } else {
                inputLayout.hint = getString(R.string.ga)
                plateInput.filters = chassisValidatingFilters
                emptyText.setVisible()
            }

            if (plateInput.text!!.isNotEmpty()) {
                showHintMessage()
            } else {
                messageText.visibility = View.INVISIBLE
            }
            viewModel.setRequest(getInquiryType(), binding.get().plateInput.text.toString())
        }
    }

    /**
     * Any checked id other than the plate option, including no selection, maps to CHASSIS_NUMBER.
     */
    private fun getInquiryType(): String {
        return if (binding.get().optionGroup.checkedRadioButtonId == R.id.LH) {
            "VEHICLE_PLATE_NUMBER"
        } else {
            "CHASSIS_NUMBER"
        }
    }

    /**
     * Shows the hint in a colour resource; which of two texts appears depends on whether noRadio
     * is checked.
     */
    fun showHintMessage() {
        binding.get().messageText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.v
            )
        )
        binding.get().messageText.text = if (binding.get().noRadio.isChecked)
            getString(R.string.sK) else getString(R.string.iK)
        binding.get().messageText.visibility = View.VISIBLE
    }

    /**
     * Sets the peek height to the content's measured height once the first layout pass finishes.
     * The listener removes itself in that first callback, so it runs only once. The casts assume
     * the root sits directly in a CoordinatorLayout child and throw otherwise.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val bottomSheet = binding.get().root.parent as View
        val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        (behavior as BottomSheetBehavior<*>?)?.let { bottomSheetBehavior ->
            binding.get().root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.get().root.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val heightOfView = binding.get().root.measuredHeight
                    bottomSheetBehavior.setPeekHeight(heightOfView)
                }
            })
        }
    }

    // Separates a trailing digit from a preceding letter with a space while a plate number is typed.
    private fun insertSpaceBeforeLetter(s: CharSequence, filter: Array<InputFilter>) {
        // Example: "34 AB1" ends in a digit after a letter, so the "1" is removed and " 1" is
        // appended, giving "34 AB 1". The filters are switched to plateDigitFilters for the edit
        // and then set to the given set. Callers pass text of at least 4 characters, so the index
        // before the last is always valid.
        val textLenght = s.toString().length
        val lastTextIndex = s.lastIndex
        isFormatting = true
        if (s.last().isDigit() && !s[lastTextIndex - 1].isDigit() && s[lastTextIndex - 1].toString() != " ") {
            binding.get().plateInput.filters = plateDigitFilters
            val text = s.last().toString()
            binding.get().plateInput.text?.delete(textLenght - 1, textLenght)
            binding.get().plateInput.append(" ")
            binding.get().plateInput.append(text)
            binding.get().plateInput.filters = filter
        }
    }

    /**
     * Plate formatting runs only while noRadio is checked, and nested calls made by its own edits
     * return at the guard. Typing (count > before) is handled by length: "34" becomes "34 ", "345"
     * becomes "34 5", "34 ABC" becomes "34 ABC ", and for "34 ABCD" the D is replaced by a space.
     * Deleting removes a trailing space and then picks filters by the remaining length.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        charSequence ?: return
        var textLenght = charSequence.toString().length
        val lastTextIndex = charSequence.lastIndex
        if (binding.get().noRadio.isChecked) {
            if (isFormatting) return
            isFormatting = true
            if (count > before) {
                when {
                    textLenght < 2 -> {
                        binding.get().plateInput.filters = plateInputFilters
                    }
                    textLenght == 2 -> {
                        binding.get().plateInput.filters = plateMidFilters
                        binding.get().plateInput.append(" ")
                    }
                    textLenght == 3 && charSequence[lastTextIndex - 1].isDigit() && charSequence.last()
                        .toString() != " " -> {
                        val text = charSequence.last().toString()
                        binding.get().plateInput.text?.delete(textLenght - 1, textLenght)
                        binding.get().plateInput.append(" ")
                        binding.get().plateInput.append(text)
                        binding.get().plateInput.filters = plateDigitFilters
                    }
                    textLenght == 4 -> {
                        binding.get().plateInput.filters = plateDigitFilters
                        insertSpaceBeforeLetter(charSequence, plateInputFilters)
                    }
                    textLenght == 5 && charSequence.last()
                        .toString() == " " -> {
                        binding.get().plateInput.filters = plateInputFilters
                    }
                    textLenght == 6 && charSequence.last()
                        .isDigit().not() -> {
                        binding.get().plateInput.append(" ")
                        binding.get().plateInput.filters = plateInputFilters
                    }
                    textLenght == 6 && charSequence.last()
                        .isDigit().not() && charSequence.last().toString() != " " -> {
                        binding.get().plateInput.append(" ")
                        binding.get().plateInput.filters = plateInputFilters
                    }
                    textLenght == 7 && charSequence.last()
                        .toString() != " " && charSequence[lastTextIndex - 1].toString() != " " -> {
                        if (charSequence.last().isDigit()) {
                            insertSpaceBeforeLetter(charSequence, plateInputFilters)
                        } else {
                            binding.get().plateInput.text?.delete(textLenght - 1, textLenght)
                            binding.get().plateInput.append(" ")
                            binding.get().plateInput.filters = plateInputFilters
                        }
                    }
                    textLenght > 6 -> {
                        binding.get().plateInput.filters = plateInputFilters
                        insertSpaceBeforeLetter(charSequence, plateInputFilters)
                    }
                    textLenght > 4 -> {
                        insertSpaceBeforeLetter(charSequence, plateInputFilters)
                    }
                }
                // If the text now contains a double space anywhere, the last character is removed,
                // so "34  " becomes "34 ".
                if (textLenght > 2 && charSequence.contains("  ")) {
                    binding.get().plateInput.text?.delete(textLenght - 1, textLenght)
                }
            } else {
                // Backspacing to "34 " strips the space as well, leaving "34", and textLenght
                // becomes 2, which selects the mid filters.
                if (textLenght > 1 && charSequence.last().toString() == " ") {
                    binding.get().plateInput.text?.delete(textLenght - 1, textLenght)
                    textLenght--
                }
                when {
                    textLenght < 2 -> {
                        binding.get().plateInput.filters = plateInputFilters
                    }
                    textLenght < 4 -> {
                        binding.get().plateInput.filters = plateMidFilters
                    }
                    textLenght == 4 -> {
                        binding.get().plateInput.filters = plateDigitFilters
                    }
                    textLenght <= 6 && charSequence.last().isDigit() -> {
                        binding.get().plateInput.filters = plateInputFilters
                    }
                    textLenght <= 6 -> {
                        binding.get().plateInput.filters = plateDigitFilters
                    }
                    textLenght > 6 -> {
                        binding.get().plateInput.filters = plateInputFilters
                    }
                }
            }
            // Clears the flag that insertSpaceBeforeLetter also sets.
            isFormatting = false
        }
        // The hint is shown for any non-empty text, in both plate and chassis mode.
        if (textLenght > 0) {
            showHintMessage()
        }
        // Trimming keeps a trailing formatting space out of the request sent to the view model.
        viewModel.setRequest(getInquiryType(), charSequence.toString().trim())
    }
}
