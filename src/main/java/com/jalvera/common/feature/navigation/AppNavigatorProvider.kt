/*
 * Declares a single navigation contract that feature code calls to open screens, web pages,
 * dialogs, login and register flows and result-returning pages. Each method takes a Context,
 * Activity or Fragment plus plain values, nullable Parcelables, Intents, Bundles or star-projected
 * collections, so the interface names no destination class. Every method returns Unit: anything
 * coming back has to travel through a request code, an ActivityResultLauncher, the Activity passed
 * in or the single callback parameter. The interface keeps no state and imposes no call order. A
 * few methods declare default arguments, which implementations inherit and may not redeclare.
 */
package com.jalvera.common.feature.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * Interface which contains the open methods
 */

interface AppNavigatorProvider {
    /**
     * fromFab is a nullable Boolean here but a plain Boolean in openSahi360PageWithFlags and
     * openSahi360WebService, so code forwarding a null from this method must pick a value before
     * calling those.
     */
    fun openSahi360Page(
        context: Context, callingScreenName: String?, sahi360PageName: String?, sahi360PageTitle: String?, trackId: String?,
        triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean?
    )

    /**
     * userId is nullable, so a caller without a known id can still make this call.
     */
    fun openUserProfile(context: Context, userId: Long?)

    /**
     * isNewDesign is a Boolean?, giving callers three possible values. The same isNewDesign and
     * uniqueTrackId pair is carried by most login, register and launcher methods below, so a
     * caller moving between them can forward both unchanged.
     */
    fun openLoginFlow(context: Context, isNewDesign: Boolean?, uniqueTrackId: String?)

    /**
     * extraDisplayOptionsOnStart is the only non-null value besides context. poiSummary accepts
     * any Parcelable, so the compiler does not check that the object matches what the summary
     * screen reads.
     */
    fun openPoiSummary(context: Context, name: String?, extraDisplayOptionsOnStart: Boolean, poiSummary: Parcelable?)

    fun openMyMessages(context: Context)

    fun openUrlInWebView(context: Context, url: String?)

    /**
     * The whole Intent is passed as extras and may be null. Because the receiver is an Activity
     * rather than a Context, a caller holding only an application Context cannot use this method.
     */
    fun startActivityWithExtras(activity: Activity, extras: Intent?)

    /**
     * qaResult is a String? here but a Parcelable? in openClassifiedDetailForResult and
     * navigateToClassifiedDetailNewDesign, so a value cannot be forwarded between these methods
     * without converting it.
     */
    fun openClassifiedDetailFromQaResult(
        context: Context, classifiedId: Long, hasStore: Boolean?, comingFrom: String?, qaResult: String?
    )

    fun openAddressMap(context: Context, address: String?)

    fun openWebPageWithTitle(context: Context, url: String?, ignoreLoginUrl: Boolean, title: String?)

    fun openClassifiedDetail(context: Context, classifiedId: Long, comingFrom: String?)

    fun openAuctionList(context: Context)

    fun openTrackedPage(context: Context, trackId: String?)

    fun openStartScreen(context: Context)

    fun openMostFavorites(context: Context, mostFavoriteArgs: Parcelable?, comingPage: String?)

    /**
     * Taking the Fragment rather than its Activity ties requestCode to that fragment.
     * openLoginActivityForResultWithTitle has the same remaining parameters with an Activity
     * receiver, so pick the one matching where the result is handled. titleResource is a plain
     * Int, so the compiler does not check that it names a string resource.
     */
    fun openLoginForResultWithTitle(
        fragment: Fragment, requestCode: Int, titleResource: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?,
        uniqueTrackId: String?
    )

    /**
     * ArrayList<*> accepts a list of any element type and lets the implementation read elements
     * only as Any?, so element types are not checked at compile time. The same holds for every
     * star-projected List, ArrayList, HashMap and Map parameter in this interface.
     */
    fun openDopingSelection(context: Context, dopingIds: ArrayList<*>?)

