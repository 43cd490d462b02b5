/*
 * Declares the contract through which shared code asks the app to open screens, start login and
 * verification flows, and hand activity results back. Callers pass a host (Context, Activity or
 * Fragment) plus loosely typed values: Parcelable, Serializable, Bundle, and star-projected
 * collections and launchers, so an implementation must cast or unpack them itself. The interface
 * holds no state. Only finishWithResult and deliverResult have bodies, and deliverResult just
 * forwards to finishWithResult; every other member is abstract. Many names are overloaded, so the
 * count, types and nullability of the arguments at a call site decide which member runs.
 */
package com.jalvera.common.bridge

import android.app.Activity
import android.content.Context
import com.jalvera.feature.accountinformation.blockeduser.navigation.BlockedUserArg
import com.jalvera.feature.accountinformation.twofactorverification.navigation.TwoFactorVerificationArg
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * An implementing class must override every abstract member, so each new declaration here must be
 * added to every implementation before it compiles again; a member given a body, as
 * finishWithResult has, does not need that. By default Kotlin inserts null checks for non-null
 * parameters of public overrides, so a Java caller passing null where a parameter lacks ? fails
 * before the body runs.
 */
interface LegacyAppNavigatorProvider {

    /**
     * Both strings are nullable, so an implementation must decide what a null means for each. The
     * host is any Context rather than an Activity, so callers that hold only a non-activity
     * context can still use it.
     */
    fun navigateOpenDirect(p0: Context, p1: String?, p2: String?)

    /**
     * Four non-null String parameters share the list with a nullable Long, so the compiler checks
     * only their count and nullability; two swapped strings still compile and pass the wrong
     * values positionally.
     */
    fun navigateToListing(p0: Context, p1: String , p2: String , p3: Long?, p4: String , p5: String )

    /**
     * p6 is a star-projected ArrayList<*>?, so callers may pass a list of any element type or
     * null, and the implementation reads elements only as Any? and must cast them. The first six
     * parameters match navigateLogin exactly; the trailing list is the only difference between the
     * two.
     */
    fun navigateLoginWithEdr(p0: Activity, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?, p6: ArrayList<*>?)

    /**
     * With ActivityResultLauncher<*>, the star projection makes launch accept no typed input, so
     * an implementation has to make an unchecked cast of the launcher first; a mismatched input
     * type then shows up only when the launch runs, not at compile time.
     */
    fun navigateForResult(p0: Context?, p1: Long?, p2: ActivityResultLauncher<*>)

    /**
     * openCoVerification and openMasterpassScreen take the same parameter types in the same order,
     * so at a call site only the name separates the three; here both the Activity and the launcher
     * must be non-null.
     */
    fun navigateToMobileAuth(p0: Activity, p1: ActivityResultLauncher<*>, p2: Int, p3: Int?, p4: String?, p5: String?, p6: Boolean?)

    /**
     * The other navigateToSearchResults takes a nullable Context and an ArrayList<*> second, so a
     * call whose second argument is a String resolves here and one passing a list resolves there.
     */
    fun navigateToSearchResults(p0: Context, p1: String , p2: String , p3: String , p4: String , p5: String , p6: String , p7: Boolean?)

    /**
     * The other navigateToCategory takes a nullable Context and a List<*>? second, so passing a
     * String second, as here, selects this form; this one also requires a non-null Context.
     */
    fun navigateToCategory(p0: Context, p1: String , p2: Parcelable? , p3: Long?)

    /**
     * The eight-parameter navigateToProfile takes named, mostly non-null String and Long values,
     * so a three-argument call whose second value is a Parcelable? always lands here.
     */
    fun navigateToProfile(p0: Context, p1: Parcelable? , p2: String?)

    fun navigateInAppBrowser(p0: Context, p1: String?, p2: String?, p3: String?, p4: String?)

    fun navigateToInbox(p0: Context, p1: String )

    /**
     * The host is nullable, as for openFavoriteSearches, so an implementation has to cope with
     * being called with no Context at all.
     */
    fun openFavoriteClassifieds(p0: Context?)

    /**
     * Thirteen positional parameters, seven of them non-null Strings and three non-null Ints; only
     * p2 and p9 may be null. Transposing two same-typed values still compiles, so named arguments
     * at call sites are the only guard against swapped values.
     */
    fun navigateToPostForm(p0: Context, p1: Int , p2: String?, p3: Int , p4: Int , p5: String , p6: String , p7: String , p8: String , p9: Boolean?, p10: String, p11: String , p12: String )

    fun navigateToNotifications(p0: Context, p1: Boolean)

    fun navigateToHelp(p0: Context)

    fun navigateToStore(p0: Context, p1: Long?)

    fun navigateToMessage(p0: Context, p1: String , p2: String , p3: String , p4: String , p5: Boolean?, p6: String , p7: String , p8: String )

    fun navigateToSearchHistory(p0: Context, p1: String )

    fun navigateToWebPage(p0: Context, p1: String )

    /**
     * The sixteen-parameter openUrl shares this name; with two arguments only this form matches,
     * and a null second argument is accepted.
     */
    fun openUrl(p0: Context?, p1: String?)

    fun navigateToGallery(p0: Context, p1: String , p2: Long )

    /**
     * This member, navigateWithIntent and openActivity take an Intent the caller has already
     * built. Here the Activity is required, while openActivity accepts a null Activity.
     */
    fun navigateForActivityResult(p0: Activity, p1: Int , p2: Intent)

    fun navigateToSettings(p0: Context, p1: String )

    fun navigateToSupport(p0: Context, p1: String , p2: Boolean, p3: String )

    fun navigateToFormWithLauncher(p0: Context, p1: ActivityResultLauncher<*>, p2: String , p3: String , p4: String , p5: String , p6: String , p7: String , p8: String )

    /**
     * Together with the longer openPriceHistory, this is one of the two members that take a () ->
     * Unit. Because the lambda is last, callers can write it as a trailing lambda. The other
     * navigateToCampaign takes only a nullable String, so the two never collide.
     */
    fun navigateToCampaign(p0: Context, p1: Long, p2: Long, p3: String , p4: String , p5: Boolean, p6: () -> Unit)

    fun navigateToCompare(p0: Context, p1: ArrayList<*>)

    fun navigateToMap(p0: Context, p1: Long, p2: Int )

    /**
     * The host is a Fragment, which reaches its Activity or Context only while it is attached, so
     * a call made after detach leaves the implementation with no context to start from.
     */
    fun navigateToUriFragment(p0: Fragment, p1: Uri, p2: Int )

    fun navigateToEditor(p0: Context, p1: String )

    fun navigateToPaymentOptions(p0: Context, p1: String , p2: String , p3: Parcelable? , p4: Parcelable? , p5: Int?)

    fun navigateToAlert(p0: Context, p1: String , p2: String , p3: Int?)

    fun openLink(p0: Context?, p1: String?)

    fun navigateToDashboard(p0: Context)

    fun navigateToCart(p0: Context)

    fun navigateToSurvey(p0: Context, p1: Boolean?, p2: String )

    fun navigateLogin(p0: Activity, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?)

