/*
 * Shows one featured showcase section of the browsing home page: recommended, last search, last
 * visited or nearest shopping listings, chosen by an int type kept in the fragment arguments.
 * Loads start from onViewCreated, setUserVisibleHint, onResume or a location update.
 * loadCategoryData sends one request per type, and the nested callback classes pass the result
 * back through onClassifiedsLoaded or showEmptyState. Both of those hide the progress bar and
 * notify the host through CallbackFinishListener. In nearest shopping mode the fragment also
 * observes LocationLiveData, asks for location permission through a clickable span, and resolves
 * settings or service errors before it loads. Tapping a row records a search type log string and
 * opens the detail, while the settings link opens the full results for the type.
 */
package com.jalvera.ui.browsing

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.jalvera.R
import com.jalvera.api.ListEntry
import com.jalvera.api.UserPreferences
import com.jalvera.arch.app.location.LocationData
import com.jalvera.arch.app.location.LocationLiveData
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.browsing.FeaturedCategoryResultActivity
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.extension.getColorOrZero
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.arch.util.helper.LastSearchPrefHelper
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment
import com.jalvera.base.BaseCallback
import com.jalvera.base.FailBehavior
import com.jalvera.base.UiUtilities
import com.jalvera.base.location.JalveraConnectionResult
import com.jalvera.common.bridge.App
import com.jalvera.databinding.FragmentBrowsingFeaturedCategoryBinding
import com.jalvera.messaging.bus.model.Request
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.classifieds.entity.ClassifiedRecommended
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import com.jalvera.model.classifieds.recommendation.entity.RecommendationResultItem
import com.jalvera.model.classifieds.recommendation.response.RecommendationResultResponse
import com.jalvera.model.classifieds.response.ClassifiedObject
import com.jalvera.model.search.classified.entity.SearchMetaObject
import com.jalvera.model.search.classified.response.SearchClassifiedsResult
import com.jalvera.ui.browsing.view.FeaturedClassifiedItemView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Must be created through newInstance, because onCreate throws when the arguments are missing and
 * the lazy type fields read them.
 */