    fun openBasicScreen(context: Context)

    fun openLondonTransaction(context: Context, londonTransactionData: Parcelable?)

    fun openWatchlistScreen(context: Context)

    fun openPostAuctionTransaction(context: Context, postAuctionTransactionData: Parcelable?)

    fun openUniqueTrackScreen(context: Context, uniqueTrackId: String?)

    fun openCategoryByName(context: Context, categoryName: String?)

    fun openProfileEditScreen(context: Context)

    fun openAlertsScreen(context: Context)

    fun openClassifiedById(context: Context, classifiedId: Long)

    fun openSahi360PageFromActivity(
        activity: Activity, finish: Boolean, callingScreenName: String?, sahi360PageName: String?,
        sahi360PageTitle: String?, trackId: String?, triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean?,
        auto360FunnelFormTrackId: String?
    )

    fun openSessionScreen(context: Context, trackId: String?, sessionId: Long?)

    fun openCategoryScreen(context: Context)

    fun openSecureTradeFilter(context: Context, trackId: String?, secureTradeTransactionFilter: String)

    fun openTopicResponse(
        context: Context, recipientId: Long?, topicResponse: String?, fromClassifiedDetail: Boolean, eventLabel: String?
    )

    fun openMessagesScreen(context: Context)

    fun openClassifiedGallery(context: Context, classifiedId: Long)

    fun openCartScreen(context: Context)

    fun openMilanoResult(context: Context, milanoResult: Parcelable?)

    fun openSettingsScreen(context: Context)

    /**
     * Methods that pair an Activity with requestCode fit the framework's request-code result flow,
     * where the same code comes back with the result. Each such request therefore needs a code the
     * caller can tell apart in its result handling.
     */
    fun openClientsItemForResult(activity: Activity, requestCode: Int, clientsItem: Parcelable?)

    fun openCategoryItems(context: Context, category: Parcelable?, items: ArrayList<*>)

    fun openWebView(context: Context, url: String?, title: String?)

    fun openLondonSummary(context: Context, londonTransactionData: Parcelable?)

    /**
     * categoryPath must be a list, possibly empty, while categoryIds may be null. Three Booleans
     * sit between them, so a positional call can swap rootCategoryLocked,
     * searchOptionsDisplayedOnStartUp and comingFromKeywordSuggestion without a compile error.
     */
    fun openCategorySearch(
        context: Context, categoryPath: ArrayList<*>, rootCategoryLocked: Boolean, comingFrom: String?, title: String?,
        searchOptionsDisplayedOnStartUp: Boolean, keyword: String?, comingFromKeywordSuggestion: Boolean,
        categoryIds: ArrayList<*>?, selectedCategoryId: String?
    )

    fun openRealEstateLocationFilter(
        context: Context, realEstateType: String?, realEstateSaleChoiceType: String?, classifiedLocationIds: Map<*, *>?,
        locationNames: ArrayList<*>?
    )

    fun openFeedbackForm(activity: Activity, trackId: String?, feedbackId: Long, requestCode: Int)

    /**
     * openSearchOptions declares exactly the same parameter list, so the compiler cannot catch a
     * call meant for one that is made to the other.
     */
    fun openExternalSearchResults(
        context: Context, externalSearchParameters: ArrayList<*>?, title: String?, isShownBannerWithTabs: Boolean,
        searchOptionsDisplayedOnStartUp: Boolean, isSearchOptionsBackPopupDisabled: Boolean, comingFrom: String?
    )

    fun openQuarterSelection(activity: Activity, quarterId: Long, quarterLabel: String?, reqCode: Int)

    fun openFavoritesList(context: Context)

    fun openRecentScreen(context: Context)

    /**
     * Unlike in openCategorySearch, rootCategoryLocked and searchOptionsDisplayedOnStartUp are
     * Boolean? here, and selectedBreadCrumb is a read-only List<*> that may not be null.
     */
    fun openBreadCrumbCategory(
        context: Context, selectedBreadCrumb: List<*>, rootCategoryLocked: Boolean?, title: String?,
        searchOptionsDisplayedOnStartUp: Boolean?
    )