    fun openPerformanceReports(p0: Context, p1: Long?)

    /**
     * This is the one-argument form of six navigateToLogin overloads; the others differ in whether
     * the host is nullable and in whether a launcher, an Int, a Boolean or a String follows.
     */
    fun navigateToLogin(p0: Context)

    fun navigateWithIntent(p0: Activity, p1: Intent)

    fun navigateToRating(p0: Context, p1: String , p2: Long )

    fun navigateForResultWithParcel(p0: Activity, p1: Int , p2: Parcelable? )

    fun navigateToPickerForResult(p0: Context, p1: String , p2: String , p3: Long?, p4: ActivityResultLauncher<*>)

    fun navigateToSearchResults(p0: Context?, p1: ArrayList<*>, p2: Boolean, p3: String?, p4: String?, p5: Boolean, p6: String?, p7: Boolean, p8: ArrayList<*>?, p9: String?)

    fun navigateTo(p0: Context?, p1: String?)

    fun navigateToThread(p0: Context, p1: Long, p2: String )

    fun navigateToShare(p0: Context, p1: String )

    fun navigateToReport(p0: Activity, p1: Long, p2: String , p3: Int )

    fun openClassified(p0: Context, p1: Long?)

    fun navigateToUrl(p0: Context, p1: String )

    fun navigateToOfferForm(p0: Activity, p1: Long, p2: Boolean?, p3: String , p4: Parcelable? , p5: Int )

    fun navigateToWelcome(p0: Context)

    fun navigateToCategoryTree(p0: Context, p1: String , p2: String )

    fun navigateToAdvancedSearch(p0: Activity, p1: Boolean, p2: String , p3: String , p4: String , p5: String , p6: String , p7: String , p8: Boolean?, p9: String )

    fun navigateToSplash(p0: Context)

    fun navigateToWebView(activity: Activity?, url: String?, title: String?)

    fun navigateToBasket(p0: Context, p1: Parcelable? , p2: ArrayList<*>)

    fun openWebUrl(p0: Context, p1: String?)

    fun O2(p0: Context?, p1: ActivityResultLauncher<*>, p2: Boolean?, p3: String?)

    /**
     * p3 is a non-null HashMap<*, *>, unlike the nullable HashMap parameters of startRegistration,
     * openRegister and startRegister. Its keys and values come out as Any? and need casts.
     */
    fun navigateToCheckout(p0: Context, p1: String , p2: Parcelable? , p3: HashMap<*, *>, p4: Parcelable? , p5: Boolean?, p6: String )

    fun navigateToParams(p0: Context, p1: String , p2: String , p3: Map<*, *> , p4: ArrayList<*>)

    fun navigateToMessageThread(p0: Context, p1: Long?, p2: String , p3: Boolean, p4: String )

    fun openEligibilityUrl(p0: Context, p1: String?, p2: String?)

    fun navigateToGallerySwipe(p0: Context, p1: Parcelable? , p2: String )

    fun navigateToReview(p0: Context, p1: Parcelable? )

    fun navigateToShowcase(p0: Context, p1: Parcelable? )

    /**
     * Both the list and the map may be null, so an implementation must treat a missing collection
     * separately from an empty one.
     */
    fun startTownSelection(p0: Activity, p1: Int, p2: List<*>?, p3: Map<*, *>?)

    fun navigateToAbout(p0: Context, p1: String , p2: Boolean?)

    fun navigateToPrivacy(p0: Context)

    fun navigateToVersion(p0: Context, p1: String , p2: String )

    fun navigateToLoyalty(p0: Context, p1: String , p2: Boolean, p3: Parcelable? )

    fun navigateToBrand(p0: Context, p1: Parcelable? )

    /**
     * ManagedActivityResultLauncher is the launcher type returned by Compose's
     * rememberLauncherForActivityResult. Here it comes before the Context, whereas in the other
     * launcher-taking members the host comes first.
     */
    fun navigateToClassifiedDetail(launcher: ManagedActivityResultLauncher<*, *>, p0: Context, p1: Parcelable?, p2: String?, p3: String?, p4: String?, p5: Int?)

    fun navigateToPromo(p0: Activity, p1: String , p2: Long, p3: Int )

    fun navigateToOnboarding(p0: Context)

    fun navigateShoppingCampaign(p0: Context, p1: String?)

    fun openPushNotificationPreferences(p0: Context)

    /** Opens the blocked users list; the argument carries the screen title. */
    fun openBlockedUsers(p0: Context, p1: BlockedUserArg)

    /**
     * The host may be null but the argument object may not, while openBlockedUsers requires both
     * to be non-null.
     */
    fun openTwoFactorVerification(p0: Context?, p1: TwoFactorVerificationArg)

    fun navigateToAccount(p0: Context)

    fun startLoginForResult(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?)

    fun navigateToCategories(p0: Context)

    fun navigateToDetailPair(p0: Activity, p1: Int , p2: Parcelable? , p3: Parcelable? )

    fun navigateToLegal(p0: Context)

    fun navigateToTab(p0: Context, p1: String , p2: Int?)

    fun openLogin(p0: Fragment, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?, p5: String?)

    fun navigateToPair(p0: Context, p1: String , p2: String )

    fun navigateToEmpty(p0: Context)

    fun navigateToItem(p0: Context, p1: String , p2: Long? , p3: Boolean?)

    fun navigateToItemForResult(p0: Context, p1: Long, p2: String , p3: Boolean, p4: ActivityResultLauncher<*>)

    fun navigateToItemDetail(p0: Activity, p1: String , p2: Int , p3: Boolean?, p4: String )

    fun openFavoriteSearches(p0: Context?)

    fun navigateToSavedItem(p0: Context, p1: Parcelable? )

    fun navigateToFilterMap(p0: Context, p1: Map<*, *>, p2: String )

    fun navigateToSort(p0: Context, p1: String , p2: Long, p3: Boolean, p4: Long?)

    fun openSearchResults(p0: Context?, p1: List<*>?, p2: String?, p3: Boolean, p4: Boolean, p5: Boolean, p6: String?)

    fun navigateToPreview(p0: Context, p1: Parcelable? , p2: String , p3: Boolean?, p4: String )

    /**
     * The Serializable is the only required value; the Activity and both Parcelables may be null.
     * The same split appears in startCustomerRequestForm and openCustomerForm.
     */
    fun openShowingForm(p0: Activity?, p1: Int, p2: Parcelable?, p3: Parcelable?, p4: Serializable)

    fun navigateToWalkaround(p0: Context?, p1: String?)

    fun navigateToListWithOptions(p0: Context, p1: List<*> , p2: Boolean?, p3: String , p4: Boolean?)

    fun openAuthentication(p0: Fragment, p1: Int)

    fun navigateToSupportChat(p0: Context, p1: String )

    fun navigateToChat(p0: Context, p1: String , p2: Long?)

    fun navigateToRoute(p0: Context, p1: String )

    fun navigateToFragmentWithTitle(p0: Fragment, p1: Int , p2: Int , p3: String , p4: String )