@AndroidEntryPoint
class BrowsingFeaturedCategoryFragment
    : Hilt_BrowsingFeaturedCategoryFragment<BrowsingFeaturedCategoryFragment>() {
    // Request code passed to both the connection resolution and the error dialog in
    // handleConnectionResult.
    private val requestCode = 23802
    // Set in onAttach only when the host context implements CallbackFinishListener; otherwise it
    // stays null and finish notifications are skipped.
    private var callbackListener: CallbackFinishListener? = null
    // Becomes true after the first visible load in setUserVisibleHint; from then on onResume also
    // reloads the LAST_VISITED and NEAREST_SHOPPING types.
    private var categoryScrolled = false
    // Created in onActivityCreated only for NEAREST_SHOPPING; for the other types it stays null,
    // so requestLocation and the connect calls do nothing.
    private var locationLiveData: LocationLiveData? = null
    // Latest location stored by onLocationDataChanged. The nearby request is sent only once it has
    // a latitude, and openCategoryResults turns its coordinates into strings, giving "null" while
    // it is null.
    private var location: Location? = null
    // Search meta from the last successful nearby response, reused by the nearby search action in
    // openCategoryResults.
    private var searchMeta: SearchMetaObject? = null
    private lateinit var binding: FragmentBrowsingFeaturedCategoryBinding
    // Created in onActivityCreated; renderClassifieds dereferences it with !!, so rows must not be
    // rendered before that.
    private var userPreferences: UserPreferences? = null
    // Filled inside isExcludedCategory just before each breadcrumb check rather than at
    // construction.
    private val excludedCategoryIds = ArrayList<String>()
    // Name of categoryType, written while rows render and read by each row's click handler to pick
    // the log parts.
    private var featuredTypeName = ""

    // Read lazily from the arguments on first use, so it must not be touched before the arguments
    // are set.
    private val categoryType: FeaturedCategoryType by lazy {
        readCategoryType(this)
    }
    // False when the key is missing and null only when there are no arguments; every reader
    // force-unwraps it.
    private val scrollToCategory: Boolean? by lazy {
        readScrollToCategory(this)
    }

    // Registered as a property initializer because launchers must be registered before the
    // fragment is started; results go to onPermissionResult.
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
        onPermissionResult(permissions)
    }

    // Runs the PendingIntent from launchLocationSettings; onSettingsResult reconnects on
    // RESULT_OK.
    private val intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
        onSettingsResult(result)
    }

    // Told when this section has finished showing content or its empty state, with the
    // scrollToCategory argument as the flag.
    interface CallbackFinishListener {
        fun onFinishRequested(scrollToCategory: Boolean)
    }

    // A resolvable result starts its resolution against the activity, and a failed send is
    // ignored. Otherwise any dialog already under the same tag is dismissed so only one is shown,
    // then a new error dialog opens. Its error code is force-unwrapped, so it must be non-null on
    // this path.
    private fun handleConnectionResult(connectionResult: JalveraConnectionResult) {
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolution(activity, requestCode)
            } catch (e: IntentSender.SendIntentException) {
            }
        } else {
            val fragment = activity?.supportFragmentManager?.findFragmentByTag("mobileServicesErrorDialog")
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
            MobileServicesErrorDialogFragment.showErrorDialog(this, "mobileServicesErrorDialog",
                    connectionResult.getErrorCode()!!,
                    requestCode)
        }
    }

    // Runs in onViewCreated before any load; the link's click goes through onSettingsLinkClicked
    // to openCategoryResults.
    private fun setupSettingsLink(view: View) {

        UiUtilities.setTextWithDrawable(view.findViewById<TextView>(R.id.tV), R.drawable.k, 1)

        view.findViewById<TextView>(R.id.tV).setOnClickListener { onSettingsLinkClicked(it) }
    }

    // Re-read from the current feature flag value on each access; a null anywhere in the chain
    // yields false.
    private val isVehiclePremiumBadgeEnabled: Boolean
        get() = self?.baseActivity?.featureFlagUseCase?.observeFeatureFlag()?.value?.data?.isVehiclePremiumGallerySearchResultBadge ?: false

    // True when any breadcrumb id matches one of the three listed ids, for example a breadcrumb
    // ending in 93187. An empty breadcrumb gives false, and a null breadcrumb throws because of
    // the !!.
    private fun isExcludedCategory(classified: ClassifiedSummaryObject): Boolean {
        excludedCategoryIds.add("93187")
        excludedCategoryIds.add("114797")
        excludedCategoryIds.add("240460")

        if (classified.categoryBreadcrumb!!.isNotEmpty()) {
            for (category in classified.categoryBreadcrumb!!) {
                if (excludedCategoryIds.contains(category.id)) return true
            }
        }
        return false
    }

    // Copies rating, rank and recommendation id together with the listing fields. A null listing
    // gives id 0, price 0.0 and null for the other listing fields. logClassifiedClick later reads
    // rank and recommendation id back through an as? cast.
    fun toClassifiedRecommended(recommended: RecommendationResultItem): ClassifiedRecommended {
        val classified = recommended.classified
        return ClassifiedRecommended(
                recommended.normalizedRating,
                recommended.rank,
                recommended.recommendationId,
                classified?.title,
                classified?.id ?: 0L,
                classified?.location,
                classified?.price ?: 0.0,
                classified?.imageUrl,
                classified?.imageUrlLargeThumbnail,
                classified?.currency,
                classified?.flags,
                classified?.categoryBreadcrumb,
                classified?.store,
                classified?.vehiclePremiumGalleryBadge)
    }

    // Each callback gets the fragment as a nullable argument and drops the result when it is null.
    class GetClassifiedRecommendationsCallback : BaseCallback<BrowsingFeaturedCategoryFragment, RecommendationResultResponse>(FailBehavior.OMIT_ERROR, false) {
        override fun onFailed(fragment: BrowsingFeaturedCategoryFragment?, request: Request<*>, e: Exception) {
            super.onFailed(fragment, request, e)
            if (fragment != null) fragment.showEmptyState()
        }

        override fun onSucceeded(fragment: BrowsingFeaturedCategoryFragment?, request: Request<*>, result: RecommendationResultResponse?) {
            super.onSucceeded(fragment, request, result)
            var classified: ArrayList<ClassifiedRecommended?>? = null
            val resultList = result?.recommendationResultList
            if (resultList != null) {
                // Items without a listing are dropped, so 3 recommendations with one null listing
                // give 2 rows. A null result list passes null on, which hides both the list and
                // the empty frame.
                val collected = resultList.filter { it.classified != null }
                classified = ArrayList(collected.map {
                    fragment?.toClassifiedRecommended(it)
                })
            }
            // The unchecked cast hands the recommended list to onClassifiedsLoaded as summaries.
            @Suppress("UNCHECKED_CAST")
            if (fragment != null) fragment.onClassifiedsLoaded(classified as List<ClassifiedSummaryObject>?)
        }
    }

    class GetLastSearchCallBack : BaseCallback<BrowsingFeaturedCategoryFragment, SearchClassifiedsResult>(FailBehavior.OMIT_ERROR, false) {
        override fun onFailed(fragment: BrowsingFeaturedCategoryFragment?, request: Request<*>, e: Exception) {
            super.onFailed(fragment, request, e)
            fragment?.showEmptyState()
        }

        override fun onSucceeded(fragment: BrowsingFeaturedCategoryFragment?, request: Request<*>, result: SearchClassifiedsResult?) {
            super.onSucceeded(fragment, request, result)
            val classifieds = result?.classifieds
            // Shows the empty state if the result or its classifieds are null. At most three items
            // are shown, so five results show the first three.
            if (classifieds == null) {
                fragment?.showEmptyState()
                return
            }
            val lastClassifieds = classifieds.take(3)
            fragment?.onClassifiedsLoaded(lastClassifieds)
        }
    }

    class GetLastVisitedClassifedCallback : BaseCallback<BrowsingFeaturedCategoryFragment, ListEntry<ClassifiedObject>>(FailBehavior.OMIT_ERROR, false) {
        override fun onFailed(fragment: BrowsingFeaturedCategoryFragment?, request: Request<*>, e: Exception) {
            super.onFailed(fragment, request, e)
            fragment?.showEmptyState()
        }

        override fun onSucceeded(fragment: BrowsingFeaturedCategoryFragment?, request: Request<*>, result: ListEntry<ClassifiedObject>?) {
            super.onSucceeded(fragment, request, result)
            // Passes the first three entries; a null result passes null, which hides both the list
            // and the empty frame.
            fragment?.onClassifiedsLoaded(result?.take(3)?.toList())
        }
    }

    class GetNearbyClassifiedsCallBack : BaseCallback<BrowsingFeaturedCategoryFragment, SearchClassifiedsResult>(FailBehavior.OMIT_ERROR, false) {
        override fun onFailed(fragment: BrowsingFeaturedCategoryFragment?, request: Request<*>, e: Exception) {
            super.onFailed(fragment, request, e)
            fragment?.showEmptyState()
        }

        override fun onSucceeded(fragment: BrowsingFeaturedCategoryFragment?, request: Request<*>, result: SearchClassifiedsResult?) {
            super.onSucceeded(fragment, request, result)
            // Stored before rendering so that a later tap on the settings link sends this meta
            // with the nearby search.
            fragment?.searchMeta = result?.searchMeta
            fragment?.onClassifiedsLoaded(result?.classifieds?.take(3)?.toList())
        }
    }

    // Replaces the old rows, then sets visibility. A non-empty list shows secondLayout and hides
    // secondFrame, an empty list does the reverse, and null hides both. Finally it ends loading
    // and notifies the host, force-unwrapping scrollToCategory.
    private fun showClassifieds(classifieds: List<ClassifiedSummaryObject?>?) {
        clearClassifieds()
        renderClassifieds(classifieds)

        if(classifieds.isNullOrEmpty().not()){
            binding.secondLayout.setVisible()
        }else{
            binding.secondLayout.setGone()
        }

        if (classifieds != null && classifieds.isEmpty()) {
            binding.secondFrame.setVisible()
        } else {
            binding.secondFrame.setGone()
        }

        binding.progressBar.setGone()
        binding.firstFrame.foreground = null
        callbackListener?.onFinishRequested(scrollToCategory!!)
    }

    private fun renderClassifieds(classifieds: List<ClassifiedSummaryObject?>?) {
        if (classifieds != null) {
            for (i in classifieds.indices) {
                val classified = classifieds[i]
                // A project listing with a priceRange is shown with its minPrice instead of its
                // price. A null element throws at the !!.
                val price = if (classified!!.isProjectClassified() && classified.priceRange != null) classified.priceRange?.minPrice else classified.price
                val view = FeaturedClassifiedItemView(requireContext(),
                        categoryType,
                        classified,
                        model.formatPrice(price, classified.currency),
                        isExcludedCategory(classifieds[i]!!) && !userPreferences!!.isAdultDecision,
                        isVehiclePremiumBadgeEnabled)

                // The click branches match the constant names, so they apply only while the type's
                // toString returns those names.
                featuredTypeName = categoryType.toString()

                // These are captured by the row's click lambda and reassigned on each click; a
                // type name that matches no branch leaves them empty.
                var typeSource = ""
                var typePage = ""
                var typeLog = ""

                // A LAST_VISITED row, for example, writes
                // "LAST_VISITED/LAST_VISITED_HOME_PAGE/LIST" under SEARCH_TYPE_LOG. It then opens
                // the listing detail and sends a CLASSIFIED_CLICKED event for that listing.
                view.setOnClickListener {
                    when (featuredTypeName) {
                        //last search
                        "LAST_SEARCH" -> {
                            typeSource = "LAST_SEARCH"
                            typePage = "LAST_SEARCH_HOME_PAGE"
                            typeLog = "LIST"
                        }
                        //last visited
                        "LAST_VISITED" -> {
                            typeSource = "LAST_VISITED"
                            typePage = "LAST_VISITED_HOME_PAGE"
                            typeLog = "LIST"
                        }

                        //recommended
                        "RECOMMENDED" -> {
                            typeSource = "SUGGESTED_CLASSIFIEDS"
                            typePage = "SUGGESTED_CLASSIFIEDS"
                            typeLog = "LIST"
                        }

                        //nearest shopping
                        "NEAREST_SHOPPING" -> {
                            typeSource = "SHOPPING"
                            typePage = "NEAREST_SHOPPING"
                            typeLog = "LIST"
                        }
                    }

                    if (typeSource.isNotEmpty() && typePage.isNotEmpty() && typeLog.isNotEmpty()) {
                        val edit = SharedPreferencesProvider.getSearchTypeLogPrefences(requireContext()).edit()
                        edit.putString("SEARCH_TYPE_LOG", "$typeSource/$typePage/$typeLog")
                        edit.apply()
                    }

                    executeAction(model.browsingModel.classifiedDetailAction(classified.id, getString(R.string.z2)))
                    logClassifiedClick(classified, false)
                }

                binding.firstLayout.addView(view)

                // Dividers go only between rows, so 3 rows get 2 dividers.
                if (i != classifieds.size - 1) {
                    binding.firstLayout.addView(createDivider())
                }
            }
        }
    }

    private fun showLastSearchHeader() {
        binding.subtitleText.text = getString(R.string.Lf)
        binding.titleText.text = getString(R.string.Mf)
        binding.imageView.setImageResource(R.drawable.e3)
    }

    private fun showLastVisitedHeader() {
        binding.subtitleText.text = getString(R.string.Nf)
        binding.titleText.text = getString(R.string.Of)
        binding.imageView.setImageResource(R.drawable.f3)
    }

    // Sets up the nearby header, with a link inside the title text that asks for location
    // permission.
    private fun changeViewForNearby() {
        binding.subtitleText.text = getString(R.string.Pf)
        val text = SpannableString(getString(R.string.Qf))

        val startIndex: Int
        val endIndex: Int
        // The range of the permission link depends on which text variant is shown
        if (text.indexOf("Ayarlar", 0, true) > -1) {
            startIndex = 71
            endIndex = 109
        } else {
            startIndex = 64
            endIndex = 93
        }
        // The span is added only while a context exists, because its colour is resolved from it.
        context?.let { spanContext ->
            text.setSpan(object : ClickableSpan() {
                override fun onClick(arg0: View) {
                    permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(spanContext, R.color.S)
                    ds.isUnderlineText = false
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.text = text
        binding.imageView.setImageResource(R.drawable.Y3)
    }

    private fun showRecommendedHeader() {
        binding.subtitleText.text = getString(R.string.Tf)
        binding.titleText.text = getString(R.string.Uf)
        binding.imageView.setImageResource(R.drawable.z4)
    }

    // RECOMMENDED and LAST_VISITED open the result screen with the type. LAST_SEARCH runs a titled
    // search with the stored last search meta. NEAREST_SHOPPING builds a single shopping category
    // and runs a location search with the saved searchMeta and coordinates. Every type then logs
    // an ALL_CLICKED event.
    private fun openCategoryResults() {
        val actionItemList = ArrayList<CategoryObject>()
        when (categoryType) {
            FeaturedCategoryType.RECOMMENDED -> startActivity(FeaturedCategoryResultActivity.newIntent(requireContext(), categoryType))
            FeaturedCategoryType.LAST_SEARCH -> {
                executeAction(model.browsingModel.searchMetaTitleAction("Search", LastSearchPrefHelper.getLastSearchMeta(requireActivity()), getString(R.string.Lf)))
            }
            FeaturedCategoryType.LAST_VISITED -> startActivity(FeaturedCategoryResultActivity.newIntent(requireContext(), categoryType))
            FeaturedCategoryType.NEAREST_SHOPPING -> {
                actionItemList.add(CategoryObject("7", getString(R.string.uG), null, "shopping", null, true, true, null, null))

                executeAction(model.browsingModel.searchMetaLocationAction("NearbySearch",
                        searchMeta,
                        getString(R.string.Pf),
                        location?.longitude.toString(),
                        location?.latitude.toString(),
                        actionItemList))
            }
        }

        logClassifiedClick(null, true)
    }

    // Full width, 0.5 dp tall line, placed only between rows by renderClassifieds.
    private fun createDivider(): View {
        val dividerView = View(activity)
        dividerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ResourceUtilities.dpToPx(activity, 0.5f))
        dividerView.setBackgroundColor(getColorOrZero(context, R.color.C0))
        return dividerView
    }

    // Event type sent with every showcase click; only RECOMMENDED differs from its constant name.
    private val searchLogType: String
        get() = when (categoryType) {
            FeaturedCategoryType.RECOMMENDED -> "CLASSIFIED_RECOMMENDATION"
            FeaturedCategoryType.LAST_SEARCH -> "LAST_SEARCH"
            FeaturedCategoryType.LAST_VISITED -> "LAST_VISITED"
            FeaturedCategoryType.NEAREST_SHOPPING -> "NEAREST_SHOPPING"
        }

    // Finishes the same way as showClassifieds with an empty list, but leaves any existing rows in
    // place.
    private fun showEmptyContent() {
        binding.secondLayout.setGone()
        binding.secondFrame.setVisible()

        binding.progressBar.setGone()
        binding.firstFrame.foreground = null
        callbackListener?.onFinishRequested(scrollToCategory!!)
    }

    private fun clearClassifieds() {
        if(binding.firstLayout.childCount > 0){
            binding.firstLayout.removeAllViews()
        }
    }

    // Location observation is tied to viewLifecycleOwner, so updates stop when the view is
    // destroyed.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        userPreferences = UserPreferences(activity)
        if (arguments != null) {
            if (categoryType === FeaturedCategoryType.NEAREST_SHOPPING) {
                locationLiveData = LocationLiveData(requireContext())
                locationLiveData!!.observe(viewLifecycleOwner) { locationData: LocationData? ->
                    onLocationDataChanged(locationData)
                }
            }
        }
    }

    // The as? cast leaves the listener null for hosts without the interface rather than throwing.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callbackListener = context as? CallbackFinishListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments == null) throw IllegalAccessException("You can not show BrowsingFeaturedCategoryFragment without type")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBrowsingFeaturedCategoryBinding.bind(inflater.inflate(R.layout.e7, container, false))
        return binding.root
    }

    // && binds tighter than ||, so LAST_SEARCH reloads on every resume and clears the reload flag
    // when it was set. LAST_VISITED and NEAREST_SHOPPING reload only after their first visible
    // load, and RECOMMENDED never reloads here.
    override fun onResume() {
        super.onResume()

        if (categoryType == FeaturedCategoryType.LAST_SEARCH && LastSearchPrefHelper.isReloadNeeded(requireActivity())) {
            reloadCategory()
            LastSearchPrefHelper.setReloadNeeded(requireActivity(), false)
        } else if ((categoryType == FeaturedCategoryType.LAST_VISITED || categoryType == FeaturedCategoryType.NEAREST_SHOPPING) && categoryScrolled || categoryType == FeaturedCategoryType.LAST_SEARCH) {
            reloadCategory()
        }
    }

    // With scrollToCategory set, it loads and tells the host; the PRO app loads again without
    // telling it, so both loads can run.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSettingsLink(view)
        if (scrollToCategory!!) {
            loadCategoryData(true)
        }
        if (configProvider.getApp() == App.PRO) {
            loadCategoryData(false)
        }
        when (categoryType) {
            FeaturedCategoryType.RECOMMENDED -> showRecommendedHeader()
            FeaturedCategoryType.LAST_SEARCH -> showLastSearchHeader()
            FeaturedCategoryType.LAST_VISITED -> showLastVisitedHeader()
            FeaturedCategoryType.NEAREST_SHOPPING -> changeViewForNearby()
        }
    }

    // ALL_CLICKED sends no listing data. A single click sends the listing id as a string, and rank
    // and recommendation id only for a ClassifiedRecommended; the request has no callback.
    private fun logClassifiedClick(selectedClassified: ClassifiedSummaryObject?, allClicked: Boolean) {
        val searchType = searchLogType
        var myclickedValue: String? = "CLASSIFIED_CLICKED"

        if (allClicked) {
            myclickedValue = "ALL_CLICKED"
        }
        if (allClicked) {
            sendRequest(model.browsingModel.generatePersonalizedShowcaseEdr(searchType, "HOME_PAGE", myclickedValue, null, null, null), null)
        } else {
            sendRequest(model.browsingModel.generatePersonalizedShowcaseEdr(searchType,
                    "HOME_PAGE", myclickedValue, selectedClassified?.id.toString(), (selectedClassified as? ClassifiedRecommended)?.recommendationId, (selectedClassified as? ClassifiedRecommended)?.rank), null)
        }
    }

    // Reload entry point for other classes; it never notifies the host when there is no location.
    fun reloadCategory() {
        loadCategoryData()
    }

    // Returns early while detached. NEAREST_SHOPPING without a location sends nothing; it ends the
    // loading look and, if notifyHost is set, tells a BrowsingFeaturedClassifiedsActivity host to
    // finish with true.
    private fun loadCategoryData(notifyHost: Boolean = false) {
        if (activity == null) {
            return
        }
        when (categoryType) {
            FeaturedCategoryType.RECOMMENDED -> sendRequest(model.browsingModel.classifiedRecommendationsRequest(3,
                    0,
                    "SHOWCASE"), GetClassifiedRecommendationsCallback())
            FeaturedCategoryType.LAST_SEARCH -> loadLastSearch()
            FeaturedCategoryType.LAST_VISITED -> sendRequest(model.browsingModel.lastVisitedClassifiedsRequest(true), GetLastVisitedClassifedCallback())
            FeaturedCategoryType.NEAREST_SHOPPING -> if (location?.latitude != null && location?.latitude != null && model != null) {
                sendRequest(model.browsingModel.searchClassifiedsNearby(null,
                        location?.latitude.toString(),
                        location?.longitude.toString(),
                        true), GetNearbyClassifiedsCallBack())
            } else {
                if (notifyHost) (activity as? BrowsingFeaturedClassifiedsActivity)?.onFinishRequested(true)
                binding.progressBar.setGone()
                binding.firstFrame.foreground = null
            }
        }
    }

    // Records the fixed last search log string, then searches with the stored key. A null or empty
    // key shows the empty state without a request.
    private fun loadLastSearch() {
        SharedPreferencesProvider.getSearchTypeLogPrefences(requireContext()).edit().apply {
            putString("SEARCH_TYPE_LOG", "LAST_SEARCH/LAST_SEARCH_HOME_PAGE/LIST")
            apply()
        }

        val lastSearchKey = LastSearchPrefHelper.getLastSearchKey(requireActivity())
        if (lastSearchKey != null && lastSearchKey.isNotEmpty()) {
            sendRequest(model.browsingModel.pagedSearchRequest(lastSearchKey), GetLastSearchCallBack())
        } else {
            showEmptyState()
        }
    }

    // Passes connectLocation and launchLocationSettings as the two callbacks of enableLocation; it
    // does nothing without LocationLiveData.
    private fun requestLocation() {
        if (locationLiveData != null) {
            locationLiveData!!.enableLocation(
                    { connectLocation() },
                    { launchLocationSettings(it) },
                    null)
        }
    }

    // Only the first visible call loads; the flag is set after the load starts.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (!categoryScrolled) {
                loadCategoryData()
                categoryScrolled = true
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(type: FeaturedCategoryType, scrollToCategory: Boolean): BrowsingFeaturedCategoryFragment {
            val fragment = BrowsingFeaturedCategoryFragment()
            val args = Bundle()
            args.putBoolean("extra_scroll_to_category", scrollToCategory)
            args.putInt("extra_featured_category_type", type.type)
            fragment.arguments = args
            return fragment
        }

        private fun readScrollToCategory(fragment: BrowsingFeaturedCategoryFragment): Boolean? =
                fragment.arguments?.getBoolean("extra_scroll_to_category", false)

        private fun readCategoryType(fragment: BrowsingFeaturedCategoryFragment): FeaturedCategoryType {
            // A missing key gives 0 and missing arguments give null; FeaturedCategoryType.from
            // maps either value.
            val categoryTypeCode = fragment.arguments?.getInt("extra_featured_category_type")
            return FeaturedCategoryType.from(categoryTypeCode)
        }

        /**
         * Declared as extensions in the companion so they can reach private members and be called
         * from the nested callbacks and launchers.
         */
        fun BrowsingFeaturedCategoryFragment.onClassifiedsLoaded(classifieds: List<ClassifiedSummaryObject?>?) {
            showClassifieds(classifieds)
        }

        fun BrowsingFeaturedCategoryFragment.showEmptyState() {
            showEmptyContent()
        }

        fun BrowsingFeaturedCategoryFragment.connectLocation() {
            locationLiveData?.connect()
        }
        fun BrowsingFeaturedCategoryFragment.launchLocationSettings(intent: PendingIntent?) {
            // A null PendingIntent throws at the !!.
            intentSenderLauncher.launch(IntentSenderRequest.Builder(intent!!).build())
        }
        fun BrowsingFeaturedCategoryFragment.onSettingsLinkClicked(
                view: View,
        ) = openCategoryResults()

        fun BrowsingFeaturedCategoryFragment.onPermissionResult(permissions: Map<String, Boolean>) {
            // Either location permission being granted is enough to go on to requestLocation.
            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true || permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                requestLocation()
            }
        }

        fun BrowsingFeaturedCategoryFragment.onSettingsResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                locationLiveData?.connect()
            }
        }

        /**
         * An ERROR status goes to handleConnectionResult. Any other data, including null, replaces
         * the location and reloads; without a location the load only ends the loading look.
         */
        fun BrowsingFeaturedCategoryFragment.onLocationDataChanged(locationData: LocationData?) {
            if (locationData != null && locationData.status == LocationData.Status.ERROR) {
                handleConnectionResult(locationData.connectionResult)
            } else {
                location = locationData?.location
                loadCategoryData()
            }
        }
    }
}
