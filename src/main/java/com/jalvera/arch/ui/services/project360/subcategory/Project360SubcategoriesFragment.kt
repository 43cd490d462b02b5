/*
 * Shows the quick links of one Project 360 page group and routes a tapped link to a native screen,
 * a login flow or the in-app browser. onViewCreated loads the menu for pageName and observes two
 * streams: groupLiveData feeds bindServices, and routeLiveData, on SUCCESS, feeds handleRoute.
 * onQuickLinkClicked stores lastClickedQuickLink, may send a funnel trace, and then starts login
 * or calls viewModel.openQuickLink. handleRoute, the browser launch and the analytics event all
 * read that stored link. A successful login comes back through onActivityResult, which replays the
 * last click.
 */
package com.jalvera.arch.ui.services.project360.subcategory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.db.entity.QuickLinks
import com.jalvera.arch.data.db.entity.QuickMenuServiceResource
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageActivity
import com.jalvera.arch.ui.services.project360.Project360ServicesViewModel
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.arch.util.extension.showMessage
import com.jalvera.databinding.FragmentProjecet360SubcategoriesBinding
import com.jalvera.model.deeplink.response.ClientRoute
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Action
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Page
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Request
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class Project360SubcategoriesFragment :
    Hilt_Project360SubcategoriesFragment<FragmentProjecet360SubcategoriesBinding, Project360ServicesViewModel>() {
    companion object {
        private const val EXTRA_PAGE_NAME = "EXTRA_PAGE_NAME"
        private const val EXTRA_PAGE_TITLE = "EXTRA_PAGE_TITLE"
        private const val SCREEN_NAME_FOR_GOOGLE_ANALYTICS = "EXTRA_SCREEN_NAME_FOR_GOOGLE_ANALYTICS"
        private const val PROJECT_360_ROOT_SERVICE_TYPE = "EXTRA_PROJECT_360_ROOT_SERVICE_TYPE"
        private const val EXTRA_PAGE_TRACK_ID = "EXTRA_PAGE_TRACK_ID"
        private const val EXTRA_TRIGGER_POINT = "EXTRA_TRIGGER_POINT"
        private const val EXTRA_TRIGGER_CATEGORY_ID = "EXTRA_TRIGGER_CATEGORY_ID"
        private const val EXTRA_FROM_FAB = "EXTRA_FROM_FAB"
        /**
         * The same code is used by the click handler and by both login branches in handleRoute. A
         * successful return from any of them replays the last click.
         */
        const val REQUEST_CODE_LOGIN = 4757

        @JvmStatic
        fun newInstance(
            pageName: String?,
            pageTitle: String?,
            rootServiceType: String?,
            screenNameForGoogleAnalytics: String?,
            pageTrackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?
        ): Project360SubcategoriesFragment {
            return Project360SubcategoriesFragment().apply {
                val bundle = Bundle().apply {
                    putString(EXTRA_PAGE_NAME, pageName)
                    putString(EXTRA_PAGE_TITLE, pageTitle)
                    putString(PROJECT_360_ROOT_SERVICE_TYPE, rootServiceType)
                    putString(SCREEN_NAME_FOR_GOOGLE_ANALYTICS, screenNameForGoogleAnalytics)
                    putString(EXTRA_PAGE_TRACK_ID, pageTrackId)
                    putString(EXTRA_TRIGGER_POINT, triggerPoint)
                    putString(EXTRA_TRIGGER_CATEGORY_ID, triggerCategoryId)
                    // The key is written only when fromFab is non-null; an absent key reads back
                    // as false.
                    fromFab?.let { f -> putBoolean(EXTRA_FROM_FAB, f) }
                }
                arguments = bundle
            }
        }
    }

    /**
     * Each argument is read lazily on first use, and a missing value becomes an empty string.
     */
    val pageName: String by lazy { arguments?.getString(EXTRA_PAGE_NAME).orEmpty() }
    private val pageTitle: String by lazy { arguments?.getString(EXTRA_PAGE_TITLE).orEmpty() }
    private val pageTrackId: String by lazy { arguments?.getString(EXTRA_PAGE_TRACK_ID).orEmpty() }
    private val triggerPoint: String by lazy { arguments?.getString(EXTRA_TRIGGER_POINT).orEmpty() }
    private val triggerCategoryId: String by lazy { arguments?.getString(EXTRA_TRIGGER_CATEGORY_ID).orEmpty() }
    /**
     * When launched by Project360SubcategoriesActivity this holds "pageTitle > categoryPageTitle".
     * It serves as the screen name, the breadcrumb prefix and the input to
     * buildServicesScreenName.
     */
    private val screenNameForGoogleAnalytics: String by lazy { arguments?.getString(
        SCREEN_NAME_FOR_GOOGLE_ANALYTICS).orEmpty() }
    private val fromFab: Boolean by lazy { arguments?.getBoolean(EXTRA_FROM_FAB) ?: false }

    /**
     * Created in onBindingReady; bindServices submits lists to it and assumes it already exists.
     */
    lateinit var project360ServiceAdapter: Project360SubcategoryAdapter
    /**
     * Set on every click before use; buildBreadcrumb and handleRoute read it and would throw if no
     * link was clicked yet. onActivityResult replays it only when set.
     */
    lateinit var lastClickedQuickLink: QuickLinks

    override fun getViewModelClass(): Class<Project360ServicesViewModel> = Project360ServicesViewModel::class.java

    override fun getLayoutId(): Int = R.layout.I9

    override fun getScreenName(): String = screenNameForGoogleAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // trackPageViewed reads pageGroup a few lines below, so it must be set first.
        viewModel.pageGroup = pageName
        viewModel.loadPageMenu(pageName, false)
        // A null resource is ignored and leaves the current title and list as they are.
        viewModel.groupLiveData.observe(viewLifecycleOwner) { serviceResource ->
            serviceResource?.let { bindServices(it) }
        }
        // Only SUCCESS results are routed; any other state from routeLiveData is dropped.
        viewModel.routeLiveData.observe(viewLifecycleOwner) { routeData ->
            if (routeData?.state == DataState.SUCCESS) handleRoute(routeData.data as ClientRoute?)
        }
        binding.get().setViewModel(viewModel)
        trackPageViewed()
    }

    fun bindServices(serviceResource: QuickMenuServiceResource) {
        // A null or empty title hides titleView; otherwise showEmptyMessage puts the title text in
        // it and makes it visible.
        if (ValidationUtilities.isNullOrEmpty(serviceResource.title)) binding.get().titleView.visibility = View.GONE
        else showEmptyMessage(serviceResource.title)

        val quickLinks = serviceResource.quickLinks
        // A null or empty link list is not submitted, so the adapter keeps whatever it showed
        // before.
        if (!quickLinks.isNullOrEmpty()) {
            project360ServiceAdapter.submitList(quickLinks)
        }
    }


    override fun onBindingReady() {
        project360ServiceAdapter = Project360SubcategoryAdapter(
            requireContext()
        ) { onQuickLinkClicked(it) }

        binding.get().recyclerView.adapter = project360ServiceAdapter
    }

    fun onQuickLinkClicked(quickLink: QuickLinks) {
        // The link is stored before anything else so that handleRoute, buildBreadcrumb and the
        // login replay in onActivityResult can use it.
        lastClickedQuickLink = quickLink
        // A trace is sent only for a CREDIT_OFFERS link, and only under AUTO_360_BUYING or
        // REAL_ESTATE_360_BUYING; other groups send none. An empty triggerCategoryId is sent as
        // null. The trace is sent before the network check, so it also fires when offline.
        if ("CREDIT_OFFERS" == quickLink.pageName) { //Trace redirect
            when(pageName) {
                "AUTO_360_BUYING" -> {
                    viewModel.traceAuto360Funnel(TraceFunnel360Request(
                        trackId = pageTrackId,
                        triggerPoint =  triggerPoint,
                        triggerCategoryId = if (triggerCategoryId.isEmpty()) null else triggerCategoryId,
                        page = TraceFunnel360Page.VEHICLE_CREDIT_OFFER.value,
                        action = TraceFunnel360Action.VEHICLE_CREDIT_OFFER.value
                    ))
                }
                "REAL_ESTATE_360_BUYING" -> {
                    viewModel.traceEstate360Funnel(TraceFunnel360Request(
                        trackId = pageTrackId,
                        triggerPoint =  triggerPoint,
                        triggerCategoryId = if (triggerCategoryId.isEmpty()) null else triggerCategoryId,
                        page = TraceFunnel360Page.HOUSING_CREDIT_OFFER.value,
                        action = TraceFunnel360Action.HOUSING_CREDIT_OFFER.value
                    ))
                }
            }

        }

        // The checks run in order. When offline, the R.string.Fj message is shown and nothing else
        // happens. A login-required link while logged out starts login. Otherwise the link is
        // opened only if it has a non-empty redirectionURL.
        if (!Utilities.isNetworkAvailable()) showMessage(getString(R.string.Fj))
        else if (lastClickedQuickLink.loginRequired && !viewModel.isLoggedIn()) {
            legacyAppNavigatorProvider.startLoginForResult(this, REQUEST_CODE_LOGIN, null, viewModel.socialSignInState.get(), Utilities.generateUuid())
        } else if (!ValidationUtilities.isNullOrEmpty(lastClickedQuickLink.redirectionURL)) {
            viewModel.openQuickLink(screenNameForGoogleAnalytics, lastClickedQuickLink)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The replay runs only on RESULT_OK and only after a link has been clicked. Because it
        // reruns onQuickLinkClicked, a CREDIT_OFFERS trace is sent again.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK && ::lastClickedQuickLink.isInitialized) {
            onQuickLinkClicked(lastClickedQuickLink)
        }
    }

    fun buildBreadcrumb(): String {
        // For example, a screen name "Auto 360 > Buying" and a link titled "Loans" give "Auto 360
        // > Buying > Loans".
        return "${screenNameForGoogleAnalytics} > ${lastClickedQuickLink.title}"
    }

    private fun handleRoute(route: ClientRoute?) {
        // Despite its name, this flag is false only when the in-app browser was actually opened.
        // It stays true for every other branch, and buildScreenName turns it into the event's
        // screen name.
        var shouldOpenInAppBrowser = true

        // A non-empty route message is shown whatever the route type turns out to be.
        route?.routeMessage?.message?.takeIf { it.isNotEmpty() }?.let { showMessage(it, 1) }

        // A null route or an unknown routeType falls through to the else branch, which opens
        // lastClickedQuickLink.redirectionURL in the browser.
        when (route?.routeType) {
            "VehicleDamageInquiry" -> {
                // When logged out, this starts login with a generated UUID as the last argument.
                // After a successful login, onActivityResult replays the click, which can lead
                // back here while logged in.
                if (!viewModel.isLoggedIn()) legacyAppNavigatorProvider.startLoginForResult(
                    this,
                    REQUEST_CODE_LOGIN,
                    R.string.Un,
                    RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.VehicleInquiryServices),
                    viewModel.socialSignInState.get(),
                    Utilities.generateUuid()
                )
                else startActivity(VehicleDamageInquiryActivity.newIntent(
                    requireContext(),
                    screenNameForGoogleAnalytics,
                    pageName,
                    pageTitle,
                    null,
                    triggerPoint,
                    triggerCategoryId,
                    fromFab,
                    pageTrackId
                ))


            }
            "RealEstateIndex" -> {
                if (viewModel.isLoggedIn()) startActivity(RealEstateIndexActivity.createIntent(
                    requireContext(),
                    screenNameForGoogleAnalytics,
                    pageName,
                    pageTitle,
                    pageTrackId,
                    triggerPoint,
                    triggerCategoryId,
                    fromFab
                ))
                else {
                    // A login funnel event is posted only when buildLoginFunnel returns a value.
                    // This login passes pageTrackId where the other login calls pass a generated
                    // UUID.
                    viewModel.buildLoginFunnel(pageTrackId, "RealEstateIndex", "AutoRedirect")?.let { viewModel.postLoginFunnel(it) }

                    legacyAppNavigatorProvider.startLoginForResult(
                        this,
                        REQUEST_CODE_LOGIN,
                        R.string.go,
                        RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.RealEstateIndexServices),
                        viewModel.socialSignInState.get(),
                        pageTrackId
                    )
                }
            }

            "Deposit" -> {
                // Deposit opens without any login check.
                startActivity(DepositLandingPageActivity.newIntent(requireContext(), null, null, null))
            }

            else -> {
                // When offline, the browser is not opened, the R.string.Fj message is shown, and
                // the flag stays true.
                shouldOpenInAppBrowser = when {
                    Utilities.isNetworkAvailable() -> { // show webpage
                        openInAppBrowser()
                        trackScreen()
                        false
                    }
                    else -> {
                        showMessage(getString(R.string.Fj))
                        true
                    }
                }
            }
        }

        // The event is tracked for every branch, including the login ones. For example, an opened
        // browser gives "Native_WebView", and any other branch gives "Native_Native".
        val eventScreenName = buildScreenName(shouldOpenInAppBrowser)
        val eventLabel = lastClickedQuickLink.title
        val eventAction = buildServicesScreenName()
        trackEvent(eventScreenName, eventLabel, eventAction)
    }

    fun showEmptyMessage(text: String?) { binding.get().titleView.apply { this.text = text; this.setVisible() } }

    private fun openInAppBrowser() {
        // The browser opens only when the fragment has arguments, which newInstance always sets.
        arguments?.let {
            startActivity(
                InAppBrowserActivity.createFullIntent(
                    requireActivity(),
                    lastClickedQuickLink.redirectionURL,
                    null,
                    false,
                    true,
                    pageTitle,
                    false,
                    true,
                    true,
                    pageName,
                    triggerPoint,
                    pageTrackId,
                    Utilities.generateUuid(),
                    fromFab,
                    triggerCategoryId,
                    lastClickedQuickLink.title,
                    true,
                    ""
                )
            )
        }
    }

    // *** TRACKING *** //
    fun buildScreenName(shouldOpenInAppBrowser: Boolean) = "Native_" + if (shouldOpenInAppBrowser) "Native" else "WebView"

    fun trackPageViewed() {
        // Only these five page groups map to a funnel page name. Any other pageName maps to "",
        // which becomes null and sends no trace.
        val page = when (pageName) {
            "REAL_ESTATE_360_BUYING" -> "estate360BuyingPage"
            "REAL_ESTATE_360_RENTING" -> "estate360RentingPage"
            "REAL_ESTATE_360_SELLING" -> "estate360SellingPage"
            "AUTO_360_BUYING" -> "auto360BuyingPage"
            "AUTO_360_SELLING" -> "auto360SellingPage"
            else -> ""
        }.takeIf { it.isNotEmpty() }


        page?.let { pageValue ->
            val isAutoSubcategory = viewModel.pageGroup.contains("AUTO_360", ignoreCase = true)
            val traceRequest = TraceFunnel360Request(
                trackId = pageTrackId,
                triggerPoint = triggerPoint,
                triggerCategoryId = triggerCategoryId,
                page = pageValue,
                action = "Viewed"
            )
            if (isAutoSubcategory) {
                viewModel.traceAuto360Funnel(traceRequest)
            } else viewModel.traceEstate360Funnel(traceRequest)
        }

    }

    fun buildServicesScreenName(): String {
        // The page title and every ">" are stripped, "_Servisler" is appended, and the result is
        // trimmed. For example, "Auto 360 > Buying" with pageTitle "Auto 360" becomes " > Buying",
        // then "  Buying", then "  Buying_Servisler", then "Buying_Servisler".
        return "${screenNameForGoogleAnalytics.replace(pageTitle, "").replace(">", "")}_Servisler".trim()
    }



}