    fun navigateToAddress(p0: Context, p1: Parcelable? )

    fun navigateToPicker(p0: Activity, p1: Int , p2: Parcelable? )

    fun openIdValidation(p0: Activity, p1: Int)

    fun navigateToWallet(p0: Context)

    fun navigateToHub(p0: Context)

    fun navigateToInfo(p0: Context)

    fun navigateToContact(p0: Context)

    fun navigateToDetail(p0: Context, p1: String , p2: Parcelable? )

    /**
     * This and openFavoriteListCustomization are the only members whose ActivityResultLauncher may
     * be null, so an implementation has to handle a call with no launcher to report back through.
     */
    fun openOffer(p0: Context, p1: Boolean, p2: String?, p3: String?, p4: Int?, p5: String?, p6: ActivityResultLauncher<*>?)

    fun openForceUpdateInfo(p0: Context, p1: Boolean)

    fun askLoginAndGo(p0: Fragment, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?)

    fun navigateToUser(p0: Context, p1: Long)

    fun navigateToLanding(p0: Context)

    fun navigateLoginWithEmail(p0: Activity, p1: Boolean, p2: String?, p3: Int, p4: Int?, p5: Parcelable?, p6: Boolean?, p7: String?)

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

    fun navigateToPurchaseDetail(p0: Context?, p1: String?, p2: Long?)

    fun navigateToDevOptions(p0: Context, p1: Boolean)

    fun openWhatIsAutoBid(p0: Context, p1: String?, p2: String?)

    fun navigateToVideo(p0: Context, p1: String , p2: String , p3: Boolean, p4: Long)

    fun navigateToPage(p0: Context, p1: String , p2: Int , p3: Long?)

    fun navigateToTopic(p0: Context, p1: String , p2: Long)

    fun navigateToFeedback(p0: Context, p1: String )

    fun navigateToOption(p0: Context, p1: String , p2: String , p3: Boolean)

    fun openSecureMoneyLanding(p0: Context, p1: String?, p2: ActivityResultLauncher<*>)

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

    fun startCustomerRequestForm(p0: Activity?, p1: Int, p2: Serializable, p3: Parcelable?, p4: Parcelable?)

    fun openCustomerForm(p0: Activity?, p1: Int, p2: Serializable, p3: Parcelable?)

    /** Hands the result back as RESULT_OK and closes the activity. */
    fun finishWithResult(p0: Activity?, p1: Intent?) {
        // With a null Activity the safe calls make both steps no-ops. A null Intent still sets
        // RESULT_OK, just with no data for the caller to read.
        p0?.setResult(Activity.RESULT_OK, p1)
        // This runs after setResult because the caller receives the result that is set when the
        // activity finishes; calling finish first would lose this result.
        p0?.finish()
    }

    /**
     * This forwards to finishWithResult through virtual dispatch, so an implementation that
     * overrides finishWithResult changes deliverResult too, unless it overrides deliverResult as
     * well.
     */
    fun deliverResult(p0: Activity?, p1: Intent?) = finishWithResult(p0, p1)

    fun navigateToOffer(p0: Context, p1: String , p2: Boolean?, p3: Long?)

    fun openRegisterForResult(p0: Fragment, p1: Int, p2: Parcelable?, p3: HashMap<*, *>?, p4: Int, p5: Parcelable?, p6: Boolean?, p7: String?)

    fun navigateToTransfer(p0: Activity, p1: String , p2: Parcelable? , p3: Int , p4: Long)

    fun openBidHistory(p0: Context?, p1: String?, p2: Boolean?, p3: Boolean?)

    fun startMobileVerification(p0: Activity, p1: Int, p2: String?, p3: String?, p4: Int)

    fun navigateToCollection(p0: Context, p1: Parcelable? )

    fun navigateToCommunity(p0: Context, p1: String , p2: Long?)

    fun openWebView(p0: Context?, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean)

    fun navigateToAppStore(p0: Context, p1: String )

    fun openFavoriteListSelection(p0: Context?, p1: ActivityResultLauncher<*>, p2: String?, p3: String?, p4: String?, p5: String?)

    fun navigateToTermsOfUse(p0: Context)

    fun navigateShoppingInfluencer(p0: Context, p1: String?)

    fun navigateToFullForm(p0: Context, p1: String , p2: Boolean, p3: Boolean, p4: String , p5: Boolean, p6: Boolean, p7: Boolean, p8: String , p9: String , p10: String , p11: String , p12: Boolean, p13: String , p14: String , p15: Boolean)

    fun navigateToNavigation(p0: Context)

    fun navigateToMenu(p0: Context)

    fun navigateToItemCount(p0: Context, p1: Long, p2: Int )

    fun navigateMyGarage(p0: Context, p1: String?, p2: String?)

    fun navigateToRedirectFlag(p0: Context, p1: String , p2: String , p3: Boolean?)

    fun navigateToQuery(p0: Context, p1: String )

    fun openLogin(p0: Activity, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?)

    fun navigateToCoupon(p0: Context, p1: String )

    fun navigateToTutorial(p0: Context, p1: String )

    fun navigateToActivityWithId(p0: Activity, p1: Int , p2: String , p3: Boolean, p4: Long?)

    fun navigateToTabIndex(p0: Context, p1: Int )

    fun navigateToDeepLink(p0: Context?, p1: String )

    fun navigateToNewDesign(p0: Context, p1: Boolean?, p2: String )

    fun navigateToEmptyState(p0: Context)

    fun navigateToRecommended(p0: Context, p1: Parcelable? )

    fun navigateToCategoryDetail(p0: Context, p1: String )

    fun navigateToTimed(p0: Context, p1: String , p2: String , p3: Long)

    fun navigateToClassified(p0: Context, p1: Long, p2: Boolean?, p3: String , p4: String )

    fun navigateToHomeTab(p0: Context)

    fun navigateToClassifiedFlag(p0: Context, p1: Long, p2: Boolean, p3: String , p4: String )

    /**
     * The default on p2 lets navigateToMain(ctx, true) resolve here. navigateToMain(ctx) still
     * picks the one-argument form, because p1 has no default and so this form needs at least two
     * arguments.
     */
    fun navigateToMain(p0: Context, p1: Boolean, p2: Int? = null)

    fun navigateToMain(p0: Context)

    fun openEDevletLogin(p0: Activity?, p1: Fragment?, p2: Int, p3: Int, p4: String?, p5: String?)

    fun navigateMobileAuthentication(p0: Activity, p1: Int, p2: String?, p3: String?)

    fun openWebView(p0: Context?, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean, p6: Boolean, p7: String?, p8: String?, p9: String?, p10: String?, p11: Boolean, p12: String?, p13: String?, p14: Boolean, p15: String?)

    fun navigateToWithTime(p0: Context, p1: String , p2: Boolean?, p3: Long?)

    fun navigateToActivityWithParcel(p0: Activity, p1: Parcelable? )

    fun v1(p0: Context, p1: String?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: String?, p8: Boolean?)

    fun navigateToLoginActivity(p0: Context, p1: ActivityResultLauncher<*>, p2: Int, p3: Boolean?, p4: String?)