    fun openStoreInformation(context: Context, userInformation: String?, title: String?, storeId: Long?, rootCategoryId: String?)

    fun openLondonPayment(context: Context, londonTransactionData: Parcelable?)

    fun openTrackedAdvert(context: Context, trackId: String?)

    fun openItemForResult(activity: Activity, requestCode: Int, item: Parcelable?)

    fun openNotificationsScreen(context: Context)

    fun openInboxScreen(context: Context)

    fun openFormForResult(activity: Activity, requestCode: Int, formOpenType: Parcelable?, clientsItem: Parcelable?)

    fun openDefaultScreen(context: Context)

    /**
     * flags is an Int? with no default, so each caller must pass either a value or an explicit
     * null. fromFab here is a non-null Boolean.
     */
    fun openSahi360PageWithFlags(
        context: Context, flags: Int?, pageName: String?, pageTitle: String?, trackId: String?, triggerPoint: String?,
        triggerCategoryId: String?, fromFab: Boolean
    )

    /**
     * bannerName defaults to an empty string and bannerOrder to null, so callers may leave out
     * both. Java callers get no overloads and must pass every argument.
     */
    fun navigateToBCSAForNewShopping(
        context: Context, parameters: List<*>, title: String?, isShownBannerWithTabs: Boolean, isCategoryNearby: Boolean,
        categoryPath: ArrayList<*>?, isSearchOptionsBackPopupDisabled: Boolean, comingFrom: String?, bannerName: String? = "",
        bannerOrder: Int? = null
    )

    fun openUrlWithBackPage(context: Context, url: String?, pageUrlForActivityBackPressed: String?)

    fun openClassifiedScreen(context: Context, classifiedId: Long)

    fun openInfoDialog(activity: Activity, origin: String?, infoText: String?)

    /**
     * This has the same shape as openLoginForResult, with registerFunnelEdr named edr and a
     * nullable email added last.
     */
    fun openEmailLoginFromFragment(
        fragment: Fragment, requestCode: Int, edr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?, email: String?
    )

    fun openTitledActivityForResult(
        activity: Activity, activityTitle: String?, requestCode: Int, isNewDesign: Boolean?, uniqueTrackId: String?
    )

    fun openVehiclePackage(context: Context, vehiclePackage: Parcelable?, uniqueTrackId: String?)

    /**
     * routeParams must be a HashMap, not just any Map, so a caller holding a read-only Map has to
     * copy it into a HashMap first.
     */
    fun openRouteWithParams(
        context: Context, trackId: String?, routeType: Parcelable?, routeParams: HashMap<*, *>?, routeEdrParam: Parcelable?,
        isNewDesign: Boolean?, uniqueTrackId: String?
    )

    fun openOfferList(context: Context)

    fun openSecureTradeDetail(context: Context, trackId: String?, secureTradeId: Long, isSeller: Boolean, sellerBuyerId: Long?)

    /**
     * This method and openSahi360PageFromActivity are the only ones taking both an Activity and a
     * finish flag, and finish is a plain Boolean that the caller chooses.
     */
    fun finishToCallingScreen(activity: Activity, finish: Boolean, callingScreenName: String?)

    fun openAddOnPackage(context: Context, trackId: String?, hasAddOnPackage: Boolean?)

    fun openLocationsPopulation(context: Context, locationsPopulation: Map<*, *>?, title: String?)

    fun openOrderById(context: Context, trackId: String?, orderNo: Long?)

    fun openOrderDetail(context: Context, trackId: String?, orderNo: Long?)

    fun openSaveCustomerRequest(context: Context, saveCustomerRequestModel: Parcelable?)

    fun openShowingForResult(
        activity: Activity, requestCode: Int, client: Parcelable?, showingItem: Parcelable?, openType: Parcelable?
    )

