package com.jalvera.common.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * Each method hands a destination to an implementation outside this interface, so callers reach
 * legacy screens without depending on them. Parameters are positional and untyped beyond Android
 * types, so argument order is the only contract a caller and an implementation share; reordering
 * or inserting a parameter compiles silently wherever the types still match.
 */
interface LegacyAppNavigatorProvider {

    /**
     * Two adjacent String parameters of the same type can be swapped by a caller without any
     * compile error; keep their order stable across every implementation.
     */
    fun navigateToLink(p0: Context, p1: String , p2: String)

    fun navigateToListing(p0: Context, p1: String , p2: String , p3: Long?, p4: String , p5: String )

    /**
     * The ArrayList<*> and Parcelable? parameters carry no element type, so an implementation has
     * to check or cast what it receives before putting it into an Intent or Bundle.
     */
    fun navigateToResultScreen(p0: Activity, p1: Int , p2: Int , p3: Parcelable? , p4: Boolean?, p5: String? , p6: ArrayList<*> )

    /**
     * Screens started through an ActivityResultLauncher return their result to whoever registered
     * that launcher, not to the Context passed here.
     */
    fun navigateWithLauncher(p0: Context, p1: Long? , p2: ActivityResultLauncher<*>)

    fun navigateToLauncherScreen(p0: Activity, p1: ActivityResultLauncher<*>, p2: Int , p3: Int?, p4: String , p5: String , p6: Boolean?)

    fun navigateToSearchResults(p0: Context, p1: String , p2: String , p3: String , p4: String , p5: String , p6: String , p7: Boolean?)

    fun navigateToCategory(p0: Context, p1: String , p2: Parcelable? , p3: Long?)

    fun navigateToProfile(p0: Context, p1: Parcelable? , p2: String?)

    fun navigateToFilter(p0: Context, p1: String , p2: String , p3: String , p4: String)

    fun navigateToInbox(p0: Context, p1: String )

    fun navigateToFavorites(p0: Context)

    fun navigateToPostForm(p0: Context, p1: Int , p2: String?, p3: Int , p4: Int , p5: String , p6: String , p7: String , p8: String , p9: Boolean?, p10: String, p11: String , p12: String )

    fun navigateToNotifications(p0: Context, p1: Boolean)

    fun navigateToHelp(p0: Context)

    fun navigateToStore(p0: Context, p1: Long?)

    fun navigateToMessage(p0: Context, p1: String , p2: String , p3: String , p4: String , p5: Boolean?, p6: String , p7: String , p8: String )

    fun navigateToSearchHistory(p0: Context, p1: String )

    fun navigateToWebPage(p0: Context, p1: String )

    fun navigateToNews(p0: Context, p1: String )

    fun navigateToGallery(p0: Context, p1: String , p2: Long )

    /**
     * The Int is passed next to an Activity and an Intent; when it serves as a request code, the
     * result arrives in that Activity's onActivityResult under the same value.
     */
    fun navigateForActivityResult(p0: Activity, p1: Int , p2: Intent)

    fun navigateToSettings(p0: Context, p1: String )

    fun navigateToSupport(p0: Context, p1: String , p2: Boolean, p3: String )

    fun navigateToFormWithLauncher(p0: Context, p1: ActivityResultLauncher<*>, p2: String , p3: String , p4: String , p5: String , p6: String , p7: String , p8: String )

    /**
     * The trailing lambda parameter lets a caller supply a block that the implementation may
     * invoke; nothing in this interface states when or whether it runs.
     */
    fun navigateToCampaign(p0: Context, p1: Long, p2: Long, p3: String , p4: String , p5: Boolean, p6: () -> Unit)

    fun navigateToCompare(p0: Context, p1: ArrayList<*>)

    fun navigateToMap(p0: Context, p1: Long, p2: Int )

    /**
     * Takes a Fragment rather than a Context, so any result comes back to that Fragment instead of
     * its host Activity.
     */
    fun navigateToUriFragment(p0: Fragment, p1: Uri, p2: Int )

    fun navigateToEditor(p0: Context, p1: String )

    fun navigateToPaymentOptions(p0: Context, p1: String , p2: String , p3: Parcelable? , p4: Parcelable? , p5: Int?)

    fun navigateToAlert(p0: Context, p1: String , p2: String , p3: Int?)

    fun navigateToTerms(p0: Context, p1: String )

    fun navigateToDashboard(p0: Context)

    fun navigateToCart(p0: Context)

    fun navigateToSurvey(p0: Context, p1: Boolean?, p2: String )

    fun navigateToModal(p0: Activity, p1: Int , p2: Int , p3: Parcelable? , p4: Boolean?, p5: String )