    fun openInfoPage(p0: Context, p1: String?)

    fun navigateToFavoriteList(p0: Context, p1: Parcelable? )

    fun navigate360(p0: Context, p1: Int?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: Boolean, p8: Boolean)

    fun navigateToAlertWithTime(p0: Context, p1: String , p2: Long?, p3: Boolean?)

    fun navigateToWithFlag(p0: Context, p1: String , p2: Boolean?)

    fun openLoginOrRegister(p0: Activity?, p1: Boolean, p2: Int, p3: Parcelable?, p4: Int, p5: Parcelable?, p6: Boolean?, p7: String?)

    fun openCallTransactionResult(p0: Context, p1: String?, p2: ActivityResultLauncher<*>, p3: Long?, p4: Boolean?)

    fun navigateToIndexed(p0: Context, p1: Int , p2: String , p3: String )

    fun navigateWebView(p0: Context, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean, p6: Boolean)

    fun navigateToFlagged(p0: Context, p1: String , p2: Boolean?, p3: Int?)

    fun navigateToWishlist(p0: Context, p1: Parcelable? )

    fun openClassifiedList(p0: Context?, p1: List<*>?, p2: String?, p3: Boolean, p4: Boolean, p5: Boolean, p6: String?)

    fun navigateToArrayList(p0: Context, p1: ArrayList<*>)

    fun navigateToDetailById(p0: Context, p1: String )

    fun navigateMyParisBankInfo(p0: Context, p1: String?, p2: Long?)

    /**
     * The default lives on this declaration. An override inherits it and Kotlin forbids restating
     * it there, so navigate360Services(ctx) arrives in every implementation with code null. Java
     * callers see only the full signature and must pass both arguments.
     */
    fun navigate360Services(p0: Context?, code: Int? = null)

    /**
     * The defaulted p2 sits before the required p3, so to skip p2 a caller must name p3, as in
     * (ctx, 1L, p3 = "x"). The positional call (ctx, 1L, "x") cannot match here, because its third
     * value is not a Boolean?, so it resolves to the searchUrl form instead.
     */
    fun navigateClassifiedDetailNewDesign(p0: Context, p1: Long, p2: Boolean? = false, p3: String , p4: Parcelable? = null)

    /**
     * navigateDopingReports(ctx) arrives with p1 null and p2 true. Passing only p1 keeps p2 true.
     */
    fun navigateDopingReports(p0: Context?, p1: String? = null, p2: Boolean = true)

    /** The doping reports' row buttons: buy a doping for the classified, or use one the user holds. */
    fun openBuyDoping(context: Context, classifiedId: String)

    /**
     * classifiedId is a non-null String, so a caller holding a numeric or nullable id must convert
     * or check it before calling.
     */
    fun openUseDoping(context: Context, classifiedId: String)

    /**
     * p7, p8 and p9 are nullable but default to false, 0 and 0L. So navigateMyClassifieds(ctx,
     * null, "x", null) reaches the implementation with p4 to p6 null and p7 to p9 non-null, and a
     * null there appears only if a caller passes one explicitly.
     */
    fun navigateMyClassifieds(p0: Context, p1: Int?, p2: String, p3: Int?, p4: Long? = null, p5: String? = null, p6: String? = null, p7: Boolean? = false, p8: Int? = 0, p9: Long? = 0L)

    /**
     * A call without p3 arrives with false, and Java callers must pass it explicitly.
     */
    fun navigateOfferDetail(p0: Context, p1: Long, p2: String, p3: Boolean = false)

    /**
     * The two-argument call arrives with p2 null.
     */
    fun navigateOtoBid(p0: Context, p1: String , p2: Int? = null)

    /**
     * The last two parameters have defaults, so eight arguments suffice. openSearchResults and
     * navigateParisList take the same first eight types except that their ArrayList and second
     * String may be null, and they have no defaults.
     */
    fun navigateToBCSAForNewShopping(p0: Context?, p1: List<*> , p2: String , p3: Boolean, p4: Boolean, p5: ArrayList<*>, p6: Boolean, p7: String , p8: String = "", p9: Int? = null)

    // Default flags: FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
    fun navigateToHomepage(p0: Context?, p1: Bundle? = null, code: Int? = 268468224)

    // Default flags: FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
    fun navigateToMyAccountActivity(p0: Context?, p1: Boolean? = null, p2: String? = null, code: Int? = 268468224)

    /**
     * navigateToSummaryFragment(ctx) resolves here with every optional value null. The other two
     * forms need a launcher and an Int second and third, so no call can match more than one of
     * them.
     */
    fun navigateToSummaryFragment(p0: Context, p1: Boolean? = null, p2: String? = null, flags: Int? = null)

    /**
     * This form and the next differ only in the type of p2, so navigateToLogin(ctx, true, null)
     * matches both and does not compile; the caller must type the null, as in null as String?.
     */
    fun navigateToLogin(p0: Context?, p1: Boolean, p2: String?)

    fun navigateToLogin(p0: Context?, p1: Boolean, p2: Int?)

    /**
     * ManagedActivityResultLauncher is a subtype of ActivityResultLauncher, so a call passing one
     * with a non-null Int and Boolean resolves here as the most specific match. A plain launcher
     * goes to the next two forms.
     */
    fun navigateToLogin(context: Context, requestCode: ManagedActivityResultLauncher<*, *>, customErrorMessageRes: Int, isSocialSignInEnabled: Boolean, edrs: String?)

    /**
     * Int and Boolean are more specific than Int? and Boolean?, so a call with non-null values
     * resolves here. A null screen title or flag falls through to the form below.
     */
    fun navigateToLogin(p0: Context, p1: ActivityResultLauncher<*>, p2: Int, p3: Boolean, requestId: String?)

    fun navigateToLogin(context: Context, launcher: ActivityResultLauncher<*>, screenTitle: Int?, isNewSocialSignInEnabled: Boolean?, analyticsData: String?)

    fun navigateToLoginScreen(p0: Context, p1: ActivityResultLauncher<*>, p2: Int, p3: Boolean?, p4: String?)

    fun navigateToMessageLoginScreen(p0: Context?, p1: ActivityResultLauncher<*>, p2: Boolean?, p3: String?)

    /**
     * The Int? in third place is what sets this form apart from the five-argument
     * openLoginForResult; a call with five arguments after the Fragment resolves here, one with
     * four resolves there.
     */
    fun openLoginForResult(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?)

    fun openLoginForResult(p0: Fragment, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?)

    /**
     * The next form differs in that it requires a non-null Context and adds an Int, so a
     * four-argument call resolves here and a five-argument one resolves there.
     */
    fun openLoginForResult(p0: Context?, p1: ActivityResultLauncher<*>, p2: Boolean?, p3: String?)

    fun openLoginForResult(context: Context, activityResultLauncher: ActivityResultLauncher<*>, pendingAction: Int, isNewLogin: Boolean?, sourceId: String?)

    fun askLoginWithMessageAndGo(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?)

    /**
     * The overload below takes a Fragment instead of an Activity, so the static type of the host
     * at the call site picks the member.
     */
    fun openLoginWithMessage(p0: Activity, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?)