    fun openMainScreen(context: Context)

    fun openNewClassifiedDetail(context: Context, isComingFromNewClassifiedDetail: Boolean?)

    fun openCommunity(context: Context)

    fun openTrackedOffer(context: Context, trackId: String?)

    fun openLoginForResult(
        fragment: Fragment, requestCode: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?
    )

    fun openCategoryObject(context: Context, categoryObject: Parcelable?)

    fun openClassifiedDetailForResult(
        context: Activity, classifiedId: Long, hasStore: Boolean?, comingFrom: String?, qaResult: Parcelable?,
        requestCode: Int
    )

    fun openWalletScreen(context: Context)

    fun openPostRequest(
        context: Context, request: Parcelable?, callingScreenName: String?, fromFab: Boolean?, pageName360: String?
    )

    fun openUniqueTrackedPage(context: Context, uniqTrackId: String?)

    /**
     * flags has no default, unlike in navigateToHomepage and navigateToMyAccountActivity, so
     * callers must state a value or null.
     */
    fun openAddOnWithFlags(context: Context, sAtsUserDomain: String?, userStatus: Boolean?, flags: Int?)

    fun openOtobid(context: Context, trackId: String?)

    fun openSellerScreen(context: Context)

    fun openUrlDetail(context: Context, url: String?)

    fun requestFromFragment(fragment: Fragment, requestCode: Int)

    /**
     * All three optional parameters default to null, so this can be called with a context alone.
     * Contrast navigateToMyAccountActivity, whose flags default to a non-null value.
     */
    fun navigateToSummaryFragment(
        context: Context, isFromSuccessfulMobileApprovement: Boolean? = null, phoneNumber: String? = null, flags: Int? = null
    )

    fun openReportView(
        context: Context, storeId: String?, classifiedId: Long, classifiedName: String?, reportViewType: Parcelable?,
        reportInterval: Parcelable?
    )

    /**
     * comingActivity and resultCode are both Int, and their positions differ across the
     * post-classified methods. Here resultCode comes second, in openPostClassifiedForResult it
     * comes last, and in openPostClassifiedWithLauncher it is an Int?, so swapped arguments still
     * compile.
     */
    fun openPostClassifiedResult(
        fragment: Fragment, comingActivity: Int, resultCode: Int, postClassifiedTrackId: String?, postClassifiedId: String?
    )

    fun openCampaignScreen(context: Context)

    fun openClientDirective(context: Context, clientDirective: Parcelable?)

    fun openOrdersScreen(context: Context)

    fun openOwnerScreen(context: Context, isOwner: Boolean)

    /**
     * titleResource sits between routeParamsForRegister and registerFunnelEdr here, while in
     * openLoginForResultWithTitle it follows requestCode, so copy the argument order from this
     * declaration rather than from a neighbouring method.
     */
    fun openRouteRegisterFromFragment(
        fragment: Fragment, requestCode: Int, routeTypeForRegister: Parcelable?, routeParamsForRegister: HashMap<*, *>?,
        titleResource: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?
    )

    fun openCategoryTrack(context: Context, categoryId: String?, trackId: String?)

    fun openClassifiedPush(
        context: Context, classifiedData: Parcelable?, trackId: String?, pushType: String?, rootType: String?,
        dopingParam: Int?
    )

    fun openMetaValuation(context: Context, metaData: Parcelable?, trackId: String?, preValuationValue: String?)

    fun openPostClassifiedForResult(
        activity: Activity, comingActivity: Int, postClassifiedTrackId: String?, postClassifiedId: String?,
        resultCode: Int
    )

    fun openActivityForResult(activity: Activity, comingActivityCode: Int)

    fun openPaymentScreen(context: Context)

    fun openTrackedNotice(context: Context, trackId: String?)

    fun openTrackedSearch(context: Context, trackId: String?)

