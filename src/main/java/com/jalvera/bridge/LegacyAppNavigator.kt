/*
 * Turns each LegacyAppNavigatorProvider call into one Intent and starts it; the injected config,
 * used for the launcher class, is the only instance field. Calls share a few private paths: open
 * starts an intent and adds FLAG_ACTIVITY_NEW_TASK outside an activity; openRoute puts a
 * BaseNavArg on the launcher intent; openNormalRoute opens SahiNormalActivity at a route; openWeb
 * opens the in-app browser; launchIntent hands an intent to the caller's ActivityResultLauncher.
 * loginIntent, registerIntent, mobileApprovementIntent and searchIntent map the arguments that
 * many overloads share, and many overloads forward to another override. A null context, where one
 * is accepted, ends the call with nothing started.
 */
package com.jalvera.bridge

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.jalvera.arch.harmony.LogoutActivity
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementActivity
import com.jalvera.arch.ui.account.commentmanagement.CommentManagementActivity
import com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoActivity
import com.jalvera.arch.ui.account.frameagreement.FrameAgreementActivity
import com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractActivity
import com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingActivity
import com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnActivity
import com.jalvera.arch.ui.view.returnitem.ReturnItemViewData
import com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity
import com.jalvera.arch.ui.account.membership.MembershipActivity
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity
import com.jalvera.arch.ui.account.other.about.AboutActivity
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewActivity
import com.jalvera.arch.ui.account.photoupload.UserPhotoUploadActivity
import com.jalvera.arch.ui.account.register.MyAccountRegisterActivity
import com.jalvera.arch.ui.account.registerlaststep.MyAccountRegisterLastStepActivity
import com.jalvera.arch.ui.account.securemoney.SecureMoneyTransactionsActivity
import com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerActivity
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailActivity
import com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerActivity
import com.jalvera.arch.ui.account.sellerprofile.SellerProfileActivity
import com.jalvera.arch.ui.classified.ClassifiedSortingInformationActivity
import com.jalvera.arch.ui.contact.ContactActivity
import com.jalvera.arch.ui.corporate.classifiedstats.ClassifiedStatsActivity
import com.jalvera.arch.ui.corporate.multipledoping.agreement.DopingAgreementActivity
import com.jalvera.arch.ui.corporate.packagereport.PackageReportActivity
import com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantActivity
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormActivity
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormActivity
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessActivity
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormActivity
import com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.london.ui.bid.detail.BidDetailActivity
import com.jalvera.arch.ui.london.ui.bid.list.BidListActivity
import com.jalvera.arch.ui.london.ui.bid.myoffers.OfferedBidsActivity
import com.jalvera.arch.ui.london.ui.common.tc.ReadOnlyHTMLActivity
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersActivity
import com.jalvera.arch.ui.priceHistory.PriceHistoryActivity
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment
import com.jalvera.arch.ui.pro.navigationDrawer.ReadUnreadInfoActivityPro
import com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsActivity
import com.jalvera.arch.ui.pro.revt.visualization.TourVisualizationActivity
import com.jalvera.arch.ui.pro.summary.SummaryFragment
import com.jalvera.arch.ui.publish.address.ApartmentComplexSelectionActivity
import com.jalvera.arch.ui.publishing.eids.EidsActivity
import com.jalvera.arch.ui.search.filter.townselection.MultipleTownSelectionActivity
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionActivity
import com.jalvera.arch.ui.services.photoupload.PhotoUploadNavigateActivity
import com.jalvera.arch.ui.services.project360.category.Project360CategoriesActivity
import com.jalvera.arch.ui.services.project360.subcategory.Project360SubcategoriesActivity
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexActivity
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateActivity
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoActivity
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationActivity
import com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo.LocationValueChangeListActivity
import com.jalvera.arch.ui.services.sendfeedback.SendFeedbackActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayActivity
import com.jalvera.arch.ui.shopping.ShoppingListActivity
import com.jalvera.arch.ui.shopping.fragment.campaign.ShoppingCampaignActivity
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationActivity
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementInfoModel
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthActivity
import com.jalvera.arch.ui.whatsnew.WhatsNewActivity
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.base.FragmentContainerActivity
import com.jalvera.classifieddetail.data.remote.model.detail.response.UserInformation as DetailUserInformation
import com.jalvera.classifieddetail.ui.navigation.ClassifiedDetailArg
import com.jalvera.classifieddetail.ui.navigation.model.QAResult
import com.jalvera.classifieddetail.ui.navigation.model.QAResultType
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.customshare.findActivity
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.navigation.NavigationRoute
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.otobidtransform.OtobidTransformAuctionUiModel
import com.jalvera.feature.accountinformation.blockeduser.navigation.BlockedUserArg
import com.jalvera.feature.accountinformation.twofactorverification.navigation.TwoFactorVerificationArg
import com.jalvera.feature.classifiedclip.vehicle.createclip.navigation.ClassifiedClipArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.navigation.EditVehicleClassifiedClipArg
import com.jalvera.feature.corporaterating.create.navigation.CorporateRatingCreateArg
import com.jalvera.feature.corporaterating.myratings.navigation.CorporateRatingMyRatingsArg
import com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.navigation.FavoriteNotificationPreferencesArg
import com.jalvera.feature.london.ui.auctionhistory.navigation.AuctionHistoryArg
import com.jalvera.feature.london.ui.buynow.detail.navigation.BuyNowDetailArg
import com.jalvera.feature.london.ui.buynow.list.navigation.BuyNowListArg
import com.jalvera.feature.london.ui.favorite.navigation.FavoriteAuctionsArg
import com.jalvera.feature.london.ui.regular.detail.navigation.AuctionDetailArg
import com.jalvera.feature.london.ui.regular.list.navigation.AuctionListArg
import com.jalvera.feature.london.ui.sealed.detail.navigation.SealedAuctionDetailArg
import com.jalvera.feature.london.ui.seller.detail.navigation.SellerDetailArg
import com.jalvera.feature.london.ui.seller.list.navigation.SellerListArg
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.feature.masterpass.threedsecure.navigation.ThreeDSecureArg
import com.jalvera.feature.masterpass.otpverification.navigation.OTPVerificationArg
import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel
import com.jalvera.feature.myclassifieds.navigation.MyClassifiedsArg
import com.jalvera.feature.notificationpreferences.navigation.NotificationPreferenceArg
import com.jalvera.feature.offer.autoreject.navigation.AutoRejectOffersNavigationRoute
import com.jalvera.feature.offer.detail.flow.navigation.OfferDetailArg
import com.jalvera.feature.offer.detail.flow.navigation.OfferListArg
import com.jalvera.feature.otobid.model.OtoBidVehicleATSTransformData
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.ui.otobidlanding.navigation.OtoBidLandingArg
import com.jalvera.feature.payment.basket.navigation.BasketArg
import com.jalvera.feature.provehicle.competitoranalysis.summary.navigation.CompetitorAnalysisSummaryArg
import com.jalvera.feature.provehicle.competitoranalysis.summary.navigation.CompetitorAnalysisSummaryRoute
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.VehicleIndexLandingPageArg
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.VehicleIndexLandingPageRoute
import com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation.CityWideVehicleMarketArg
import com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation.CityWideVehicleMarketRoute
import com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation.CountryWideVehicleMarketArg
import com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation.CountryWideVehicleMarketRoute
import com.jalvera.feature.sahi360.services.navigation.Sahi360ServicesArg
import com.jalvera.feature.unusualaccesserror.navigation.UnusualAccessErrorArg
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.account.users.entity.UserRegisterRouteType
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.model.favorites.response.TriggerPoint
import com.jalvera.model.message.topic.response.Topic
import com.jalvera.model.publishing.entity.ApartmentComplex
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.realestateindex.entity.ChangeItem
import com.jalvera.model.realestateoffice.entity.CategoriesItem
import com.jalvera.model.realestateoffice.entity.RequestsItem
import com.jalvera.model.realestateoffice.entity.SaveCustomerRequestModel
import com.jalvera.model.realestateoffice.response.ClientsItem
import com.jalvera.model.realestateoffice.response.ShowingItem
import com.jalvera.normalapp.ui.SahiNormalActivity
import com.jalvera.ui.accountmng.AccountMngPersonalInformationActivity
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleBankAccountsActivity
import com.jalvera.ui.accountmng.dopingreports.DopingReportsActivity
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity
import com.jalvera.ui.accountmng.get.AccountMngAddAddressActivity
import com.jalvera.ui.accountmng.get.AccountMngAddressManagementActivity
import com.jalvera.ui.accountmng.get.CentralAddressMgnActivity
import com.jalvera.ui.accountmng.information.InformationListActivity
import com.jalvera.ui.accountmng.messages.AccountMngAllMessagesActivity
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity
import com.jalvera.ui.accountmng.myaccount.AccountSettingsActivity
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity
import com.jalvera.ui.accountmng.permissions.list.PermissionListActivity
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity
import com.jalvera.ui.browsing.BrowsingQrSearchActivity
import com.jalvera.ui.browsing.ClassifiedDetailMapActivity
import com.jalvera.ui.browsing.ImageSliderActivity
import com.jalvera.ui.browsing.videoplayer.VideoPlayerActivity
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity
import com.jalvera.ui.classifiedmng.messages.SecureMoneyPromotionActivity
import com.jalvera.ui.developer.DeveloperSettingsActivity
import com.jalvera.ui.getmng.GetMngGetTransactionsActivity
import com.jalvera.ui.publishing.PublishClassifiedActivity
import com.jalvera.ui.publishing.OtoBidClassifiedMetaDataMapper
import com.jalvera.ui.supplementary.InAppBrowserActivity
import com.jalvera.ui.supplementary.UrlForwardingActivity
import java.io.Serializable
import javax.inject.Singleton
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * The main app's LegacyAppNavigatorProvider: each method starts the screen it names. Compose
 * screens open in the launcher activity (SahiMainActivity), which starts its nav graph at the
 * BaseNavArg given in the "arg" extra; legacy screens open through their own intent factories; a URL opens in the in-app
 * browser, a route URL in UrlForwardingActivity.
 */
