/*
 * Shows a list of shopping campaign banners from ShoppingListViewModel, logs analytics events
 * through EdrManager, and routes each banner click by its type to search results, an in-app URL or
 * a gated wheel campaign. The wheel path stores the clicked banner in the view model and runs
 * checkLoginAndProceed. That check may start login, profile completion or logout flows, whose
 * results come back through onActivityResult and re-enter the check. Once eligibility loads,
 * onCampaignStateChanged shows a bottom sheet, and its button callbacks branch on the sheet's tag.
 * EdrManager.currentType and EdrManager.referrer are shared global state, and each event reads or
 * overwrites them, so call order matters. A menu item asks the view model for a short URL; the
 * observer of that URL opens a share chooser.
 */
package com.jalvera.arch.ui.shopping.fragment.campaign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.edr.EdrManager
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.ShoppingCampaignAdapter
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.ChildBanner
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.Eligibility
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.ShoppingCampaignBannersEntity
import com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListViewModel
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.databinding.FragmentShoppingCampaignBinding
import com.jalvera.model.account.users.entity.UserRegisterRouteType
import com.jalvera.model.request.EventType
import com.jalvera.model.request.GenericEdrRequest
import com.jalvera.model.request.Params
import com.jalvera.model.request.Referrer
import com.jalvera.model.request.SearchTypePrimary
import com.jalvera.model.request.SearchTypeView
import com.jalvera.ui.supplementary.UrlForwardingActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as its own bottom-sheet event handler and banner click listener, so sheet buttons and
 * adapter clicks all come back into this one instance.
 */