    fun openBreadCrumbVehicle(context: Context, breadCrumb: String?, vehicle: Parcelable?)

    fun openActivatedUserLogin(
        activity: Activity, isNewActivatedUser: Boolean, email: String?, requestCode: Int, titleResource: Int,
        registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?
    )

    fun openSecureTradeById(context: Context, trackId: String?, secureTradeId: Long)

    fun openLondonTransactionSummary(context: Context, londonTransactionData: Parcelable?)

    fun openRankingScreen(context: Context)

    fun openTrackedReview(context: Context, trackId: String?)

    /**
     * trackId is a non-null String here, unlike in the other openTracked methods, so a caller
     * holding a String? must resolve the null before calling.
     */
    fun openTrackedItem(context: Context, trackId: String)

    fun openOrderForResult(activity: Activity, requestCode: Int, trackId: String?, isParis: Boolean, orderNo: Long?)

    fun openPromotionDoping(
        context: Context, classifiedId: Long, isSecureTrade: Boolean, categoryId: String?, dopingSource: String?,
        preventFreePromotionUsage: Boolean
    )

    fun openCodeScreen(context: Context, code: String?)

    fun openStatusPage(context: Context, trackId: String?)

    fun openActivityBack(activity: Activity)

    fun openClipMedia(context: Context, tag: String?, path: String?, isClip: Boolean, classifiedId: Long)

    fun openTrackedNews(context: Context, trackId: String?)

    fun openLocationPicker(context: Context, locations: Map<*, *>?, locationNames: ArrayList<*>?)

    fun openRegisterFlow(context: Context, isNewDesign: Boolean?, uniqueTrackId: String?)

    /**
     * The launcher is nullable. A launcher that is passed must have been registered by its owner
     * with registerForActivityResult before that owner reached STARTED, as AndroidX requires, and
     * the result then arrives at the callback given at registration.
     */
    fun openResponseWithLauncher(context: Context, response: String?, launcher: ActivityResultLauncher<Intent>?)

    /**
     * index is an Int position whose valid range the signature does not state. classifiedId is
     * non-null while medias may be null.
     */
    fun openMediaGallery(
        context: Context, medias: String?, index: Int, classifiedId: Long, launcher: ActivityResultLauncher<Intent>?
    )

    /**
     * flags defaults to FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK, that is 0x10000000 or
     * 0x00008000, which gives 0x10008000. Together these flags start the activity in a fresh task
     * after clearing the existing one. The default applies only when the argument is omitted, so
     * an explicit null does not receive it.
     */
    fun navigateToHomepage(
        context: Context, bundle: Bundle? = null,
        flags: Int? = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    )

    /**
     * Every parameter is non-null, including trackId and userId, so callers must resolve missing
     * values first.
     */
    fun openMailThread(context: Context, mailAddress: String, trackId: String, userId: Long)

    /**
     * comingPage defaults to null, so a route URL alone is enough to make this call.
     */
    fun openDeepLink(context: Context, routeUrl: String?, comingPage: String? = null)

    fun openServices(context: Context)

    fun openWebPage(
        context: Context, url: String?, ignoreLoginUrl: Boolean, title: String?, isMenuOptionButtonsDisabled: Boolean,
        forcePortrait: Boolean
    )

    /**
     * scrollToShowCase is required, and flags, an Int?, has no default.
     */
    fun openShowcaseScreen(context: Context, scrollToShowCase: Boolean, flags: Int?)

    fun openTrackedScreen(context: Context, trackId: String?)

    fun openRequestsForResult(
        activity: Activity, requestCode: Int, openType: Parcelable?, clientsItem: Parcelable?, requestsItem: Parcelable?
    )

    fun openHelpScreen(context: Context)

