/*
 * Shows the quick links of one page group and turns a tap into navigation plus tracking. On
 * activity creation it asks the view model for the page menu and observes two streams: group data
 * feeds the list adapter, and successful route results go to handleRoute. handleQuickLink gates a
 * tap on login, then either opens the subcategory screen or hands the redirect URL to the view
 * model, whose later route opens a native screen or the in-app browser. The last tapped link is
 * held in a field that route handling, browser launch, breadcrumb and login replay all read.
 */
package com.jalvera.arch.ui.services.project360.category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.model.deeplink.response.ClientRoute
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.model.request.MyGarageTraceFunnelRequest
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Request
import com.jalvera.arch.data.db.entity.QuickLinks
import com.jalvera.arch.data.db.entity.QuickMenuServiceResource
import com.jalvera.arch.ui.BinderFragment
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageActivity
import com.jalvera.arch.ui.services.project360.Project360ServicesViewModel
import com.jalvera.arch.ui.services.project360.subcategory.Project360SubcategoriesActivity
import com.jalvera.arch.ui.services.project360.subcategory.Project360SubcategoryAdapter
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity
import com.jalvera.arch.util.extension.showMessage
import com.jalvera.databinding.FragmentProject360CategoriesBinding
import dagger.hilt.android.AndroidEntryPoint
import com.jalvera.ui.supplementary.InAppBrowserActivity
import unnamed.StringUtils