    fun openLoginWithMessage(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?)

    fun openLoginForAction(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?)

    fun openLoginWithEmail(p0: Activity, p1: Boolean, p2: String?, p3: Int, p4: Int?, p5: Parcelable?, p6: Boolean?, p7: String?)

    /**
     * The openLogin overloads (this one, the next, and the Fragment and Activity forms above)
     * differ in host type and arity; a call whose second argument is a launcher resolves to the
     * next one.
     */
    fun openLogin(p0: Context, p1: Boolean?, p2: String?)

    fun openLogin(p0: Context?, p1: ActivityResultLauncher<*>, p2: Int?, p3: String?)

    fun startLogin(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?)

    fun startLogin(p0: Activity, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?)

    /**
     * Five members share this exact shape: openEDevletLogin, startLogin, startProfileCompletion,
     * navigateRegisterSuccess and openAddCard. Both hosts are nullable, so each implementation
     * must handle a call where neither an Activity nor a Fragment is given.
     */
    fun startLogin(p0: Activity?, p1: Fragment?, p2: Int, p3: Int, p4: String?, p5: String?)

    fun startProfileCompletion(p0: Activity?, p1: Fragment?, p2: Int, p3: Int, p4: String?, p5: String?)

    fun navigateRegisterSuccess(p0: Activity?, p1: Fragment?, p2: Int, p3: Int, p4: String?, p5: String?)

    /**
     * openRegister and startRegister declare exactly the same parameter types, so only the name
     * distinguishes the three.
     */
    fun startRegistration(p0: Activity?, p1: String?, p2: Parcelable?, p3: HashMap<*, *>?, p4: Parcelable?, p5: Boolean?, p6: String?)

    fun openRegister(p0: Activity?, p1: String?, p2: Parcelable?, p3: HashMap<*, *>?, p4: Parcelable?, p5: Boolean?, p6: String?)

    fun navigateToRegisterSuccess(p0: Context?, p1: String, p2: String, p3: Long)

    fun startLogout(p0: Fragment, p1: Int)

    fun navigateToAlternativeLogin(p0: Activity?, p1: String?)

    fun navigateToInternationalLogin(p0: Context?, p1: String?)

    fun navigateToUntrustedAccessVerification(p0: Context?, p1: String?)

    fun navigateToSuspectedLoginLock(p0: Context?, p1: String?)

    fun navigateToBypassedLoginInfo(p0: Context?)

    fun openCoVerification(p0: Activity, p1: ActivityResultLauncher<*>, p2: Int, p3: Int?, p4: String?, p5: String?, p6: Boolean?)

    fun openMasterpassScreen(p0: Activity, p1: ActivityResultLauncher<*>, p2: Int, p3: Int?, p4: String?, p5: String?, p6: Boolean?)

    fun openMobileAuth(p0: Fragment, p1: Int, p2: Int, p3: String?, p4: String?)

    fun openMasterPassFlow(p0: Fragment, p1: Int, p2: Int, p3: String?, p4: String?)

    fun openEidsVerification(p0: Context, p1: String?, p2: String?, p3: Long?, p4: ActivityResultLauncher<*>)

    fun navigateToGsmVerification(context: Context?, id: Long?, resultLauncher: ActivityResultLauncher<*>)

    fun navigateGovernmentVerification(p0: Context)

    fun navigateGovernmentShoppingVerification(p0: Context, p1: Parcelable?)

    /**
     * p2 defaults to null, so openWebPage(ctx, url) resolves here. The other openWebPage needs
     * nine arguments and cannot match a two- or three-argument call.
     */
    fun openWebPage(p0: Context?, p1: String?, p2: String? = null)

    /**
     * navigate360, openProductFlow and openServicesMenu share this type sequence; openProductFlow
     * alone accepts a null Context.
     */
    fun openWebPage(p0: Context, p1: Int?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: Boolean, p8: Boolean)

    fun openProductFlow(p0: Context?, p1: Int?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: Boolean, p8: Boolean)

    fun openServicesMenu(p0: Context, p1: Int?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: Boolean, p8: Boolean)

    fun openAuto360Page(p0: Context, p1: String?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: String?, p8: Boolean?)

    /**
     * openServiceWebView and the sixteen-parameter openWebView declare the same types in the same
     * order, so passing a Boolean where a String? belongs makes the call fail to compile rather
     * than pick another member.
     */
    fun openUrl(p0: Context?, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean, p6: Boolean, p7: String?, p8: String?, p9: String?, p10: String?, p11: Boolean, p12: String?, p13: String?, p14: Boolean, p15: String?)

    fun openServiceWebView(p0: Context?, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean, p6: Boolean, p7: String?, p8: String?, p9: String?, p10: String?, p11: Boolean, p12: String?, p13: String?, p14: Boolean, p15: String?)

    fun openWebView(p0: Context?, p1: String?, p2: String?)

    fun openWebView(p0: Context?, p1: String?, p2: String?, p3: Boolean)

    /**
     * This openWebView and the other sixteen-parameter one differ in the order of their Boolean
     * and String? values, so the type sequence at the call site picks one; swapping two positional
     * values can move the call to the other overload. openCreditWidget has this same type
     * sequence.
     */
    fun openWebView(context: Context?, htmlContent: String?, isFullScreen: Boolean, hasBackButton: Boolean, titleText: String?, hasShareButton: Boolean, hasAutoSearchNotificationButton: Boolean, isInAppBrowser: Boolean, experience: String?, analyticsScreenName: String?, edrTrackId: String?, edrOriginId: String?, newFlowActive: Boolean, categoryId: String?, categoryName: String?, needPremiumLaterLogin: Boolean)

    fun openCreditWidget(context: Context?, htmlContent: String?, showClose: Boolean, showRefresh: Boolean, title: String?, isFormCandidate: Boolean, hasThirdPartyShare: Boolean, shouldLocationChecked: Boolean, source: String?, screenCategory: String?, edrTrackId: String?, edrSessionId: String?, isFromFabMenu: Boolean, classifiedCategoryId: String?, classifiedName: String?, isFromDeepLink: Boolean)

    fun navigateAutoExpertise(p0: Context, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean)

    fun openInfoMessage(p0: Context?, p1: String?, p2: String?, p3: String?, p4: String?)

    fun navigatePersonalInformation(p0: Context?, p1: Parcelable?)

    fun openPersonalInformation(p0: Context?, p1: Parcelable?)

    fun openMasterpass(p0: Context?, p1: Parcelable?)

    /** Opens the Masterpass 3-D Secure step of a payment; its result comes back through [launcher]. */
    fun navigateToMasterpassThreeDSecure(context: Context, launcher: ActivityResultLauncher<*>, path: String?, referenceNo: String?, trackId: String?)

    /**
     * Opens the Masterpass one-time-code step of a payment or card link ([type] names the
     * VerifyType); its result comes back through [launcher].
     */
    fun navigateToMasterpassOtpVerification(
        context: Context,
        launcher: ActivityResultLauncher<*>,
        path: String?,
        referenceNo: String?,
        type: String,
        trackId: String?,
        cardStatus: String?,
        cardAssociateKey: String?
    )