    /**
     * This list holds six Booleans and nine String? values, so a positional call that swaps two of
     * them still compiles. Named arguments keep such calls correct.
     */
    fun openSahi360WebService(
        context: Context,
        url: String?,
        ignoreLoginUrl: Boolean,
        title: String?,
        isMenuOptionButtonsDisabled: Boolean,
        forcePortrait: Boolean,
        isSahi360Service: Boolean,
        sahi360RootServiceType: String?,
        triggerPoint: String?,
        trackId: String?,
        myGarageTrackId: String?,
        fromFab: Boolean,
        triggerCategoryId: String?,
        lastClickedTitle: String?,
        fromServices: Boolean,
        vehicleTrackId: String?
    )

    fun openStatisticsScreen(context: Context)

    fun openOrderTracking(context: Context, trackId: String?, orderNo: Long?)

    fun openDashboard(context: Context)

    /**
     * hasStore defaults to false but is followed by comingFrom, which has no default, so a
     * positional call must still pass hasStore. Naming comingFrom lets a caller skip hasStore.
     * qaResult defaults to null.
     */
    fun navigateToClassifiedDetailNewDesign(
        context: Context,
        classifiedId: Long,
        hasStore: Boolean? = false,
        comingFrom: String?,
        qaResult: Parcelable? = null
    )

    /**
     * buyerId is a non-null Long, and requestCode comes fourth here, while many for-result methods
     * put it second.
     */
    fun openReturnItemForResult(
        activity: Activity, trackId: String?, returnItem: Parcelable?, requestCode: Int, buyerId: Long
    )

    fun openCategoryChildren(context: Context, categoryId: String?, title: String?, hasChildren: Boolean?)

    fun openPageFromComing(context: Context, comingPage: String?)

    /**
     * Every parameter is non-null. userId is a String here, while openMailThread takes userId as a
     * Long.
     */
    fun openSellerChat(
        context: Context, trackId: String, userName: String, userId: String, classifiedId: Long,
        sellerDisplayName: String, isCurrentUser: Boolean
    )

    fun openLondonTransactionResult(context: Context, londonTransactionData: Parcelable?)

    fun openSearchMeta(context: Context, searchMetaObject: Parcelable?)

    fun openTrackedListing(context: Context, trackId: String?)

    /**
     * This matches openLauncherNewDesign with an added titleResource. The launcher is nullable, so
     * callers without one still compile.
     */
    fun requestLauncherForm(
        context: Context, launcher: ActivityResultLauncher<Intent>?, titleResource: Int, isNewDesign: Boolean?,
        uniqueTrackId: String?
    )

    fun openAppSettings(context: Context)

    fun openUrlPage(context: Context, url: String?)

    fun openComingPage(context: Context, comingPage: String?)

    fun openFromActivity(activity: Activity)

    fun openRegularAuctionDetail(
        context: Context, auctionId: Long, trackId: String?, shouldShowLessDetailedEndingInfo: Boolean?,
        showBottomSheet: Boolean?
    )

    fun openPostClassified(context: Context)

    fun openCategoryDetail(context: Context, categoryId: String?)

    fun openEventWebPage(context: Context, url: String?, title: String?, trackId: String?, eventLabel: String?)

    fun openLondonTransactionDetail(context: Context, londonTransactionData: Parcelable?)

    fun openPostClassifiedFromFragment(
        activity: Activity, fragment: Fragment, comingActivity: Int, resultCode: Int, postClassifiedTrackId: String?,
        postClassifiedId: String?
    )

    fun openDopingDetail(context: Context, classifiedId: Long, isSecureTrade: Boolean, categoryId: String?, dopingSource: String?)

    fun openUniqueTrackMessage(context: Context, uniqueTrackId: String?)

    /**
     * The parameters mirror openSahi360WebService without vehicleTrackId, with htmlContent in
     * place of url and an extra htmlContentZoomApplied Boolean right after it. Those two Booleans
     * are easy to confuse with ignoreLoginUrl in a positional call.
     */
    fun openHtmlContent(
        context: Context,
        htmlContent: String?,
        htmlContentZoomApplied: Boolean,
        ignoreLoginUrl: Boolean,
        title: String?,
        isMenuOptionButtonsDisabled: Boolean,
        forcePortrait: Boolean,
        isSahi360Service: Boolean,
        sahi360RootServiceType: String?,
        triggerPoint: String?,
        trackId: String?,
        myGarageTrackId: String?,
        fromFab: Boolean,
        triggerCategoryId: String?,
        lastClickedTitle: String?,
        fromServices: Boolean
    )