    fun navigateToProfileById(p0: Context, p1: Long)

    fun navigateToLogin(p0: Context)

    fun navigateWithIntent(p0: Activity, p1: Intent)

    fun navigateToRating(p0: Context, p1: String , p2: Long )

    fun navigateForResultWithParcel(p0: Activity, p1: Int , p2: Parcelable? )

    fun navigateToPickerForResult(p0: Context, p1: String , p2: String , p3: Long?, p4: ActivityResultLauncher<*>)

    fun navigateToFilterList(p0: Context, p1: ArrayList<*>, p2: Boolean, p3: String , p4: String , p5: Boolean, p6: String , p7: Boolean, p8: ArrayList<*>, p9: String )

    fun navigateToFaq(p0: Context, p1: String )

    fun navigateToThread(p0: Context, p1: Long, p2: String )

    fun navigateToShare(p0: Context, p1: String )

    fun navigateToReport(p0: Activity, p1: Long, p2: String , p3: Int )

    fun navigateToSeller(p0: Context, p1: Long)

    fun navigateToUrl(p0: Context, p1: String )

    fun navigateToOfferForm(p0: Activity, p1: Long, p2: Boolean?, p3: String , p4: Parcelable? , p5: Int )

    fun navigateToWelcome(p0: Context)

    fun navigateToCategoryTree(p0: Context, p1: String , p2: String )

    fun navigateToAdvancedSearch(p0: Activity, p1: Boolean, p2: String , p3: String , p4: String , p5: String , p6: String , p7: String , p8: Boolean?, p9: String )

    fun navigateToSplash(p0: Context)

    fun navigateToExternalView(p0: Activity, p1: String , p2: String )

    fun navigateToBasket(p0: Context, p1: Parcelable? , p2: ArrayList<*>)

    fun navigateToSearchTips(p0: Context, p1: String )

    fun navigateToLauncherWithFlag(p0: Context, p1: ActivityResultLauncher<*>, p2: Boolean?, p3: String )

    fun navigateToCheckout(p0: Context, p1: String , p2: Parcelable? , p3: HashMap<*, *>, p4: Parcelable? , p5: Boolean?, p6: String )

    fun navigateToParams(p0: Context, p1: String , p2: String , p3: Map<*, *> , p4: ArrayList<*>)

    fun navigateToMessageThread(p0: Context, p1: Long?, p2: String , p3: Boolean, p4: String )

    fun navigateToCompareDetail(p0: Context, p1: String , p2: String )

    fun navigateToGallerySwipe(p0: Context, p1: Parcelable? , p2: String )

    fun navigateToReview(p0: Context, p1: Parcelable? )

    fun navigateToShowcase(p0: Context, p1: Parcelable? )

    fun navigateToMultiSelect(p0: Activity, p1: Int , p2: List<*> , p3: Map<*, *> )

    fun navigateToAbout(p0: Context, p1: String , p2: Boolean?)

    fun navigateToPrivacy(p0: Context)

    fun navigateToVersion(p0: Context, p1: String , p2: String )

    fun navigateToLoyalty(p0: Context, p1: String , p2: Boolean, p3: Parcelable? )

    fun navigateToBrand(p0: Context, p1: Parcelable? )

    /**
     * Unlike the other launcher methods, this one takes a Compose ManagedActivityResultLauncher as
     * its first parameter and the Context second.
     */
    fun navigateToComposeScreen(launcher: ManagedActivityResultLauncher<*, *>, p0: Context, p1: Parcelable?, p2: String , p3: String , p4: String , p5: Int?)

    fun navigateToPromo(p0: Activity, p1: String , p2: Long, p3: Int )

    fun navigateToOnboarding(p0: Context)

    fun navigateToCampaignList(p0: Context, p1: String )

    fun navigateToNotificationSettings(p0: Context)

    fun navigateToAccount(p0: Context)

    fun navigateToFragmentWithFlags(p0: Fragment, p1: Int , p2: Int , p3: Parcelable? , p4: Boolean?, p5: String )

    fun navigateToCategories(p0: Context)

    fun navigateToDetailPair(p0: Activity, p1: Int , p2: Parcelable? , p3: Parcelable? )

    fun navigateToLegal(p0: Context)

    fun navigateToTab(p0: Context, p1: String , p2: Int?)

    fun navigateToFragmentForResult(p0: Fragment, p1: Int , p2: Parcelable? , p3: Boolean?, p4: String , p5: String )

    fun navigateToPair(p0: Context, p1: String , p2: String )

    fun navigateToEmpty(p0: Context)

