/*
 * Shows a bottom sheet dialog where the user picks one of two loan tabs, sets a loan amount and a
 * maturity, and continues to a web page that posts those values. The arguments packed by
 * newInstance are read lazily into fields. onActivityCreated starts the first fetch of initial
 * values for the classified price, and each tab change fetches again. Results arrive in
 * handleInitialValues, which fills the price view, shows any server error and rebuilds the
 * maturity options of the selected tab. The isInitialLoad flag links the fetch calls,
 * handleInitialValues and the price observer, so a loaded amount is not reported back to the view
 * model as a user change.
 */
package com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets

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
import com.jalvera.arch.util.analytics.AnalyticsHelper
import com.jalvera.arch.util.extension.FormatUtils
import com.jalvera.arch.util.image.DefaultThumbRequest
import com.jalvera.arch.util.image.ImageLoader
import com.jalvera.databinding.FragmentRealEstateCreditOffersBottomSheetBinding
import com.jalvera.model.creditoffers.response.CreditOffersInitialValuesResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RealEstateCreditOffersBottomSheetFragment :
    Hilt_RealEstateCreditOffersBottomSheetFragment<FragmentRealEstateCreditOffersBottomSheetBinding, RealEstateCreditOffersBottomSheetViewModel>() {

    /**
     * These argument-backed values are read on first use, after newInstance has set the arguments.
     * A missing String key gives an empty string. For a missing number or Boolean key, Bundle
     * returns 0.0 or false, so the elvis defaults only matter when the arguments bundle itself is
     * null.
     */
    private val experienceName by lazy { arguments?.getString(EXTRA_EXPERIENCE_NAME).orEmpty() }
    private val classifiedTitle by lazy { arguments?.getString(EXTRA_CLASSIFIED_TITLE).orEmpty() }
    private val classifiedImageUrl by lazy { arguments?.getString(EXTRA_CLASSIFIED_IMAGE_URL).orEmpty() }
    private val classifiedPrice by lazy { arguments?.getDouble(EXTRA_CLASSIFIED_PRICE) ?: 0.0 }
    private val classifiedCategoryId by lazy { arguments?.getString(EXTRA_CLASSIFIED_CATEGORY_ID).orEmpty() }
    private val isFromFabMenu by lazy { arguments?.getBoolean(EXTRA_IS_FROM_FAB_MENU) ?: false }
    private val edrTrackId by lazy { arguments?.getString(EXTRA_EDR_TRACK_ID).orEmpty() }
    /**
     * Tab 1 (PERSONAL_LOAN) maturity options, rebuilt from each successful response fetched while
     * that tab is selected.
     */
    private val personalLoanMaturities = ArrayList<Int>()
    /**
     * Tab 0 (HOME_LOAN) maturity options. The spinner is first bound to this list while it is
     * still empty, and later responses fill it in place.
     */
    private val homeLoanMaturities = ArrayList<Int>()
    /**
     * The last server error from a successful response. It is kept so onContinueClicked can block
     * continuing without fetching again.
     */
    private var errorMessage: String? = null

    // Set while initial values are (re)loaded so the resulting price change is not sent back to the view model
    private var isInitialLoad = true

    override fun getLayoutId(): Int = R.layout.P9

    /**
     * Sets the sheet's peek height to the content's measured height once the first layout pass is
     * done, so the whole content shows when the sheet opens. The casts need the content's parent
     * to carry CoordinatorLayout.LayoutParams, and a BottomSheetBehavior when a behavior is
     * present.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = binding.get().root
        val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior != null) {
            val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
            binding.get().root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself before measuring, so the peek height is set only
                    // once and later layouts do not change it.
                    binding.get().root.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val height: Int = binding.get().root.measuredHeight
                    bottomSheetBehavior.setPeekHeight(height)
                }
            })
        }
    }

    override fun getViewModelClass(): Class<RealEstateCreditOffersBottomSheetViewModel> = RealEstateCreditOffersBottomSheetViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.k)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is registered before the fetch so the first result reaches
        // handleInitialValues. The flag is set just before the fetch, so the amount that comes
        // back is written into the price view and not sent back as an edit.
        viewModel.getInitialValuesLiveData().observe(this, RemoteDataObserver(lifecycle, this, this::handleInitialValues))
        isInitialLoad = true
        // The price is truncated toward zero by getPriceAsLong, so a classified price of
        // 1250000.75 is requested as 1250000.
        viewModel.fetchInitialValues(getLoanType(), getPriceAsLong())
    }

    /**
     * The tabs are set up before the spinner and the price observer. This way getLoanType and
     * selectedTabPosition already refer to a real tab when later callbacks read them.
     */
    override fun onContentReady() {
        super.onContentReady()
        binding.get().titleTextView.text = experienceName
        setupTabs()
        bindHeader()
        setupMaturitySpinner()
        setupPriceTitle()
        observePrice()
        binding.get().closeImageView.setOnClickListener(::onCloseClicked)
        binding.get().submitButton.setOnClickListener(::onContinueClicked)
    }

    private fun setupTabs() {
        val tabLayout = binding.get().tabLayout
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.addTab(tabLayout.newTab().setText(R.string.mx))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.lx))

        // Tab 0 stands for HOME_LOAN and tab 1 for PERSONAL_LOAN everywhere in this class: loan
        // type, button text, maturity list, EDR value and web path.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Clears any shown error, updates the button text and refetches initial values for the
            // currently selected tab; isInitialLoad is set so the returned amount is applied.
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.get().priceView.hideError()
                updateContinueButtonText()
                isInitialLoad = true
                viewModel.fetchInitialValues(getLoanType(), getPriceAsLong())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // no-op
            }
        })
        // The first tab is selected by addTab before the listener exists, so its label is set here.
        updateContinueButtonText()
    }

    private fun setupPriceTitle() {
        binding.get().priceView.setTitle(R.string.ox)
    }

    private fun observePrice() {
        // Any emission while isInitialLoad is true is dropped, and the flag is cleared. The first
        // price change after a load is treated as the echo of that load, and every later one is
        // forwarded as a user edit for the current loan type.
        binding.get().priceView.getPriceLiveData().observe(this) {
            if (!isInitialLoad) viewModel.onLoanAmountChanged(getLoanType(), it)
            isInitialLoad = false
        }
    }

    private fun setupMaturitySpinner() {
        binding.get().spinnerView.apply {
            setTitle(R.string.rx)
            setSpinnerDialogTitle(R.string.qx)
            // Index 0 is passed while the list is still empty. Real options and the selected index
            // arrive later from handleInitialValues.
            setViewData(homeLoanMaturities, 0)
            refreshView()
        }
    }

    private fun bindHeader() {
        binding.get().apply {
            footerTextView.text = classifiedTitle
            ImageLoader.load(iconImageView, DefaultThumbRequest.Builder(classifiedImageUrl).build())
            // The price is formatted with the context's formatting rules and a fixed " TL" suffix
            // is appended.
            emptyTextView.text = "${FormatUtils.formatPrice(classifiedPrice, requireContext())} TL"
        }
    }

    /**
     * The binding gets every state, loading included, but only SUCCESS changes the price, the
     * error or the maturities. A null resource is ignored.
     */
    private fun handleInitialValues(resource: DataResource<CreditOffersInitialValuesResponse>?) {
        resource?.let {
            binding.get().setDataState(it.state)
            if (it.state == DataState.SUCCESS) {
                errorMessage = it.data?.errorMessage
                if (isInitialLoad) {
                    // The amount is written only for loads started by this class. A missing
                    // loanAmount becomes 0.0.
                    binding.get().priceView.setViewData(it.data?.loanAmount?.toDouble() ?: 0.0)
                }

                with(binding.get().priceView) {
                    // The previous error is always hidden first, so a success with no message, or
                    // an empty one, clears an error left over from an earlier response.
                    hideError()
                    errorMessage?.takeIf { message -> message.isNotEmpty() }?.let {
                        setErrorText(errorMessage.toString())
                        showError()
                    }
                }

                // When the server returns an error message, the maturity spinner keeps its current
                // options.
                if (errorMessage.isNullOrEmpty()) {
                    with(binding.get().spinnerView) {
                        if (!it.data?.maturityDropdownElements.isNullOrEmpty()) {
                            // The response goes into the list of the tab selected when it arrives,
                            // not the tab that asked for it.
                            if (binding.get().tabLayout.selectedTabPosition == 0) {
                                homeLoanMaturities.clear()
                                // Elements with a null value are skipped. The rest are converted
                                // to Int, sorted ascending, and the server's maturity is then
                                // looked up to find the selected index. For example, values 120,
                                // 60 and 240 with maturity 120 become [60, 120, 240] with index 1.
                                it.data?.maturityDropdownElements?.forEach { dropdownElement ->
                                    dropdownElement.value?.toInt()?.let {
                                        homeLoanMaturities.add(it)
                                    }
                                }

                                homeLoanMaturities.sort()
                                setViewData(
                                    homeLoanMaturities,
                                    homeLoanMaturities.indexOf(it.data?.maturity?.toInt() ?: 0)
                                )
                            } else {
                                personalLoanMaturities.clear()
                                it.data?.maturityDropdownElements?.forEach { dropdownElement ->
                                    dropdownElement.value?.toInt()?.let {
                                        personalLoanMaturities.add(it)
                                    }
                                }

                                personalLoanMaturities.sort()
                                setViewData(
                                    personalLoanMaturities,
                                    personalLoanMaturities.indexOf(it.data?.maturity?.toInt() ?: 0)
                                )
                            }
                        } else {
                            // With no dropdown elements, both tab lists are emptied and the
                            // spinner shows a single 0 option.
                            homeLoanMaturities.clear()
                            personalLoanMaturities.clear()
                            setViewData(listOf(0), 0)
                        }

                        refreshView()
                    }
                }
            }
        }
    }

    /**
     * The order of steps is analytics for the selected tab, then the error gate, then the EDR
     * event and the web view. The analytics call fires on every press, even when continuing is
     * blocked.
     */
    private fun onContinueClicked(view: View) {
        if (binding.get().tabLayout.selectedTabPosition == 1) {
            if (isFromFabMenu) {
                AnalyticsHelper.trackEvent(
                    tracker,
                    "Native_Webview",
                    "FAB - ${experienceName} - İhtiyaç Kredisi",
                    "Emlak 360 > İlan Detay - v2"
                )
            } else
            AnalyticsHelper.trackEvent(
                tracker,
                "Native_Webview",
                "$experienceName - İhtiyaç Kredisi",
                "Emlak 360 > İlan Detay - v2"
            )
        }

        if (binding.get().tabLayout.selectedTabPosition == 0) {
            if (isFromFabMenu) {
                AnalyticsHelper.trackEvent(
                    tracker,
                    "Native_Webview",
                    "FAB - $experienceName - Konut Kredisi",
                    "Emlak 360 > İlan Detay - v2"
                )
            } else {
                AnalyticsHelper.trackEvent(
                    tracker,
                    "Native_Webview",
                    "$experienceName - Konut Kredisi",
                    "Emlak 360 > İlan Detay - v2"
                )
            }

        }

        // This check treats an empty message like no error, as handleInitialValues does. The
        // analytics above are sent even when continuing is blocked here.
        if (!errorMessage.isNullOrEmpty()) {
            binding.get().priceView.apply {
                setErrorText(errorMessage.toString())
                showError()
            }
            return
        } else {
            binding.get().priceView.hideError()
        }

        // The EDR event reports the selected tab's loan type, the amount truncated to Long and the
        // spinner's current value. These are the same values buildHtmlTemplate posts.
        viewModel.sendEdrEvent(
            "ClassifiedDetailPage",
            when {
                isFromFabMenu -> "WidgetFabIconestateLoanOffersClicked"
                else -> "WidgetestateLoanOffersClicked"
            },
            edrTrackId,
            when {
                isFromFabMenu -> "ClassifiedDetailPageFAB"
                else -> "ClassifiedDetailPage"
            },
            classifiedCategoryId,
            if (binding.get().tabLayout.selectedTabPosition == 0) "HOME_LOAN" else "PERSONAL_LOAN",
            binding.get().priceView.getValueFromView().toLong(),
            binding.get().spinnerView.getValueFromView()
        )

        // The page opens from generated HTML, not from a URL. A new origin id is generated on each
        // press, while the track id and category come from the arguments.
        legacyAppNavigatorProvider.openWebView(
            context,
            buildHtmlTemplate(),
            isFullScreen = false,
            hasBackButton = true,
            titleText = experienceName,
            hasShareButton = true,
            hasAutoSearchNotificationButton = false,
            isInAppBrowser = true,
            experience = "REAL_ESTATE_360",
            analyticsScreenName = when {
                isFromFabMenu -> "ClassifiedDetailPageFAB"
                else -> "ClassifiedDetailPage"
            },
            edrTrackId = edrTrackId,
            edrOriginId = Utilities.generateUuid(),
            newFlowActive = isFromFabMenu,
            categoryId = classifiedCategoryId,
            categoryName = experienceName,
            needPremiumLaterLogin = false
        )
    }

    /**
     * Fills the placeholders in a page that, once loaded, builds a hidden form from the given
     * parameters and submits it by POST. #carType# becomes empty, and the loanAmount fragment
     * carries its own trailing comma. For example, amount 500000.9 and maturity 120 yield {
     * 'loanAmount' : 500000, 'maturity': 120 }.
     */
    private fun buildHtmlTemplate(): String {
        val htmlString =
            """<!DOCTYPE html>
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

        // The post path follows the selected tab: tab 0 gets the first path segment and any other
        // tab gets the second.
        val path = if (binding.get().tabLayout.selectedTabPosition == 0) "konut-kredisi" else "ihtiyac-kredisi"

        return htmlString
            .replace("#carType#", "")
            .replace("#url#", "emlak360/konut-kredisi-ve-ihtiyac-kredisi-teklifleri")
            .replace("#path#", path)
            .replace("#loanAmount#", "\'loanAmount\' : ${binding.get().priceView.getValueFromView().toLong()},")
            .replace("#maturity#", "\'maturity\': ${binding.get().spinnerView.getValueFromView()}")
    }

    /**
     * Reports the close with the same tab, amount and maturity fields as the continue event, then
     * dismisses without checking errorMessage.
     */
    private fun onCloseClicked(view: View) {
        viewModel.sendEdrEvent(
            "ClassifiedDetailPage",
            when {
                isFromFabMenu -> "WidgetFabIconestateLoanOffersClosedByXIcon"
                else -> "WidgetestateLoanOffersClosedByXIcon"
            },
            edrTrackId,
            when {
                isFromFabMenu -> "ClassifiedDetailPageFAB"
                else -> "ClassifiedDetailPage"
            },
            classifiedCategoryId,
            if (binding.get().tabLayout.selectedTabPosition == 0) "HOME_LOAN" else "PERSONAL_LOAN",
            binding.get().priceView.getValueFromView().toLong(),
            binding.get().spinnerView.getValueFromView()
        )

        dismiss()
    }

    private fun getPriceAsLong(): Long = classifiedPrice.toLong()

    /**
     * Called on setup and on each tab selection, so the button label always matches the selected
     * tab.
     */
    private fun updateContinueButtonText() {
        if (binding.get().tabLayout.selectedTabPosition == 0) {
            binding.get().submitButton.text = getString(R.string.nx)
        } else {
            binding.get().submitButton.text = getString(R.string.kx)
        }
    }

    /**
     * Any position other than 0 maps to PERSONAL_LOAN.
     */
    private fun getLoanType(): RealEstateCreditOffersBottomSheetViewModel.LoanType {
        return if (binding.get().tabLayout.selectedTabPosition == 0) {
            RealEstateCreditOffersBottomSheetViewModel.LoanType.HOME_LOAN
        } else {
            RealEstateCreditOffersBottomSheetViewModel.LoanType.PERSONAL_LOAN
        }
    }

    companion object {
        /**
         * These keys link newInstance to the lazy fields above. Renaming one on only one side
         * makes that field fall back to its default.
         */
        private const val EXTRA_EXPERIENCE_NAME = "extraExperienceName"
        private const val EXTRA_CLASSIFIED_TITLE = "extraClassifiedTitle"
        private const val EXTRA_CLASSIFIED_IMAGE_URL = "extraClassifiedImgUrl"
        private const val EXTRA_CLASSIFIED_PRICE = "extraClassifiedPrice"
        private const val EXTRA_CLASSIFIED_CATEGORY_ID = "extraClassifiedCategoryId"
        private const val EXTRA_IS_FROM_FAB_MENU = "extraIsFromFabMenu"
        private const val EXTRA_EDR_TRACK_ID = "extraEdrTrackId"

        /**
         * Builds the fragment with all inputs in its arguments bundle. This is how the lazy fields
         * get values that survive the fragment being recreated.
         */
        @JvmStatic
        fun newInstance(
            experienceName: String,
            classifiedTitle: String,
            classifiedImageUrl: String,
            classifiedPrice: Double,
            classifiedCategoryId: String,
            isFromFabMenu: Boolean,
            edrTrackId: String
        ) = RealEstateCreditOffersBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_EXPERIENCE_NAME, experienceName)
                putString(EXTRA_CLASSIFIED_TITLE, classifiedTitle)
                putString(EXTRA_CLASSIFIED_IMAGE_URL, classifiedImageUrl)
                putDouble(EXTRA_CLASSIFIED_PRICE, classifiedPrice)
                putString(EXTRA_CLASSIFIED_CATEGORY_ID, classifiedCategoryId)
                putBoolean(EXTRA_IS_FROM_FAB_MENU, isFromFabMenu)
                putString(EXTRA_EDR_TRACK_ID, edrTrackId)
            }
        }
    }
}