@Singleton
class LegacyAppNavigator(
    private val config: AppConfigProvider
) : LegacyAppNavigatorProvider {

    /**
     * A null URL returns before openWeb runs. A null title p2 is handed on as null.
     */
    override fun navigateOpenDirect(p0: Context, p1: String?, p2: String?) {
        p0.openWeb(p1 ?: return, p2)
    }

    /**
     * p3 is the classified id of the detail route, and 0L when null, so the detail screen still
     * opens. p1 fills ClassifiedDetailArg's second value.
     */
    override fun navigateToListing(p0: Context, p1: String, p2: String, p3: Long?, p4: String, p5: String) =
        p0.openRoute(ClassifiedDetailArg(p3 ?: 0L, p1, null))

    /**
     * p1 is both loginIntent's request code and the startActivityForResult code, and p2 is its
     * titleRes. Each item of p6 is turned into text with toString so the list fits a string array
     * extra; a null p6 leaves that extra null.
     */
    override fun navigateLoginWithEdr(p0: Activity, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?, p6: ArrayList<*>?) =
        p0.startActivityForResult(loginIntent(p0, true, p1, p2, trackId = p5, edr = p3)
            .putStringArrayListExtra(EXTRA_EDR_PARAMETERS, p6?.let { list -> ArrayList(list.map { it.toString() }) }), p1)

    /**
     * A null context returns before the launch. The bid id p1 goes to BidDetailActivity.newIntent
     * even when it is null.
     */
    override fun navigateForResult(p0: Context?, p1: Long?, p2: ActivityResultLauncher<*>) {
        p2.launchIntent(BidDetailActivity.newIntent(p0 ?: return, p1, null))
    }

    /**
     * mobileApprovementIntent receives p2 as the coming-activity code, p4 as the track id, p5 as
     * the classified id and p6 as the return mode. The result comes back through the launcher p1,
     * not through p0's onActivityResult.
     */
    override fun navigateToMobileAuth(p0: Activity, p1: ActivityResultLauncher<*>, p2: Int, p3: Int?, p4: String?, p5: String?, p6: Boolean?) =
        p1.launchIntent(mobileApprovementIntent(p0, p2, p4, p5, p6))

    /**
     * The seven values go to RealEstateIndexActivity.createIntent in the order they arrive.
     */
    override fun navigateToSearchResults(p0: Context, p1: String, p2: String, p3: String, p4: String, p5: String, p6: String, p7: Boolean?) =
        p0.open(RealEstateIndexActivity.createIntent(p0, p1, p2, p3, p4, p5, p6, p7))

    /**
     * The as? cast turns anything that is not a CategoryObject, null included, into a null
     * category instead of throwing.
     */
    override fun navigateToCategory(p0: Context, p1: String, p2: Parcelable?, p3: Long?) =
        p0.open(ShoppingListActivity.newIntent(p0, p2 as? CategoryObject))

    override fun navigateToProfile(p0: Context, p1: Parcelable?, p2: String?) = p0.open(MyAccountActivity.createIntent(p0))

    /**
     * p1 to p4 reach createTrackIdsIntent in order, with false fixed between p2 and p3.
     */
    override fun navigateInAppBrowser(p0: Context, p1: String?, p2: String?, p3: String?, p4: String?) =
        p0.open(InAppBrowserActivity.createTrackIdsIntent(p0, p1, p2, false, p3, p4))

    /**
     * Index 0 of the messages screen; openSecureTradeMessages opens the same screen at index 1.
     */
    override fun navigateToInbox(p0: Context, p1: String) = p0.open(AccountMngMessagesActivity.createIntent(p0, 0))

    /**
     * Index 0 of the favourites screen. Index 1 is opened by openFavoriteSearches and
     * navigateToSearchHistory, and index 2 by openFavoriteSellers.
     */
    override fun openFavoriteClassifieds(p0: Context?) {
        p0?.open(AccountMngFavoritesActivity.createIntent(p0, 0))
    }

    override fun navigateToPostForm(p0: Context, p1: Int, p2: String?, p3: Int, p4: Int, p5: String, p6: String, p7: String, p8: String, p9: Boolean?, p10: String, p11: String, p12: String) =
        p0.open(VehicleDamageInquiryActivity.newIntent(p0))

    /**
     * NotificationPreferenceArg is passed as a value without construction, so the route carries no
     * data. openPushNotificationPreferences and navigateNotificationPermission open the same
     * route.
     */
    override fun navigateToNotifications(p0: Context, p1: Boolean) = p0.openRoute(NotificationPreferenceArg)

    override fun navigateToHelp(p0: Context) = p0.open(ContactActivity.newIntent(p0))

    /** The store's classifieds, on the search screen BrowsingModel.storeClassifiedsAction opens with the store's id. */
    override fun navigateToStore(p0: Context, p1: Long?) = p0.open(Intent(p0, BrowsingCategorySearchActivityAlt::class.java).putExtra("storeId", p1 ?: 0L))

    override fun navigateToMessage(p0: Context, p1: String, p2: String, p3: String, p4: String, p5: Boolean?, p6: String, p7: String, p8: String) =
        p0.open(AccountMngAllMessagesActivity.newIntent(p0))

    /**
     * The same favourites screen as openFavoriteClassifieds, at index 1.
     */
    override fun navigateToSearchHistory(p0: Context, p1: String) = p0.open(AccountMngFavoritesActivity.createIntent(p0, 1))

    override fun navigateToWebPage(p0: Context, p1: String) = p0.openWeb(p1)

    /**
     * Two nulls stop this call. The safe call skips openWeb for a null context, and the elvis
     * inside the argument returns from openUrl for a null URL before openWeb is entered.
     */
    override fun openUrl(p0: Context?, p1: String?) {
        p0?.openWeb(p1 ?: return)
    }

    /**
     * The address p1 opens in the in-app browser with no title.
     */
    override fun navigateToGallery(p0: Context, p1: String, p2: Long) = p0.openWeb(p1)

    /**
     * The caller's intent is started as given, with p1 as the request code. open is not used, and
     * no NEW_TASK flag is needed because p0 is an activity.
     */
    override fun navigateForActivityResult(p0: Activity, p1: Int, p2: Intent) = p0.startActivityForResult(p2, p1)

    override fun navigateToSettings(p0: Context, p1: String) = p0.open(AccountSettingsActivity.createIntent(p0))

    /**
     * The four values pass to createLoginUrlTitleIntent in order.
     */
    override fun navigateToSupport(p0: Context, p1: String, p2: Boolean, p3: String) =
        p0.open(InAppBrowserActivity.createLoginUrlTitleIntent(p0, p1, p2, p3))

    /**
     * Launched through p1, so the feedback screen's result returns to that launcher's callback.
     */
    override fun navigateToFormWithLauncher(p0: Context, p1: ActivityResultLauncher<*>, p2: String, p3: String, p4: String, p5: String, p6: String, p7: String, p8: String) =
        p1.launchIntent(Intent(p0, SendFeedbackActivity::class.java))

    /**
     * p6 runs as soon as startActivity returns, which is before the campaign screen is shown. It
     * cannot depend on what the user does there.
     */
    override fun navigateToCampaign(p0: Context, p1: Long, p2: Long, p3: String, p4: String, p5: Boolean, p6: () -> Unit) {
        p0.open(ShoppingCampaignActivity.newIntent(p0, p3))
        p6()
    }

    /**
     * Each item is cast to Number and cut to Int with toInt, e.g. 12L gives 12 and 3.9 gives 3. An
     * item that is not a Number throws ClassCastException before anything opens.
     */
    override fun navigateToCompare(p0: Context, p1: ArrayList<*>) =
        p0.open(DopingAgreementActivity.createIntent(p0, ArrayList(p1.map { (it as Number).toInt() })))

    /**
     * createTabIntent takes the tab p2 before the id p1, the reverse of this method's order.
     */
    override fun navigateToMap(p0: Context, p1: Long, p2: Int) =
        p0.open(AccountMngMyClassifiedsActivity.createTabIntent(p0, p2, p1))

    /**
     * ACTION_IMAGE_CAPTURE asks a camera app to write its photo to p1, and the outcome reaches the
     * fragment's onActivityResult under request code p2. With no app that handles the action,
     * startActivityForResult throws ActivityNotFoundException.
     */
    override fun navigateToUriFragment(p0: Fragment, p1: Uri, p2: Int) =
        p0.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, p1), p2)

    override fun navigateToEditor(p0: Context, p1: String) = p0.open(Intent(p0, AccountMngPersonalInformationActivity::class.java))

    /**
     * The basket route carries p1 as its trackId. navigateToCart and navigateToBasket open the
     * same route with a null trackId.
     */
    override fun navigateToPaymentOptions(p0: Context, p1: String, p2: String, p3: Parcelable?, p4: Parcelable?, p5: Int?) =
        p0.openRoute(BasketArg(trackId = p1))

    override fun navigateToAlert(p0: Context, p1: String, p2: String, p3: Int?) = p0.open(ReadOnlyHTMLActivity.newIntent(p0, p1, p2))

    /**
     * Same null handling as openUrl: a null context or a null URL opens nothing.
     */
    override fun openLink(p0: Context?, p1: String?) {
        p0?.openWeb(p1 ?: return)
    }

    override fun navigateToDashboard(p0: Context) = p0.open(MyAccountActivity.createIntent(p0))

    override fun navigateToCart(p0: Context) = p0.openRoute(BasketArg(trackId = null))

    override fun navigateToSurvey(p0: Context, p1: Boolean?, p2: String) = p0.open(Intent(p0, SendFeedbackActivity::class.java))

    /**
     * p1 serves as loginIntent's request code and as the result code, so the login screen and p0
     * see the same number. p2 becomes titleRes and p5 the track id.
     */
    override fun navigateLogin(p0: Activity, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?) =
        p0.startActivityForResult(loginIntent(p0, true, p1, p2, trackId = p5, edr = p3), p1)

    /**
     * A null id p1 is passed to the preview intent as null.
     */
    override fun openPerformanceReports(p0: Context, p1: Long?) = p0.open(PerformanceReportsPreviewActivity.createIntent(p0, p1))

    /**
     * open adds FLAG_ACTIVITY_NEW_TASK when p0 is not an activity, for example the application
     * context.
     */
    override fun navigateToLogin(p0: Context) = p0.open(loginIntent(p0, true))

    /**
     * startActivity is called on p0 directly, so the intent keeps exactly the flags the caller
     * set.
     */
    override fun navigateWithIntent(p0: Activity, p1: Intent) = p0.startActivity(p1)

    /**
     * p1 and p2 go to CommentManagementActivity.newIntent. navigateToPromo and
     * openSellerEvaluation build the same intent for a result.
     */
    override fun navigateToRating(p0: Context, p1: String, p2: Long) = p0.open(CommentManagementActivity.newIntent(p0, p1, p2))

    /**
     * p2 must be a CategoriesItem. The plain as cast throws for null or any other type before
     * anything starts, unlike the as? casts elsewhere here.
     */
    override fun navigateForResultWithParcel(p0: Activity, p1: Int, p2: Parcelable?) =
        p0.startActivityForResult(CustomerGroupDetailActivity.newIntent(p0, p2 as CategoriesItem), p1)

    /**
     * A null p3 becomes 0L, and the id goes before p2 in createIntent. The selected complex
     * returns through the launcher p4.
     */
    override fun navigateToPickerForResult(p0: Context, p1: String, p2: String, p3: Long?, p4: ActivityResultLauncher<*>) =
        p4.launchIntent(ApartmentComplexSelectionActivity.createIntent(p0, p3 ?: 0L, p2))

    /**
     * filterIsInstance keeps only the Parcelable items of p1, so the category path can come out
     * shorter than p1, or empty. The other values go into extras under their string keys.
     */
    override fun navigateToSearchResults(p0: Context?, p1: ArrayList<*>, p2: Boolean, p3: String?, p4: String?, p5: Boolean, p6: String?, p7: Boolean, p8: ArrayList<*>?, p9: String?) {
        p0?.open(Intent(p0, BrowsingCategorySearchActivityAlt::class.java)
            .putParcelableArrayListExtra("categoryPath", ArrayList(p1.filterIsInstance<Parcelable>()))
            .putExtra("isFromNewShoppingPage", p2)
            .putExtra("comingFrom", p3)
            .putExtra("title", p4)
            .putExtra("searchFilterPopupDisabled", p5)
            .putExtra("queryText", p6)
            .putExtra("categoryId", p9))
    }

    /**
     * A null context or a null URL opens nothing; otherwise p1 opens in the in-app browser.
     */
    override fun navigateTo(p0: Context?, p1: String?) {
        p0?.openWeb(p1 ?: return)
    }

    /**
     * p1 is the classified id, and p2 fills ClassifiedDetailArg's second value.
     */
    override fun navigateToThread(p0: Context, p1: Long, p2: String) = p0.openRoute(ClassifiedDetailArg(p1, p2, null))

    /**
     * The text goes under EXTRA_TEXT as text/plain. createChooser with a null title lets the
     * system use its own chooser title.
     */
    override fun navigateToShare(p0: Context, p1: String) =
        p0.open(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, p1), null))

    /**
     * Builds the same ApartmentComplexSelectionActivity intent as navigateToPickerForResult, but
     * the result returns to p0's onActivityResult under p3.
     */
    override fun navigateToReport(p0: Activity, p1: Long, p2: String, p3: Int) =
        p0.startActivityForResult(ApartmentComplexSelectionActivity.createIntent(p0, p1, p2), p3)

    /**
     * A null id opens the detail route with 0L rather than returning, unlike openClassifiedDetail
     * with a Long? id.
     */
    override fun openClassified(p0: Context, p1: Long?) = p0.openRoute(ClassifiedDetailArg(p1 ?: 0L, null, null))

    override fun navigateToUrl(p0: Context, p1: String) = p0.openWeb(p1)

    /**
     * routeIntent is used instead of openRoute because a result is wanted and openRoute takes no
     * request code. p4 becomes the QAResult only when it is one, and null otherwise.
     */
    override fun navigateToOfferForm(p0: Activity, p1: Long, p2: Boolean?, p3: String, p4: Parcelable?, p5: Int) =
        p0.startActivityForResult(routeIntent(p0, ClassifiedDetailArg(p1, p3, p4 as? QAResult)), p5)

    override fun navigateToWelcome(p0: Context) = p0.open(Intent(p0, WhatsNewActivity::class.java))

    /**
     * UrlForwardingActivity gets p1 as the route and p2 as the coming page.
     */
    override fun navigateToCategoryTree(p0: Context, p1: String, p2: String) =
        p0.open(UrlForwardingActivity.newRoutingIntentWithComingPage(p0, p1, p2))

    override fun navigateToAdvancedSearch(p0: Activity, p1: Boolean, p2: String, p3: String, p4: String, p5: String, p6: String, p7: String, p8: Boolean?, p9: String) =
        p0.open(VehicleDamageInquiryActivity.newIntent(p0, p2))

    /**
     * The launcher intent without the arg extra, so no route is requested.
     */
    override fun navigateToSplash(p0: Context) = p0.open(launcherIntent(p0))

    /**
     * A null activity or a null URL opens nothing; the title may be null.
     */
    override fun navigateToWebView(activity: Activity?, url: String?, title: String?) {
        activity?.openWeb(url ?: return, title)
    }

    /**
     * The basket route with a null trackId, the same route navigateToCart opens.
     */
    override fun navigateToBasket(p0: Context, p1: Parcelable?, p2: ArrayList<*>) = p0.openRoute(BasketArg(trackId = null))

    override fun openWebUrl(p0: Context, p1: String?) {
        p0.openWeb(p1 ?: return)
    }

    /**
     * Login mode with p3 as the track id; a null context returns before p1 launches.
     * navigateToMessageLoginScreen and the Context? overload of openLoginForResult forward here.
     */
    override fun O2(p0: Context?, p1: ActivityResultLauncher<*>, p2: Boolean?, p3: String?) {
        p1.launchIntent(loginIntent(p0 ?: return, true, trackId = p3))
    }

    /**
     * The basket route with p1 as its trackId.
     */
    override fun navigateToCheckout(p0: Context, p1: String, p2: Parcelable?, p3: HashMap<*, *>, p4: Parcelable?, p5: Boolean?, p6: String) =
        p0.openRoute(BasketArg(trackId = p1))

    /**
     * The cast to ArrayList<String> is not checked at runtime, so a list that holds other item
     * types is not caught here. The fixed values 0 and null fill the last two createIntent slots.
     */
    @Suppress("UNCHECKED_CAST")
    override fun navigateToParams(p0: Context, p1: String, p2: String, p3: Map<*, *>, p4: ArrayList<*>) =
        p0.open(RealEstateActivity.createIntent(p0, p1, p2, p4 as ArrayList<String>, p3, 0, null))

    override fun navigateToMessageThread(p0: Context, p1: Long?, p2: String, p3: Boolean, p4: String) =
        p0.open(AccountMngAllMessagesActivity.newIntent(p0))

    /**
     * p1 opens in the in-app browser with p2 as the title; a null URL opens nothing.
     */
    override fun openEligibilityUrl(p0: Context, p1: String?, p2: String?) {
        p0.openWeb(p1 ?: return, p2)
    }

    /**
     * Same as navigateToCategory: a p1 that is not a CategoryObject gives a null category.
     */
    override fun navigateToGallerySwipe(p0: Context, p1: Parcelable?, p2: String) =
        p0.open(ShoppingListActivity.newIntent(p0, p1 as? CategoryObject))

    /**
     * CommentManagementActivity.newIntent receives null as its one value.
     */
    override fun navigateToReview(p0: Context, p1: Parcelable?) = p0.open(CommentManagementActivity.newIntent(p0, null))

    /**
     * homeIntent with fromSplash left at false.
     */
    override fun navigateToShowcase(p0: Context, p1: Parcelable?) = p0.open(homeIntent(p0))

    /**
     * p2 and p3 may be null and are passed as they are. The chosen towns come back to p0 under p1.
     */
    override fun startTownSelection(p0: Activity, p1: Int, p2: List<*>?, p3: Map<*, *>?) =
        p0.startActivityForResult(MultipleTownSelectionActivity.newIntent(p0, p2, p3), p1)

    override fun navigateToAbout(p0: Context, p1: String, p2: Boolean?) = p0.open(Intent(p0, AboutActivity::class.java))

    override fun navigateToPrivacy(p0: Context) = p0.open(PermissionListActivity.newInstance(p0))

    /**
     * false is passed as ForceUpdateInfoActivity's flag; openForceUpdateInfo lets the caller
     * choose it.
     */
    override fun navigateToVersion(p0: Context, p1: String, p2: String) = p0.open(ForceUpdateInfoActivity.newIntent(p0, false))

    override fun navigateToLoyalty(p0: Context, p1: String, p2: Boolean, p3: Parcelable?) = p0.open(Intent(p0, MembershipActivity::class.java))

    /**
     * A p1 that is not a CategoryObject gives a null category, as in navigateToCategory.
     */
    override fun navigateToBrand(p0: Context, p1: Parcelable?) = p0.open(ShoppingListActivity.newIntent(p0, p1 as? CategoryObject))

    /**
     * p1 goes through MyClassifiedsBridgeMapper into EXTRA_MY_CLASSIFIED_ITEM only when it is a
     * ClassifiedsUiModel; otherwise that extra is null. A null p5 puts 0 under doping_buzzer. The
     * result returns through the launcher.
     */
    override fun navigateToClassifiedDetail(launcher: ManagedActivityResultLauncher<*, *>, p0: Context, p1: Parcelable?, p2: String?, p3: String?, p4: String?, p5: Int?) =
        launcher.launchIntent(Intent(p0, ClassifiedMngMyClassifiedDetailActivity::class.java)
            .putExtra("EXTRA_MY_CLASSIFIED_ITEM", (p1 as? ClassifiedsUiModel)?.let { MyClassifiedsBridgeMapper.mapToMyClassified(it) })
            .putExtra(EXTRA_TRACK_ID, p2).putExtra("push_type", p3).putExtra("root_type", p4).putExtra("doping_buzzer", p5 ?: 0))

    /**
     * The CommentManagementActivity intent of navigateToRating, started for a result under p3.
     */
    override fun navigateToPromo(p0: Activity, p1: String, p2: Long, p3: Int) =
        p0.startActivityForResult(CommentManagementActivity.newIntent(p0, p1, p2), p3)

    override fun navigateToOnboarding(p0: Context) = p0.open(Intent(p0, WhatsNewActivity::class.java))

    /**
     * A null campaign id becomes an empty string before it reaches newIntent.
     */
    override fun navigateShoppingCampaign(p0: Context, p1: String?) = p0.open(ShoppingCampaignActivity.newIntent(p0, p1.orEmpty()))

    override fun openPushNotificationPreferences(p0: Context) = p0.openRoute(NotificationPreferenceArg)

    /**
     * The caller's BlockedUserArg is used as the route without change.
     */
    override fun openBlockedUsers(p0: Context, p1: BlockedUserArg) = p0.openRoute(p1)

    /**
     * A null context opens nothing; the caller's arg is the route.
     */
    override fun openTwoFactorVerification(p0: Context?, p1: TwoFactorVerificationArg) {
        p0?.openRoute(p1)
    }

    override fun navigateToAccount(p0: Context) = p0.open(MyAccountActivity.createIntent(p0))

    /**
     * requireContext throws IllegalStateException while the fragment is not attached, so call this
     * only while it is attached. The result reaches the fragment under p1, which is also
     * loginIntent's request code.
     */
    override fun startLoginForResult(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?) =
        p0.startActivityForResult(loginIntent(p0.requireContext(), true, p1, p2, trackId = p5, edr = p3), p1)

    /**
     * The same home intent as navigateToMain(Context).
     */
    override fun navigateToCategories(p0: Context) = p0.open(homeIntent(p0))

    /**
     * p2 must be a FormOpenType and p3 a ClientsItem; both plain casts throw for null or any other
     * type.
     */
    override fun navigateToDetailPair(p0: Activity, p1: Int, p2: Parcelable?, p3: Parcelable?) =
        p0.startActivityForResult(CustomerRequestFormActivity.newIntent(p0, p2 as FormOpenType, p3 as ClientsItem), p1)

    override fun navigateToLegal(p0: Context) = p0.open(AccountSettingsActivity.createIntent(p0))

    /**
     * Tab p2, or 0 when null, with the id fixed at 0L.
     */
    override fun navigateToTab(p0: Context, p1: String, p2: Int?) =
        p0.open(AccountMngMyClassifiedsActivity.createTabIntent(p0, p2 ?: 0, 0L))

    /** The register form (the e-mail address, p5, filled in), or the new design's register screen when p3 is true. */
    override fun openLogin(p0: Fragment, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?, p5: String?) =
        p0.startActivityForResult(if (p3 == true) loginIntent(p0.requireContext(), false, p1, trackId = p4, edr = p2)
            else registerIntent(p0.requireContext(), p4, null, null, p2).putExtra(MyAccountRegisterActivity.BUNDLE_E_MAIL, p5), p1)

    /**
     * p1 opens in the in-app browser with p2 as its title.
     */
    override fun navigateToPair(p0: Context, p1: String, p2: String) = p0.openWeb(p1, p2)

    override fun navigateToEmpty(p0: Context) = p0.open(homeIntent(p0))

    /**
     * A null p2 opens the detail route with id 0L.
     */
    override fun navigateToItem(p0: Context, p1: String, p2: Long?, p3: Boolean?) =
        p0.openRoute(ClassifiedDetailArg(p2 ?: 0L, p1, null))

    /**
     * The detail route is launched through p4, so the result returns to that launcher.
     */
    override fun navigateToItemForResult(p0: Context, p1: Long, p2: String, p3: Boolean, p4: ActivityResultLauncher<*>) =
        p4.launchIntent(routeIntent(p0, ClassifiedDetailArg(p1, p2, null)))

    /**
     * p1 is the login screen's title text. p2 is its request code and also the result code.
     */
    override fun navigateToItemDetail(p0: Activity, p1: String, p2: Int, p3: Boolean?, p4: String) =
        p0.startActivityForResult(loginIntent(p0, true, p2, title = p1, trackId = p4), p2)

    /**
     * Favourites at index 1, as in navigateToSearchHistory; a null context opens nothing.
     */
    override fun openFavoriteSearches(p0: Context?) {
        p0?.open(AccountMngFavoritesActivity.createIntent(p0, 1))
    }

    override fun navigateToSavedItem(p0: Context, p1: Parcelable?) = p0.open(AccountMngFavoritesActivity.createIntent(p0, 0))

    /**
     * The cast to Map<String, Int> is not checked at runtime, so entries with other key or value
     * types are not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun navigateToFilterMap(p0: Context, p1: Map<*, *>, p2: String) =
        p0.open(LocationPopulationActivity.createIntent(p0, p1 as Map<String, Int>, p2))

    /**
     * ClassifiedSortingInformationActivity receives the text p1.
     */
    override fun navigateToSort(p0: Context, p1: String, p2: Long, p3: Boolean, p4: Long?) =
        p0.open(ClassifiedSortingInformationActivity.newIntent(p0, p1))

    /**
     * The intent is built by searchIntent, which turns p1's KeyValuePair or Pair items into the
     * parameter list; a null context opens nothing.
     */
    override fun openSearchResults(p0: Context?, p1: List<*>?, p2: String?, p3: Boolean, p4: Boolean, p5: Boolean, p6: String?) {
        p0?.open(searchIntent(p0, p1, p2, p3, p4, p5, p6))
    }

    /**
     * TourVisualizationActivity receives p2.
     */
    override fun navigateToPreview(p0: Context, p1: Parcelable?, p2: String, p3: Boolean?, p4: String) =
        p0.open(TourVisualizationActivity.newIntent(p0, p2))

    /**
     * p2 and p3 use as?, so wrong types become null, but p4 must be a FormOpenType or the plain
     * cast throws. A null activity opens nothing.
     */
    override fun openShowingForm(p0: Activity?, p1: Int, p2: Parcelable?, p3: Parcelable?, p4: Serializable) {
        p0?.startActivityForResult(CustomerShowingFormActivity.newIntent(p0, p2 as? ClientsItem, p3 as? ShowingItem, p4 as FormOpenType), p1)
    }

    /**
     * A null context or a null URL opens nothing.
     */
    override fun navigateToWalkaround(p0: Context?, p1: String?) {
        p0?.openWeb(p1 ?: return)
    }

    /**
     * ShoppingListActivity opens with no category.
     */
    override fun navigateToListWithOptions(p0: Context, p1: List<*>, p2: Boolean?, p3: String, p4: Boolean?) =
        p0.open(ShoppingListActivity.newIntent(p0))

    /**
     * LogoutActivity is started for a result that reaches the fragment under p1; startLogout
     * builds the same intent.
     */
    override fun openAuthentication(p0: Fragment, p1: Int) =
        p0.startActivityForResult(LogoutActivity.createIntent(p0.requireContext()), p1)

    override fun navigateToSupportChat(p0: Context, p1: String) = p0.open(ContactActivity.newIntent(p0))

    override fun navigateToChat(p0: Context, p1: String, p2: Long?) = p0.open(AccountMngAllMessagesActivity.newIntent(p0))

    /** Its caller, the services category page, hands on the route type its quick link's address resolved to. */
    override fun navigateToRoute(p0: Context, p1: String) = when (p1) {
        "VehicleDamageInquiry" -> p0.open(VehicleDamageInquiryActivity.newIntent(p0))
        else -> p0.open(UrlForwardingActivity.newRoutingIntent(p0, p1))
    }

    /**
     * loginIntent receives p1 as the request code, p2 as titleRes, p3 as the title and p4 as the
     * track id, all by position.
     */
    override fun navigateToFragmentWithTitle(p0: Fragment, p1: Int, p2: Int, p3: String, p4: String) =
        p0.startActivityForResult(loginIntent(p0.requireContext(), true, p1, p2, p3, p4), p1)

    override fun navigateToAddress(p0: Context, p1: Parcelable?) = p0.open(Intent(p0, AccountMngAddAddressActivity::class.java))

    /**
     * p2 must be a CategoriesItem, as in navigateForResultWithParcel, which builds the same
     * intent.
     */
    override fun navigateToPicker(p0: Activity, p1: Int, p2: Parcelable?) =
        p0.startActivityForResult(CustomerGroupDetailActivity.newIntent(p0, p2 as CategoriesItem), p1)

    /**
     * The digital authentication screen reports back to p0 under p1.
     */
    override fun openIdValidation(p0: Activity, p1: Int) = p0.startActivityForResult(DigitalAuthenticationActivity.newIntent(p0), p1)

    override fun navigateToWallet(p0: Context) = p0.open(MyDepositTransactionActivity.createIntent(p0))

    /**
     * Sahi360ServicesArg is passed without construction; navigate360Services opens the same route
     * with flags.
     */
    override fun navigateToHub(p0: Context) = p0.openRoute(Sahi360ServicesArg)

    override fun navigateToInfo(p0: Context) = p0.open(InformationListActivity.newInstance(p0))

    override fun navigateToContact(p0: Context) = p0.open(ContactActivity.newIntent(p0))

    /**
     * toLongOrNull gives null for text that is not a whole number, e.g. "12a", and the route then
     * opens with id 0L.
     */
    override fun navigateToDetail(p0: Context, p1: String, p2: Parcelable?) =
        p0.openRoute(ClassifiedDetailArg(p1.toLongOrNull() ?: 0L, null, null))

    override fun openOffer(p0: Context, p1: Boolean, p2: String?, p3: String?, p4: Int?, p5: String?, p6: ActivityResultLauncher<*>?) {
        // p2 is parsed as in navigateToDetail, giving 0L for missing or non-numeric text. p1
        // becomes OfferDetailArg's flag.
        val intent = routeIntent(p0, OfferDetailArg(p2?.toLongOrNull() ?: 0L, p1))
        // With a launcher, the offer's result returns to that launcher; without one, the route
        // simply starts.
        if (p6 != null) p6.launchIntent(intent) else p0.open(intent)
    }

    /**
     * p1 is handed to ForceUpdateInfoActivity.newIntent as its flag.
     */
    override fun openForceUpdateInfo(p0: Context, p1: Boolean) = p0.open(ForceUpdateInfoActivity.newIntent(p0, p1))

    /**
     * Login mode, with p1 as the request and result code, p4 as the track id and p2 as the edr.
     * startLoginForResult's five-value overload and the matching openLoginForResult forward here.
     */
    override fun askLoginAndGo(p0: Fragment, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?) =
        p0.startActivityForResult(loginIntent(p0.requireContext(), true, p1, trackId = p4, edr = p2), p1)

    override fun navigateToUser(p0: Context, p1: Long) = p0.open(PerformanceReportsPreviewActivity.createIntent(p0, p1))

    override fun navigateToLanding(p0: Context) = p0.open(homeIntent(p0))

    /**
     * The e-mail p2 and the flag p1 ride on the login intent under email and isNewActivatedUser.
     * p3 is both loginIntent's request code and the result code, and p4 is titleRes.
     */
    override fun navigateLoginWithEmail(p0: Activity, p1: Boolean, p2: String?, p3: Int, p4: Int?, p5: Parcelable?, p6: Boolean?, p7: String?) =
        p0.startActivityForResult(loginIntent(p0, true, p3, p4, trackId = p7, edr = p5).putExtra(EXTRA_EMAIL, p2).putExtra(EXTRA_NEW_ACTIVATED_USER, p1), p3)

    override fun navigateToReply(p0: Context, p1: Parcelable?, p2: String, p3: String) = p0.open(AccountMngAllMessagesActivity.newIntent(p0))

    /**
     * The plain login intent goes through p1, so its result returns to that launcher.
     */
    override fun navigateToResult(p0: Context, p1: ActivityResultLauncher<*>) = p1.launchIntent(loginIntent(p0, true))

    override fun navigateToEditDetail(p0: Context, p1: Parcelable?, p2: String) =
        p0.open(Intent(p0, AccountMngPersonalInformationActivity::class.java))

    /**
     * The launcher with no route extra, the same intent as navigateToSplash.
     */
    override fun navigateToStart(p0: Context) = p0.open(launcherIntent(p0))

    /**
     * Uri.encode keeps the place text as one q value, e.g. a&b becomes a%26b. startActivity throws
     * ActivityNotFoundException when no installed app handles geo URIs.
     */
    override fun navigateToLocation(p0: Context, p1: String) =
        p0.open(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(p1))))

    override fun navigateToGuide(p0: Context, p1: String) = p0.openWeb(p1)

    override fun navigateToFeed(p0: Context) = p0.open(homeIntent(p0))

    /**
     * ClassifiedSortingInformationActivity receives p2 as its text.
     */
    override fun navigateToAlertDialog(p0: Activity, p1: Boolean, p2: String) = p0.open(ClassifiedSortingInformationActivity.newIntent(p0, p2))

    /**
     * ClassifiedStatsActivity takes p3, then the id p1, then p4.
     */
    override fun navigateToStats(p0: Context, p1: Long, p2: Boolean, p3: String, p4: String, p5: Boolean) =
        p0.open(ClassifiedStatsActivity.newIntent(p0, p3, p1, p4))

    /**
     * p4 is the classified id, and p1 is the second ClassifiedDetailArg value.
     */
    override fun navigateToAdvert(p0: Context, p1: String, p2: String, p3: String, p4: Long, p5: String, p6: Boolean, p7: String) =
        p0.openRoute(ClassifiedDetailArg(p4, p1, null))

    /**
     * The elvis sits inside the argument list, so a null id p2 returns from the whole method
     * before newIntent or open runs.
     */
    override fun navigateToPurchaseDetail(p0: Context?, p1: String?, p2: Long?) {
        p0?.open(SecureMoneyDetailActivity.newIntent(p0, p2 ?: return, false, p1))
    }

    /**
     * p1 goes to DeveloperSettingsActivity.newIntent.
     */
    override fun navigateToDevOptions(p0: Context, p1: Boolean) = p0.open(DeveloperSettingsActivity.newIntent(p0, p1))

    /**
     * OtoBidLandingArg with p1 first and three nulls.
     */
    override fun openWhatIsAutoBid(p0: Context, p1: String?, p2: String?) = p0.openRoute(OtoBidLandingArg(p1, null, null, null))

    /**
     * VideoPlayerActivity.createIntentWithTrack takes p1, p3, p4 and then p2.
     */
    override fun navigateToVideo(p0: Context, p1: String, p2: String, p3: Boolean, p4: Long) =
        p0.open(VideoPlayerActivity.createIntentWithTrack(p0, p1, p3, p4, p2))

    /**
     * Tab p2 with the id p3, or 0L when null.
     */
    override fun navigateToPage(p0: Context, p1: String, p2: Int, p3: Long?) =
        p0.open(AccountMngMyClassifiedsActivity.createTabIntent(p0, p2, p3 ?: 0L))

    override fun navigateToTopic(p0: Context, p1: String, p2: Long) = p0.open(AccountMngAllMessagesActivity.newIntent(p0))

    /**
     * CommentManagementActivity.newIntent with p1 alone, where navigateToRating passes two values.
     */
    override fun navigateToFeedback(p0: Context, p1: String) = p0.open(CommentManagementActivity.newIntent(p0, p1))

    override fun navigateToOption(p0: Context, p1: String, p2: String, p3: Boolean) = p0.openWeb(p1, p2)

    /**
     * p1 travels under secureMoneyWithMessagesResponse, and the promotion screen's result returns
     * through p2.
     */
    override fun openSecureMoneyLanding(p0: Context, p1: String?, p2: ActivityResultLauncher<*>) =
        p2.launchIntent(Intent(p0, SecureMoneyPromotionActivity::class.java).putExtra(EXTRA_SECURE_MONEY_RESPONSE, p1))

    override fun navigateToNote(p0: Context, p1: String) = p0.open(NearestCouriersActivity.newIntent(p0, p1))

    override fun navigateToRequest(p0: Context, p1: String) = p0.open(SecureMoneyTransactionsActivity.newIntent(p0, p1))

    /**
     * BidDetailActivity.newIntent takes the id p2 before the text p1.
     */
    override fun navigateToBid(p0: Context, p1: String, p2: Long, p3: String, p4: Parcelable?, p5: Parcelable?) =
        p0.open(BidDetailActivity.newIntent(p0, p2, p1))

    /**
     * createLanguageIntent receives false when p1 is null.
     */
    override fun navigateToTheme(p0: Context, p1: Boolean?) = p0.open(AccountSettingsActivity.createLanguageIntent(p0, p1 ?: false))

    override fun navigateToPlan(p0: Context, p1: String, p2: String) = p0.openWeb(p1, p2)

    /**
     * UrlForwardingActivity with route p1 and coming page p2, the same intent as
     * navigateToCategoryTree.
     */
    override fun navigateToDraft(p0: Context, p1: String, p2: String) =
        p0.open(UrlForwardingActivity.newRoutingIntentWithComingPage(p0, p1, p2))

    override fun navigateToTag(p0: Context, p1: String) = p0.openWeb(p1)

    override fun navigateToBoost(p0: Context, p1: String, p2: String, p3: String, p4: Int?, p5: String, p6: Int?, p7: String) =
        p0.open(DopingReportsActivity.createIntent(p0))

    /**
     * CreatedReportsActivity.newInstance builds the intent from p1.
     */
    override fun navigateToHistory(p0: Context, p1: String) = p0.open(CreatedReportsActivity.newInstance(p0, p1))

    /**
     * p1 must be JSON for the list type that ClassifiedDetailMediaListType supplies; Gson builds
     * the media list from it. Malformed JSON makes fromJson throw JsonSyntaxException before the
     * launch.
     */
    override fun navigateToBrowse(p0: Context, p1: String, p2: Int, p3: Long, p4: ActivityResultLauncher<*>) =
        p4.launchIntent(ImageSliderActivity.newIntent(p0, p2, false, false, null, Gson().fromJson<ArrayList<*>>(p1, ClassifiedDetailMediaListType().type), false, p3))

    /**
     * The same unchecked list cast as navigateToParams, with null for the two leading values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun navigateToMapAndList(p0: Context, p1: Map<*, *>, p2: ArrayList<*>) =
        p0.open(RealEstateActivity.createIntent(p0, null, null, p2 as ArrayList<String>, p1, 0, null))

    /**
     * The same UserPhotoUploadActivity intent that openPhotoPicker launches, here started without
     * a launcher.
     */
    override fun navigateToMedia(p0: Context, p1: Parcelable?) = p0.open(UserPhotoUploadActivity.createIntent(p0))

    /**
     * The feedback screen is launched through p1, so its result returns there.
     */
    override fun navigateToDialog(p0: Context, p1: ActivityResultLauncher<*>, p2: String, p3: String, p4: String) =
        p1.launchIntent(Intent(p0, SendFeedbackActivity::class.java))

    /**
     * p2 must be a FormOpenType and p3 a ClientsItem (plain casts). p4 becomes a RequestsItem only
     * when it is one.
     */
    override fun startCustomerRequestForm(p0: Activity?, p1: Int, p2: Serializable, p3: Parcelable?, p4: Parcelable?) {
        p0?.startActivityForResult(CustomerRequestFormActivity.newIntent(p0, p2 as FormOpenType, p3 as ClientsItem, p4 as? RequestsItem), p1)
    }

    /**
     * p2 must be a FormOpenType. p3 may be null or of another type, which the as? cast turns into
     * null.
     */
    override fun openCustomerForm(p0: Activity?, p1: Int, p2: Serializable, p3: Parcelable?) {
        p0?.startActivityForResult(CustomerFormActivity.newIntent(p0, p3 as? ClientsItem, p2 as FormOpenType), p1)
    }

    /**
     * The id defaults to 0L and the flag to false when they are null.
     */
    override fun navigateToOffer(p0: Context, p1: String, p2: Boolean?, p3: Long?) =
        p0.openRoute(OfferDetailArg(p3 ?: 0L, p2 ?: false))

    /**
     * loginIntent gets isLogin false. Each entry of p3 becomes text with toString, so a null value
     * turns into the string "null", and a null map leaves routeParams null. p2 is the route type
     * only when it is a UserRegisterRouteType.
     */
    override fun openRegisterForResult(p0: Fragment, p1: Int, p2: Parcelable?, p3: HashMap<*, *>?, p4: Int, p5: Parcelable?, p6: Boolean?, p7: String?) =
        p0.startActivityForResult(loginIntent(p0.requireContext(), false, p1, p4, trackId = p7, edr = p5, routeType = p2)
            .putExtra(EXTRA_ROUTE_PARAMS, p3?.let { map -> HashMap(map.entries.associate { it.key.toString() to it.value.toString() }) }), p1)

    /**
     * startActivity is used, so no result returns to p0. p4 is the id, and false is the fixed
     * flag.
     */
    override fun navigateToTransfer(p0: Activity, p1: String, p2: Parcelable?, p3: Int, p4: Long) =
        p0.startActivity(SecureMoneyDetailActivity.newIntent(p0, p4, false, p1))

    /**
     * AuctionHistoryArg with p1 to p3; a null context opens nothing.
     */
    override fun openBidHistory(p0: Context?, p1: String?, p2: Boolean?, p3: Boolean?) {
        p0?.openRoute(AuctionHistoryArg(p1, p2, p3))
    }

    /**
     * p1 is the coming-activity code inside the intent, while p4 is the request code of the start.
     */
    override fun startMobileVerification(p0: Activity, p1: Int, p2: String?, p3: String?, p4: Int) =
        p0.startActivityForResult(mobileApprovementIntent(p0, p1, p2, p3), p4)

    override fun navigateToCollection(p0: Context, p1: Parcelable?) = p0.open(AccountMngFavoritesActivity.createIntent(p0, 0))

    /**
     * newIntent returns a nullable intent; when it is null, nothing starts.
     */
    override fun navigateToCommunity(p0: Context, p1: String, p2: Long?) {
        BidListActivity.newIntent(p0, p1, p2)?.let { p0.open(it) }
    }

    /**
     * The six values go to createTitleMenuIntent in order; a null context opens nothing.
     */
    override fun openWebView(p0: Context?, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean) {
        p0?.open(InAppBrowserActivity.createTitleMenuIntent(p0, p1, p2, p3, p4, p5))
    }

    /**
     * The market scheme is served by an installed app store. Without one, startActivity throws
     * ActivityNotFoundException.
     */
    override fun navigateToAppStore(p0: Context, p1: String) =
        p0.open(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$p1")))

    /**
     * A null context returns before p1 launches the favourite notification preferences route.
     */
    override fun openFavoriteListSelection(p0: Context?, p1: ActivityResultLauncher<*>, p2: String?, p3: String?, p4: String?, p5: String?) {
        p1.launchIntent(routeIntent(p0 ?: return, FavoriteNotificationPreferencesArg(p2, p3, p4, p5)))
    }

    override fun navigateToTermsOfUse(p0: Context) = p0.open(PermissionListActivity.newInstance(p0))

    /**
     * A null value becomes an empty campaign id, as in navigateShoppingCampaign.
     */
    override fun navigateShoppingInfluencer(p0: Context, p1: String?) = p0.open(ShoppingCampaignActivity.newIntent(p0, p1.orEmpty()))

    /**
     * createFullIntent gets null in its first value slot and in its last, with p1 to p15 between
     * them.
     */
    override fun navigateToFullForm(p0: Context, p1: String, p2: Boolean, p3: Boolean, p4: String, p5: Boolean, p6: Boolean, p7: Boolean, p8: String, p9: String, p10: String, p11: String, p12: Boolean, p13: String, p14: String, p15: Boolean) =
        p0.open(InAppBrowserActivity.createFullIntent(p0, null, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, null))

    override fun navigateToNavigation(p0: Context) = p0.open(launcherIntent(p0))

    /**
     * The same plain launcher intent as navigateToNavigation and navigateToStart.
     */
    override fun navigateToMenu(p0: Context) = p0.open(launcherIntent(p0))

    override fun navigateToItemCount(p0: Context, p1: Long, p2: Int) =
        p0.open(AccountMngMyClassifiedsActivity.createTabIntent(p0, p2, p1))

    /**
     * UrlForwardingActivity with route p1 and coming page p2, either of which may be null.
     */
    override fun navigateMyGarage(p0: Context, p1: String?, p2: String?) =
        p0.open(UrlForwardingActivity.newRoutingIntentWithComingPage(p0, p1, p2))

    /**
     * createCampaignSplashIntent gets false when p3 is null.
     */
    override fun navigateToRedirectFlag(p0: Context, p1: String, p2: String, p3: Boolean?) =
        p0.open(UrlForwardingActivity.createCampaignSplashIntent(p0, p1, p3 ?: false))

    override fun navigateToQuery(p0: Context, p1: String) = p0.open(VehicleDamageInquiryActivity.newIntent(p0, p1))

    /**
     * Login mode, with p1 as the request and result code; startLogin's Activity overload forwards
     * here.
     */
    override fun openLogin(p0: Activity, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?) =
        p0.startActivityForResult(loginIntent(p0, true, p1, trackId = p4, edr = p2), p1)

    override fun navigateToCoupon(p0: Context, p1: String) = p0.open(ShoppingCampaignActivity.newIntent(p0, p1))

    override fun navigateToTutorial(p0: Context, p1: String) = p0.open(Intent(p0, WhatsNewActivity::class.java))

    /**
     * p3 chooses isLogin true or false in loginIntent. p2 is the title text, and p1 is both the
     * request code and the result code.
     */
    override fun navigateToActivityWithId(p0: Activity, p1: Int, p2: String, p3: Boolean, p4: Long?) =
        p0.startActivityForResult(loginIntent(p0, p3, p1, title = p2), p1)

    override fun navigateToTabIndex(p0: Context, p1: Int) = p0.open(AccountMngMyClassifiedsActivity.createTabIntent(p0, p1, 0L))

    /**
     * p1 is handed to UrlForwardingActivity as its routing target.
     */
    override fun navigateToDeepLink(p0: Context?, p1: String) {
        p0?.open(UrlForwardingActivity.newRoutingIntent(p0, p1))
    }

    /**
     * Login mode with p2 as the track id.
     */
    override fun navigateToNewDesign(p0: Context, p1: Boolean?, p2: String) = p0.open(loginIntent(p0, true, trackId = p2))

    override fun navigateToEmptyState(p0: Context) = p0.open(homeIntent(p0))

    override fun navigateToRecommended(p0: Context, p1: Parcelable?) = p0.open(homeIntent(p0))

    override fun navigateToCategoryDetail(p0: Context, p1: String) = p0.open(ShoppingListActivity.newIntent(p0))

    override fun navigateToTimed(p0: Context, p1: String, p2: String, p3: Long) = p0.open(CommentManagementActivity.newIntent(p0, p1, p3))

    override fun navigateToClassified(p0: Context, p1: Long, p2: Boolean?, p3: String, p4: String) =
        p0.openRoute(ClassifiedDetailArg(p1, p3, null))

    override fun navigateToHomeTab(p0: Context) = p0.open(homeIntent(p0))

    /**
     * The four values pass to newIntentForClassified in order.
     */
    override fun navigateToClassifiedFlag(p0: Context, p1: Long, p2: Boolean, p3: String, p4: String) =
        p0.open(PublishClassifiedActivity.newIntentForClassified(p0, p1, p2, p3, p4))

    /**
     * withFlags replaces the home intent's flags with p2 when given. open then adds
     * FLAG_ACTIVITY_NEW_TASK on top if p0 is not an activity.
     */
    override fun navigateToMain(p0: Context, p1: Boolean, p2: Int?) = p0.open(homeIntent(p0, p1).withFlags(p2))

    override fun navigateToMain(p0: Context) = p0.open(homeIntent(p0))

    /**
     * Mobile approval: p2 is the coming-activity code, p4 the track id, p5 the message and p3 the
     * request code.
     */
    override fun openEDevletLogin(p0: Activity?, p1: Fragment?, p2: Int, p3: Int, p4: String?, p5: String?) {
        // A null activity returns here even when a fragment is given.
        val intent = mobileApprovementIntent(p0 ?: return, p2, p4, message = p5)
        // A given fragment receives the result; the activity starts the intent only when there is
        // no fragment.
        if (p1 != null) p1.startActivityForResult(intent, p3) else p0.startActivityForResult(intent, p3)
    }

    /**
     * Started with open, so no result returns. p1 is the coming-activity code.
     */
    override fun navigateMobileAuthentication(p0: Activity, p1: Int, p2: String?, p3: String?) =
        p0.open(mobileApprovementIntent(p0, p1, p2, p3))

    /**
     * createFullIntent gets p1 first, then null and false, then p2 to p15.
     */
    override fun openWebView(p0: Context?, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean, p6: Boolean, p7: String?, p8: String?, p9: String?, p10: String?, p11: Boolean, p12: String?, p13: String?, p14: Boolean, p15: String?) {
        p0?.open(InAppBrowserActivity.createFullIntent(p0, p1, null, false, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15))
    }

    /**
     * The id defaults to 0L and the flag to false when null; p1 comes last.
     */
    override fun navigateToWithTime(p0: Context, p1: String, p2: Boolean?, p3: Long?) =
        p0.open(SecureMoneyDetailActivity.newIntent(p0, p3 ?: 0L, p2 ?: false, p1))

    /**
     * Nothing opens here. The complex goes back as p0's RESULT_OK data and p0 closes, so it
     * reaches only a caller that started p0 for a result. p1 must be an ApartmentComplex, or the
     * plain cast throws.
     */
    override fun navigateToActivityWithParcel(p0: Activity, p1: Parcelable?) {
        p0.setResult(Activity.RESULT_OK, PublishClassifiedActivity.newApartmentComplexResultIntent(p1 as ApartmentComplex))
        // finish comes after setResult, so the result just set is the one delivered.
        p0.finish()
    }

    /**
     * The eight values pass to Project360SubcategoriesActivity.newIntent in order.
     */
    override fun v1(p0: Context, p1: String?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: String?, p8: Boolean?) =
        p0.open(Project360SubcategoriesActivity.newIntent(p0, p1, p2, p3, p4, p5, p6, p7, p8))

    /**
     * p2 becomes titleRes, not a request code; the result comes back through p1.
     */
    override fun navigateToLoginActivity(p0: Context, p1: ActivityResultLauncher<*>, p2: Int, p3: Boolean?, p4: String?) =
        p1.launchIntent(loginIntent(p0, true, titleRes = p2, trackId = p4))

    override fun openInfoPage(p0: Context, p1: String?) {
        p0.openWeb(p1 ?: return)
    }

    override fun navigateToFavoriteList(p0: Context, p1: Parcelable?) = p0.open(AccountMngFavoritesActivity.createIntent(p0, 0))

    /**
     * p2 to p7 go to Project360CategoriesActivity.newIntent in order, and p1 replaces the intent's
     * flags when it is not null.
     */
    override fun navigate360(p0: Context, p1: Int?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: Boolean, p8: Boolean) =
        p0.open(Project360CategoriesActivity.newIntent(p0, p2, p3, p4, p5, p6, p7).withFlags(p1))

    /**
     * FrameAgreementActivity.newIntent receives p1 and p2.
     */
    override fun navigateToAlertWithTime(p0: Context, p1: String, p2: Long?, p3: Boolean?) = p0.open(FrameAgreementActivity.newIntent(p0, p1, p2))

    override fun navigateToWithFlag(p0: Context, p1: String, p2: Boolean?) = p0.openWeb(p1)

    /**
     * p1 picks isLogin, p2 is the request code, p4 titleRes, p3 the route type and p5 the edr. A
     * null activity opens nothing.
     */
    override fun openLoginOrRegister(p0: Activity?, p1: Boolean, p2: Int, p3: Parcelable?, p4: Int, p5: Parcelable?, p6: Boolean?, p7: String?) {
        p0?.startActivityForResult(loginIntent(p0, p1, p2, p4, trackId = p7, edr = p5, routeType = p3), p2)
    }

    /**
     * CorporateRatingCreateArg carries p1, p3 and p4, and its result returns through p2.
     */
    override fun openCallTransactionResult(p0: Context, p1: String?, p2: ActivityResultLauncher<*>, p3: Long?, p4: Boolean?) =
        p2.launchIntent(routeIntent(p0, CorporateRatingCreateArg(p1, p3, p4)))

    /**
     * The messages screen at index p1.
     */
    override fun navigateToIndexed(p0: Context, p1: Int, p2: String, p3: String) = p0.open(AccountMngMessagesActivity.createIntent(p0, p1))

    /**
     * The six values pass to createFlagsCloseIntent in order.
     */
    override fun navigateWebView(p0: Context, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean, p6: Boolean) =
        p0.open(InAppBrowserActivity.createFlagsCloseIntent(p0, p1, p2, p3, p4, p5, p6))

    /**
     * withFlags replaces the account intent's flags with p3 when given.
     */
    override fun navigateToFlagged(p0: Context, p1: String, p2: Boolean?, p3: Int?) = p0.open(MyAccountActivity.createIntent(p0).withFlags(p3))

    override fun navigateToWishlist(p0: Context, p1: Parcelable?) = p0.open(AccountMngFavoritesActivity.createIntent(p0, 0))

    /**
     * The same searchIntent path as openSearchResults.
     */
    override fun openClassifiedList(p0: Context?, p1: List<*>?, p2: String?, p3: Boolean, p4: Boolean, p5: Boolean, p6: String?) {
        p0?.open(searchIntent(p0, p1, p2, p3, p4, p5, p6))
    }

    /**
     * The cast to ArrayList<ChangeItem> is not checked at runtime, so items of another type are
     * not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun navigateToArrayList(p0: Context, p1: ArrayList<*>) =
        p0.open(LocationValueChangeListActivity.createIntent(p0, p1 as ArrayList<ChangeItem>))

    /**
     * Text that is not a whole number becomes id 0L, as in navigateToDetail with a Parcelable.
     */
    override fun navigateToDetailById(p0: Context, p1: String) = p0.openRoute(ClassifiedDetailArg(p1.toLongOrNull() ?: 0L, null, null))

    /**
     * true is fixed as createIntent's third value.
     */
    override fun navigateMyParisBankInfo(p0: Context, p1: String?, p2: Long?) =
        p0.open(AccountMngSecureTradeSaleBankAccountsActivity.createIntent(p0, p1, true, p2))

    /**
     * code replaces the flags of the Sahi360ServicesArg route intent when given.
     */
    override fun navigate360Services(p0: Context?, code: Int?) {
        p0?.open(routeIntent(p0, Sahi360ServicesArg).withFlags(code))
    }

    /**
     * p4 becomes the QAResult only when it is one.
     */
    override fun navigateClassifiedDetailNewDesign(p0: Context, p1: Long, p2: Boolean?, p3: String, p4: Parcelable?) =
        p0.openRoute(ClassifiedDetailArg(p1, p3, p4 as? QAResult))

    /**
     * A null context opens nothing.
     */
    override fun navigateDopingReports(p0: Context?, p1: String?, p2: Boolean) {
        p0?.open(DopingReportsActivity.createIntent(p0))
    }

    /** Buying opens the classified's doping step with its held promotions kept out; using lets them be applied. */
    override fun openBuyDoping(context: Context, classifiedId: String) =
        context.open(PublishClassifiedActivity.newIntentForClassified(context, classifiedId.toLong(), false, null, null, true))

    /**
     * toLong throws NumberFormatException for text that is not a whole number. openBuyDoping
     * builds the same intent with a sixth value of true.
     */
    override fun openUseDoping(context: Context, classifiedId: String) =
        context.open(PublishClassifiedActivity.newIntentForClassified(context, classifiedId.toLong(), false, null, null))

    /**
     * p2 to p9 fill MyClassifiedsArg in order, with null as its last value, and p1 replaces the
     * flags when given.
     */
    override fun navigateMyClassifieds(p0: Context, p1: Int?, p2: String, p3: Int?, p4: Long?, p5: String?, p6: String?, p7: Boolean?, p8: Int?, p9: Long?) =
        p0.open(routeIntent(p0, MyClassifiedsArg(p2, p3, p4, p5, p6, p7, p8, p9, null)).withFlags(p1))

    /**
     * OfferDetailArg with the id p1 and the flag p3.
     */
    override fun navigateOfferDetail(p0: Context, p1: Long, p2: String, p3: Boolean) = p0.openRoute(OfferDetailArg(p1, p3))

    /**
     * OtoBidLandingArg with p1 and three nulls; p2 replaces the flags when given.
     */
    override fun navigateOtoBid(p0: Context, p1: String, p2: Int?) =
        p0.open(routeIntent(p0, OtoBidLandingArg(p1, null, null, null)).withFlags(p2))

    /**
     * Each parameter is a key and value pair; the geo location ones also go in their own extras.
     */
    override fun navigateToBCSAForNewShopping(p0: Context?, p1: List<*>, p2: String, p3: Boolean, p4: Boolean, p5: ArrayList<*>, p6: Boolean, p7: String, p8: String, p9: Int?) {
        // A null context returns before any cast runs.
        p0 ?: return
        // Every item of p1 has to be a Pair; anything else throws ClassCastException here.
        val parameters = p1.map { it as Pair<*, *> }
        // Each Pair part is cast to String and each p5 item to CategoryObject with plain casts. A
        // null part, a non-String part or another item type throws before anything opens.
        val intent = Intent(p0, BrowsingCategorySearchActivityAlt::class.java)
            .putParcelableArrayListExtra("EXTRA_NEW_SHOPPING_PARAMETERS",
                ArrayList(parameters.map { KeyValuePair(it.first as String, it.second as String) }))
            .putExtra("isFromNewShoppingPage", p3)
            .putExtra("title", p2)
            .putExtra("isCategoryNearby", p4)
            .putParcelableArrayListExtra("categoryPath", ArrayList(p5.map { it as CategoryObject }))
            .putExtra("searchFilterPopupDisabled", p6)
            .putExtra("comingFrom", p7)
            .putExtra("extra_campaign_banner_name", p8)
            .putExtra("extra_campaign_banner_order", p9)
        // find picks the first pair with that key. Its value is copied into its own extra and also
        // stays in the parameter list.
        parameters.find { it.first == "geoLocation_longitude" }?.let { intent.putExtra("geoLocationLongitude", it.second as String) }
        parameters.find { it.first == "geoLocation_latitude" }?.let { intent.putExtra("geoLocationLatitude", it.second as String) }
        // The root category is locked only for plain category browsing.
        if (!p4 && !p3) intent.putExtra("rootCategoryLocked", true)
        p0.open(intent)
    }

    /**
     * p1's extras are merged into the home intent, then code replaces its flags when given.
     */
    override fun navigateToHomepage(p0: Context?, p1: Bundle?, code: Int?) {
        p0?.open(homeIntent(p0).apply { p1?.let { putExtras(it) } }.withFlags(code))
    }

    /**
     * Each extra is added only when its value is given, so a null p1 leaves
     * EXTRA_IS_FROM_SUCCESSFUL_MOBILE_APPROVEMENT absent rather than false.
     */
    override fun navigateToMyAccountActivity(p0: Context?, p1: Boolean?, p2: String?, code: Int?) {
        p0?.open(MyAccountActivity.createIntent(p0).withFlags(code).apply {
            p1?.let { putExtra("EXTRA_IS_FROM_SUCCESSFUL_MOBILE_APPROVEMENT", it) }
            p2?.let { putExtra("EXTRA_PHONE_NUMBER", it) }
        })
    }

    /**
     * The intent comes from SummaryFragment.newIntent. Flags here are added with addFlags, which
     * keeps earlier ones, while withFlags elsewhere replaces them.
     */
    override fun navigateToSummaryFragment(p0: Context, p1: Boolean?, p2: String?, flags: Int?) =
        p0.open(SummaryFragment.newIntent(p0).apply {
            flags?.let { addFlags(it) }
            // The approval info is attached only when p2 has a non-blank character; for example, a
            // string of spaces skips it. p1 may be null.
            if (!p2.isNullOrBlank()) putExtra("mobile_approvement_info", MobileApprovementInfoModel(p1, p2))
        })

    /**
     * Login mode with p2 as the track id; a null context opens nothing.
     */
    override fun navigateToLogin(p0: Context?, p1: Boolean, p2: String?) {
        p0?.open(loginIntent(p0, true, trackId = p2))
    }

    /**
     * withFlags replaces the login intent's flags with p2 when given.
     */
    override fun navigateToLogin(p0: Context?, p1: Boolean, p2: Int?) {
        p0?.open(loginIntent(p0, true).withFlags(p2))
    }

    /**
     * customErrorMessageRes becomes loginIntent's titleRes, and the Compose launcher receives the
     * result.
     */
    override fun navigateToLogin(context: Context, requestCode: ManagedActivityResultLauncher<*, *>, customErrorMessageRes: Int, isSocialSignInEnabled: Boolean, edrs: String?) =
        requestCode.launchIntent(loginIntent(context, true, titleRes = customErrorMessageRes, trackId = edrs))

    override fun navigateToLogin(p0: Context, p1: ActivityResultLauncher<*>, p2: Int, p3: Boolean, requestId: String?) =
        p1.launchIntent(loginIntent(p0, true, titleRes = p2, trackId = requestId))

    /**
     * A null screenTitle leaves titleRes null.
     */
    override fun navigateToLogin(context: Context, launcher: ActivityResultLauncher<*>, screenTitle: Int?, isNewSocialSignInEnabled: Boolean?, analyticsData: String?) =
        launcher.launchIntent(loginIntent(context, true, titleRes = screenTitle, trackId = analyticsData))

    /**
     * Forwards to navigateToLoginActivity, which makes the same launcher call.
     */
    override fun navigateToLoginScreen(p0: Context, p1: ActivityResultLauncher<*>, p2: Int, p3: Boolean?, p4: String?) =
        navigateToLoginActivity(p0, p1, p2, p3, p4)

    override fun navigateToMessageLoginScreen(p0: Context?, p1: ActivityResultLauncher<*>, p2: Boolean?, p3: String?) = O2(p0, p1, p2, p3)

    /**
     * Many overloads from here to startLogin forward to one of a few bodies (startLoginForResult,
     * askLoginAndGo, O2, navigateLogin, openLogin, navigateLoginWithEmail). A change to such a
     * body reaches each overload that forwards to it.
     */
    override fun openLoginForResult(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?) =
        startLoginForResult(p0, p1, p2, p3, p4, p5)

    override fun openLoginForResult(p0: Fragment, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?) = askLoginAndGo(p0, p1, p2, p3, p4)

    override fun openLoginForResult(p0: Context?, p1: ActivityResultLauncher<*>, p2: Boolean?, p3: String?) = O2(p0, p1, p2, p3)

    /**
     * pendingAction becomes titleRes, and sourceId becomes the track id.
     */
    override fun openLoginForResult(context: Context, activityResultLauncher: ActivityResultLauncher<*>, pendingAction: Int, isNewLogin: Boolean?, sourceId: String?) =
        activityResultLauncher.launchIntent(loginIntent(context, true, titleRes = pendingAction, trackId = sourceId))

    override fun askLoginWithMessageAndGo(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?) =
        startLoginForResult(p0, p1, p2, p3, p4, p5)

    override fun openLoginWithMessage(p0: Activity, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?) = navigateLogin(p0, p1, p2, p3, p4, p5)

    override fun openLoginWithMessage(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?) =
        startLoginForResult(p0, p1, p2, p3, p4, p5)

    override fun openLoginForAction(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?) =
        startLoginForResult(p0, p1, p2, p3, p4, p5)

    override fun openLoginWithEmail(p0: Activity, p1: Boolean, p2: String?, p3: Int, p4: Int?, p5: Parcelable?, p6: Boolean?, p7: String?) =
        navigateLoginWithEmail(p0, p1, p2, p3, p4, p5, p6, p7)

    /**
     * Login mode with p2 as the track id.
     */
    override fun openLogin(p0: Context, p1: Boolean?, p2: String?) = p0.open(loginIntent(p0, true, trackId = p2))

    /**
     * A null context returns before p1 launches; p2 becomes titleRes.
     */
    override fun openLogin(p0: Context?, p1: ActivityResultLauncher<*>, p2: Int?, p3: String?) {
        p1.launchIntent(loginIntent(p0 ?: return, true, titleRes = p2, trackId = p3))
    }

    override fun startLogin(p0: Fragment, p1: Int, p2: Int?, p3: Parcelable?, p4: Boolean?, p5: String?) =
        startLoginForResult(p0, p1, p2, p3, p4, p5)

    override fun startLogin(p0: Activity, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?) = openLogin(p0, p1, p2, p3, p4)

    /**
     * This startLogin overload, startProfileCompletion and navigateRegisterSuccess all forward to
     * openEDevletLogin, so each opens mobile approval.
     */
    override fun startLogin(p0: Activity?, p1: Fragment?, p2: Int, p3: Int, p4: String?, p5: String?) = openEDevletLogin(p0, p1, p2, p3, p4, p5)

    override fun startProfileCompletion(p0: Activity?, p1: Fragment?, p2: Int, p3: Int, p4: String?, p5: String?) =
        openEDevletLogin(p0, p1, p2, p3, p4, p5)

    override fun navigateRegisterSuccess(p0: Activity?, p1: Fragment?, p2: Int, p3: Int, p4: String?, p5: String?) =
        openEDevletLogin(p0, p1, p2, p3, p4, p5)

    /**
     * registerIntent receives p1 as the track id, p2 as the route type, p3 as the params and p4 as
     * the edr. It is started with open, so no result returns.
     */
    override fun startRegistration(p0: Activity?, p1: String?, p2: Parcelable?, p3: HashMap<*, *>?, p4: Parcelable?, p5: Boolean?, p6: String?) {
        p0?.open(registerIntent(p0, p1, p2, p3, p4))
    }

    override fun openRegister(p0: Activity?, p1: String?, p2: Parcelable?, p3: HashMap<*, *>?, p4: Parcelable?, p5: Boolean?, p6: String?) =
        startRegistration(p0, p1, p2, p3, p4, p5, p6)

    /**
     * MyAccountRegisterLastStepActivity receives p1, p2 and p3 in order.
     */
    override fun navigateToRegisterSuccess(p0: Context?, p1: String, p2: String, p3: Long) {
        p0?.open(MyAccountRegisterLastStepActivity.newIntent(p0, p1, p2, p3))
    }

    /**
     * The same LogoutActivity intent as openAuthentication.
     */
    override fun startLogout(p0: Fragment, p1: Int) = p0.startActivityForResult(LogoutActivity.createIntent(p0.requireContext()), p1)

    override fun navigateToAlternativeLogin(p0: Activity?, p1: String?) {
        p0?.open(loginIntent(p0, true, trackId = p1))
    }

    override fun navigateToInternationalLogin(p0: Context?, p1: String?) {
        p0?.open(loginIntent(p0, true, trackId = p1))
    }

    /**
     * The two-factor screen gets nulls for its first two values and p1 by name as errorCode.
     */
    override fun navigateToUntrustedAccessVerification(p0: Context?, p1: String?) {
        p0?.open(MobileApprovementTwoFactorAuthActivity.newIntent(p0, null, null, errorCode = p1))
    }

    /**
     * p1 becomes the login screen's title text.
     */
    override fun navigateToSuspectedLoginLock(p0: Context?, p1: String?) {
        p0?.open(loginIntent(p0, true, title = p1))
    }

    override fun navigateToBypassedLoginInfo(p0: Context?) {
        p0?.open(loginIntent(p0, true))
    }

    /**
     * openCoVerification and openMasterpassScreen forward to navigateToMobileAuth with the same
     * values.
     */
    override fun openCoVerification(p0: Activity, p1: ActivityResultLauncher<*>, p2: Int, p3: Int?, p4: String?, p5: String?, p6: Boolean?) =
        navigateToMobileAuth(p0, p1, p2, p3, p4, p5, p6)

    override fun openMasterpassScreen(p0: Activity, p1: ActivityResultLauncher<*>, p2: Int, p3: Int?, p4: String?, p5: String?, p6: Boolean?) =
        navigateToMobileAuth(p0, p1, p2, p3, p4, p5, p6)

    /**
     * p1 is the coming-activity code and p2 the request code; requireContext needs the fragment to
     * be attached.
     */
    override fun openMobileAuth(p0: Fragment, p1: Int, p2: Int, p3: String?, p4: String?) =
        p0.startActivityForResult(mobileApprovementIntent(p0.requireContext(), p1, p3, p4), p2)

    override fun openMasterPassFlow(p0: Fragment, p1: Int, p2: Int, p3: String?, p4: String?) = openMobileAuth(p0, p1, p2, p3, p4)

    /**
     * p1 is passed by name as the funnel track id and p3 as the response id.
     */
    override fun openEidsVerification(p0: Context, p1: String?, p2: String?, p3: Long?, p4: ActivityResultLauncher<*>) =
        p4.launchIntent(EidsActivity.newIntent(p0, postClassifiedFunnelTrackId = p1, responseId = p3))

    /**
     * -1 fills the coming-activity code, and the id becomes text in the classified id slot,
     * staying null when null. A null context returns first.
     */
    override fun navigateToGsmVerification(context: Context?, id: Long?, resultLauncher: ActivityResultLauncher<*>) {
        resultLauncher.launchIntent(mobileApprovementIntent(context ?: return, -1, null, id?.toString()))
    }

    override fun navigateGovernmentVerification(p0: Context) = p0.open(DigitalAuthenticationActivity.newIntent(p0))

    /**
     * p1 travels under section.
     */
    override fun navigateGovernmentShoppingVerification(p0: Context, p1: Parcelable?) =
        p0.open(Intent(p0, ShoppingVerificationActivity::class.java).putExtra(EXTRA_SECTION, p1))

    override fun openWebPage(p0: Context?, p1: String?, p2: String?) {
        p0?.openWeb(p1 ?: return, p2)
    }

    /**
     * This openWebPage overload, openProductFlow and openServicesMenu forward to navigate360.
     */
    override fun openWebPage(p0: Context, p1: Int?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: Boolean, p8: Boolean) =
        navigate360(p0, p1, p2, p3, p4, p5, p6, p7, p8)

    override fun openProductFlow(p0: Context?, p1: Int?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: Boolean, p8: Boolean) {
        navigate360(p0 ?: return, p1, p2, p3, p4, p5, p6, p7, p8)
    }

    override fun openServicesMenu(p0: Context, p1: Int?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: Boolean, p8: Boolean) =
        navigate360(p0, p1, p2, p3, p4, p5, p6, p7, p8)

    /**
     * Forwards to v1 with the same values.
     */
    override fun openAuto360Page(p0: Context, p1: String?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: String?, p8: Boolean?) =
        v1(p0, p1, p2, p3, p4, p5, p6, p7, p8)

    /**
     * openUrl and openServiceWebView with sixteen values forward to the sixteen-value openWebView.
     */
    override fun openUrl(p0: Context?, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean, p6: Boolean, p7: String?, p8: String?, p9: String?, p10: String?, p11: Boolean, p12: String?, p13: String?, p14: Boolean, p15: String?) =
        openWebView(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15)

    override fun openServiceWebView(p0: Context?, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean, p6: Boolean, p7: String?, p8: String?, p9: String?, p10: String?, p11: Boolean, p12: String?, p13: String?, p14: Boolean, p15: String?) =
        openWebView(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15)

    override fun openWebView(p0: Context?, p1: String?, p2: String?) {
        p0?.openWeb(p1 ?: return, p2)
    }

    /**
     * createTitleBackIntent with the caller's p3 flag, where openWeb always passes false.
     */
    override fun openWebView(p0: Context?, p1: String?, p2: String?, p3: Boolean) {
        p0?.open(InAppBrowserActivity.createTitleBackIntent(p0, p1, p2, p3))
    }

    /**
     * htmlContent fills createFullIntent's second slot, with null before it and null after the
     * last value, the same layout navigateToFullForm uses.
     */
    override fun openWebView(context: Context?, htmlContent: String?, isFullScreen: Boolean, hasBackButton: Boolean, titleText: String?, hasShareButton: Boolean, hasAutoSearchNotificationButton: Boolean, isInAppBrowser: Boolean, experience: String?, analyticsScreenName: String?, edrTrackId: String?, edrOriginId: String?, newFlowActive: Boolean, categoryId: String?, categoryName: String?, needPremiumLaterLogin: Boolean) {
        context?.open(InAppBrowserActivity.createFullIntent(context, null, htmlContent, isFullScreen, hasBackButton, titleText, hasShareButton,
            hasAutoSearchNotificationButton, isInAppBrowser, experience, analyticsScreenName, edrTrackId, edrOriginId, newFlowActive,
            categoryId, categoryName, needPremiumLaterLogin, null))
    }

    /**
     * Forwards each value by position to the named sixteen-value openWebView.
     */
    override fun openCreditWidget(context: Context?, htmlContent: String?, showClose: Boolean, showRefresh: Boolean, title: String?, isFormCandidate: Boolean, hasThirdPartyShare: Boolean, shouldLocationChecked: Boolean, source: String?, screenCategory: String?, edrTrackId: String?, edrSessionId: String?, isFromFabMenu: Boolean, classifiedCategoryId: String?, classifiedName: String?, isFromDeepLink: Boolean) =
        openWebView(context, htmlContent, showClose, showRefresh, title, isFormCandidate, hasThirdPartyShare, shouldLocationChecked, source,
            screenCategory, edrTrackId, edrSessionId, isFromFabMenu, classifiedCategoryId, classifiedName, isFromDeepLink)

    /**
     * Forwards to the six-value openWebView.
     */
    override fun navigateAutoExpertise(p0: Context, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean) = openWebView(p0, p1, p2, p3, p4, p5)

    /**
     * A null p1 or p2 becomes an empty string, and p2 is passed before p1.
     */
    override fun openInfoMessage(p0: Context?, p1: String?, p2: String?, p3: String?, p4: String?) {
        p0?.open(ReadOnlyHTMLActivity.newIntent(p0, p2.orEmpty(), p1.orEmpty()))
    }

    /**
     * Only a BaseNavArg opens; null or any other Parcelable returns with nothing shown.
     */
    override fun navigatePersonalInformation(p0: Context?, p1: Parcelable?) {
        p0?.openRoute(p1 as? BaseNavArg ?: return)
    }

    override fun openPersonalInformation(p0: Context?, p1: Parcelable?) = navigatePersonalInformation(p0, p1)

    /**
     * Same rule as navigatePersonalInformation: only a BaseNavArg opens.
     */
    override fun openMasterpass(p0: Context?, p1: Parcelable?) {
        p0?.openRoute(p1 as? BaseNavArg ?: return)
    }

    /**
     * ThreeDSecureArg with the three values, launched through launcher.
     */
    override fun navigateToMasterpassThreeDSecure(context: Context, launcher: ActivityResultLauncher<*>, path: String?, referenceNo: String?, trackId: String?) =
        launcher.launchIntent(routeIntent(context, ThreeDSecureArg(path, referenceNo, trackId)))

    /**
     * verifyType is found by its exact, case-sensitive name, so a string that matches no constant
     * gives null instead of throwing. isBackToPayment is fixed to true and description to null.
     */
    override fun navigateToMasterpassOtpVerification(
        context: Context,
        launcher: ActivityResultLauncher<*>,
        path: String?,
        referenceNo: String?,
        type: String,
        trackId: String?,
        cardStatus: String?,
        cardAssociateKey: String?
    ) = launcher.launchIntent(
        routeIntent(
            context,
            OTPVerificationArg(
                path = path,
                referenceNo = referenceNo,
                verifyType = VerifyType.entries.find { it.name == type },
                description = null,
                uniqueTrackId = trackId,
                isBackToPayment = true,
                cardStatus = cardStatus,
                cardUniqueId = cardAssociateKey
            )
        )
    )

    /**
     * Only a BaseNavArg opens.
     */
    override fun navigateMostFavorite(p0: Context, p1: Parcelable?, p2: String?) {
        p0.openRoute(p1 as? BaseNavArg ?: return)
    }

    /**
     * CorporateRatingMyRatingsArg receives p1, p2 and p3.
     */
    override fun navigateSellerRating(p0: Context, p1: String?, p2: Int, p3: Long?) = p0.openRoute(CorporateRatingMyRatingsArg(p1, p2, p3))

    /**
     * AuctionDetailArg with p1, p2, null, p3 and three nulls.
     */
    override fun navigateAuctionDetail(p0: Context, p1: String?, p2: Long?, p3: Boolean?) =
        p0.openRoute(AuctionDetailArg(p1, p2, null, p3, null, null, null))

    /**
     * AuctionListArg with a null third value, where navigateAuctions passes p3.
     */
    override fun navigateAuctionGroupShowcase(p0: Context, p1: String?, p2: Boolean?) = p0.openRoute(AuctionListArg(p1, p2, null))

    override fun navigateAuctions(p0: Context, p1: String?, p2: Boolean?, p3: Long?) = p0.openRoute(AuctionListArg(p1, p2, p3))

    override fun navigateBuyNowAuctionDetail(p0: Context, p1: String?, p2: Long?) = p0.openRoute(BuyNowDetailArg(p1, p2))

    override fun navigateBuyNowAuctionList(p0: Context, p1: String?, p2: Boolean?, p3: Long?) = p0.openRoute(BuyNowListArg(p1, p2, p3))

    override fun navigateSealedAuctionDetail(p0: Context, p1: String?, p2: Long?, p3: Boolean?) =
        p0.openRoute(SealedAuctionDetailArg(p1, p2, p3))

    override fun navigateSellerAuctionList(p0: Context, p1: String?, p2: Int) = p0.openRoute(SellerListArg(p1, p2))

    override fun navigateSellerAuctionStatusDetail(p0: Context, p1: String?, p2: Long?) = p0.openRoute(SellerDetailArg(p1, p2))

    /**
     * AuctionHistoryArg with p1 and two nulls, as openPurchasedVehicles opens it.
     */
    override fun navigateWinningAuctionDetail(p0: Context, p1: String?) = p0.openRoute(AuctionHistoryArg(p1, null, null))

    /**
     * p3 becomes the transform data only when it is an OtoBidVehicleATSTransformData.
     */
    override fun navigateSellWithOtobid(p0: Context, p1: String?, p2: String?, p3: Parcelable?) =
        p0.openRoute(OtoBidLandingArg(p1, null, p3 as? OtoBidVehicleATSTransformData, null))

    /**
     * Both parcels use as?, so wrong types become null; p5 replaces the flags when given.
     */
    override fun navigateToOtobid(p0: Context, p1: String?, p2: String?, p3: Parcelable?, p4: Parcelable?, p5: Int?) =
        p0.open(routeIntent(p0, OtoBidLandingArg(p1, null, p3 as? OtoBidVehicleATSTransformData, p4 as? PreSelectedAddressUiModel)).withFlags(p5))

    override fun openWhatIsOtoBid(p0: Context, p1: String?, p2: String?, p3: Parcelable?, p4: Parcelable?) =
        p0.openRoute(OtoBidLandingArg(p1, null, p3 as? OtoBidVehicleATSTransformData, p4 as? PreSelectedAddressUiModel))

    /**
     * OtoBidLandingArg with p1 and three nulls.
     */
    override fun openOtoBidSupplementaryInfo(p0: Context, p1: String?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?, p7: String?) =
        p0.openRoute(OtoBidLandingArg(p1, null, null, null))

    /**
     * p1 travels under trackId.
     */
    override fun navigateMyParisAddresses(p0: Context, p1: String?) = p0.open(Intent(p0, AccountMngAddressManagementActivity::class.java).putExtra(EXTRA_TRACK_ID, p1))

    override fun navigateMyParisCentralAddress(p0: Context, p1: String?) = p0.open(CentralAddressMgnActivity.createIntentWithTrackId(p0, p1))

    /**
     * A null value becomes an empty string.
     */
    override fun navigateMyParisMenu(p0: Context, p1: String?) = p0.open(SecureMoneyTransactionsActivity.newIntent(p0, p1.orEmpty()))

    override fun navigateMyParisPurchases(p0: Context, p1: String?) = p0.open(SecureMoneyBuyerActivity.newIntent(p0, p1))

    override fun navigateMyParisSales(p0: Context, p1: String?) = p0.open(SecureMoneySellerActivity.newIntent(p0, p1))

    /**
     * A null p5 becomes an empty list and a null p8 an empty string, because
     * navigateToBCSAForNewShopping takes both as non-null.
     */
    override fun navigateParisList(p0: Context, p1: List<*>, p2: String, p3: Boolean, p4: Boolean, p5: ArrayList<*>?, p6: Boolean, p7: String, p8: String?, p9: Int?) =
        navigateToBCSAForNewShopping(p0, p1, p2, p3, p4, p5 ?: ArrayList<Any>(), p6, p7, p8.orEmpty(), p9)

    /**
     * A null context returns before navigateParisList.
     */
    override fun openSearchResults(p0: Context?, p1: List<*>, p2: String, p3: Boolean, p4: Boolean, p5: ArrayList<*>?, p6: Boolean, p7: String, p8: String?, p9: Int?) {
        navigateParisList(p0 ?: return, p1, p2, p3, p4, p5, p6, p7, p8, p9)
    }

    /**
     * p2 becomes a Long, or null when it is not a whole number. BasketArg takes p1, p3, that Long,
     * p4 and p5 in order.
     */
    override fun navigateParisPayment(p0: Context, p1: Boolean, p2: String?, p3: String?, p4: Int, p5: String?, p6: String?) =
        p0.openRoute(BasketArg(p1, p3, p2?.toLongOrNull(), p4, p5))

    /**
     * Messages at index 0, with p2 under classifiedId and p5 under trackId.
     */
    override fun openMessaging(p0: Context?, p1: Boolean, p2: String?, p3: String?, p4: Int, p5: String?, p6: String?) {
        p0?.open(AccountMngMessagesActivity.createIntent(p0, 0).putExtra(EXTRA_CLASSIFIED_ID, p2).putExtra(EXTRA_TRACK_ID, p5))
    }

    override fun navigateNotificationPermission(p0: Context) = p0.openRoute(NotificationPreferenceArg)

    /**
     * fromShake holds the negation of p1: p1 true stores false, and p1 false stores true.
     */
    override fun navigateOnShake(p0: Activity, p1: Boolean) = p0.open(Intent(p0, SendFeedbackActivity::class.java).putExtra(EXTRA_FROM_SHAKE, !p1))

    override fun openShakeFeedback(p0: Activity, p1: Boolean) = navigateOnShake(p0, p1)

    /**
     * PostClassified entry point, with nulls for the track id and the last two values.
     */
    override fun navigateToPostClassified(p0: Context) =
        p0.open(PublishClassifiedActivity.newIntentForEntryPoint(p0, null, PublishAdEdr.PublishingPages.PostClassified, null, null))

    /**
     * p2 fills the slot that navigateToPostClassified leaves null.
     */
    override fun startPostAd(p0: Context, p1: String?, p2: String?) =
        p0.open(PublishClassifiedActivity.newIntentForEntryPoint(p0, p2, PublishAdEdr.PublishingPages.PostClassified, null, null))

    override fun openOtobidWizard(context: Context, otobidAuctionDomainModel: Parcelable?, otobidTransactionId: String?, townId: String?) {
        // metaData is null unless the model is an OtobidTransformAuctionUiModel. with brings
        // OtoBidClassifiedMetaDataMapper into scope so its toMetaDataResult extension applies.
        val metaData = (otobidAuctionDomainModel as? OtobidTransformAuctionUiModel)
            ?.let { with(OtoBidClassifiedMetaDataMapper) { it.toMetaDataResult() } }
        // come_to_otobid_succes_page is fixed to true, and townId goes under
        // key_otobid_pre_valuation_id. These key spellings must match the ones the publishing
        // screen reads.
        context.open(
            Intent(context, PublishClassifiedActivity::class.java)
                .putExtra("classified_post_meta_data", metaData)
                .putExtra("postClasssifiedTrackerId", otobidTransactionId)
                .putExtra("come_to_otobid_succes_page", true)
                .putExtra("key_otobid_pre_valuation_id", townId)
        )
    }

    override fun openCategory(context: Context, categoryId: String?, categoryName: String?, categoryHasChild: Boolean?) {
        // hasChildren is true only when categoryHasChild is true; null counts as false.
        val categoryObject = CategoryObject(categoryId = categoryId, title = categoryName, hasChildren = categoryHasChild == true)
        // The string "7" opens the shopping list, and any other id, null included, opens category
        // selection. The match is on exact text, so "07" takes the else branch.
        context.open(
            when (categoryId) {
                "7" -> ShoppingListActivity.newIntent(context, categoryObject, null)
                else -> BrowsingCategorySelectionActivity.newIntent(context, categoryObject)
            }
        )
    }

    /**
     * ClassifiedDetailMapActivity opens with no extras.
     */
    override fun navigate(p0: Context) = p0.open(Intent(p0, ClassifiedDetailMapActivity::class.java))

    override fun navigate(context: Context, toScreenId: String?, correlationId: String?) =
        context.open(UrlForwardingActivity.newRoutingIntentWithComingPage(context, toScreenId, correlationId))

    /**
     * errorCode and breadcrumb reach UrlForwardingActivity in the route and coming-page slots.
     */
    override fun navigateToError(context: Context, errorCode: String?, breadcrumb: String?) =
        context.open(UrlForwardingActivity.newRoutingIntentWithComingPage(context, errorCode, breadcrumb))

    override fun navigateToAction(p0: Context, p1: String?) = p0.open(UrlForwardingActivity.newRoutingIntent(p0, p1))

    /**
     * Closes p0; no result is set here.
     */
    override fun navigateBack(p0: Activity) = p0.finish()

    /**
     * Starts p1 unchanged, without open's flag step; a null activity starts nothing.
     */
    override fun openActivity(p0: Activity?, p1: Intent) {
        p0?.startActivity(p1)
    }

    /**
     * Sets the result without closing the activity; the result is delivered once that activity
     * finishes.
     */
    override fun setActivityResult(p0: Activity?, p1: Int, p2: Intent?) {
        p0?.setResult(p1, p2)
    }

    /**
     * p1 is the message and p2 the title. The OK button has no listener, so it just closes the
     * dialog. p0 has to be a context that can host a window, such as an activity.
     */
    override fun showMessageDialog(p0: Context, p1: String?, p2: String?) {
        AlertDialog.Builder(p0).setTitle(p2).setMessage(p1).setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * A null activity does nothing; otherwise this works as navigateToActivityWithParcel.
     */
    override fun selectApartmentComplex(p0: Activity?, p1: Parcelable?) {
        p0?.let { navigateToActivityWithParcel(it, p1) }
    }

    /**
     * p1's extras are merged in, then p2 replaces the flags when given.
     */
    override fun restartMyAccount(p0: Context, p1: Bundle?, p2: Int?) =
        p0.open(MyAccountActivity.createIntent(p0).apply { p1?.let { putExtras(it) } }.withFlags(p2))

    /**
     * The launcher receives the mobile approval intent: requestCode becomes its coming-activity
     * code, name the track id and accountIds the classified id.
     */
    override fun navigateToMyAccountActivityForResult(context: Activity, activityResultLauncher: ActivityResultLauncher<*>, requestCode: Int, sourceId: Int, name: String?, accountIds: String?, multiSelectionOnly: Boolean) =
        activityResultLauncher.launchIntent(mobileApprovementIntent(context, requestCode, name, accountIds))

    /**
     * A null id returns with nothing opened, where openClassified and navigateToListing fall back
     * to 0L.
     */
    override fun openClassifiedDetail(p0: Context?, p1: Long?) {
        p0?.openRoute(ClassifiedDetailArg(p1 ?: return, null, null))
    }

    override fun openClassifiedDetail(p0: Context?, p1: Int) = openClassifiedDetail(p0, p1.toLong())

    /**
     * Text that is not a whole number becomes null and so opens nothing.
     */
    override fun openClassifiedDetail(p0: Context?, p1: String?) = openClassifiedDetail(p0, p1?.toLongOrNull())

    override fun openClassifiedDetail(p0: Context, p1: Long, p2: String?) = p0.openRoute(ClassifiedDetailArg(p1, p2, null))

    override fun openClassifiedDetail(p0: Context, p1: Long, p2: Boolean?, p3: String?) = p0.openRoute(ClassifiedDetailArg(p1, p3, null))

    override fun openClassifiedDetail(p0: Context?, p1: Long, p2: Boolean?, p3: String?, p4: Parcelable?) {
        p0?.openRoute(ClassifiedDetailArg(p1, p3, p4 as? QAResult))
    }

    /**
     * Started for a result under p5; p4 becomes the QAResult only when it is one.
     */
    override fun openClassifiedDetail(p0: Activity, p1: Long, p2: Boolean?, p3: String?, p4: Parcelable?, p5: Int) =
        p0.startActivityForResult(routeIntent(p0, ClassifiedDetailArg(p1, p3, p4 as? QAResult)), p5)

    /**
     * The Int id is widened to Long.
     */
    override fun startClassifiedDetail(p0: Activity, p1: Int, p2: Boolean?, p3: String?, p4: Parcelable?, p5: Int) =
        openClassifiedDetail(p0, p1.toLong(), p2, p3, p4, p5)

    /**
     * The id travels as text under classifiedId, and p4 under triggerPoint.
     */
    override fun openAddToFavoriteScreen(p0: Context, p1: Long, p2: Long?, p3: String?, p4: String?, p5: Boolean?, p6: String?) =
        p0.open(AccountMngFavoritesActivity.createIntent(p0, 0).putExtra(EXTRA_CLASSIFIED_ID, p1.toString()).putExtra(EXTRA_TRIGGER_POINT, p4))

    /**
     * A null launcher returns before the favourite list selection opens.
     */
    override fun openFavoriteListCustomization(p0: Context?, p1: ActivityResultLauncher<*>?, p2: String?, p3: String?, p4: String?, p5: String?) {
        openFavoriteListSelection(p0, p1 ?: return, p2, p3, p4, p5)
    }

    override fun openPriceHistory(p0: Context?, p1: Long, p2: Long, p3: String, p4: String, p5: Boolean) {
        p0?.open(PriceHistoryActivity.newInstance(p0, p1, p2, p3, p4, p5))
    }

    // The price history screen calls its shared handler back when it closes for the caller.
    override fun openPriceHistory(p0: Context?, p1: Long, p2: Long, p3: String, p4: String, p5: Boolean, p6: () -> Unit) {
        // The handler is set on the PriceHistoryActivity class, not on one screen, so a later call
        // replaces an earlier p6 there.
        PriceHistoryActivity.handler = object : PriceHistoryFragment.PriceInterface {
            override fun onClose() = p6()
        }
        // The handler is set before the screen starts so it is in place when the screen closes.
        // With a null context the handler is still set, but nothing opens.
        openPriceHistory(p0, p1, p2, p3, p4, p5)
    }

    /**
     * p1 travels under classifiedId.
     */
    override fun openComplaint(p0: Context, p1: String?) = p0.open(Intent(p0, SendFeedbackActivity::class.java).putExtra(EXTRA_CLASSIFIED_ID, p1))

    /**
     * Favourites at index 0, with comparison set to true.
     */
    override fun openComparison(p0: Context?, p1: Boolean?) {
        p0?.open(AccountMngFavoritesActivity.createIntent(p0, 0).putExtra(EXTRA_COMPARISON, true))
    }

    override fun openCompareList(p0: Context, p1: Boolean?) = openComparison(p0, p1)

    /**
     * The Long id p3 becomes text, staying null when null, before the call reaches the String
     * overload.
     */
    override fun openSellerProfile(p0: Context?, p1: String?, p2: String?, p3: Long?, p4: Long?, p5: String?, p6: Boolean, p7: String?) =
        openSellerProfile(p0, p1, p2, p3?.toString(), p4, p5, p6, p7)

    /**
     * Null strings become empty strings and a null p4 becomes 0L; p7 passes as it is.
     */
    override fun openSellerProfile(p0: Context?, p1: String?, p2: String?, p3: String?, p4: Long?, p5: String?, p6: Boolean, p7: String?) {
        p0?.open(SellerProfileActivity.newIntent(p0, p1.orEmpty(), p2.orEmpty(), p3.orEmpty(), p4 ?: 0L, p5.orEmpty(), p6, p7))
    }

    /**
     * openSource fills newIntent's first slot and profileUserId the third; the rest get empty
     * text, 0L, false and null.
     */
    override fun openProfile(context: Context, profileUserId: String?, openSource: String?) =
        context.open(SellerProfileActivity.newIntent(context, openSource.orEmpty(), "", profileUserId.orEmpty(), 0L, "", false, null))

    override fun navigateToProfile(context: Context, traceId: String, profileUrl: String, id: String, classifiedId: Long, pageSource: String, isOwn: Boolean, currentUserNickname: String?) =
        context.open(SellerProfileActivity.newIntent(context, traceId, profileUrl, id, classifiedId, pageSource, isOwn, null))

    override fun navigateToUserChat(context: Context, userViewId: String, userChatId: String, profileEncryptedId: String, classifiedEncryptedId: Long, profileDisplayName: String, isProfileMine: Boolean, ralToken: String?) =
        context.open(SellerProfileActivity.newIntent(context, userViewId, userChatId, profileEncryptedId, classifiedEncryptedId, profileDisplayName, isProfileMine, ralToken))

    override fun navigateToQuestionDetail(context: Context, adNo: Long, uuid: String, eyeIconText: String?, userId: String, userName: String, isCurrentUser: Boolean, ralUserId: String?) =
        context.open(SellerProfileActivity.newIntent(context, uuid, userName, userId, adNo, eyeIconText.orEmpty(), isCurrentUser, ralUserId))

    /**
     * A QAResult of type ANSWER; a null p4 gives id 0L.
     */
    override fun navigateToAnswer(p0: Context, p1: String, p2: String, p3: String, p4: Long?, p5: String, p6: Boolean, p7: String?) =
        p0.openRoute(ClassifiedDetailArg(p4 ?: 0L, p1, QAResult(type = QAResultType.ANSWER)))

    /**
     * A QAResult of type QUESTION with isNewQuestion set to true.
     */
    override fun openAskQuestionScreen(p0: Context, p1: String, p2: String, p3: String, p4: Long?, p5: String, p6: Boolean, p7: String?) =
        p0.openRoute(ClassifiedDetailArg(p4 ?: 0L, p1, QAResult(type = QAResultType.QUESTION, isNewQuestion = true)))

    /**
     * result is JSON decoded with kotlinx.serialization into a nullable QAResult. A null result
     * skips decoding, and malformed JSON throws SerializationException before anything opens.
     */
    override fun openQuestionAnswer(source: Context, classifiedId: Long, isUserMember: Boolean, retrieveFrom: String?, result: String?) =
        source.openRoute(ClassifiedDetailArg(classifiedId, retrieveFrom, result?.let { Json.decodeFromString<QAResult?>(it) }))

    override fun navigateToTopic(activity: Context, requestCode: Int?, topicJson: String?, isRequestNeededForReload: Boolean, edrl: String?) {
        // topicJson must hold a Topic: Gson returns null for null input, and the calls on topic
        // that follow would then throw.
        val topic = Gson().fromJson(topicJson, Topic::class.java)
        // The first message's threadId, or 0L when there are no messages.
        val threadId = topic.getMessages()?.firstOrNull()?.threadId ?: 0L
        val intent = ClassifiedMngMessageDetailActivity.createTopicIntent(activity, topic, topic.flagMeta, null, threadId, topic.relatedId, true, null)
        // A result is asked for only when a request code is given and the context is an activity;
        // otherwise this is a plain start.
        if (requestCode != null && activity is Activity) activity.startActivityForResult(intent, requestCode) else activity.open(intent)
    }

    /** The offer's message row: the conversation on its classified with the row's user (p3), or the owner for one's own row. */
    override fun openConversation(p0: Context, p1: Long?, p2: String?, p3: String?, classifiedId: String?, targetPage: Long?, loggedIn: Boolean?, loggedInUserId: String?) =
        p0.open(ClassifiedMngMessageDetailActivity.createTopicIntent(p0, null, null, p3?.toLongOrNull()?.takeIf { loggedIn != true }, null, classifiedId?.toLongOrNull(), false, null))

    /**
     * OfferListArg with advertId; the result returns through the launcher.
     */
    override fun openOfferResult(activity: Context, offerResultCode: Int, advertId: String?, isForSending: Boolean, activityResultLauncher: ActivityResultLauncher<*>) =
        activityResultLauncher.launchIntent(routeIntent(activity, OfferListArg(advertId)))

    /**
     * Tab 0, with p4 widened to Long, or 0L when null. A null activity returns before the launch.
     */
    override fun openLegacyScreen(p0: Activity?, p1: Boolean, p2: String?, p3: String?, p4: Int?, p5: String?, p6: ActivityResultLauncher<*>) {
        p6.launchIntent(AccountMngMyClassifiedsActivity.createTabIntent(p0 ?: return, 0, p4?.toLong() ?: 0L))
    }

    override fun openMotorPackage(p0: Context) = p0.open(VehicleDamageInquiryActivity.newIntent(p0))

    override fun openMessages(p0: Context?, p1: String?, p2: Boolean?) {
        p0?.open(AccountMngMessagesActivity.createIntent(p0, 0))
    }

    override fun openMessageFilters(p0: Context, p1: Boolean?, p2: String?) = p0.open(AccountMngAllMessagesActivity.newIntent(p0))

    override fun openClassifiedMessages(p0: Context) = p0.open(AccountMngMessagesActivity.createIntent(p0, 0))

    /**
     * The messages screen at index 1.
     */
    override fun openSecureTradeMessages(p0: Context) = p0.open(AccountMngMessagesActivity.createIntent(p0, 1))

    /**
     * Opens with an empty track id.
     */
    override fun openSecureTrade(p0: Context) = p0.open(SecureMoneyTransactionsActivity.newIntent(p0, ""))

    override fun openSafeMoney(p0: Context, p1: String?) = p0.open(SecureMoneyTransactionsActivity.newIntent(p0, p1.orEmpty()))

    /**
     * SecureMoneyDetailActivity receives p2, p3, p1 and p4.
     */
    override fun openSecureTradeDetail(p0: Context?, p1: String?, p2: Long, p3: Boolean, p4: Long?) {
        p0?.open(SecureMoneyDetailActivity.newIntent(p0, p2, p3, p1, p4))
    }

    override fun openCorporateNotifications(p0: Context) = p0.open(ReadUnreadInfoActivityPro.newIntent(p0))

    override fun openNotifications(p0: Context) = p0.open(InformationListActivity.newInstance(p0))

    /**
     * Favourites at index 2.
     */
    override fun openFavoriteSellers(p0: Context) = p0.open(AccountMngFavoritesActivity.createIntent(p0, 2))

    /**
     * The trigger point is passed as the name of the FAVORITE_AUCTIONS constant.
     */
    override fun openFavouriteSettings(p0: Context?) {
        p0?.openRoute(FavoriteNotificationPreferencesArg(null, null, TriggerPoint.FAVORITE_AUCTIONS.name, null))
    }

    override fun openGetTransactions(p0: Context) = p0.open(Intent(p0, GetMngGetTransactionsActivity::class.java))

    override fun openRuleViolation(p0: Context) = p0.open(InformationListActivity.newInstance(p0))

    override fun openAddPhotoWithQr(p0: Context) = p0.open(PhotoUploadNavigateActivity.createIntent(p0))

    /**
     * p1 goes under trackId and p2 under title.
     */
    override fun openQrSearch(p0: Activity, p1: String?, p2: String?) =
        p0.open(Intent(p0, BrowsingQrSearchActivity::class.java).putExtra(EXTRA_TRACK_ID, p1).putExtra(EXTRA_TITLE, p2))

    override fun openRealEstateAssistant(p0: Context) = p0.open(RealEstateAssistantActivity.newIntent(p0))

    /**
     * Tab 0, with p1.
     */
    override fun openSafetyDeposits(p0: Context, p1: String?) = p0.open(MyDepositTransactionActivity.createIntentWithTab(p0, 0, p1))

    /**
     * Tab p2, with p1.
     */
    override fun openLoanApplications(p0: Context, p1: String?, p2: Int, p3: String?) = p0.open(MyDepositTransactionActivity.createIntentWithTab(p0, p2, p1))

    /**
     * A p2 of 0 opens the frame agreement, and any other value opens the cargo agreement, both
     * with a null id.
     */
    override fun openContracts(p0: Context, p1: String?, p2: Int) =
        p0.open(if (p2 == 0) FrameAgreementActivity.newIntent(p0, p1, null) else CargoAgreementActivity.newIntent(p0, p1, null))

    override fun openOthers(p0: Context) = p0.open(AccountSettingsActivity.createIntent(p0))

    /**
     * AutoRejectOffersNavigationRoute with a null argument.
     */
    override fun openAutoOffer(p0: Context) = p0.openNormalRoute(AutoRejectOffersNavigationRoute, null)

    /**
     * OfferListArg with a null advert id.
     */
    override fun openFinancialOffers(p0: Context) = p0.openRoute(OfferListArg(null))

    override fun openOfferList(p0: Context?, p1: String?) {
        p0?.openRoute(OfferListArg(p1))
    }

    /**
     * newIntent takes the nullable context itself and may return null, in which case nothing
     * starts.
     */
    override fun openMyBids(p0: Context?, p1: String?) {
        OfferedBidsActivity.newIntent(p0, p1)?.let { p0?.open(it) }
    }

    override fun openFavoriteTenders(p0: Context?, p1: String?) {
        p0?.openRoute(FavoriteAuctionsArg(p1))
    }

    override fun openPurchasedVehicles(p0: Context?, p1: String?) {
        p0?.openRoute(AuctionHistoryArg(p1, null, null))
    }

    override fun openPurchaseNowVehicles(p0: Context, p1: String?, p2: Boolean?, p3: Long?) = p0.openRoute(BuyNowListArg(p1, p2, p3))

    override fun openVehiclesInTender(p0: Context, p1: String?, p2: Boolean?) = p0.openRoute(AuctionListArg(p1, p2, null))

    override fun openAutoBid(p0: Context, p1: String?, p2: Boolean?, p3: Long?) = p0.openRoute(AuctionListArg(p1, p2, p3))

    /**
     * VehicleDamageInquiryActivity receives p2 and null.
     */
    override fun openVehiclePackageDetail(p0: Context, p1: Parcelable?, p2: String?) = p0.open(VehicleDamageInquiryActivity.newIntent(p0, p2, null))

    /**
     * Forwards to openVehiclePackageDetail.
     */
    override fun openVehiclePackageApproval(p0: Activity, p1: Parcelable?, p2: String?) = openVehiclePackageDetail(p0, p1, p2)

    override fun openVehicleInquiryPackages(p0: Activity?, p1: Boolean?, p2: String?) {
        p0?.open(VehicleDamageInquiryActivity.newIntent(p0, p2))
    }

    /**
     * A null p1 or p4 becomes 0; the rest pass in order.
     */
    override fun openVehicleDamageInquiryDetail(p0: Context?, p1: Int?, p2: String?, p3: Int, p4: Int?, p5: String?, p6: String?, p7: String?, p8: String?, p9: Boolean?, p10: String?, p11: String?, p12: String?) {
        p0?.open(VehicleInquiryResultDisplayActivity.newIntent(p0, p1 ?: 0, p2, p3, p4 ?: 0, p5, p6, p7, p8, p9, p10, p11, p12))
    }

    /**
     * p2 and p3 fill their slots in newIntent, with nulls around them.
     */
    override fun navigateToVehicleDamageInquiry(p0: Context, p1: Parcelable?, p2: String?, p3: Boolean?, p4: String?) =
        p0.open(VehicleDamageInquiryActivity.newIntent(p0, p2, null, null, null, p3, null))

    /**
     * p1 travels under searchMeta.
     */
    override fun openSearchResult(p0: Context, p1: Parcelable?) =
        p0.open(Intent(p0, BrowsingCategorySearchActivityAlt::class.java).putExtra(EXTRA_SEARCH_META, p1))

    override fun openResult(p0: Context, p1: Parcelable?) = openSearchResult(p0, p1)

    /**
     * List items become text with toString. The origin is sent as
     * RealEstateFragment.NavigateFrom.SERVICES.ordinal, so reordering that enum's constants
     * changes the number sent.
     */
    override fun openRealEstateIndex(p0: Context, p1: String?, p2: String?, p3: Map<*, *>?, p4: List<*>?) =
        p0.open(RealEstateActivity.createIntent(p0, p1, p2, p4?.let { list -> ArrayList(list.map { it.toString() }) }, p3, RealEstateFragment.NavigateFrom.SERVICES.ordinal, null))

    /**
     * A null context returns first.
     */
    override fun navigateToRealEstateIndex(p0: Context?, p1: String?, p2: String?, p3: Map<*, *>?, p4: List<*>?) {
        openRealEstateIndex(p0 ?: return, p1, p2, p3, p4)
    }

    /** The demographic details of the given index locations (ids by level, and their names). */
    override fun openLocationDetail(p0: Context, p1: Map<*, *>?, p2: ArrayList<*>?) =
        p0.open(DemographicInfoActivity.newIntent(p0, p1, p2))

    /** The tree has no location picker for the index: the switched-off-feature dialog says so. */
    override fun openLocationSelection(p0: Context) = openFeatureDisabledPage(p0 as? Activity, 0, null, null, 0)

    /** The tree has no heat-map screen for the index: the switched-off-feature dialog says so. */
    override fun openRealEstateIndexHeatMap(p0: Context, p1: ArrayList<*>?) = openFeatureDisabledPage(p0 as? Activity, 0, null, null, 0)

    /**
     * A null place becomes empty, which leaves q empty in the geo URI.
     */
    override fun openPoiDetail(p0: Context, p1: String?, p2: Boolean, p3: Parcelable?) =
        p0.open(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(p1.orEmpty()))))

    /**
     * p1 goes under category. Only the Parcelable items of p2 are kept, and a null p2 leaves the
     * items extra null.
     */
    override fun openImportantPlacesMap(p0: Context, p1: Parcelable?, p2: ArrayList<*>?) =
        p0.open(Intent(p0, ClassifiedDetailMapActivity::class.java).putExtra(EXTRA_CATEGORY, p1)
            .putParcelableArrayListExtra(EXTRA_ITEMS, p2?.let { list -> ArrayList(list.filterIsInstance<Parcelable>()) }))

    override fun openProductUsageReport(p0: Context, p1: Long?, p2: Long?, p3: Long?) = p0.open(PackageReportActivity.newIntent(p0))

    /**
     * p1's extras are merged into the detail intent.
     */
    override fun openClassifiedDetail(p0: Context, p1: Bundle?) =
        p0.open(Intent(p0, ClassifiedMngMyClassifiedDetailActivity::class.java).apply { p1?.let { putExtras(it) } })

    /**
     * Only a SaveCustomerRequestModel opens the success screen; null or another type returns.
     */
    override fun onCustomerRequestSaved(p0: Context?, p1: Parcelable?) {
        p0?.open(CustomerRequestSuccessActivity.newIntent(p0, p1 as? SaveCustomerRequestModel ?: return))
    }

    /**
     * A null activity returns before the launch; CorporateRatingCreateArg gets advName, shopId and
     * advEdit.
     */
    override fun openAdviserRating(appCompatActivity: Activity?, advName: String?, launcher: ActivityResultLauncher<*>, shopId: Long?, advEdit: Boolean?) {
        launcher.launchIntent(routeIntent(appCompatActivity ?: return, CorporateRatingCreateArg(advName, shopId, advEdit)))
    }

    /** The list reads the older UserInformation (its id and idEncryptedForRal): the newer detail's seller is handed to it as one. */
    override fun openAllClassifieds(context: Context?, userInformation: Parcelable?, displayName: String?) {
        // Any Parcelable that is not a DetailUserInformation passes through unchanged, and null
        // stays null.
        val seller = (userInformation as? DetailUserInformation)?.let { UserInformation(id = it.id, username = it.username, idEncryptedForRal = it.idEncryptedForRal) } ?: userInformation
        context?.open(Intent(context, BrowsingCategorySearchActivityAlt::class.java).putExtra(EXTRA_USER_INFORMATION, seller).putExtra(EXTRA_TITLE, displayName))
    }

    override fun openPhotoPicker(context: Context, launcher: ActivityResultLauncher<*>) = launcher.launchIntent(UserPhotoUploadActivity.createIntent(context))

    /**
     * ClassifiedClipArg with the id and the photo count; a null activity opens nothing.
     */
    override fun navigateToClassifiedClip(activity: Activity?, classifiedClipId: Long, classifiedPhotoCount: Int) {
        activity?.openRoute(ClassifiedClipArg(classifiedClipId, classifiedPhotoCount))
    }

    /**
     * source becomes the basket's trackId.
     */
    override fun navigateToPacketPurchase(context: Context, title: String?, source: String?) = context.openRoute(BasketArg(trackId = source))

    /**
     * MyDepositTransactionActivity receives null and the id p1.
     */
    override fun navigateToPaymentResult(p0: Activity?, p1: Long) {
        p0?.open(MyDepositTransactionActivity.createIntentWithClassified(p0, null, p1))
    }

    /**
     * openNormalRoute pairs the route object with its argument; CityWideVehicleMarketArg carries
     * p1.
     */
    override fun navigateToCityWideMarket(p0: Context?, p1: String?) {
        p0?.openNormalRoute(CityWideVehicleMarketRoute, CityWideVehicleMarketArg(p1))
    }

    override fun navigateToCountryWideMarket(p0: Context?, p1: String?) {
        p0?.openNormalRoute(CountryWideVehicleMarketRoute, CountryWideVehicleMarketArg(p1))
    }

    override fun navigateToCompetitorAnalysis(p0: Context, p1: String?) = p0.openNormalRoute(CompetitorAnalysisSummaryRoute, CompetitorAnalysisSummaryArg(p1))

    override fun navigateToVehicleIndex(p0: Context?, p1: String?) {
        p0?.openNormalRoute(VehicleIndexLandingPageRoute, VehicleIndexLandingPageArg(p1))
    }

    /** The tree's tour list is written for other versions of its view models (README): the switched-off-feature dialog says so. */
    override fun startVehicleVirtualTour(p0: Context, p1: String?) = openFeatureDisabledPage(findActivity(p0), 0, null, null, 0)

    /**
     * Unlike the Parcelable overload, text that is not a whole number returns with nothing opened.
     */
    override fun navigateToDetail(p0: Context?, p1: String?) {
        p0?.openRoute(ClassifiedDetailArg(p1?.toLongOrNull() ?: return, null, null))
    }

    override fun navigateToClassified(p0: Context, p1: Long, p2: String?) = p0.openRoute(ClassifiedDetailArg(p1, p2, null))

    /**
     * Forwards to navigateToLoginActivity, so this opens login.
     */
    override fun navigateToSummaryFragment(p0: Context, p1: ActivityResultLauncher<*>, p2: Int, p3: Boolean, p4: String?) =
        navigateToLoginActivity(p0, p1, p2, p3, p4)

    /**
     * Forwards to navigateToMobileAuth, with questionnaireId in the classified id slot and
     * isEditable as the return mode.
     */
    override fun navigateToSummaryFragment(p0: Activity, p1: ActivityResultLauncher<*>, p2: Int, p3: Int?, p4: String?, questionnaireId: String?, isEditable: Boolean?) =
        navigateToMobileAuth(p0, p1, p2, p3, p4, questionnaireId, isEditable)

    override fun navigateClassifiedDetailNewDesign(p0: Context, p1: Long, searchUrl: String?) = p0.openRoute(ClassifiedDetailArg(p1, searchUrl, null))

    /**
     * Only the Parcelable items of p1 form the category path, and p2 sets rootCategoryLocked
     * directly.
     */
    override fun navigateToCategory(p0: Context?, p1: List<*>?, p2: Boolean, p3: String?, p4: Boolean) {
        p0?.open(Intent(p0, BrowsingCategorySearchActivityAlt::class.java)
            .putParcelableArrayListExtra("categoryPath", ArrayList(p1.orEmpty().filterIsInstance<Parcelable>()))
            .putExtra("title", p3)
            .putExtra("rootCategoryLocked", p2))
    }

    /**
     * The Int id is widened to Long; a null context opens nothing.
     */
    override fun navigateClassifiedDetailNewDesign(p0: Context?, p1: Int, p2: Boolean?, p3: String?) {
        p0?.openRoute(ClassifiedDetailArg(p1.toLong(), p3, null))
    }

    /**
     * A null context returns before navigateMyClassifieds.
     */
    override fun openMyClassifieds(p0: Context?, p1: Int?, p2: String, p3: Int?, p4: Long?, p5: String?, p6: String?, p7: Boolean?, p8: Int?, p9: Long?) {
        navigateMyClassifieds(p0 ?: return, p1, p2, p3, p4, p5, p6, p7, p8, p9)
    }

    /**
     * The handlers for 14002, 14003 and 14005 all end at the UnusualAccessErrorArg route with p1,
     * and the handler for 14006 opens login.
     */
    override fun handleErrorCode14002(p0: Context?, p1: String?) = navigateToErrorMessage(p0, p1)

    override fun handleErrorCode14003(p0: Context?, p1: String?) = navigateToErrorScreen(p0, p1)

    override fun handleErrorCode14005(p0: Context?, p1: String?) = navigateToRetryScreen(p0, p1)

    override fun handleErrorCode14006(p0: Context?) = navigateToLoginScreen(p0)

    /**
     * navigateToErrorScreen, navigateToRetryScreen and navigateToErrorMessage open the same route.
     */
    override fun navigateToErrorScreen(p0: Context?, p1: String?) {
        p0?.openRoute(UnusualAccessErrorArg(p1))
    }

    override fun navigateToRetryScreen(p0: Context?, p1: String?) {
        p0?.openRoute(UnusualAccessErrorArg(p1))
    }

    override fun navigateToErrorMessage(p0: Context?, p1: String?) {
        p0?.openRoute(UnusualAccessErrorArg(p1))
    }

    /**
     * Forwards to navigateToErrorMessage.
     */
    override fun showRequestError(p0: Context?, p1: String?) = navigateToErrorMessage(p0, p1)

    override fun navigateToLoginScreen(p0: Context?) {
        p0?.open(loginIntent(p0, true))
    }

    /**
     * The navigateTo auction and OtoBid seller overloads below forward to the navigate bodies
     * above. navigateToSealedAuctionList goes to navigateAuctions and so opens AuctionListArg.
     */
    override fun navigateToAuctionDetail(p0: Context, p1: String?, p2: Long?, p3: Boolean?) = navigateAuctionDetail(p0, p1, p2, p3)

    override fun navigateToAuctionGroupShowcase(p0: Context, p1: String?, p2: Boolean?) = navigateAuctionGroupShowcase(p0, p1, p2)

    override fun navigateToBuyNowAuctionDetail(p0: Context, p1: String?, p2: Long?) = navigateBuyNowAuctionDetail(p0, p1, p2)

    override fun navigateToBuyNowAuctionList(p0: Context, p1: String?, p2: Boolean?, p3: Long?) = navigateBuyNowAuctionList(p0, p1, p2, p3)

    override fun navigateToSealedAuctionDetail(p0: Context, p1: String?, p2: Long?, p3: Boolean?) = navigateSealedAuctionDetail(p0, p1, p2, p3)

    override fun navigateToSealedAuctionList(p0: Context, p1: String?, p2: Boolean?, p3: Long?) = navigateAuctions(p0, p1, p2, p3)

    /**
     * Opens AuctionHistoryArg through navigateWinningAuctionDetail.
     */
    override fun navigateToWinningAuctions(p0: Context, p1: String?) = navigateWinningAuctionDetail(p0, p1)

    override fun navigateToOtobidSellerAuctionList(p0: Context, p1: String?, p2: Int) = navigateSellerAuctionList(p0, p1, p2)

    override fun navigateToOtobidSellerAuctionStatus(p0: Context, p1: String?, p2: Long?) = navigateSellerAuctionStatusDetail(p0, p1, p2)

    /**
     * Forwards to navigateWebView.
     */
    override fun navigateToGenericWebView(p0: Context, p1: String?, p2: Boolean, p3: String?, p4: Boolean, p5: Boolean, p6: Boolean) =
        navigateWebView(p0, p1, p2, p3, p4, p5, p6)

    /**
     * Forwards to navigateOpenDirect, which opens the in-app browser with p2 as the title.
     */
    override fun navigateToInAppBrowser(p0: Context, p1: String?, p2: String?) = navigateOpenDirect(p0, p1, p2)

    /**
     * Forwards to navigateInAppBrowser.
     */
    override fun navigateToReturnUrl(p0: Context, p1: String?, p2: String?, p3: String?, p4: String?) = navigateInAppBrowser(p0, p1, p2, p3, p4)

    override fun navigateToMyGarageReminder(p0: Context, p1: String?) = p0.open(UrlForwardingActivity.newRoutingIntent(p0, p1))

    /** The pro's office: the store screen with the tour eligibility message, as the app navigator opens it. */
    override fun navigateToMyOffice(p0: Context, p1: String?, p2: Boolean?) {
        (p0.applicationContext as? SahiApplication)?.appNavigatorProvider?.openMessageWithFlag(p0, p1, p2)
    }

    /**
     * p2 becomes the id, or 0L when it is not a whole number; false and p5 fill the rest.
     */
    override fun navigateToParisOrderSummary(p0: Context, p1: Boolean, p2: String?, p3: String?, p4: Int, p5: String?, p6: String?) =
        p0.open(SecureMoneyDetailActivity.newIntent(p0, p2?.toLongOrNull() ?: 0L, false, p5))

    /** The payment's Masterpass sheet, as openMasterPassFlow: the mobile approval first (its result refreshes the payment). */
    override fun openAddCard(p0: Activity?, p1: Fragment?, p2: Int, p3: Int, p4: String?, p5: String?) {
        // As in openEDevletLogin, but with p5 in the classified id slot rather than as the
        // message. A null activity returns first.
        val intent = mobileApprovementIntent(p0 ?: return, p2, p4, p5)
        // A given fragment receives the result; otherwise the activity does.
        if (p1 != null) p1.startActivityForResult(intent, p3) else p0.startActivityForResult(intent, p3)
    }

    override fun openCreateClassifiedClip(p0: Activity, p1: Long, p2: Int) = p0.openRoute(ClassifiedClipArg(p1, p2))

    /**
     * EditVehicleClassifiedClipArg with a null third value.
     */
    override fun openUpdateClassifiedClip(p0: Activity, p1: Long, p2: Int) = p0.openRoute(EditVehicleClassifiedClipArg(p1, p2, null))

    override fun openMyAccount(p0: Activity, p1: Int, p2: String?, p3: String?) = p0.open(MyAccountActivity.createIntent(p0))

    /**
     * Forwards to navigateMobileAuthentication.
     */
    override fun openRestrictionCheck(p0: Activity, p1: Int, p2: String?, p3: String?) = navigateMobileAuthentication(p0, p1, p2, p3)

    /**
     * OtoBidLandingArg with four nulls.
     */
    override fun openOtobidPage(p0: Context, p1: String?) = p0.openRoute(OtoBidLandingArg(null, null, null, null))

    /**
     * p3 is the track id of the PostClassified entry point, and p1 travels under
     * classifiedMetaData.
     */
    override fun openTransformedClassified(p0: Context, p1: Parcelable?, p2: Serializable?, p3: String?) =
        p0.open(PublishClassifiedActivity.newIntentForEntryPoint(p0, p3, PublishAdEdr.PublishingPages.PostClassified, null, null)
            .putExtra(EXTRA_CLASSIFIED_META, p1))

    /**
     * newIntent takes p2 before p1.
     */
    override fun openSecureMoneySellerTransactions(p0: Context?, p1: String?, p2: String) {
        p0?.open(SecureMoneySellerActivity.newIntent(p0, p2, p1))
    }

    override fun showHelpText(p0: Context?, p1: String?) {
        p0?.openWeb(p1 ?: return)
    }

    /**
     * Favourites at index 1; showModifiedSearchSnapshotted and showModifiedSearchOnHold forward
     * here.
     */
    override fun showModifiedSearchMissing(p0: Context?, p1: String?) {
        p0?.open(AccountMngFavoritesActivity.createIntent(p0, 1))
    }

    override fun showModifiedSearchSnapshotted(p0: Context?, p1: String?) = showModifiedSearchMissing(p0, p1)

    override fun showModifiedSearchOnHold(p0: Context?) = showModifiedSearchMissing(p0, null)

    override fun startRegister(p0: Activity?, p1: String?, p2: Parcelable?, p3: HashMap<*, *>?, p4: Parcelable?, p5: Boolean?, p6: String?) =
        startRegistration(p0, p1, p2, p3, p4, p5, p6)

    override fun navigateToCampaign(p0: Context, p1: String?) = p0.open(ShoppingCampaignActivity.newIntent(p0, p1.orEmpty()))

    override fun startLoginForResult(p0: Fragment, p1: Int, p2: Parcelable?, p3: Boolean?, p4: String?) = askLoginAndGo(p0, p1, p2, p3, p4)

    /**
     * p1 opens in the in-app browser with p2 as the title; a null context or a null URL opens
     * nothing.
     */
    override fun openComparison(p0: Context?, p1: String?, p2: String?) {
        p0?.openWeb(p1 ?: return, p2)
    }

    /**
     * The same CommentManagementActivity intent as navigateToPromo, started for a result under p3.
     */
    override fun openSellerEvaluation(p0: Activity?, p1: String?, p2: Long, p3: Int) {
        p0?.startActivityForResult(CommentManagementActivity.newIntent(p0, p1, p2), p3)
    }

    /**
     * newIntent takes the id p2 before p1.
     */
    override fun openProductSaleAgreement(p0: Context?, p1: String?, p2: Long) {
        p0?.open(ProductSalesContractActivity.newIntent(p0, p2, p1))
    }

    override fun openCargoAgreement(p0: Context?, p1: String?, p2: Long?) {
        p0?.open(CargoAgreementActivity.newIntent(p0, p1, p2))
    }

    override fun openFrameAgreement(p0: Context?, p1: String?, p2: Long?) {
        p0?.open(FrameAgreementActivity.newIntent(p0, p1, p2))
    }

    /**
     * p2, p3 and p4 pass to createIntent, and the result returns under p1.
     */
    override fun openBankAccountInfo(p0: Activity?, p1: Int, p2: String?, p3: Boolean, p4: Long?) {
        p0?.startActivityForResult(AccountMngSecureTradeSaleBankAccountsActivity.createIntent(p0, p2, p3, p4), p1)
    }

    override fun openNearestCourierBranches(p0: Context?, p1: String?) {
        p0?.open(NearestCouriersActivity.newIntent(p0, p1))
    }

    /**
     * p2 must be a TransactionTrackingViewData; the plain cast throws otherwise.
     */
    override fun openTransactionTracking(p0: Context?, p1: String?, p2: Parcelable, p3: Long?) {
        p0?.open(SecureMoneyTransactionTrackingActivity.newIntent(p0, p1, p2 as TransactionTrackingViewData, p3))
    }

    /**
     * p2 must be a ReturnItemViewData, and the result returns under p3.
     */
    override fun openReturnRequest(p0: Activity?, p1: String?, p2: Parcelable, p3: Int, p4: Long) {
        p0?.startActivityForResult(SecureMoneyReturnActivity.newIntent(p0, p1, p2 as ReturnItemViewData, p4), p3)
    }

    /** The switched-off feature has no screen of its own: a dialog says so, with the given title and text when passed. */
    override fun openFeatureDisabledPage(p0: Activity?, p1: Int, p2: String?, p3: String?, p4: Int) {
        // The dialog is built on the activity, so without one the call returns.
        p0 ?: return
        // A null p2 shows no title, and a null p3 falls back to the feature_disabled_message
        // string.
        AlertDialog.Builder(p0)
            .setTitle(p2)
            .setMessage(p3 ?: p0.getString(com.jalvera.R.string.feature_disabled_message))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** The newer mobile approval screen; the code tells it which screen asked. */
    private fun mobileApprovementIntent(
        context: Context,
        comingActivityCode: Int,
        trackId: String?,
        classifiedId: String? = null,
        returnMode: Boolean? = false,
        message: String? = null,
    ): Intent = MobileApprovementActivity.newIntent(context, comingActivityCode, null, returnMode, trackId, message, classifiedId)

    /**
     * routeType and edr are kept only when they are of the expected types. routeParams entries
     * become text pairs, with a null value becoming "null".
     */
    private fun registerIntent(context: Context, trackId: String?, routeType: Parcelable?, routeParams: HashMap<*, *>?, edr: Parcelable?): Intent =
        MyAccountRegisterActivity.newIntent(context, trackId, routeType as? UserRegisterRouteType,
            routeParams?.let { map -> HashMap(map.entries.associate { it.key.toString() to it.value.toString() }) }, edr as? RegisterFunnelEdr)

    /** The search results of the given key and value pairs (KeyValuePair or Pair items). */
    private fun searchIntent(context: Context, params: List<*>?, title: String?, fromNewShopping: Boolean, nearby: Boolean, filterPopupDisabled: Boolean, comingFrom: String?): Intent =
        Intent(context, BrowsingCategorySearchActivityAlt::class.java)
            .putParcelableArrayListExtra("EXTRA_NEW_SHOPPING_PARAMETERS", ArrayList(params.orEmpty().mapNotNull {
                // A KeyValuePair stays as it is. A Pair's first part becomes text (or null) and
                // its second part text, or empty when null. Other items are dropped.
                when (it) {
                    is KeyValuePair -> it
                    is Pair<*, *> -> KeyValuePair(it.first?.toString(), it.second?.toString().orEmpty())
                    else -> null
                }
            }))
            .putExtra("title", title)
            .putExtra("isFromNewShoppingPage", fromNewShopping)
            .putExtra("isCategoryNearby", nearby)
            .putExtra("searchFilterPopupDisabled", filterPopupDisabled)
            .putExtra("comingFrom", comingFrom)

    /** The home screen: the legacy showcase of featured classifieds. */
    private fun homeIntent(context: Context, fromSplash: Boolean = false): Intent =
        BrowsingFeaturedClassifiedsActivity.newIntent(context, fromSplash)

    /** The launcher, SahiMainActivity, hosts the Compose screens. */
    private fun launcherIntent(context: Context): Intent = Intent(context, config.getLauncherClass().java)

    /**
     * The arg goes under EXTRA_ARG on the launcher intent. No flags are set here, so open or
     * withFlags decide them.
     */
    private fun routeIntent(context: Context, arg: BaseNavArg): Intent = launcherIntent(context).putExtra(EXTRA_ARG, arg)

    /**
     * Named defaults let callers pass only what they need. routeType and edr are cast with as?, so
     * values of the wrong type reach LoginRegisterRootActivity as null.
     */
    private fun loginIntent(
        context: Context,
        isLogin: Boolean,
        requestCode: Int? = null,
        titleRes: Int? = null,
        title: String? = null,
        trackId: String? = null,
        edr: Parcelable? = null,
        routeType: Parcelable? = null,
    ): Intent = LoginRegisterRootActivity.newIntent(
        context, isLogin, requestCode, titleRes, title, routeType as? UserRegisterRouteType, trackId, edr as? RegisterFunnelEdr
    )

    /**
     * Assigning flags replaces every earlier one; for example, an intent that holds
     * FLAG_ACTIVITY_NEW_TASK and is given FLAG_ACTIVITY_CLEAR_TOP keeps only CLEAR_TOP. null
     * leaves the flags untouched.
     */
    private fun Intent.withFlags(flags: Int?): Intent = apply { flags?.let { this.flags = it } }

    /** Outside an activity the screen opens in a new task. */
    private fun Context.open(intent: Intent) {
        // On most Android versions, starting an activity from a non-activity context without
        // FLAG_ACTIVITY_NEW_TASK throws AndroidRuntimeException. The flag is added after any
        // withFlags, so a replacement does not remove it.
        if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * openRoute is open applied to routeIntent, so route screens get the same NEW_TASK handling.
     */
    private fun Context.openRoute(arg: BaseNavArg) = open(routeIntent(this, arg))

    /** A screen only the second activity's graph holds, opened at its route object's start pattern. */
    private fun Context.openNormalRoute(route: NavigationRoute, arg: Parcelable?) = open(SahiNormalActivity.newIntent(this, route, arg))

    /**
     * The back-button title intent with false; openWebView's four-value overload builds the same
     * intent with the caller's flag.
     */
    private fun Context.openWeb(url: String, title: String? = null) =
        open(InAppBrowserActivity.createTitleBackIntent(this, url, title, false))

    /**
     * The launcher's input type is erased, so this cast is unchecked: each launcher passed in must
     * take an Intent, or launch receives an input it was not built for.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ActivityResultLauncher<*>.launchIntent(intent: Intent) = (this as ActivityResultLauncher<Intent>).launch(intent)

    /**
     * Keys under which this class writes extras. Receivers look them up by these exact strings, so
     * changing a value breaks the link.
     */
    private companion object {
        // The key under which the launcher intent carries its BaseNavArg.
        const val EXTRA_ARG = "arg"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_NEW_ACTIVATED_USER = "isNewActivatedUser"
        const val EXTRA_EDR_PARAMETERS = "edrParameters"
        const val EXTRA_ROUTE_PARAMS = "routeParams"
        const val EXTRA_SECURE_MONEY_RESPONSE = "secureMoneyWithMessagesResponse"
        const val EXTRA_TRACK_ID = "trackId"
        const val EXTRA_STATUS = "status"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_POSITION = "position"
        const val EXTRA_SECTION = "section"
        const val EXTRA_CLASSIFIED_ID = "classifiedId"
        const val EXTRA_TRIGGER_POINT = "triggerPoint"
        const val EXTRA_FROM_SHAKE = "fromShake"
        const val EXTRA_COMPARISON = "comparison"
        const val EXTRA_TITLE = "title"
        const val EXTRA_SEARCH_META = "searchMeta"
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_ITEMS = "items"
        const val EXTRA_CLASSIFIED_META = "classifiedMetaData"
        const val EXTRA_USER_INFORMATION = "userInformationBasic"
    }
}
