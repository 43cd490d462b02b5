/*
 * Shows the shopping landing screen: a list of shopping elements that the view model loads, with
 * the user's location when it is available. onViewCreated decides whether location may be used,
 * and observeViewModel then binds the elements LiveData to renderResource and triggers the first
 * load. The adapter's permission callback starts a chain that ends in onLocationEnabled and a
 * reload with a location fix: permissionLauncher, onPermissionResult, enableLocation2, and
 * settingsLauncher when the location settings need resolving. Clicks in the list go to a campaign
 * page, a URL, a category browse page or a classified detail page, and tracking events go through
 * EdrManager's shared referrer state. A one-time tooltip points at the publish button.
 */
package com.jalvera.arch.ui.shopping.fragment.detail

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.app.location.LocationData
import com.jalvera.arch.app.location.LocationLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.edr.EdrManager
import com.jalvera.arch.ui.shopping.ShoppingListActivity
import com.jalvera.arch.ui.shopping.fragment.campaign.ShoppingCampaignActivity
import com.jalvera.arch.ui.shopping.fragment.detail.adapter.ShoppingElementListAdapter
import com.jalvera.arch.ui.shopping.fragment.detail.adapter.entity.ShoppingElementEntity
import com.jalvera.arch.ui.view.behavior.FabTooltipBehavior
import com.jalvera.arch.ui.view.tooltip.ArrowAlignment
import com.jalvera.arch.ui.view.tooltip.TooltipView
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.fragment.FragmentHost
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment
import com.jalvera.base.location.JalveraConnectionResult
import com.jalvera.common.bridge.Platform
import com.jalvera.databinding.FragmentShoppingListBinding
import com.jalvera.model.account.users.entity.UserRegisterRouteType
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.model.request.EventType
import com.jalvera.model.request.GenericEdrRequest
import com.jalvera.model.request.Params
import com.jalvera.model.request.SearchTypePrimary
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity
import com.jalvera.ui.supplementary.UrlForwardingActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point. The mutable fields below are shared between the location flow, the adapter
 * callbacks and sendShoppingEdr, and their values persist across clicks.
 */