@AndroidEntryPoint
class Project360CategoriesFragment :
    Hilt_Project360CategoriesFragment<FragmentProject360CategoriesBinding, Project360ServicesViewModel>() {

    private lateinit var project360ServiceAdapter: Project360SubcategoryAdapter
    /**
     * Set at the start of each handleQuickLink call and read later by handleRoute,
     * openInAppBrowser, breadcrumb and onActivityResult. Only onActivityResult checks
     * isInitialized, so the others throw if they are reached before any tap.
     */
    private lateinit var lastClickedQuickLink: QuickLinks

    /**
     * Each argument is read lazily on first use, and missing arguments or a null value stored by
     * newInstance read back as an empty string.
     */
    private val pageName: String by lazy {
        arguments?.getString(EXTRA_PAGE_NAME).orEmpty()
    }
    private val pageTitle: String by lazy {
        arguments?.getString(EXTRA_PAGE_TITLE).orEmpty()
    }
    private val trackId: String by lazy {
        arguments?.getString(EXTRA_PAGE_TRACK_ID).orEmpty()
    }
    private val triggerPoint: String by lazy {
        arguments?.getString(EXTRA_TRIGGER_POINT).orEmpty()
    }
    private val triggerCategoryId: String by lazy {
        arguments?.getString(EXTRA_TRIGGER_CATEGORY_ID).orEmpty()
    }
    /**
     * getBoolean returns false for a missing key, and newInstance skips the key when fromFab is
     * null, so null arrives here as false.
     */
    private val fromFab: Boolean by lazy {
        arguments?.getBoolean(EXTRA_FROM_FAB) ?: false
    }

    companion object {
        private const val EXTRA_PAGE_NAME: String = "EXTRA_PAGE_NAME"
        private const val EXTRA_PAGE_TITLE: String = "EXTRA_PAGE_TITLE"
        private const val EXTRA_PAGE_TRACK_ID: String = "EXTRA_PAGE_TRACK_ID"
        private const val EXTRA_TRIGGER_POINT: String = "EXTRA_TRIGGER_POINT"
        private const val EXTRA_TRIGGER_CATEGORY_ID: String = "EXTRA_TRIGGER_CATEGORY_ID"
        private const val EXTRA_FROM_FAB: String = "EXTRA_FROM_FAB"

        fun newInstance(
            pageName: String?,
            pageTitle: String?,
            trackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?
        ): Project360CategoriesFragment {
            val args = Bundle()
            args.putString(EXTRA_PAGE_NAME, pageName)
            args.putString(EXTRA_PAGE_TITLE, pageTitle)
            args.putString(EXTRA_PAGE_TRACK_ID, trackId)
            args.putString(EXTRA_TRIGGER_POINT, triggerPoint)
            args.putString(EXTRA_TRIGGER_CATEGORY_ID, triggerCategoryId)
            if (fromFab != null) {
                args.putBoolean(EXTRA_FROM_FAB, fromFab)
            }
            val fragment = Project360CategoriesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getScreenTitle(): String {
        return pageTitle
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_project360_categories
    }

    override fun getViewModelClass(): Class<Project360ServicesViewModel> {
        return Project360ServicesViewModel::class.java
    }

    override fun setupViews() {
        // The adapter must be created here before renderCategories submits a list. The callback
        // asserts non-null, so a null link from the adapter throws.
        project360ServiceAdapter = Project360SubcategoryAdapter(requireContext()) {
            handleQuickLink(it!!)
        }
        binding.get().services360CategoriesRecyclerView.adapter = project360ServiceAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // pageGroup is set before the menu load and is read again in handleQuickLink to choose
        // between the auto and estate funnels.
        viewModel.pageGroup = pageName
        // Passing false as the second argument of loadPageMenu is a choice of the view model's
        // API.
        viewModel.loadPageMenu(pageName,false)
        with(viewModel) {
            // Null emissions are ignored, and each non-null resource replaces the whole list.
            viewModel.groupLiveData
                .observe(viewLifecycleOwner, Observer { categories ->
                    categories?.let { renderCategories(it) }
                })
            viewModel.routeLiveData
                .observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this@Project360CategoriesFragment) {
                    // Only SUCCESS states reach handleRoute, and their data is asserted non-null.
                    if (it?.state == DataState.SUCCESS){
                        handleRoute(it.data!!)
                    }
                })
            // Track the main page view of auto and real estate 360
            if (pageName == "AUTO_360") {
                // An empty triggerCategoryId is sent as null here, while traceFunnel sends it
                // unchanged.
                traceAuto360Funnel(
                    TraceFunnel360Request(
                        trackId,
                        triggerPoint,
                        if (triggerCategoryId.isEmpty()) null else triggerCategoryId,
                        "auto360MainPage",
                        "Viewed"
                    )
                )
            } else if (pageName == "REAL_ESTATE_360") {
                // Page names other than these two send no main page trace.
                traceEstate360Funnel(
                    TraceFunnel360Request(
                        trackId,
                        triggerPoint,
                        if (triggerCategoryId.isEmpty()) null else triggerCategoryId,
                        "estate360MainPage",
                        "Viewed"
                    )
                )
            }
        }
    }

    /**
     * Order matters: the login gate runs first, and a page name wins over a redirect URL, so a
     * link with neither does nothing. When login is needed and the device is online, the login
     * screen opens with request code 4757, which onActivityResult matches to replay this same
     * link.
     */
    private fun handleQuickLink(quickLink: QuickLinks) {
        lastClickedQuickLink = quickLink
        if (quickLink.loginRequired && !viewModel.isLoggedIn()) {
            if (Utilities.isNetworkAvailable()) {
                navigator.openLoginForResult(this, 4757, null, viewModel.socialSignInState.get(), Utilities.generateUuid())
            } else {
                showMessage(getString(R.string.internet_connection_error))
            }
            return
        }
        if (!StringUtils.isEmpty(quickLink.pageName)) {
                // With null arguments, neither the funnel trace nor the navigation happens.
                if (arguments != null) {
                    // A page name outside this list maps to an empty string, which traceFunnel
                    // skips, though the subcategory screen still opens.
                    val subPageName = when (quickLink.pageName) {
                        "REAL_ESTATE_360_BUYING" -> "estate360BuyingPage"
                        "REAL_ESTATE_360_RENTING" -> "estate360RentingPage"
                        "REAL_ESTATE_360_SELLING" -> "estate360SellingPage"
                        "AUTO_360_BUYING" -> "auto360BuyingPage"
                        "AUTO_360_SELLING" -> "auto360SellingPage"
                        else -> ""
                    }
                    // For example, with pageGroup "AUTO_360" and a link page name of
                    // "AUTO_360_BUYING", this sends "auto360BuyingPage" to the auto funnel.
                    traceFunnel(subPageName, viewModel.pageGroup == "AUTO_360")

                    // breadcrumb reads lastClickedQuickLink, which is already set above, and
                    // activity!! throws if the fragment is detached.
                    startActivity(
                        Project360SubcategoriesActivity.newIntent(
                            activity!!,
                            lastClickedQuickLink.pageName,
                            pageTitle,
                            pageName,
                            breadcrumb,
                            trackId,
                            triggerPoint,triggerCategoryId,fromFab
                        )
                    )
                }
        } else if (!StringUtils.isEmpty(quickLink.redirectionURL)) {
            if (Utilities.isNetworkAvailable()) {
                // No screen opens here; handleRoute opens screens only when routeLiveData posts a
                // SUCCESS state.
                viewModel.openQuickLink(pageTitle, quickLink)
            } else {
                showMessage(getString(R.string.internet_connection_error))
            }
        }
    }

    private fun handleRoute(route: ClientRoute) {
        // A non-empty route message is shown as a long toast before any navigation.
        route.routeMessage?.message
            ?.takeIf { it.isNotEmpty() }
            ?.let { showMessage(it, Toast.LENGTH_LONG) }

        // True means a native screen was opened or the device was offline, and false means only
        // that the in-app browser was opened. For example, "Deposit" gives "Native > Native",
        // while an unknown type gives "Native > WebView" when online.
        val hasOpenedFeature = when (route.routeType) {
            "VehicleDamageInquiry" ->  {
                startActivity(VehicleDamageInquiryActivity.newIntent(requireContext(), pageTitle, pageName, pageTitle, null, triggerPoint, triggerCategoryId, fromFab, trackId))
                true
            }
            "Deposit" -> {
                startActivity(DepositLandingPageActivity.newIntent(requireContext(), null, null, null))
                true
            }
            "RealEstateIndex" -> {
                startActivity(RealEstateIndexActivity.createIntent(requireContext(), pageTitle, pageName, pageTitle, trackId, triggerPoint, triggerCategoryId, fromFab))
                true
            }
            else -> {
                if (Utilities.isNetworkAvailable()) {
                    openInAppBrowser()
                    trackScreen()
                    false
                } else {
                    showMessage(getString(R.string.internet_connection_error))
                    true
                }
            }
        }

        // This reads lastClickedQuickLink, so a route posted before any tap throws here.
        trackEvent(getNativeOrWebViewLabel(hasOpenedFeature), lastClickedQuickLink.title, "$pageTitle > Servisler")
    }

    private fun renderCategories(quickLinks: QuickMenuServiceResource) {
        // The view model is rebound to the binding on every emission before the list is replaced.
        binding.get().setViewModel(viewModel)
        project360ServiceAdapter.submitList(quickLinks.quickLinks)
    }

    private fun openInAppBrowser() {
        // One id is made per launch and passed to both the garage trace and the browser intent, so
        // both carry the same id.
        val myGarageTrackId = Utilities.generateUuid()

        // MyGarage click track
        if (lastClickedQuickLink.redirectionURL?.contains("garajim") == true) {
            traceMyGarage(myGarageTrackId)
        }

        // The flags and values are positional, and their order must match the signature of
        // InAppBrowserActivity.createFullIntent.
        val intent = InAppBrowserActivity.createFullIntent(
            activity!!, lastClickedQuickLink.redirectionURL, null,
            false, true, pageTitle, false, true,
            true, pageName,
            triggerPoint, trackId, myGarageTrackId, fromFab, triggerCategoryId, lastClickedQuickLink.title,true, null
        )
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // isInitialized guards against a result arriving in an instance where no link was tapped,
        // such as after recreation, since this field is not saved in state.
        if (requestCode == 4757 && resultCode == Activity.RESULT_OK && ::lastClickedQuickLink.isInitialized) {
            handleQuickLink(lastClickedQuickLink)
        }
    }

    private fun traceFunnel(subPageName: String, isAuto360Page: Boolean) {
        // An empty sub-page name, produced for unmapped links, sends no trace.
        if (subPageName != "") {
            if (isAuto360Page) {
                viewModel.traceAuto360Funnel(
                    TraceFunnel360Request(
                        trackId,
                        triggerPoint,
                        triggerCategoryId,
                        subPageName,
                        "Viewed"
                    )
                )
            } else {
                viewModel.traceEstate360Funnel(
                    TraceFunnel360Request(
                        trackId,
                        triggerPoint,
                        triggerCategoryId,
                        subPageName,
                        "Viewed"
                    )
                )
            }
        }
    }

    private fun traceMyGarage(myGarageTrackId: String) {
        // Uses the fragment's track and trigger values with fixed menu and action labels, plus the
        // per-launch id from openInAppBrowser.
        val myGarageRequest = MyGarageTraceFunnelRequest(
            trackId,
            triggerPoint,
            "Auto360Menu",
            "MyGarageSelected",
            myGarageTrackId
        )
        getViewModel().traceMyGarageFunnel(myGarageRequest)

    }

    /**
     * For example, true gives "Native > Native" and false gives "Native > WebView".
     */
    fun getNativeOrWebViewLabel(isNativeFeature: Boolean) = "Native > ${if (isNativeFeature) "Native" else "WebView"}"

    /**
     * This is computed on each access from the title and the last tapped link, so "Auto" and "Buy"
     * give "Auto > Buy". It throws before any tap.
     */
    val breadcrumb: String
        get() = "$pageTitle > ${lastClickedQuickLink.title}"
}
