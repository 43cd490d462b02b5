/*
 * Shows a bottom sheet where a user picks a personal or vehicle loan for a listing, loads the
 * initial credit offer values from the view model, and then opens a web widget that posts the
 * chosen values. The listing data comes in through the newInstance arguments. onCreate reads the
 * used flag; onContentReady builds the tabs, radio group, header, maturity spinner and loan amount
 * observer; onActivityCreated logs a viewed event, subscribes to creditOffers and starts the first
 * load. Each tab switch, car type change or loan amount emission can call loadCreditOffers, and
 * skipNextPriceUpdate marks loads whose server amount should be written back without starting
 * another load. Successful responses set errorMessage and the maturity option lists, and submit
 * checks errorMessage before opening the widget.
 */
package com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets.VehicleCreditOffersBottomSheetViewModel.LoanType
import com.jalvera.arch.util.analytics.Shb360EventActionOrLabel
import com.jalvera.arch.util.analytics.Shb360EventCategory
import com.jalvera.arch.util.analytics.Shb360EventHelper
import com.jalvera.arch.util.extension.formatPrice
import com.jalvera.arch.util.image.DefaultThumbRequest
import com.jalvera.arch.util.image.ImageLoader
import com.jalvera.databinding.FragmentVehicleCreditOffersBottomSheetBinding
import com.jalvera.model.creditoffers.response.CreditOffersInitialValuesResponse
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the loan selection sheet. Argument values are read lazily and never change, while isUsed,
 * errorMessage, skipNextPriceUpdate and the two maturity lists are mutable state shared by the
 * listeners and the response handler.
 */