@AndroidEntryPoint
class ShoppingCampaignFragment :
    Hilt_ShoppingCampaignFragment<FragmentShoppingCampaignBinding, ShoppingListViewModel>(),
    GenericBottomSheetFragment.EventHandler,
    ShoppingCampaignAdapter.BannerClickInterface {
    /**
     * Read through requireArguments, so the fragment must be created with arguments, as
     * newInstance does, or the first read throws; it is read only in onViewCreated, to choose the
     * landing referrer.
     */
    private val comingFrom: String? by lazy {
        this@ShoppingCampaignFragment.requireArguments()
            .getString("EXTRA_COMING_FROM")
    }
    private lateinit var campaignAdapter: ShoppingCampaignAdapter
    /**
     * Set only when the eligibility result says the user is eligible, and read when the user
     * continues on the campaign-info sheet; while it is null, an empty string is opened instead.
     */
    private var wheelUrl: String? = null

    /**
     * Layout must provide the viewModel variable, composeView, recyclerView and the loading frameLayout used
     * through the binding.
     */
    override fun getLayoutId(): Int = R.layout.wa

    override fun getViewModelClass(): Class<ShoppingListViewModel> =
        ShoppingListViewModel::class.java

    override fun getTitle(): String? {
        return "Kampanyalar"
    }

    /**
     * Assigns the view model to the layout and puts the skeleton composable into the compose view.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.viewModel = viewModel
        binding.get().composeView.setContent {
            ShoppingSkeletonSearchAll()
        }
    }

    override fun onBannerClick(childBanner: ChildBanner, position: Int) {
        // Set before the events below because sendCampaignEvent copies currentType into the
        // referer, so a plain campaign click is logged with this landing value as its referer.
        EdrManager.currentType = "CAMPAIGNBANNER_LANDING_PAGE_VIEWED"
        // String?.equals returns false on a null receiver, so a banner with no parameter map or no
        // tag falls through to the plain campaign event, which then has a null banner name.
        if (childBanner.parameterMap?.get("shopping-collection-tag").equals("fenomenleri-kesfet")) {
            sendInfluencerEvent(
                EventType.INFLUENCER_BANNER_CLICKED.toString(),
                SearchTypePrimary.SHOPPING.toString(),
            )
        } else if (childBanner.parameterMap?.get("shopping-collection-tag").equals("vodafone")) {
            sendSimpleEvent("VODAFONE_FORTUNE_WHEEL_BANNER_CLICKED", null, null, "CAMPAIGNBANNER_LANDING_PAGE_VIEWED")
        } else {
            sendCampaignEvent(
                EventType.CAMPAIGN_BANNER_CLICKED.toString(),
                SearchTypePrimary.SHOPPING.toString(),
                null,
                null,
                childBanner.parameterMap?.get("shopping-collection-tag"),
                position + 1
            )
        }

        // Overwritten after the click event has been sent, so the screen opened next sees this
        // click as its referrer rather than the landing value.
        EdrManager.referrer = "CAMPAIGN_BANNER_CLICKED"
        when (childBanner.bannerType) {
            "SEARCH_PAGE" -> {
                // SEARCH_PAGE banners must carry a parameter map; every entry is passed on as a
                // key/value pair, and the order is 1-based, so the banner at position 0 is
                // reported as 1.
                getNavigator().openSearchResults(
                    context,
                    childBanner.parameterMap!!.entries.map {
                        Pair(it.key, it.value)
                    },
                    getString(R.string.Jw),
                    true,
                    false,
                    null,
                    true,
                    "shoppingCampaign",
                    childBanner.parameterMap?.get("shopping-collection-tag"),
                    position + 1
                )
            }
            "LINK" -> {
                // A LINK banner without a url entry opens nothing, though its click event has
                // already been sent; a banner type matching no branch behaves the same way.
                childBanner.parameterMap?.get("url")?.let {
                    // open url
                    startActivity(
                        UrlForwardingActivity.newRoutingIntentWithComingPage(
                            getAppContext(), it, "InAppRoutingShopping"
                        )
                    )
                }
            }
            "VODAFONE" -> {
                (viewModel as ShoppingListViewModel).selectedBanner = childBanner
                // The banner is kept in the view model so that the later eligibility result knows
                // which banner's campaign info to show.
                trackEvent("Tiklama Takibi","Kampanyalar","Vodafone Çark")
                checkLoginAndProceed()
            }
        }
    }

    /**
     * If isSessionExpired is false, login is requested. If it is true and isLoggedIn is true, a
     * CORPORATE_WARNING sheet is shown. Otherwise eligibility is loaded in the device language
     * when isSessionValid is true, and profile completion starts under request code 48 when it is
     * false.
     */
    private fun checkLoginAndProceed() {
        if (getViewModel().isSessionExpired) {
            if (getViewModel().isLoggedIn) {
                // corporate user
                showInfoSheet(
                    getString(R.string.H4),
                    getString(R.string.E4),
                    getString(R.string.Bl),
                    getString(R.string.zy),
                    "CORPORATE_WARNING"
                )
            } else {
                if (getViewModel().isSessionValid) {
                    (viewModel as ShoppingListViewModel).loadEligibility(
                        language = LocaleUtil.getLocale(this@ShoppingCampaignFragment.requireContext()).language
                    )
                } else {
                    getNavigator().startProfileCompletion(
                        this.activity,
                        this,
                        13,
                        48,
                        null,
                        null
                    )
                }
            }
        } else {
            // The login result comes back as 7000 and, if it succeeds, re-runs this check.
            requestLogin()
        }
    }

    private fun fetchBanners() {
        (viewModel as ShoppingListViewModel).loadChildBanners()
    }

    private fun requestLogin() {
        // Uses request code 7000, which onActivityResult handles.
        getNavigator().startLogin(this, 7000, R.string.Cl, null, true, getTrackingPage())
    }

    /**
     * Reached only when a logout started with code 1001 returns RESULT_OK.
     */
    private fun openRegistration() {
        getNavigator().startRegistration(this.activity, getTrackingPage(), UserRegisterRouteType.UNDEFINED, null, null, true, getTrackingPage())
    }

    /**
     * Sends the event with a fixed landing referer and sets the global referrer to the same value.
     */
    private fun sendInfluencerEvent(eventType: String, searchTypePrimary: String) {
        val params = Params(
            searchTypePrimary = searchTypePrimary
        )
        val request = GenericEdrRequest(
            activitySessionId = EdrManager.getLastCreatedActivitySessionId(getAppContext()),
            type = eventType,
            referer = "CAMPAIGNBANNER_LANDING_PAGE_VIEWED",
            params = params
        )
        EdrManager.referrer = "CAMPAIGNBANNER_LANDING_PAGE_VIEWED"
        getViewModel().sendEdr(request)
    }

    /**
     * The referer is taken from EdrManager.currentType at call time, so callers must set
     * currentType first, as onBannerClick and onViewCreated both do; the global referrer is left
     * equal to that value.
     */
    private fun sendCampaignEvent(
        eventType: String,
        searchTypePrimary: String,
        searchTypeSecondary: String?,
        searchTypeView: String?,
        shoppingCampaignBannerName: String?,
        shoppingCampaignBannerOrder: Int?
    ) {
        val request = GenericEdrRequest()
        request.activitySessionId = EdrManager.getLastCreatedActivitySessionId(getAppContext())
        request.type = eventType
        EdrManager.referrer = EdrManager.currentType
        request.referer = EdrManager.referrer
        val params = Params()
        params.searchTypePrimary = searchTypePrimary
        params.shoppingCampaignBannerName = shoppingCampaignBannerName
        params.shoppingCampaignBannerOrder = shoppingCampaignBannerOrder
        params.searchTypeSecondary = searchTypeSecondary
        params.searchTypeView = searchTypeView
        request.params = params

        getViewModel().sendEdr(request)
    }

    /**
     * Both search types default to null, so a call that gives only the event type and referrer
     * sends empty params for them.
     */
    private fun sendSimpleEvent(
        eventType: String,
        searchTypePrimary: String? = null,
        searchTypeView: String? = null,
        referrer: String
    ) {
        val params = Params(
            searchTypePrimary = searchTypePrimary,
            searchTypeView = searchTypeView
        )
        val request = GenericEdrRequest(
            activitySessionId = EdrManager.getLastCreatedActivitySessionId(getAppContext()),
            type = eventType,
            referer = referrer,
            params = params
        )
        EdrManager.referrer = referrer
        getViewModel().sendEdr(request)
    }

    /**
     * A null title or message becomes an empty string, and a null negative text is passed on
     * unchanged, as the not-eligible sheet does.
     */
    private fun showInfoSheet(
        title: String?,
        message: String?,
        negativeText: String?,
        positiveText: String?,
        requestCode: String?
    ) {
        val genericBottomSheetFragment = GenericBottomSheetFragment.newInstance(
            title.orEmpty(),
            message.orEmpty(),
            negativeText,
            positiveText,
            null,
            requestCode
        )
        // The sheet is tagged with the request code, and the button callbacks (the negative text is
        // the primary button, the positive text the secondary one) switch on that tag, so the tag strings here must match those branches.
        genericBottomSheetFragment.show(parentFragmentManager, requestCode)
        genericBottomSheetFragment.eventHandler = this
    }

    /**
     * For CORPORATE_WARNING, logout uses code 1000, and a successful result then asks for login.
     * For CAMPAIGN_INFO, the continue event is logged and the stored wheel URL is opened.
     */
    override fun onSecondaryButtonClick(dialogTag: String) {
        super<GenericBottomSheetFragment.EventHandler>.onSecondaryButtonClick(dialogTag)
        when (dialogTag) {
            "CORPORATE_WARNING" -> {
                getNavigator().startLogout(this, 1000)
            }
            "CAMPAIGN_INFO" -> {
                sendSimpleEvent(
                    "VODAFONE_FORTUNE_WHEEL_INFO_CONTINUE_CLICKED",
                    SearchTypePrimary.SHOPPING.toString(),
                    SearchTypeView.LIST.toString(),
                    "VODAFONE_FORTUNE_WHEEL_INFO_VIEWED"
                )
                getNavigator().openWebPage(requireContext(), wheelUrl ?: "", "gamification/wheel-of-fortune")
            }
        }
    }

    /**
     * For CORPORATE_WARNING, logout uses code 1001, and a successful result then opens
     * registration. For CAMPAIGN_INFO, only the cancel event is logged. The not-eligible sheet's
     * empty tag matches neither branch here.
     */
    override fun onPrimaryButtonClick(dialogTag: String) {
        super<GenericBottomSheetFragment.EventHandler>.onPrimaryButtonClick(dialogTag)
        when (dialogTag) {
            "CORPORATE_WARNING" -> {
                getNavigator().startLogout(this, 1001)
            }
            "CAMPAIGN_INFO" -> {
                sendSimpleEvent(
                    "VODAFONE_FORTUNE_WHEEL_INFO_CANCEL_CLICKED",
                    SearchTypePrimary.SHOPPING.toString(),
                    SearchTypeView.LIST.toString(),
                    "VODAFONE_FORTUNE_WHEEL_INFO_VIEWED"
                )
            }
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled login or profile completion ends the
     * flow. Codes 7000 and 48 re-enter the check only while isSessionExpired is still true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                7000 -> {
                    if (getViewModel().isSessionExpired) {
                        checkLoginAndProceed()
                    }
                }
                1001 -> {
                    openRegistration()
                }
                48 -> {
                    if (getViewModel().isSessionExpired) {
                        checkLoginAndProceed()
                    }
                }
                1000 -> {
                    requestLogin()
                }
            }
        }
    }

    /**
     * Inflates the menu that holds the share item handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.B, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The share item only asks for a short URL; the sharing itself happens when shortUrlLiveData
     * emits.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.P) {
            getViewModel().generateShortUrl()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onCreateOptionsMenu is called for this fragment.
        this@ShoppingCampaignFragment.setHasOptionsMenu(true)

        fetchBanners()

        (viewModel as ShoppingListViewModel).bannerLiveData.observe(viewLifecycleOwner) { resource ->
            onBannersChanged(resource)
        }

        (viewModel as ShoppingListViewModel).eligibilityLiveData.observe(viewLifecycleOwner) { resource ->
            onCampaignStateChanged(resource)
        }

        (viewModel as ShoppingListViewModel).shortUrlLiveData.observe(viewLifecycleOwner) { string ->
            string.shareText()
        }

        // comingFrom is compared through a string template, so a null value becomes "null" and
        // gives Referrer.NULL; the two expected values are compared literally and must match
        // exactly what callers pass.
        val referrer = if ("CampaignPush" == "$comingFrom") {
            Referrer.PUSH_NOTIFICATION_CLICKED
        } else if ("CampaingBanner" == "$comingFrom") {
            Referrer.CAMPAIGN_FESTIVAL_BANNER_CLICKED
        } else {
            Referrer.NULL
        }
        // Both globals get the same name; the landing event below then copies currentType into the
        // referer, for example PUSH_NOTIFICATION_CLICKED when opened from "CampaignPush".
        EdrManager.apply {
            this.currentType = referrer.name
            this.referrer = referrer.name
        }
        sendCampaignEvent(
            EventType.CAMPAIGNBANNER_LANDING_PAGE_VIEWED.toString(),
            SearchTypePrimary.SHOPPING.toString(),
            null,
            null,
            null,
            null
        )
    }

    /**
     * Reads the passed resource and ignores any emission without banner data; the adapter and
     * layout manager are rebuilt on every emission that carries data.
     */
    private fun onBannersChanged(resource: DataResource<*>) {
        // The data is cast to ShoppingCampaignBannersEntity, and a null result leaves the function
        // through the elvis return before the list is touched.
        this.campaignAdapter =
            (resource.data as ShoppingCampaignBannersEntity?)
                ?.let { ShoppingCampaignAdapter(it, this) } ?: return
        binding.get().recyclerView.layoutManager =
            LinearLayoutManager(this.requireContext())
        binding.get().recyclerView.adapter = this.campaignAdapter
        campaignAdapter.notifyDataSetChanged()
    }

    /**
     * frameLayout is the loading overlay: it is shown only in LOADING and hidden in every other
     * state.
     */
    private fun onCampaignStateChanged(resource: DataResource<*>) {
        when (resource.state) {
            DataState.LOADING -> binding.get().frameLayout.visibility = View.VISIBLE
            DataState.SUCCESS -> {
                binding.get().frameLayout.visibility = View.GONE
                val campaignDetail = resource.data as Eligibility?
                if (campaignDetail != null) {
                    // selectedBanner is cleared on first use, so when the observer is attached
                    // again and gets the last eligibility value, no sheet is shown a second time.
                    val selectedBanner = (viewModel as ShoppingListViewModel).selectedBanner
                    if (selectedBanner != null) {
                        (viewModel as ShoppingListViewModel).selectedBanner = null
                        // isEligible is nullable; a null value matches neither branch, so no event
                        // is logged and no sheet is shown, although the banner has already been
                        // cleared.
                        if (campaignDetail.isEligible == true) {
                            sendSimpleEvent(
                                eventType = "VODAFONE_FORTUNE_WHEEL_INFO_VIEWED",
                                searchTypePrimary = SearchTypePrimary.SHOPPING.toString(),
                                referrer = "CAMPAIGNBANNER_LANDING_PAGE_VIEWED"
                            )
                            // Stored for onSecondaryButtonClick, which opens it if the user
                            // continues.
                            wheelUrl = campaignDetail.vodafoneUrl

                            showInfoSheet(
                                selectedBanner.campaignInfo?.title ?: "",
                                selectedBanner.campaignInfo?.description ?: "",
                                getString(R.string.Bb),
                                getString(R.string.pb),
                                "CAMPAIGN_INFO",
                            )
                        } else if (campaignDetail.isEligible == false) {
                            sendSimpleEvent(
                                eventType = "VODAFONE_FORTUNE_WHEEL_NOT_ELIGIBLE_VIEWED",
                                referrer = "CAMPAIGNBANNER_LANDING_PAGE_VIEWED"
                            )
                            // The negative text is null and the tag is empty, so this sheet's
                            // buttons trigger neither tagged branch in the callbacks.
                            showInfoSheet(
                                selectedBanner.campaignInfo?.termsOfUseTitle ?: "",
                                selectedBanner.campaignInfo?.termsOfUseDescription ?: "",
                                null,
                                getString(R.string.Y3),
                                "",
                            )
                        }
                    }
                }
            }
            // Errors hide the overlay and are passed to showError.
            DataState.ERROR -> {
                binding.get().frameLayout.visibility = View.GONE
                showError(resource.error)
            }
            else -> binding.get().frameLayout.visibility = View.GONE
        }
    }


    /**
     * Inside the builder's apply, this@shareText refers to the shared string, which is sent as
     * plain text through a chooser; requireActivity throws if the fragment is detached when the
     * URL arrives.
     */
    private fun String.shareText() {
        ShareCompat.IntentBuilder.from(requireActivity()).apply {
            // Build a plain-text share intent
            setType("text/plain")
            setText(this@shareText)
        }.also {
            // Show app chooser to share
            startActivity(it.createChooserIntent())
        }
    }

    companion object {

        /**
         * Stores comingFrom under the argument key that the lazy comingFrom property later reads.
         */
        fun newInstance(comingFrom: String): ShoppingCampaignFragment {
            return ShoppingCampaignFragment().apply {
                arguments = bundleOf("EXTRA_COMING_FROM" to comingFrom)
            }
        }
    }
}