    fun navigateToItem(p0: Context, p1: String , p2: Long? , p3: Boolean?)

    fun navigateToItemForResult(p0: Context, p1: Long, p2: String , p3: Boolean, p4: ActivityResultLauncher<*>)

    fun navigateToItemDetail(p0: Activity, p1: String , p2: Int , p3: Boolean?, p4: String )

    fun navigateToSavedSearches(p0: Context)

    fun navigateToSavedItem(p0: Context, p1: Parcelable? )

    fun navigateToFilterMap(p0: Context, p1: Map<*, *>, p2: String )

    fun navigateToSort(p0: Context, p1: String , p2: Long, p3: Boolean, p4: Long?)

    fun navigateToSelection(p0: Context, p1: ArrayList<*>, p2: String , p3: Boolean, p4: Boolean, p5: Boolean, p6: String )

    fun navigateToPreview(p0: Context, p1: Parcelable? , p2: String , p3: Boolean?, p4: String )

    fun navigateToTriple(p0: Activity, p1: Int , p2: Parcelable? , p3: Parcelable? , p4: Parcelable? )

    fun navigateToHelpCenter(p0: Context, p1: String )

    fun navigateToListWithOptions(p0: Context, p1: List<*> , p2: Boolean?, p3: String , p4: Boolean?)

    fun navigateToFragment(p0: Fragment, p1: Int )

    fun navigateToSupportChat(p0: Context, p1: String )

    fun navigateToChat(p0: Context, p1: String , p2: Long?)

    fun navigateToRoute(p0: Context, p1: String )

    fun navigateToFragmentWithTitle(p0: Fragment, p1: Int , p2: Int , p3: String , p4: String )

    fun navigateToAddress(p0: Context, p1: Parcelable? )

    fun navigateToPicker(p0: Activity, p1: Int , p2: Parcelable? )

    fun navigateToActivityIndex(p0: Activity, p1: Int )

    fun navigateToWallet(p0: Context)

    fun navigateToHub(p0: Context)

    fun navigateToInfo(p0: Context)

    fun navigateToContact(p0: Context)

    fun navigateToDetail(p0: Context, p1: String , p2: Parcelable? )

    fun navigateToRegistration(p0: Context, p1: Boolean, p2: String , p3: String , p4: Int?, p5: String , p6: ActivityResultLauncher<*>)

    fun navigateToFlag(p0: Context, p1: Boolean)

    fun navigateToFragmentDetail(p0: Fragment, p1: Int , p2: Parcelable? , p3: Boolean?, p4: String )

    fun navigateToUser(p0: Context, p1: Long)

    fun navigateToLanding(p0: Context)

    fun navigateToFlow(p0: Activity, p1: Boolean, p2: String , p3: Int , p4: Int , p5: Parcelable? , p6: Boolean?, p7: String )

    fun navigateToReply(p0: Context, p1: Parcelable? , p2: String , p3: String )

    fun navigateToResult(p0: Context, p1: ActivityResultLauncher<*>)

    fun navigateToEditDetail(p0: Context, p1: Parcelable? , p2: String )

    fun navigateToStart(p0: Context)

    fun navigateToLocation(p0: Context, p1: String )

    fun navigateToGuide(p0: Context, p1: String )

    fun navigateToFeed(p0: Context)

    fun navigateToAlertDialog(p0: Activity, p1: Boolean, p2: String )

    fun navigateToStats(p0: Context, p1: Long, p2: Boolean, p3: String , p4: String , p5: Boolean)

    fun navigateToAdvert(p0: Context, p1: String , p2: String , p3: String , p4: Long, p5: String , p6: Boolean, p7: String )

    fun navigateToCounter(p0: Context, p1: String , p2: Long?)

    fun navigateToBadge(p0: Context, p1: Boolean)

    fun navigateToBanner(p0: Context, p1: String , p2: Long?)

    fun navigateToVideo(p0: Context, p1: String , p2: String , p3: Boolean, p4: Long)

    fun navigateToPage(p0: Context, p1: String , p2: Int , p3: Long?)

    fun navigateToTopic(p0: Context, p1: String , p2: Long)

    fun navigateToFeedback(p0: Context, p1: String )

    fun navigateToOption(p0: Context, p1: String , p2: String , p3: Boolean)

    fun navigateToPermission(p0: Context, p1: String , p2: ActivityResultLauncher<*>)

    fun navigateToNote(p0: Context, p1: String )

    fun navigateToRequest(p0: Context, p1: String )

    fun navigateToBid(p0: Context, p1: String , p2: Long, p3: String , p4: Parcelable? , p5: Parcelable? )