@AndroidEntryPoint
internal class VehicleCreditOffersBottomSheetFragment :
    Hilt_VehicleCreditOffersBottomSheetFragment<FragmentVehicleCreditOffersBottomSheetBinding, VehicleCreditOffersBottomSheetViewModel>() {

    // region Variables & Constants
    companion object {
        private const val GONE_VISIBILITY = 8 // View.GONE
        private const val VISIBLE_VISIBILITY = 0 // View.VISIBLE
        private const val EXTRA_EXPERIENCE_NAME: String = "extraExperienceName"
        private const val EXTRA_CLASSIFIED_TITLE: String = "extraClassifiedTitle"
        private const val EXTRA_CLASSIFIED_IMG_URL: String = "extraClassifiedImgUrl"
        private const val EXTRA_CLASSIFIED_PRICE: String = "extraClassifiedPrice"
        private const val EXTRA_CLASSIFIED_IS_USED: String = "extraClassifiedIsUsed"
        private const val EXTRA_CLASSIFIED_CATEGORY_ID: String = "extraClassifiedCategoryId"
        private const val EXTRA_EDR_TRACK_ID: String = "extraEdrTrackId"
        private const val EXTRA_IS_FROM_FAB_MENU: String = "extraIsFromFabMenu"

        /**
         * Packs every listing value into the arguments Bundle so the fragment can be rebuilt from
         * them. The lazy fields below read the values back under the same keys.
         */
        @JvmStatic
        fun newInstance(
            experienceName: String,
            classifiedTitle: String,
            classifiedImageUrl: String,
            classifiedPrice: Double,
            isUsed: Boolean,
            classifiedCategoryId: String,
            isFromFabMenu: Boolean,
            edrTrackId: String
        ) = VehicleCreditOffersBottomSheetFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(EXTRA_EXPERIENCE_NAME, experienceName)
                    putString(EXTRA_CLASSIFIED_TITLE, classifiedTitle)
                    putString(EXTRA_CLASSIFIED_IMG_URL, classifiedImageUrl)
                    putDouble(EXTRA_CLASSIFIED_PRICE, classifiedPrice)
                    putBoolean(EXTRA_CLASSIFIED_IS_USED, isUsed)
                    putString(EXTRA_CLASSIFIED_CATEGORY_ID, classifiedCategoryId)
                    putBoolean(EXTRA_IS_FROM_FAB_MENU, isFromFabMenu)
                    putString(EXTRA_EDR_TRACK_ID, edrTrackId)
                }
            }
    }

    /**
     * Falls back to an empty string when there are no arguments or the key is missing, so the
     * title text and event names never get null.
     */
    private val experienceName by lazy {
        arguments?.getString(EXTRA_EXPERIENCE_NAME).orEmpty()
    }

    private val title by lazy {
        arguments?.getString(EXTRA_CLASSIFIED_TITLE).orEmpty()
    }

    private val imageUrl by lazy {
        arguments?.getString(EXTRA_CLASSIFIED_IMG_URL).orEmpty()
    }

    /**
     * Bundle.getDouble already returns 0.0 for a missing key, and the elvis operator covers a null
     * arguments Bundle. This listing price is the amount sent on every load started by the code,
     * not by the amount view.
     */
    private val price by lazy {
        arguments?.getDouble(EXTRA_CLASSIFIED_PRICE) ?: 0.0
    }

    private val categoryId by lazy {
        arguments?.getString(EXTRA_CLASSIFIED_CATEGORY_ID).orEmpty()
    }

    private val edrTrackId by lazy {
        arguments?.getString(EXTRA_EDR_TRACK_ID).orEmpty()
    }

    /**
     * Chooses the FAB variant of every funnel event name, screen category and tracking label used
     * in this class.
     */
    private val isFromFabMenu by lazy {
        arguments?.getBoolean(EXTRA_IS_FROM_FAB_MENU) ?: false
    }

    /**
     * Starts from the arguments in onCreate and then follows the used car radio button. It picks
     * the UsedCar or NewCar funnel value and the carType sent in the widget form.
     */
    private var isUsed = false
    /**
     * Holds the error text from the latest successful response, or null if that response had none.
     * A non-empty value blocks submit and is shown on the amount view.
     */
    private var errorMessage: String? = null
    /**
     * True while a load started by the tab, the radio group or onActivityCreated is pending. While
     * it is set, the next loan amount emission does not reload, and a successful response writes
     * the server loan amount into the amount view. Every amount emission clears it.
     */
    private var skipNextPriceUpdate = true
    /**
     * Filled only from successful personal loan responses, sorted ascending, and passed by
     * reference to the maturity spinner.
     */
    private val personalMaturityOptions: ArrayList<Int> = ArrayList()
    private val carMaturityOptions: ArrayList<Int> = ArrayList()
    // endregion

    // region Fragment Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Logs the viewed event with whatever amount and maturity the views hold at this moment.
        // The tab index selects the car condition label: index 1 sends UsedCar or NewCar, and any
        // other index sends an empty string.
        if (isFromFabMenu) {
            viewModel.postFunnelEdr(
                "ClassifiedDetailPage",
                "WidgetFabIconvehicleLoanOffersViewed",
                edrTrackId,
                "ClassifiedDetailPageFAB",
                categoryId,
                "ConsumerLoan",
                binding.get().loanAmountView.getValueFromView().toLong(),
                binding.get().maturityView.getValueFromView(),
                if (binding.get().tabLayout.selectedTabPosition == 1) {
                    if (isUsed) "UsedCar" else "NewCar"
                } else {
                    ""
                }
            )
        } else {
            viewModel.postFunnelEdr(
                "ClassifiedDetailPage",
                "WidgetvehicleLoanOffersViewed",
                edrTrackId,
                "ClassifiedDetailPage",
                categoryId,
                "ConsumerLoan",
                binding.get().loanAmountView.getValueFromView().toLong(),
                binding.get().maturityView.getValueFromView(),
                if (binding.get().tabLayout.selectedTabPosition == 1) {
                    if (isUsed) "UsedCar" else "NewCar"
                } else {
                    ""
                }
            )
        }

        // RemoteDataObserver is tied to the fragment lifecycle and forwards each DataResource to
        // onDataResourceChanged. The subscription comes before the load so the response is not
        // missed.
        viewModel.creditOffers.observe(
            this,
            RemoteDataObserver(
                lifecycle,
                this,
                this::onDataResourceChanged
            )
        )

        // Marks this first load so its server loan amount fills the amount view instead of the
        // listing price staying there.
        skipNextPriceUpdate = true
        viewModel.loadCreditOffers(
            loanType,
            price.toLong(),
            carType
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.VehicleCreditOffersBottomSheetTheme)
        // Read here instead of lazily because the radio group listener overwrites it later.
        isUsed = arguments?.getBoolean(EXTRA_CLASSIFIED_IS_USED) ?: false
    }
    // endregion

    // region Fragment Base Functions
    override fun getLayoutId() = R.layout.fragment_vehicle_credit_offers_bottom_sheet

    /**
     * The bottom sheet behavior lives on the parent of the root view. Once the content has been
     * measured, its full height becomes the peek height, so the sheet opens showing all of its
     * content. If the parent has no behavior, nothing changes.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = binding.get().root

        val layoutParams =
            (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior?.let {
            val bottomSheetBehavior: BottomSheetBehavior<*> =
                it as BottomSheetBehavior<*>
            binding.get().root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first so the peek height is set only once and is
                    // not reset on later layouts.
                    binding.get().root.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val height = binding.get().root.measuredHeight
                    bottomSheetBehavior.peekHeight = height
                }
            })
        }
    }

    override fun getViewModelClass() = VehicleCreditOffersBottomSheetViewModel::class.java

    /**
     * setupTabs must run before bindRadioState and the amount observer, because both read the
     * selected tab position.
     */
    override fun onContentReady() {
        super.onContentReady()
        binding.get().titleText.text = experienceName
        setupTabs()
        bindRadioState()
        bindHeaderViews()
        setupMaturitySpinner()
        setupPriceTitle()
        observePriceChanges()
        binding.get().closeButton.setOnClickListener { onCloseClicked(it) }
        binding.get().showOffersButton.setOnClickListener { onSubmitClicked(it) }
    }
    // endregion

    private fun bindHeaderViews() {
        binding.get().run {
            classifiedTitle.text = title
            ImageLoader.load(classifiedImage, DefaultThumbRequest.Builder(imageUrl).build())
            // Shows the listing price formatted for the current context, followed by the TL
            // suffix.
            classifiedPrice.text = "${price.formatPrice(requireContext())} TL"
        }
    }

    private fun setupTabs() {
        binding.get().tabLayout.run {
            tabGravity = TabLayout.GRAVITY_FILL
            tabMode = TabLayout.MODE_FIXED
            // The tabs are added before the listener is attached, so TabLayout's automatic
            // selection of the first tab does not fire onTabSelected or start an extra load.
            // Position 0 is the personal loan tab and position 1 is the vehicle loan tab, as the
            // rest of the class assumes.
            addTab(newTab().setText(R.string.vehicle_credit_offers_personal_loan_tab))
            addTab(newTab().setText(R.string.vehicle_credit_offers_vehicle_loan_tab))

            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        updateActionText()
                        // The car type choice only matters for the vehicle loan, so the radio
                        // group is hidden on the personal tab.
                        binding.get().carTypeRadioGroup.visibility =
                            if (binding.get().tabLayout.selectedTabPosition == 0) {
                                GONE_VISIBILITY
                            } else {
                                VISIBLE_VISIBILITY
                            }

                        binding.get().loanAmountView.hideError()
                        // Reloads with the listing price, not the amount the user typed. The flag
                        // lets the server amount for the new loan type replace the typed amount
                        // once the response arrives.
                        skipNextPriceUpdate = true
                        viewModel.loadCreditOffers(
                            loanType,
                            price.toLong(),
                            carType
                        )
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                }
            )
        }
    }

    private fun updateActionText() {
        if (binding.get().tabLayout.selectedTabPosition == 0) {
            binding.get().showOffersButton.text = getString(R.string.vehicle_credit_offers_personal_loan_button)
        } else {
            binding.get().showOffersButton.text = getString(R.string.vehicle_credit_offers_vehicle_loan_button)
        }
    }

    private fun setupPriceTitle() {
        binding.get().loanAmountView.setTitle(R.string.vehicle_credit_offers_loan_amount_title)
    }

    private fun observePriceChanges() {
        binding.get().loanAmountView.getPriceLiveData().observe(
            this,
            {
                // An emission that follows a programmatic load, including the value written from
                // the server response, is swallowed. Any later emission reloads with the new
                // amount, so the offers follow user edits. The flag is cleared on every emission
                // either way.
                if (!skipNextPriceUpdate) {
                    viewModel.loadCreditOffers(
                        loanType,
                        it.toLong(),
                        carType
                    )
                }
                skipNextPriceUpdate = false
            }
        )
    }

    /**
     * Starts on the personal maturity list, which stays empty until a successful personal loan
     * response fills it. Index 0 is requested regardless.
     */
    private fun setupMaturitySpinner() {
        binding.get().maturityView.run {
            setTitle(R.string.vehicle_credit_offers_maturity_title)
            setSpinnerDialogTitle(R.string.vehicle_credit_offers_maturity_dialog_title)
            setViewData(
                data = personalMaturityOptions,
                selectedIndex = 0
            )
            updateViews()
        }
    }

    private fun onSubmitClicked(view: View?) {
        // The tracking event is sent only while attached to an activity. It is sent even when the
        // error check below then stops the submit.
        if(activity != null) {
            var label: Shb360EventActionOrLabel
            if (binding.get().tabLayout.selectedTabPosition == 0) {
                label =
                    if (isFromFabMenu) Shb360EventActionOrLabel.FAB_PERSONAL_FINANCE_CREDIT else Shb360EventActionOrLabel.PERSONAL_FINANCE_CREDIT
            } else {
                label =
                    if (isFromFabMenu) Shb360EventActionOrLabel.FAB_VEHICLE_CREDIT else Shb360EventActionOrLabel.VEHICLE_CREDIT
            }
            Shb360EventHelper.trackEvent(
                tracker,
                Shb360EventCategory.WEB_VIEW,
                label,
                Shb360EventActionOrLabel.AUTO_360
            )
        }

        // A non-empty server error stops the submit here: no clicked event is posted and the
        // widget does not open.
        errorMessage?.let { message ->
            if (message.isNotEmpty()) {
                binding.get().loanAmountView.run {
                    setErrorText(message)
                    showError()
                }
                return
            }
        }

        binding.get().loanAmountView.hideError()

        if (isFromFabMenu) {
            viewModel.postFunnelEdr(
                "ClassifiedDetailPage",
                "WidgetFabIconvehicleLoanOffersClicked",
                edrTrackId,
                "ClassifiedDetailPageFAB",
                categoryId,
                "ConsumerLoan",
                binding.get().loanAmountView.getValueFromView().toLong(),
                binding.get().maturityView.getValueFromView(),
                if (binding.get().tabLayout.selectedTabPosition == 1) {
                    if (isUsed) "UsedCar" else "NewCar"
                } else {
                    ""
                }
            )
        } else {
            viewModel.postFunnelEdr(
                "ClassifiedDetailPage",
                "WidgetvehicleLoanOffersClicked",
                edrTrackId,
                "ClassifiedDetailPage",
                categoryId,
                "ConsumerLoan",
                binding.get().loanAmountView.getValueFromView().toLong(),
                binding.get().maturityView.getValueFromView(),
                if (binding.get().tabLayout.selectedTabPosition == 1) {
                    if (isUsed) "UsedCar" else "NewCar"
                } else {
                    ""
                }
            )
        }

        // Opens the widget with the generated auto-posting HTML. A new UUID is made for the
        // session on every click, while edrTrackId stays the same for the sheet's lifetime.
        legacyAppNavigatorProvider.openCreditWidget(
            context = context,
            htmlContent = buildCreditWidgetHtml(),
            showClose = false,
            showRefresh = true,
            title = experienceName,
            isFormCandidate = true,
            hasThirdPartyShare = false,
            shouldLocationChecked = true,
            source = "AUTO_360",
            screenCategory = if (isFromFabMenu) "ClassifiedDetailPageFAB" else "ClassifiedDetailPage",
            edrTrackId = edrTrackId,
            edrSessionId = Utilities.generateUuid(),
            isFromFabMenu = isFromFabMenu,
            classifiedCategoryId = categoryId,
            classifiedName = experienceName,
            isFromDeepLink = false
        )
    }

    /**
     * Logs the close event with the current amount, maturity and car condition before dismissing,
     * so the values are read while the views still exist.
     */
    private fun onCloseClicked(view: View) {
        if (isFromFabMenu) {
            viewModel.postFunnelEdr(
                "ClassifiedDetailPage",
                "WidgetFabIconvehicleLoanOffersClosedByXIcon",
                edrTrackId,
                "ClassifiedDetailPageFAB",
                categoryId,
                "ConsumerLoan",
                binding.get().loanAmountView.getValueFromView().toLong(),
                binding.get().maturityView.getValueFromView(),
                if (binding.get().tabLayout.selectedTabPosition == 1) {
                    if (isUsed) "UsedCar" else "NewCar"
                } else {
                    ""
                }
            )
        } else {
            viewModel.postFunnelEdr(
                "ClassifiedDetailPage",
                "WidgetvehicleLoanOffersClosedByXIcon",
                edrTrackId,
                "ClassifiedDetailPage",
                categoryId,
                "ConsumerLoan",
                binding.get().loanAmountView.getValueFromView().toLong(),
                binding.get().maturityView.getValueFromView(),
                if (binding.get().tabLayout.selectedTabPosition == 1) {
                    if (isUsed) "UsedCar" else "NewCar"
                } else {
                    ""
                }
            )
        }

        dismiss()
    }

    /**
     * A null resource is ignored. Every other state is pushed to the binding, but only SUCCESS
     * changes errorMessage, the loan amount or the maturity options.
     */
    private fun onDataResourceChanged(dataResource: DataResource<CreditOffersInitialValuesResponse>?) {
        dataResource?.let {
            binding.get().setState(it.state)
            if (it.state == DataState.SUCCESS) {
                // Overwritten on every success, so a later response without an error message
                // clears an earlier block on submit.
                errorMessage =
                    it.data?.errorMessage

                // The server amount is applied only after tab, radio or initial loads, so an
                // amount the user typed is not replaced by the response it triggered. A missing
                // loanAmount writes 0.0.
                if (skipNextPriceUpdate) {
                    binding.get().loanAmountView.setViewData(
                        d = it.data
                            ?.loanAmount?.toDouble() ?: 0.0
                    )
                }

                binding.get().loanAmountView.run {
                    hideError()
                    // A non-empty server error message stops processing here, so the maturity
                    // options keep their previous values while the error is shown.
                    errorMessage?.takeIf { message -> message.isNotEmpty() }?.let {
                        setErrorText(it)
                        showError()
                        return@onDataResourceChanged
                    }
                }

                binding.get().maturityView.run {
                    // Fills only the list of the tab that is selected now. Null values are skipped
                    // and the rest are cut to Int and sorted. For example, elements 36, 12 and 24
                    // with a maturity of 24 become [12, 24, 36] with selected index 1. A maturity
                    // that is not in the list gives indexOf -1.
                    if (it.data?.maturityDropdownElements?.isNotEmpty() == true) {
                        if (binding.get().tabLayout.selectedTabPosition == 0) {
                            personalMaturityOptions.clear()
                            it.data?.maturityDropdownElements?.forEach { item ->
                                item.value?.let { value ->
                                    personalMaturityOptions.add(value.toInt())
                                }
                            }
                            personalMaturityOptions.sort()
                            setViewData(
                                data = personalMaturityOptions,
                                selectedIndex =
                                personalMaturityOptions.indexOf(
                                    it.data?.maturity
                                        ?: 0
                                )
                            )
                        } else {
                            carMaturityOptions.clear()
                            it.data?.maturityDropdownElements?.forEach { item ->
                                item.value?.let { value ->
                                    carMaturityOptions.add(value.toInt())
                                }
                            }
                            carMaturityOptions.sort()
                            setViewData(
                                data = carMaturityOptions,
                                selectedIndex = carMaturityOptions.indexOf(
                                    it.data?.maturity
                                        ?: 0
                                )
                            )
                        }
                    } else {
                        // With no dropdown elements, both cached lists are emptied and the spinner
                        // shows a single option of 0.
                        personalMaturityOptions.clear()
                        carMaturityOptions.clear()
                        setViewData(data = arrayListOf(0), selectedIndex = 0)
                    }
                    updateViews()
                }
            }
        }
    }

    private fun bindRadioState() {
        binding.get().run {
            // The two buttons are set explicitly from isUsed before the listener is attached, so
            // the initial check does not start a load.
            usedCarRadioButton.isChecked = isUsed
            newCarRadioButton.isChecked = !isUsed

            carTypeRadioGroup.visibility =
                if (this@VehicleCreditOffersBottomSheetFragment.binding.get().tabLayout.selectedTabPosition == 0) {
                    GONE_VISIBILITY
                } else {
                    VISIBLE_VISIBILITY
                }

            // Any change in the group syncs isUsed from the used button and reloads with the
            // listing price. The flag lets the server amount for the new car type replace the
            // current amount.
            carTypeRadioGroup.setOnCheckedChangeListener { _, _ ->
                isUsed = usedCarRadioButton.isChecked
                skipNextPriceUpdate = true
                viewModel.loadCreditOffers(
                    loanType,
                    price.toLong(),
                    carType
                )
            }
        }
    }

    @Suppress("MaxLineLength")
    private fun buildCreditWidgetHtml(): String {
        return """<!DOCTYPE html>
            <html>
                <body>
                    <script type="text/javascript">
                        document.addEventListener("DOMContentLoaded", function(event) {
                            function post(path, params, method='post') {
                                const form = document.createElement('form');
                                form.method = method;
                                form.action = path;
                        
                                for (const key in params) {
                                    if (params.hasOwnProperty(key)) {
                                        const hiddenField = document.createElement('input');
                                        hiddenField.type = 'hidden';
                                        hiddenField.name = key;
                                        hiddenField.value = params[key];
                        
                                        form.appendChild(hiddenField);
                                    }
                                }
                        
                                document.body.appendChild(form);
                                form.submit();
                            };
                            
                            post('https://www.classifieds.example/#url#/#path#', { #carType# #loanAmount# #maturity# });
                        });
                    </script>
                </body>
            </html>
            <html>
                <head>
                    <META HTTP-EQUIV="Content-Type" CONTENT="text/html; charset=utf-8">
                    <meta name="Robots" content="NOINDEX " />
                </head>
                <script type="text/javascript">
                    var gearPage = document.getElementById('GearPage');
                    if(null != gearPage) {
                        gearPage.parentNode.removeChild(gearPage);
                        document.title = "Error";
                    }
                </script>
            </html>"""
            .replace(
                oldValue = "#carType#",
                newValue = if (binding.get().tabLayout.selectedTabPosition == 0) {
                    ""
                } else if (isUsed) {
                    "'carType': 0,"
                } else {
                    "'carType': 1,"
                }
            )
            .replace(
                oldValue = "#url#",
                newValue = "oto360/tasit-kredisi-ve-ihtiyac-kredisi-teklifleri"
            )
            .replace(
                oldValue = "#path#",
                newValue = if (binding.get().tabLayout.selectedTabPosition == 0) {
                    "ihtiyac-kredisi"
                } else {
                    "tasit-kredisi"
                }
            )
            .replace(
                oldValue = "#loanAmount#",
                newValue = "'loanAmount' : ${binding.get().loanAmountView.getValueFromView().toLong()},"
            )
            .replace(
                oldValue = "#maturity#",
                newValue = "'maturity': ${binding.get().maturityView.getValueFromView()}"
            )
    }

    // Used car maps to 0, new car to 1; only sent for the vehicle loan tab
    private val carType: Int?
        get() = if (binding.get().tabLayout.selectedTabPosition == 1) {
            // Reads the radio button directly. The group listener keeps it in step with isUsed, so
            // load requests and the widget form agree.
            if (binding.get().usedCarRadioButton.isChecked) {
                0
            } else {
                1
            }
        } else {
            null
        }

    /**
     * Derived from the tab on every read, so loads always use the tab that is selected at the time
     * of the call.
     */
    private val loanType: LoanType
        get() = if (binding.get().tabLayout.selectedTabPosition == 0) {
            LoanType.PERSONAL_LOAN
        } else {
            LoanType.CAR_LOAN
        }
}