@AndroidEntryPoint
class ShoppingListFragment :
    Hilt_ShoppingListFragment<FragmentShoppingListBinding, ShoppingListViewModel>() {
    /**
     * True only after a check finds the permission granted and a provider on, or after
     * onLocationEnabled. It decides whether observeLocation subscribes to location updates.
     */
    var locationPermitted = false
    /**
     * Holds the first successful fix. Once it is set, later fixes no longer reload the list.
     */
    var userLocation: Location? = null
    /**
     * Comes from the arguments set in newInstance and may be null. In that case the header's
     * category, stored in rootCategory, is used instead.
     */
    val categoryObject: CategoryObject? by lazy { loadCategoryArgument() }
    /**
     * Only overwritten when a click matches one of the known cases, so an unmatched click reuses
     * the tag of the previous click.
     */
    var sourceTag: String? = null
    /**
     * Set when a classified is clicked, and -1 when that classified has no id. Every later EDR
     * carries this value, and it stays 0 before any click.
     */
    var classifiedId: Int = 0
    /**
     * Filled from the header item in renderResource, but only when no argument category exists.
     */
    var rootCategory: CategoryObject? = null

    /**
     * Built on first access with the fragment's current context.
     */
    val locationLiveData by lazy { createLocationLiveData() }
    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * created, as the Activity Result API requires.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { onPermissionResult(it) }

    /**
     * Receives the outcome of the location settings resolution launched in
     * launchLocationResolution.
     */
    val settingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            onLocationSettingsResult(it)
        }

    /**
     * Lazy, so the adapter captures locationPermitted as it is at first access. Later changes
     * reach the adapter through enableAll.
     */
    val adapter: ShoppingElementListAdapter by lazy { createAdapter() }
    /**
     * Loads elements with or without a location, depending on locationPermitted and on what the
     * location source reports.
     */
    fun observeLocation() {
        if (locationPermitted) {
            // Tied to the view lifecycle, so updates stop when the view is destroyed.
            locationLiveData.observe(viewLifecycleOwner) { locationData ->
                if (locationData.status == LocationData.Status.SUCCESS) {
                    // Only the first SUCCESS triggers a load. For example, two successive fixes
                    // produce one loadElements(location) call.
                    if (userLocation == null) {
                        userLocation = locationData.location
                        viewModel.loadElements(userLocation)
                    }

                } else if (locationData.status == LocationData.Status.ERROR) {
                    // On ERROR the list still loads without a location, and then the connection
                    // problem is handed off for resolution or an error dialog.
                    viewModel.loadElements()
                    handleConnectionResult(locationData.connectionResult)
                }
            }
        } else {
            // Without permission, the elements load without a location.
            viewModel.loadElements()
        }
    }

    private fun loadCategoryArgument(): CategoryObject? =
        arguments?.getParcelable(EXTRA_CATEGORY_OBJECT)

    private fun createLocationLiveData(): LocationLiveData = LocationLiveData(context)

    /**
     * Three callbacks, in order: a request for location permission, a map-driven click such as a
     * banner or section, and a click on a single classified.
     */
    private fun createAdapter(): ShoppingElementListAdapter = ShoppingElementListAdapter(
        locationPermitted,
        {
            // Requests both fine and coarse location. The result arrives in onPermissionResult.
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        },
        { map: Map<String, String>?, fromBanner: Boolean, filterEnabled: Boolean ->
            val list = ArrayList<Pair<String, String>>()
            // The pair list keeps the map's iteration order for the navigator, and the copy serves
            // the key lookups below.
            val mutableMap = HashMap<String, String>()
            if (!map.isNullOrEmpty()) {
                map.entries.forEach {
                    list.add(Pair(it.key, it.value))
                    mutableMap[it.key] = it.value
                }
                if (list.isNotEmpty()) {
                    // The first matching rule sets the tag. For example, fromBanner=true with
                    // category "vc:Brand" skips the banner rule and ends as
                    // relatedBrandClassifieds. A missing category compares as not equal.
                    if (fromBanner &&
                        !mutableMap["category"].equals("vc:Brand")
                    ) {
                        sourceTag = "thematicBanner"
                    } else if (mutableMap["category"].equals("vc:InterestedClassified")
                    ) { // For Interested classifieds
                        sourceTag = "InterestedClassified"
                    } else if (
                        mutableMap["category"].equals("vc:Brand")
                    ) { // For Related Brand classifieds
                        sourceTag = "relatedBrandClassifieds"
                    } else if (mutableMap["smartSearchByDistanceEnabled"].toBoolean()) {
                        sourceTag = "nearClassifieds"
                    }
                    // The referrer and current type are set to the landing page first, so
                    // sendShoppingEdr moves SHOPPING_LANDING_PAGE_VIEWED into the request's
                    // referer and records the banner click as the new current type.
                    if (!ValidationUtilities.isEmpty(mutableMap["isCampaign"])
                        && mutableMap["isCampaign"].toBoolean()
                    ) {
                        EdrManager.referrer = SHOPPING_LANDING_PAGE_VIEWED
                        EdrManager.currentType = SHOPPING_LANDING_PAGE_VIEWED
                        sendShoppingEdr(
                            EventType.CAMPAIGN_FESTIVAL_BANNER_CLICKED.toString(),
                            SearchTypePrimary.SHOPPING.toString(),
                            null,
                            null
                        )
                        startActivity(
                            ShoppingCampaignActivity.newIntent(
                                requireContext(),
                                CAMPAIGN_BANNER
                            )
                        )
                    } else if (!ValidationUtilities.isEmpty(mutableMap["url"])) {
                        startActivity(
                            UrlForwardingActivity.newRoutingIntentWithComingPage(
                                getAppContext(),
                                mutableMap["url"].toString(),
                                "InAppRoutingShopping"
                            )
                        )
                    }
                    else {
                        // Needs a category from the argument or from the header. If both are null,
                        // the cast to Parcelable fails.
                        getLegacyAppNavigatorProvider().navigateToBCSAForNewShopping(
                            context,
                            list,
                            resources.getString(R.string.shopping_classified_list_title),
                            fromBanner,
                            filterEnabled,
                            arrayListOf((categoryObject ?: rootCategory) as Parcelable),
                            true,
                            sourceTag.orEmpty()
                        )
                    }
                }
            }
        }
    ) { classified, shoppingElementType ->
        classifiedId = classified.id?.toInt() ?: -1
        // classifiedId is set before any EDR so that later events carry it. Element types other
        // than the two constants leave sourceTag and the referrer unchanged.
        if (shoppingElementType.name == SHOPPING_INTRESTED) {
            sourceTag = "InterestedClassified"
            EdrManager.referrer = SHOPPING_LANDING_PAGE_VIEWED
        } else if (shoppingElementType.name == NEAR_CLASSIFIEDS) {
            sourceTag = "nearClassifieds"
            EdrManager.referrer = SHOPPING_LANDING_PAGE_VIEWED
        }
        // Navigation happens only when the classified has an id.
        classified.id?.apply {
            getLegacyAppNavigatorProvider().navigateClassifiedDetailNewDesign(
                context,
                this,
                true,
                sourceTag
            )
        }
    }

    override fun getViewModelClass(): Class<ShoppingListViewModel> =
        ShoppingListViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_shopping_list

    override fun getScreenName(): String = "Al\u0131\u015fveri\u015f Anasayfa"

    /**
     * Handles only REQUEST_CODE_LOCATION_PERMISSION. Location counts as permitted only if every
     * permission was granted and a provider is on, and the adapter and location observation follow
     * that result.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_LOCATION_PERMISSION -> {
                locationPermitted = PermissionUtils.isAllGranted(grantResults) && isLocationServiceEnabled()
                adapter.enableAll = locationPermitted
                observeLocation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only on the first creation.
        trackScreenView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent every time the view is created. It also shifts EdrManager's previous current type
        // into the referrer.
        sendShoppingEdr(EventType.SHOPPING_LANDING_PAGE_VIEWED.toString(), SearchTypePrimary.SHOPPING.toString(), null, null)

        binding.get().run {
            // Elevation is 0 while the list is at its top (it cannot scroll up) and 4 otherwise.
            // It is re-evaluated only when the scroll state changes.
            shopPackage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!recyclerView.canScrollVertically(-1)) {
                        appBarLayout.elevation = 0f
                    } else if (recyclerView.canScrollVertically(-1)) {
                        appBarLayout.elevation = 4f
                    }
                }
            })
        }

        // On the TOGG platform the publish button is hidden completely, so no tooltip or publish
        // click exists there.
        if(getAppConfigProvider().getPlatform() !== Platform.TOGG){
            showTooltipIfNeeded()
        }
        else{
            binding.get().fab.visibility = View.GONE
        }

        // On Huawei devices the search field gets a different leading icon. The click behaviour is
        // the same.
        val isDeviceHuawei = JalveraServicesFactory.isDeviceHuawei(requireActivity())
        if (isDeviceHuawei) {
            binding.get().thirdMonthlybFee.run {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_huawei, 0, 0, 0)
            }
        }
        binding.get().thirdMonthlybFee.setOnClickListener {
            openSearch()
        }

        binding.get().fab.setOnClickListener {
            onPublishClick()
        }
        // Must be computed before observeViewModel, which branches on it, and before
        // renderResource first creates the adapter, which captures it.
        locationPermitted =
            PermissionUtils.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) && isLocationServiceEnabled()
        observeViewModel()
    }

    /**
     * Shows the tooltip until the "fab_tooltip" flag is true. If the activity is gone, the
     * preferences are null, the tooltip is still scheduled, and the flag cannot be saved.
     */
    fun showTooltipIfNeeded() {
        val sharedPreferences = activity?.getSharedPreferences("com.jalvera.ui.prefs", Context.MODE_PRIVATE)
        if (sharedPreferences?.getBoolean("fab_tooltip", false) != true) {
            try {
                // The 500 ms delay lets the button be laid out before its screen position is read.
                Handler(Looper.getMainLooper()).postDelayed({
                    showFabTooltip(sharedPreferences)
                }, 500L)
            } catch (e: Exception) {
                // ignored
            }
        }
    }
    private fun showFabTooltip(sharedPreferences: SharedPreferences?){
        val location = IntArray(2)
        // If the view has already been destroyed when the delayed task runs, nothing is shown.
        binding.value?.root?.findViewById<View>(R.id.fab)?.let { fab ->
            fab.getLocationOnScreen(location)
            val tooltip = TooltipView(requireContext()).apply {
                // The arrow's x position is taken from the button's left edge on screen.
                arrowCustomXPosition = location[0].toFloat()
                anchoredViewId = R.id.fab
                arrowAlignment = ArrowAlignment.ANCHORED_VIEW
                setArrowPosition(1)
                setMessage(getString(R.string.shopping_fab_tooltip_message))
            }
            val params = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                width = CoordinatorLayout.LayoutParams.WRAP_CONTENT
                // The left and right margins are raw pixels, and the bottom margin is 80dp
                // converted to pixels for the device.
                this.leftMargin = 500
                this.rightMargin = 20
                this.bottomMargin = ResourceUtilities.dpToPx(requireContext(), 80f)
                anchorId = R.id.fab
                behavior = FabTooltipBehavior(requireContext(), null)
            }
            // Added to the root layout, which the params type requires to be a CoordinatorLayout.
            // The tooltip is anchored to the button and positioned by FabTooltipBehavior.
            binding.get().rootLayout.addView(tooltip, params)
            tooltip.visibility = View.VISIBLE
            tooltip.setOnCloseClickListener {
                dismissTooltip(tooltip, sharedPreferences)
            }
            tooltip.requestLayout()
        }
    }

    /**
     * Acts only while the tooltip is visible. It fades over 300 ms, and only when the fade ends
     * does it remove the view and store the flag that stops future tooltips.
     */
    private fun dismissTooltip(tooltip: TooltipView, sharedPreferences: SharedPreferences?) {
        if (tooltip.visibility == View.VISIBLE) {
            tooltip.animate()
                .setDuration(300L)
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        tooltip.visibility = View.GONE
                        binding.get().rootLayout.removeView(tooltip)
                        sharedPreferences?.edit()?.putBoolean("fab_tooltip", true)?.apply()
                    }
                }).start()
        }
    }


    /**
     * Queried from the fragment's context at view creation and in the permission callback.
     */
    fun isLocationServiceEnabled(): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either the GPS or the network provider being on counts as enabled; with both off,
        // the adapter's location features stay off.
        return gpsEnabled || networkEnabled
    }

    private fun openSearch() {
        // Opens the host activity type in search mode, with no category passed.
        startActivity(
            ShoppingListActivity.newIntent(
                requireContext(),
                null,
                ShoppingListActivity.ShowFragmentType.SHOPPING_LIST_SEARCH
            )
        )
    }

    private fun onLocationSettingsResult(it: ActivityResult) {
        // A cancelled or failed resolution leaves location disabled and the list as already
        // loaded.
        if (it.resultCode == Activity.RESULT_OK) {
            onLocationEnabled()
        }
    }

    /**
     * LOADING shows the spinner. Every other state hides it, and only SUCCESS binds any data.
     */
    private fun renderResource(resource: DataResource<List<ShoppingElementEntity>>) {
        binding.get().apply {
            when (resource.state) {
                DataState.LOADING -> layoutContentLoading.root.visibility = View.VISIBLE
                DataState.SUCCESS -> {
                    layoutContentLoading.root.visibility = View.GONE
                    // Get Header items
                    val headerEntity = resource.data?.get(0) as ShoppingElementEntity.AllShoppingHeader
                    if (categoryObject == null) {
                        rootCategory = headerEntity.categoryObject
                    }
                    totalMonthlyFee.text = headerEntity.title
                    thirdMonthlyb.text = headerEntity.description
                    // The category browse page opens with the header's category, falling back to
                    // the argument category.
                    secondMonthlyFee.setOnClickListener {
                        EdrManager.referrer = SHOPPING_LANDING_PAGE_VIEWED
                        val intent = Intent(context, BrowsingCategorySelectionActivity::class.java)
                        intent.putExtra("rootCategory", headerEntity.categoryObject ?: categoryObject)
                        intent.putExtra("rootCategory", headerEntity.categoryObject ?: categoryObject)
                        intent.putExtra("comingFrom", "allShoppingClassifieds")
                        startActivity(intent)

                    }

                    // Each success copies the list into the adapter and reattaches the layout
                    // manager and the adapter.
                    adapter.replaceItems(ArrayList(resource.data))
                    shopPackage.run {
                        layoutManager = LinearLayoutManager(context)
                        hasFixedSize()
                        adapter = this@ShoppingListFragment.adapter
                    }
                }
                DataState.ERROR -> layoutContentLoading.root.visibility = View.GONE
                else -> layoutContentLoading.root.visibility = View.GONE
            }
        }
    }

    private fun observeViewModel() {
        // The LiveData value is cast to the element-list resource before rendering.
        viewModel.elementsLiveData.observe(viewLifecycleOwner) { renderResource(it as DataResource<List<ShoppingElementEntity>>) }

        // Chooses between a location-aware load and a plain load right away, so the screen always
        // requests data once on creation.
        if (locationPermitted) {
            observeLocation()
        } else {
            viewModel.loadElements()
        }
    }

    /**
     * Either fine or coarse location is enough. If both are denied nothing happens, and the list
     * stays as loaded without a location.
     */
    private fun onPermissionResult(it: Map<String, Boolean>) {
        if (it[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
            it[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        ) {
            enableLocation2()
        }
    }

    /**
     * When the location check succeeds, onLocationEnabled runs. When a resolution is needed, its
     * pending intent is launched through settingsLauncher.
     */
    private fun enableLocation2() {
        locationLiveData.enableLocation(
            { onLocationEnabled() },
            { launchLocationResolution(it) },
            null
        )
    }

    /**
     * The resolution result returns to onLocationSettingsResult.
     */
    private fun launchLocationResolution(it: PendingIntent?) {
        settingsLauncher.launch(IntentSenderRequest.Builder(it!!).build())
    }

    /**
     * The location source is connected before observation starts. The flag is set to true without
     * rechecking the providers, and the adapter is switched to match.
     */
    private fun onLocationEnabled() {
        locationLiveData.connect()
        locationPermitted = true
        adapter.enableAll = locationPermitted
        observeLocation()
    }

    /**
     * A resolvable result starts its resolution from the activity, and send failures are ignored.
     * Otherwise, any existing error dialog with the same tag is dismissed before a new one is
     * shown, which happens only when the host is a FragmentHost.
     */
    private fun handleConnectionResult(connectionResult: JalveraConnectionResult) {
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolution(activity, REQUEST_CODE_RESOLUTION)
            } catch (e: IntentSender.SendIntentException) {
                // ignored
            }
        } else {
            activity?.supportFragmentManager?.findFragmentByTag(MOBILE_SERVICES_ERROR_DIALOG_TAG)
                ?.let {
                    (it as? DialogFragment)?.dismissAllowingStateLoss()
                }
            host?.let {
                if (it is FragmentHost) {
                    MobileServicesErrorDialogFragment.showErrorDialog(
                        it,
                        MOBILE_SERVICES_ERROR_DIALOG_TAG,
                        connectionResult.getErrorCode()!!,
                        REQUEST_CODE_RESOLUTION
                    )
                }
            }
        }
    }

    /**
     * Chains the referrer: the previous current type becomes the referer and the new type becomes
     * current. For example, after SHOPPING_LANDING_PAGE_VIEWED, a banner click is sent with that
     * page as its referer.
     */
    fun sendShoppingEdr(
        type: String?, searchTypePrimary: String?,
        searchTypeSecondary: String?,
        searchTypeView: String?

    ) {
        val request = GenericEdrRequest()
        request.activitySessionId = EdrManager.getLastCreatedActivitySessionId(getAppContext())
        request.type = type

        // PreviousReferrer is organized according to previous request.
        EdrManager.referrer = EdrManager
                .currentType
        EdrManager.currentType = type.orEmpty()
        request.referer = EdrManager.referrer
        val params = Params()
        params.searchTypePrimary = searchTypePrimary
        params.searchTypeSecondary = searchTypeSecondary
        params.searchTypeView = searchTypeView
        // Carries the id from the last classified click, or 0 if none has happened.
        params.classifiedId = classifiedId
        // The category id goes into the event only when an argument category with an id exists.
        // The header's rootCategory is not used here.
        categoryObject?.run {
            categoryId?.let {
                params.searchResultCategoryId = it.toInt()
            }
        }

        request.params = params
        viewModel.sendEdr(request)
    }

    /**
     * When isSessionExpired is false, the login or register flow opens with a post-classified
     * funnel EDR and USER_REGISTER_REQUEST_CODE. Otherwise the host activity, which must be a
     * ShoppingListActivity, opens classified posting.
     */
    private fun onPublishClick() {
        if (!viewModel.isSessionExpired) {
            val edr = RegisterFunnelEdr.createRegisterFunnelEdr(
                RegisterFunnelEdr.RegisterPage.PostClassified
            )


            getLegacyAppNavigatorProvider().openLoginOrRegister(
                activity,
                true,
                USER_REGISTER_REQUEST_CODE,
                UserRegisterRouteType.PUBLISH_AD,
                R.string.shopping_register_to_post_classified,
                edr,
                false
            , getTrackingPage()
            )
        } else {
            (activity as ShoppingListActivity).openPostClassified()
        }
    }

    companion object {
        private const val EXTRA_CATEGORY_OBJECT = "EXTRA_CATEGORY_OBJECT"
        private const val SHOPPING_INTRESTED = "INTERESTED_CLASSIFIEDS"
        private const val NEAR_CLASSIFIEDS = "NEAR_CLASSIFIEDS"
        /**
         * Passed unchanged to ShoppingCampaignActivity as the banner source.
         */
        private const val CAMPAIGN_BANNER = "CampaingBanner"
        private const val SHOPPING_LANDING_PAGE_VIEWED = "SHOPPING_LANDING_PAGE_VIEWED"
        private const val MOBILE_SERVICES_ERROR_DIALOG_TAG = "mobileServicesErrorDialog"
        /**
         * Request codes for the register flow, the connection resolution and the permission
         * callback.
         */
        private const val USER_REGISTER_REQUEST_CODE = 1009
        private const val REQUEST_CODE_RESOLUTION = 23802
        private const val REQUEST_CODE_LOCATION_PERMISSION = 1000

        /**
         * A null category is allowed. The screen then relies on the header item's category for
         * browsing and navigation.
         */
        fun newInstance(categoryObject: CategoryObject?): ShoppingListFragment =
            ShoppingListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_CATEGORY_OBJECT, categoryObject)
                }
            }
    }
}