    fun navigateMostFavorite(p0: Context, p1: Parcelable?, p2: String?)

    fun navigateSellerRating(p0: Context, p1: String?, p2: Int, p3: Long?)

    /**
     * navigateToAuctionDetail declares the same parameter types. The same holds for each
     * navigate... auction member here and its navigateTo... counterpart below, so moving a caller
     * between the two changes only which implementation method runs.
     */
    fun navigateAuctionDetail(p0: Context, p1: String?, p2: Long?, p3: Boolean?)

    fun navigateAuctionGroupShowcase(p0: Context, p1: String?, p2: Boolean?)

    fun navigateAuctions(p0: Context, p1: String?, p2: Boolean?, p3: Long?)

    fun navigateBuyNowAuctionDetail(p0: Context, p1: String?, p2: Long?)

    fun navigateBuyNowAuctionList(p0: Context, p1: String?, p2: Boolean?, p3: Long?)

    fun navigateSealedAuctionDetail(p0: Context, p1: String?, p2: Long?, p3: Boolean?)

    fun navigateSellerAuctionList(p0: Context, p1: String?, p2: Int)

    fun navigateSellerAuctionStatusDetail(p0: Context, p1: String?, p2: Long?)

    fun navigateWinningAuctionDetail(p0: Context, p1: String?)

    fun navigateSellWithOtobid(p0: Context, p1: String?, p2: String?, p3: Parcelable?)

    fun navigateToOtobid(p0: Context, p1: String?, p2: String?, p3: Parcelable?, p4: Parcelable?, p5: Int?)

    fun openWhatIsOtoBid(p0: Context, p1: String?, p2: String?, p3: Parcelable?, p4: Parcelable?)

    fun openOtoBidSupplementaryInfo(p0: Context, p1: String?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: String?)

    fun navigateMyParisAddresses(p0: Context, p1: String?)

    fun navigateMyParisCentralAddress(p0: Context, p1: String?)

    fun navigateMyParisMenu(p0: Context, p1: String?)

    fun navigateMyParisPurchases(p0: Context, p1: String?)

    fun navigateMyParisSales(p0: Context, p1: String?)

    /**
     * openSearchResults below has the same types except that its Context may be null, so code
     * without a non-null Context can only use that one.
     */
    fun navigateParisList(p0: Context, p1: List<*>, p2: String, p3: Boolean, p4: Boolean, p5: ArrayList<*>?, p6: Boolean, p7: String, p8: String?, p9: Int?)

    fun openSearchResults(p0: Context?, p1: List<*>, p2: String, p3: Boolean, p4: Boolean, p5: ArrayList<*>?, p6: Boolean, p7: String, p8: String?, p9: Int?)

    /**
     * navigateToParisOrderSummary has the same types. openMessaging differs only in accepting a
     * null Context.
     */
    fun navigateParisPayment(p0: Context, p1: Boolean, p2: String?, p3: String?, p4: Int, p5: String?, p6: String?)

    fun openMessaging(p0: Context?, p1: Boolean, p2: String?, p3: String?, p4: Int, p5: String?, p6: String?)

    fun navigateNotificationPermission(p0: Context)

    /**
     * openShakeFeedback declares the same two parameters, so either name compiles at the same call
     * sites.
     */
    fun navigateOnShake(p0: Activity, p1: Boolean)

    fun openShakeFeedback(p0: Activity, p1: Boolean)

    fun navigateToPostClassified(p0: Context)

    fun startPostAd(p0: Context, p1: String?, p2: String?)

    /**
     * Opens the classified post wizard on the step an otobid auction left off, with the auction's
     * data as the post's metadata.
     */
    fun openOtobidWizard(context: Context, otobidAuctionDomainModel: Parcelable?, otobidTransactionId: String?, townId: String?)

    fun openCategory(context: Context, categoryId: String?, categoryName: String?, categoryHasChild: Boolean?)

    /**
     * The other navigate takes two nullable Strings after the Context, so navigate(ctx) with one
     * argument always resolves here.
     */
    fun navigate(p0: Context)

    fun navigate(context: Context, toScreenId: String?, correlationId: String?)

    fun navigateToError(context: Context, errorCode: String?, breadcrumb: String?)

    fun navigateToAction(p0: Context, p1: String?)

    fun navigateBack(p0: Activity)

    fun openActivity(p0: Activity?, p1: Intent)

    /**
     * The result code is a parameter here, whereas finishWithResult always uses RESULT_OK. This
     * member is abstract, so the implementation decides whether the Activity is also finished.
     */
    fun setActivityResult(p0: Activity?, p1: Int, p2: Intent?)

    fun showMessageDialog(p0: Context, p1: String?, p2: String?)

    fun selectApartmentComplex(p0: Activity?, p1: Parcelable?)

    fun restartMyAccount(p0: Context, p1: Bundle?, p2: Int?)

    /**
     * All parameters are named and the host must be a non-null Activity, unlike most launcher
     * members, which take a Context.
     */
    fun navigateToMyAccountActivityForResult(context: Activity, activityResultLauncher: ActivityResultLauncher<*>, requestCode: Int, sourceId: Int, name: String?, accountIds: String?, multiSelectionOnly: Boolean)

    /**
     * Eight openClassifiedDetail overloads differ by the type of their second value. The literal 5
     * resolves to the Int form below and 5L to this Long? form, while a bare null matches this
     * one, the String? form and the Bundle? form at once and does not compile without a typed
     * null.
     */
    fun openClassifiedDetail(p0: Context?, p1: Long?)

    fun openClassifiedDetail(p0: Context?, p1: Int)

    fun openClassifiedDetail(p0: Context?, p1: String?)

    fun openClassifiedDetail(p0: Context, p1: Long, p2: String?)

    fun openClassifiedDetail(p0: Context, p1: Long, p2: Boolean?, p3: String?)

    fun openClassifiedDetail(p0: Context?, p1: Long, p2: Boolean?, p3: String?, p4: Parcelable?)

    fun openClassifiedDetail(p0: Activity, p1: Long, p2: Boolean?, p3: String?, p4: Parcelable?, p5: Int)

    fun startClassifiedDetail(p0: Activity, p1: Int, p2: Boolean?, p3: String?, p4: Parcelable?, p5: Int)

    fun openAddToFavoriteScreen(p0: Context, p1: Long, p2: Long?, p3: String?, p4: String?, p5: Boolean?, p6: String?)

    fun openFavoriteListCustomization(p0: Context?, p1: ActivityResultLauncher<*>?, p2: String?, p3: String?, p4: String?, p5: String?)

    /**
     * The next overload adds a trailing () -> Unit, so writing a trailing lambda after these six
     * arguments selects that one.
     */
    fun openPriceHistory(p0: Context?, p1: Long, p2: Long, p3: String, p4: String, p5: Boolean)

    fun openPriceHistory(p0: Context?, p1: Long, p2: Long, p3: String, p4: String, p5: Boolean, p6: () -> Unit)