    fun navigateToTheme(p0: Context, p1: Boolean?)

    fun navigateToPlan(p0: Context, p1: String , p2: String )

    fun navigateToDraft(p0: Context, p1: String , p2: String )

    fun navigateToTag(p0: Context, p1: String )

    fun navigateToBoost(p0: Context, p1: String , p2: String , p3: String, p4: Int?, p5: String, p6: Int?, p7: String)

    fun navigateToHistory(p0: Context, p1: String )

    fun navigateToBrowse(p0: Context, p1: String , p2: Int , p3: Long, p4: ActivityResultLauncher<*>)

    fun navigateToMapAndList(p0: Context, p1: Map<*, *>, p2: ArrayList<*>)

    fun navigateToMedia(p0: Context, p1: Parcelable? )

    fun navigateToDialog(p0: Context, p1: ActivityResultLauncher<*>, p2: String , p3: String , p4: String )

    fun navigateToGroup(p0: Activity, p1: Int , p2: Parcelable? , p3: Parcelable? , p4: Parcelable? )

    fun navigateToOffer(p0: Context, p1: String , p2: Boolean?, p3: Long?)

    fun navigateToFragmentWithMap(p0: Fragment, p1: Int , p2: Parcelable? , p3: HashMap<*, *>, p4: Int , p5: Parcelable? , p6: Boolean?, p7: String )

    fun navigateToTransfer(p0: Activity, p1: String , p2: Parcelable? , p3: Int , p4: Long)

    fun navigateToCreate(p0: Context, p1: String , p2: Boolean?, p3: Boolean?)

    fun navigateToScreenForResult(p0: Activity, p1: Int , p2: String , p3: String , p4: Int )

    fun navigateToCollection(p0: Context, p1: Parcelable? )

    fun navigateToCommunity(p0: Context, p1: String , p2: Long?)

    fun navigateToSettingsFlag(p0: Context, p1: String , p2: Boolean, p3: String , p4: Boolean, p5: Boolean)

    fun navigateToAppStore(p0: Context, p1: String )

    fun navigateToSelectionForResult(p0: Context, p1: ActivityResultLauncher<*>, p2: String , p3: String , p4: String , p5: String )

    fun navigateToTermsOfUse(p0: Context)

    fun navigateToCatalog(p0: Context, p1: String )

    /**
     * Sixteen positional parameters, many of them Boolean or String in long runs; named arguments
     * at call sites keep a swapped flag from compiling unnoticed.
     */
    fun navigateToFullForm(p0: Context, p1: String , p2: Boolean, p3: Boolean, p4: String , p5: Boolean, p6: Boolean, p7: Boolean, p8: String , p9: String , p10: String , p11: String , p12: Boolean, p13: String , p14: String , p15: Boolean)

    fun navigateToNavigation(p0: Context)

    fun navigateToMenu(p0: Context)

    fun navigateToItemCount(p0: Context, p1: Long, p2: Int )

    fun navigateToRedirect(p0: Context, p1: String , p2: String )

    fun navigateToRedirectFlag(p0: Context, p1: String , p2: String , p3: Boolean?)

    fun navigateToQuery(p0: Context, p1: String )

    fun navigateToActivityWithFlag(p0: Activity, p1: Int , p2: Parcelable? , p3: Boolean?, p4: String )

    fun navigateToCoupon(p0: Context, p1: String )

    fun navigateToTutorial(p0: Context, p1: String )

    fun navigateToActivityWithId(p0: Activity, p1: Int , p2: String , p3: Boolean, p4: Long?)

    fun navigateToTabIndex(p0: Context, p1: Int )

    fun navigateToDeepLink(p0: Context, p1: String )

    fun navigateToNewDesign(p0: Context, p1: Boolean?, p2: String )

    fun navigateToEmptyState(p0: Context)

    fun navigateToRecommended(p0: Context, p1: Parcelable? )

    fun navigateToCategoryDetail(p0: Context, p1: String )

    fun navigateToTimed(p0: Context, p1: String , p2: String , p3: Long)

    fun navigateToClassified(p0: Context, p1: Long, p2: Boolean?, p3: String , p4: String )

    fun navigateToHomeTab(p0: Context)

    fun navigateToClassifiedFlag(p0: Context, p1: Long, p2: Boolean, p3: String , p4: String )

    fun navigateToIntFlag(p0: Context, p1: Boolean, p2: Int?)

    fun navigateToMain(p0: Context)

    fun navigateToFragmentHost(p0: Activity, p1: Fragment, p2: Int , p3: Int , p4: String , p5: String )

    fun navigateToPath(p0: Activity, p1: Int , p2: String , p3: String )