    fun openApartmentComplexList(activity: Activity, apartmentComplexList: Parcelable?)

    fun openPostClassifiedActivity(
        activity: Activity, comingActivity: Int, postClassifiedTrackId: String?, postClassifiedId: String?
    )

    fun openIntentResult(activity: Activity, resultCode: Int, extras: Intent?)

    fun openTitledPage(context: Context, url: String?, title: String?)

    fun openMessageWithFlag(context: Context, message: String?, flagEnabled: Boolean?)

    fun openSahi360Service(
        context: Context, pageName: String?, pageTitle: String?, sahi360ServiceType: String?, categoryPageTitle: String?,
        trackId: String?, triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean?
    )

    /**
     * onAddFavoriteClick takes no arguments and returns Unit, so any data it needs must be
     * captured by the caller's lambda. When, or whether, it runs is decided by the implementation.
     */
    fun openFavoriteClick(
        context: Context,
        classifiedId: Long,
        categoryId: Long,
        trackId: String,
        edrSource: String,
        comingOutside: Boolean,
        onAddFavoriteClick: () -> Unit
    )

    fun openLoginActivityForResult(
        activity: Activity, requestCode: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?
    )

    /**
     * focused defaults to false, so callers that omit it get false.
     */
    fun navigationToOfferDetail(context: Context, offerId: Long, comingFrom: String?, focused: Boolean = false)

    fun openServiceFeeInfo(context: Context, auctionType: String?)

    /**
     * outputUri may be null, and requestCode goes with the fragment, as in the other
     * Fragment-receiving methods.
     */
    fun requestImageOutput(fragment: Fragment, outputUri: Uri?, requestCode: Int)

    fun openTab(context: Context, tabId: Int)

    fun openLondonTransactionStatus(context: Context, londonTransactionData: Parcelable?)

    /**
     * requestCode and titleResource are both Int, so naming the arguments avoids passing one in
     * the other's place.
     */
    fun openNewClassifiedForResult(
        activity: Activity, isFromNewClassified: Boolean, requestCode: Int, routeTypeForRegister: Parcelable?,
        titleResource: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?
    )

    fun openCategoryCode(context: Context, comingFrom: String?)

    fun openLoginScreen(context: Context)

    /**
     * This takes the same parameters as openWebPage plus onlyTitleAndBackButton last. Four
     * Booleans in a row make named arguments the reliable way to keep them apart.
     */
    fun openWebPageWithBackButton(
        context: Context, url: String?, ignoreLoginUrl: Boolean, title: String?, isMenuOptionButtonsDisabled: Boolean,
        forcePortrait: Boolean, onlyTitleAndBackButton: Boolean
    )

    fun openTrackedTarget(context: Context, trackId: String?)

    fun openLoginActivityForResultWithTitle(
        activity: Activity, requestCode: Int, titleResource: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?,
        uniqueTrackId: String?
    )

    fun openTrackedDetail(context: Context, trackId: String?)

    fun openLocationList(context: Context, locationList: ArrayList<*>)

    fun openClassifiedMngBundle(context: Context, classifiedMngLaunchBundle: String?)

    fun openSecureTradeSummary(context: Context, trackId: String?, secureTradeId: Long)

    fun openSearchScreen(context: Context)

    /**
     * edrParameters is the only addition over openLoginActivityForResultWithTitle and is placed
     * last, so the existing argument order carries over.
     */
    fun openLoginActivityWithEdrParameters(
        activity: Activity, requestCode: Int, titleResource: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?,
        uniqueTrackId: String?, edrParameters: ArrayList<*>?
    )