    fun openComplaint(p0: Context, p1: String?)

    fun openComparison(p0: Context?, p1: Boolean?)

    fun openCompareList(p0: Context, p1: Boolean?)

    /**
     * The two openSellerProfile forms differ only in p3, Long? versus String?, so passing a bare
     * null there matches both and does not compile.
     */
    fun openSellerProfile(p0: Context?, p1: String?, p2: String?, p3: Long?, p4: Long?, p5: String?, p6: Boolean, p7: String?)

    fun openSellerProfile(p0: Context?, p1: String?, p2: String?, p3: String?, p4: Long?, p5: String?, p6: Boolean, p7: String?)

    fun openProfile(context: Context, profileUserId: String?, openSource: String?)

    fun navigateToProfile(context: Context, traceId: String, profileUrl: String, id: String, classifiedId: Long, pageSource: String, isOwn: Boolean, currentUserNickname: String?)

    fun navigateToUserChat(context: Context, userViewId: String, userChatId: String, profileEncryptedId: String, classifiedEncryptedId: Long, profileDisplayName: String, isProfileMine: Boolean, ralToken: String?)

    fun navigateToQuestionDetail(context: Context, adNo: Long, uuid: String, eyeIconText: String?, userId: String, userName: String, isCurrentUser: Boolean, ralUserId: String?)

    /**
     * openAskQuestionScreen takes exactly the same types, p4 being the only nullable value before
     * the last.
     */
    fun navigateToAnswer(p0: Context, p1: String, p2: String, p3: String, p4: Long?, p5: String, p6: Boolean, p7: String?)

    fun openAskQuestionScreen(p0: Context, p1: String, p2: String, p3: String, p4: Long?, p5: String, p6: Boolean, p7: String?)

    fun openQuestionAnswer(source: Context, classifiedId: Long, isUserMember: Boolean, retrieveFrom: String?, result: String?)

    /**
     * The other navigateToTopic takes a String and a Long after the host; this one takes five
     * values, so the argument count alone picks the form.
     */
    fun navigateToTopic(activity: Context, requestCode: Int?, topicJson: String?, isRequestNeededForReload: Boolean, edrl: String?)

    fun openConversation(p0: Context, p1: Long?, p2: String?, p3: String?, classifiedId: String?, targetPage: Long?, loggedIn: Boolean?, loggedInUserId: String?)

    fun openOfferResult(activity: Context, offerResultCode: Int, advertId: String?, isForSending: Boolean, activityResultLauncher: ActivityResultLauncher<*>)

    fun openLegacyScreen(p0: Activity?, p1: Boolean, p2: String?, p3: String?, p4: Int?, p5: String?, p6: ActivityResultLauncher<*>)

    fun openMotorPackage(p0: Context)

    fun openMessages(p0: Context?, p1: String?, p2: Boolean?)

    fun openMessageFilters(p0: Context, p1: Boolean?, p2: String?)

    fun openClassifiedMessages(p0: Context)

    fun openSecureTradeMessages(p0: Context)

    fun openSecureTrade(p0: Context)

    fun openSafeMoney(p0: Context, p1: String?)

    fun openSecureTradeDetail(p0: Context?, p1: String?, p2: Long, p3: Boolean, p4: Long?)

    fun openCorporateNotifications(p0: Context)

    fun openNotifications(p0: Context)

    fun openFavoriteSellers(p0: Context)

    fun openFavouriteSettings(p0: Context?)

    fun openGetTransactions(p0: Context)

    fun openRuleViolation(p0: Context)

    fun openAddPhotoWithQr(p0: Context)

    fun openQrSearch(p0: Activity, p1: String?, p2: String?)

    fun openRealEstateAssistant(p0: Context)

    fun openSafetyDeposits(p0: Context, p1: String?)

    fun openLoanApplications(p0: Context, p1: String?, p2: Int, p3: String?)

    fun openContracts(p0: Context, p1: String?, p2: Int)

    fun openOthers(p0: Context)

    fun openAutoOffer(p0: Context)

    fun openFinancialOffers(p0: Context)

    fun openOfferList(p0: Context?, p1: String?)

    fun openMyBids(p0: Context?, p1: String?)

    fun openFavoriteTenders(p0: Context?, p1: String?)

    fun openPurchasedVehicles(p0: Context?, p1: String?)

    fun openPurchaseNowVehicles(p0: Context, p1: String?, p2: Boolean?, p3: Long?)

    fun openVehiclesInTender(p0: Context, p1: String?, p2: Boolean?)

    fun openAutoBid(p0: Context, p1: String?, p2: Boolean?, p3: Long?)

    fun openVehiclePackageDetail(p0: Context, p1: Parcelable?, p2: String?)

    fun openVehiclePackageApproval(p0: Activity, p1: Parcelable?, p2: String?)

    fun openVehicleInquiryPackages(p0: Activity?, p1: Boolean?, p2: String?)

    fun openVehicleDamageInquiryDetail(p0: Context?, p1: Int?, p2: String?, p3: Int, p4: Int?, p5: String?, p6: String?, p7: String?, p8: String?, p9: Boolean?, p10: String?, p11: String?, p12: String?)

    fun navigateToVehicleDamageInquiry(p0: Context, p1: Parcelable?, p2: String?, p3: Boolean?, p4: String?)

    fun openSearchResult(p0: Context, p1: Parcelable?)

    fun openResult(p0: Context, p1: Parcelable?)

    fun openRealEstateIndex(p0: Context, p1: String?, p2: String?, p3: Map<*, *>?, p4: List<*>?)

    fun navigateToRealEstateIndex(p0: Context?, p1: String?, p2: String?, p3: Map<*, *>?, p4: List<*>?)

    fun openLocationDetail(p0: Context, p1: Map<*, *>?, p2: ArrayList<*>?)

    fun openLocationSelection(p0: Context)

    fun openRealEstateIndexHeatMap(p0: Context, p1: ArrayList<*>?)

    fun openPoiDetail(p0: Context, p1: String?, p2: Boolean, p3: Parcelable?)

    fun openImportantPlacesMap(p0: Context, p1: Parcelable?, p2: ArrayList<*>?)

    fun openProductUsageReport(p0: Context, p1: Long?, p2: Long?, p3: Long?)

    fun openClassifiedDetail(p0: Context, p1: Bundle?)

    fun onCustomerRequestSaved(p0: Context?, p1: Parcelable?)

    /**
     * The first parameter is typed Activity, whatever its name suggests, so any Activity, or null,
     * is accepted.
     */
    fun openAdviserRating(appCompatActivity: Activity?, advName: String?, launcher: ActivityResultLauncher<*>, shopId: Long?, advEdit: Boolean?)

    fun openAllClassifieds(context: Context?, userInformation: Parcelable?, displayName: String?)

    fun openPhotoPicker(context: Context, launcher: ActivityResultLauncher<*>)

    fun navigateToClassifiedClip(activity: Activity?, classifiedClipId: Long, classifiedPhotoCount: Int)

    fun navigateToPacketPurchase(context: Context, title: String?, source: String?)

    fun navigateToPaymentResult(p0: Activity?, p1: Long)