    /**
     * Same shape hazard as the other long form method: adjacent Booleans and Strings can be
     * transposed without any type error.
     */
    fun navigateToLongForm(p0: Context, p1: String , p2: Boolean, p3: String , p4: Boolean, p5: Boolean, p6: Boolean, p7: String , p8: String , p9: String , p10: String , p11: Boolean, p12: String , p13: String , p14: Boolean, p15: String )

    fun navigateToWithTime(p0: Context, p1: String , p2: Boolean?, p3: Long?)

    fun navigateToActivityWithParcel(p0: Activity, p1: Parcelable? )

    fun navigateToSeven(p0: Context, p1: String , p2: String , p3: String , p4: String , p5: String , p6: String , p7: String , p8: Boolean?)

    fun navigateToLauncherFlag(p0: Context, p1: ActivityResultLauncher<*>, p2: Int , p3: Boolean?, p4: String )

    fun navigateToGame(p0: Context, p1: String )

    fun navigateToFavoriteList(p0: Context, p1: Parcelable? )

    fun navigateToSearchFilter(p0: Context, p1: Int?, p2: String, p3: String, p4: String, p5: String, p6: String, p7: Boolean, p8: Boolean)

    fun navigateToAlertWithTime(p0: Context, p1: String , p2: Long?, p3: Boolean?)

    fun navigateToWithFlag(p0: Context, p1: String , p2: Boolean?)

    fun navigateToActivityFlags(p0: Activity, p1: Boolean, p2: Int , p3: Parcelable? , p4: Int , p5: Parcelable? , p6: Boolean?, p7: String )

    fun navigateToLauncherTimed(p0: Context, p1: String , p2: ActivityResultLauncher<*>, p3: Long?, p4: Boolean?)

    fun navigateToIndexed(p0: Context, p1: Int , p2: String , p3: String )

    fun navigateToMultiFlag(p0: Context, p1: String , p2: Boolean, p3: String , p4: Boolean, p5: Boolean, p6: Boolean)

    fun navigateToFlagged(p0: Context, p1: String , p2: Boolean?, p3: Int?)

    fun navigateToWishlist(p0: Context, p1: Parcelable? )

    fun navigateToListFlags(p0: Context, p1: ArrayList<*>, p2: String , p3: Boolean, p4: Boolean, p5: Boolean, p6: String )

    fun navigateToArrayList(p0: Context, p1: ArrayList<*>)

    fun navigateToDetailById(p0: Context, p1: String )

    fun navigateToTimeline(p0: Context, p1: String , p2: Long?)

    /**
     * The code defaults to null, so callers that pass nothing let the implementation choose its
     * own behaviour.
     */
    fun navigate360Services(p0: Context, code: Int? = null)

    /**
     * The default of false for p2 and null for p4 apply only when callers use this interface type;
     * an override cannot redeclare them.
     */
    fun navigateClassifiedDetailNewDesign(p0: Context, p1: Long, p2: Boolean? = false, p3: String , p4: Parcelable? = null)

    /**
     * p2 defaults to true, the opposite of most Boolean defaults in this interface.
     */
    fun navigateDopingReports(p0: Context, p1: String? = null, p2: Boolean = true)

    /**
     * Several trailing defaults are non-null (false, 0, 0L) while others are null, so omitting an
     * argument does not always mean "absent".
     */
    fun navigateMyClassifieds(p0: Context, p1: Int?, p2: String, p3: Int?, p4: Long? = null, p5: String? = null, p6: String? = null, p7: Boolean? = false, p8: Int? = 0, p9: Long? = 0L)

    fun navigateOfferDetail(p0: Context, p1: Long, p2: String, p3: Boolean = false)

    fun navigateOtoBid(p0: Context, p1: String , p2: Int? = null)

    /**
     * p8 defaults to an empty String and p9 to null.
     */
    fun navigateToBCSAForNewShopping(p0: Context, p1: List<*> , p2: String , p3: Boolean, p4: Boolean, p5: ArrayList<*>, p6: Boolean, p7: String , p8: String = "", p9: Int? = null)

    // Default flags: FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
    fun navigateToHomepage(p0: Context, p1: Bundle? = null, code: Int? = 268468224)

    // Default flags: FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
    fun navigateToMyAccountActivity(p0: Context, p1: Boolean? = null, p2: String? = null, code: Int? = 268468224)

    /**
     * Unlike the two methods above, code defaults to null, so no flags are applied unless the
     * caller passes them.
     */
    fun navigateToSummaryFragment(p0: Context, p1: Boolean? = null, p2: String? = null, code: Int? = null)
}