    /**
     * openAuctionLauncher declares the same parameters. auctionId may be null and the launcher is
     * optional.
     */
    fun openAuctionResult(context: Context, auctionId: Long?, resultLauncher: ActivityResultLauncher<Intent>?)

    fun openPostAuctionResult(context: Context, postAuctionTransactionData: Parcelable?)

    fun openClassifiedIdScreen(context: Context, classifiedId: String?)

    /**
     * resultCode is an Int? here, unlike in the other post-classified methods.
     */
    fun openPostClassifiedWithLauncher(
        activity: Activity, launcher: ActivityResultLauncher<Intent>?, comingActivity: Int, resultCode: Int?,
        postClassifiedTrackId: String?, classifiedId: String?
    )

    fun openSellerInformation(context: Context, userInformation: Parcelable?, sellerName: String?)

    fun openProfileScreen(context: Context)

    /**
     * flags defaults to FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK, as in
     * navigateToHomepage, while the other two parameters default to null. A caller passing only a
     * context therefore gets the task-clearing flags here but a null flags value from
     * navigateToSummaryFragment.
     */
    fun navigateToMyAccountActivity(
        context: Context, isFromSuccessfulMobileApprovement: Boolean? = null, phoneNumber: String? = null,
        flags: Int? = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    )

    fun openTrackingItem(context: Context, trackId: String?, trackingItem: Parcelable?, orderNo: Long?)

    /**
     * displayType comes before plateOrChassisNo, and damageCount and refundId follow it. Since any
     * Int fits any of these three, named arguments guard against transposing them.
     */
    fun openDamageReport(
        context: Context,
        displayType: Int,
        plateOrChassisNo: String?,
        damageCount: Int,
        refundId: Int,
        callingScreenName: String?,
        trackId: String?,
        triggerPoint: String?,
        triggerCategoryId: String?,
        fromFab: Boolean?,
        serviceType: String?,
        auto360FunnelFormTrackId: String?,
        sahi360PageName: String?
    )

    fun openLauncherNewDesign(
        context: Context, launcher: ActivityResultLauncher<Intent>?, isNewDesign: Boolean?, uniqueTrackId: String?
    )

    /**
     * productId is an Int while both timestamps are String?, so the contract fixes no time format.
     */
    fun openProductStatistics(context: Context, productId: Int, startTimeStamp: String?, endTimeStamp: String?)

    fun openStoreScreen(context: Context)

    fun openSahi360Funnel(
        context: Context, callingScreenName: String?, trackId: String?, triggerPoint: String?, triggerCategoryId: String?,
        fromFab: Boolean?, auto360FunnelFormTrackId: String?, sahi360PageName: String?, serviceType: String?
    )

    fun openSellerDisplay(context: Context, userInformation: String?, sellerName: String?)

    fun openSearchOptions(
        context: Context, externalSearchParameters: ArrayList<*>?, title: String?, isShownBannerWithTabs: Boolean,
        searchOptionsDisplayedOnStartUp: Boolean, isSearchOptionsBackPopupDisabled: Boolean, comingFrom: String?
    )

    fun openAuctionLauncher(context: Context, auctionId: Long?, resultLauncher: ActivityResultLauncher<Intent>?)

    fun openSecureTradeStatus(context: Context, trackId: String?, secureTradeId: Long)

    /**
     * cityList is a read-only List<*>? and selectedTowns a Map<*, *>?, and both may be null.
     */
    fun openTownSelection(activity: Activity, requestCode: Int, cityList: List<*>?, selectedTowns: Map<*, *>?)

    fun openHome(context: Context, extras: Bundle?)

    fun openMyAccount(context: Context, extras: Bundle?)

    /**
     * categoryPath is a single String? here, while openCategorySearch takes categoryPath as an
     * ArrayList<*>.
     */
    fun openCategory(context: Context, categoryId: String?, categoryName: String?, categoryPath: String?)
}