    fun navigateToCityWideMarket(p0: Context?, p1: String?)

    fun navigateToCountryWideMarket(p0: Context?, p1: String?)

    fun navigateToCompetitorAnalysis(p0: Context, p1: String?)

    fun navigateToVehicleIndex(p0: Context?, p1: String?)

    fun startVehicleVirtualTour(p0: Context, p1: String?)




    /**
     * The other navigateToDetail requires a non-null Context and String and adds a Parcelable?, so
     * two-argument calls, including ones with null values, resolve here.
     */
    fun navigateToDetail(p0: Context?, p1: String?)

    fun navigateToClassified(p0: Context, p1: Long, p2: String?)

    /**
     * This form and the next both take a launcher and an Int, but this one takes a Context and a
     * non-null Boolean, while the next takes an Activity, an Int?, two more Strings and a
     * Boolean?; the argument count separates them.
     */
    fun navigateToSummaryFragment(p0: Context, p1: ActivityResultLauncher<*>, p2: Int, p3: Boolean, p4: String?)

    fun navigateToSummaryFragment(p0: Activity, p1: ActivityResultLauncher<*>, p2: Int, p3: Int?, p4: String?, questionnaireId: String?, isEditable: Boolean?)

    fun navigateClassifiedDetailNewDesign(p0: Context, p1: Long, searchUrl: String?)

    fun navigateToCategory(p0: Context?, p1: List<*>?, p2: Boolean, p3: String?, p4: Boolean)

    /**
     * This form takes an Int second, while the other two forms of this name take a Long, so
     * navigateClassifiedDetailNewDesign(ctx, 5, null, null) resolves here.
     */
    fun navigateClassifiedDetailNewDesign(p0: Context?, p1: Int, p2: Boolean?, p3: String?)

    /**
     * This has the same types as navigateMyClassifieds but no defaults, so every caller must
     * supply all ten arguments.
     */
    fun openMyClassifieds(p0: Context?, p1: Int?, p2: String, p3: Int?, p4: Long?, p5: String?, p6: String?, p7: Boolean?, p8: Int?, p9: Long?)

    fun handleErrorCode14002(p0: Context?, p1: String?)

    fun handleErrorCode14003(p0: Context?, p1: String?)

    fun handleErrorCode14005(p0: Context?, p1: String?)

    fun handleErrorCode14006(p0: Context?)

    fun navigateToErrorScreen(p0: Context?, p1: String?)

    fun navigateToRetryScreen(p0: Context?, p1: String?)

    fun navigateToErrorMessage(p0: Context?, p1: String?)

    fun showRequestError(p0: Context?, p1: String?)

    fun navigateToLoginScreen(p0: Context?)

    fun navigateToAuctionDetail(p0: Context, p1: String?, p2: Long?, p3: Boolean?)

    fun navigateToAuctionGroupShowcase(p0: Context, p1: String?, p2: Boolean?)

    fun navigateToBuyNowAuctionDetail(p0: Context, p1: String?, p2: Long?)

    fun navigateToBuyNowAuctionList(p0: Context, p1: String?, p2: Boolean?, p3: Long?)

    fun navigateToSealedAuctionDetail(p0: Context, p1: String?, p2: Long?, p3: Boolean?)

    fun navigateToSealedAuctionList(p0: Context, p1: String?, p2: Boolean?, p3: Long?)

    fun navigateToWinningAuctions(p0: Context, p1: String?)

    fun navigateToOtobidSellerAuctionList(p0: Context, p1: String?, p2: Int)

    fun navigateToOtobidSellerAuctionStatus(p0: Context, p1: String?, p2: Long?)

    fun navigateToGenericWebView(p0: Context, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean, p6: Boolean)

    fun navigateToInAppBrowser(p0: Context, p1: String?, p2: String?)

    fun navigateToReturnUrl(p0: Context, p1: String?, p2: String?, p3: String?, p4: String?)

    fun navigateToMyGarageReminder(p0: Context, p1: String?)

    fun navigateToMyOffice(p0: Context, p1: String?, p2: Boolean?)

    fun navigateToParisOrderSummary(p0: Context, p1: Boolean, p2: String?, p3: String?, p4: Int, p5: String?, p6: String?)

    fun openAddCard(p0: Activity?, p1: Fragment?, p2: Int, p3: Int, p4: String?, p5: String?)

    fun openCreateClassifiedClip(p0: Activity, p1: Long, p2: Int)

    fun openUpdateClassifiedClip(p0: Activity, p1: Long, p2: Int)

    fun openMyAccount(p0: Activity, p1: Int, p2: String?, p3: String?)

    fun openRestrictionCheck(p0: Activity, p1: Int, p2: String?, p3: String?)

    fun openOtobidPage(p0: Context, p1: String?)

    fun openTransformedClassified(p0: Context, p1: Parcelable?, p2: Serializable?, p3: String?)

    fun openSecureMoneySellerTransactions(p0: Context?, p1: String?, p2: String)

    fun showHelpText(p0: Context?, p1: String?)

    fun showModifiedSearchMissing(p0: Context?, p1: String?)

    fun showModifiedSearchSnapshotted(p0: Context?, p1: String?)

    fun showModifiedSearchOnHold(p0: Context?)

    fun startRegister(p0: Activity?, p1: String?, p2: Parcelable?, p3: HashMap<*, *>?, p4: Parcelable?, p5: Boolean?, p6: String?)

    fun navigateToCampaign(p0: Context, p1: String?)

    /**
     * The other startLoginForResult adds an Int? before the Parcelable?, giving six arguments
     * against five here, so the count picks the form.
     */
    fun startLoginForResult(p0: Fragment, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?)

    /**
     * The other openComparison takes a single Boolean?, so a three-argument call always resolves
     * here.
     */
    fun openComparison(p0: Context?, p1: String?, p2: String?)

    /** The secure-trade detail's screens: comment form, agreements, bank info, couriers and tracking. */
    fun openSellerEvaluation(p0: Activity?, p1: String?, p2: Long, p3: Int)

    fun openProductSaleAgreement(p0: Context?, p1: String?, p2: Long)

    fun openCargoAgreement(p0: Context?, p1: String?, p2: Long?)

    fun openFrameAgreement(p0: Context?, p1: String?, p2: Long?)

    fun openBankAccountInfo(p0: Activity?, p1: Int, p2: String?, p3: Boolean, p4: Long?)

    fun openNearestCourierBranches(p0: Context?, p1: String?)

    /**
     * This and openReturnRequest are the only members whose Parcelable must be non-null;
     * everywhere else a Parcelable parameter accepts null.
     */
    fun openTransactionTracking(p0: Context?, p1: String?, p2: Parcelable, p3: Long?)

    fun openReturnRequest(p0: Activity?, p1: String?, p2: Parcelable, p3: Int, p4: Long)

    /**
     * The Activity may be null while both Ints are required, so an implementation must handle a
     * call with no Activity to act on.
     */
    fun openFeatureDisabledPage(p0: Activity?, p1: Int, p2: String?, p3: String?, p4: Int)
}
