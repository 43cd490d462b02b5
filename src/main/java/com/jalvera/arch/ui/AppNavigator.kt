/*
 * Routes navigation requests to screens: most methods turn loosely typed arguments (Parcelable,
 * JSON strings, raw lists and maps) into a typed Intent by casting or Gson decoding, then start
 * it. Targets are plain activities, a fragment inside FragmentContainerActivity, or a route and
 * argument object shown by SahiNormalActivity. Launching uses startActivity,
 * startActivityForResult on an Activity or Fragment, an ActivityResultLauncher, or startActivities
 * to build a back stack. Most login and register methods choose LoginRegisterRootActivity or
 * MyAccountLoginActivity on isNewDesign; other paths read feature flags or the session from
 * ApiApplication. The class holds no state, so callers own request codes and result handling.
 */
package com.jalvera.arch.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Patterns
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.integration.android.IntentIntegrator
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.VehiclePackage
import com.jalvera.arch.harmony.LogoutActivity
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementActivity
import com.jalvera.arch.ui.account.commentmanagement.CommentManagementActivity
import com.jalvera.arch.ui.account.commitment.UserCommitmentActivity
import com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoActivity
import com.jalvera.arch.ui.account.frameagreement.FrameAgreementActivity
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity
import com.jalvera.arch.ui.account.membership.MembershipActivity
import com.jalvera.arch.ui.account.mssform.MssFormActivity
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewActivity
import com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractActivity
import com.jalvera.arch.ui.account.register.MyAccountRegisterActivity
import com.jalvera.arch.ui.account.registerlaststep.MyAccountRegisterLastStepActivity
import com.jalvera.arch.ui.account.securemoney.SecureMoneyTransactionsActivity
import com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerActivity
import com.jalvera.arch.ui.account.securemoneycorporateseller.SecureMoneyCorporateSellerActivity
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailActivity
import com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnActivity
import com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerActivity
import com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingActivity
import com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormActivity
import com.jalvera.arch.ui.account.sellerprofile.SellerProfileActivity
import com.jalvera.arch.ui.campaignsplash.CampaignSplashActivity
import com.jalvera.arch.ui.classified.report.ClassifiedReportActivity
import com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsActivity
import com.jalvera.arch.ui.corporate.multipledoping.agreement.DopingAgreementActivity
import com.jalvera.arch.ui.corporate.packagereport.PackageReportActivity
import com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantActivity
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerDetailActivity
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormActivity
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormActivity
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessActivity
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormActivity
import com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailActivity
import com.jalvera.arch.ui.corporate.usagereport.UsageReportsActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.london.ui.bid.agreement.BidAgreementActivity
import com.jalvera.arch.ui.london.ui.bid.buyer.BuyerSearchActivity
import com.jalvera.arch.ui.london.ui.bid.detail.BidDetailActivity
import com.jalvera.arch.ui.london.ui.bid.favorite.FavoriteBidsActivity
import com.jalvera.arch.ui.london.ui.bid.list.BidListActivity
import com.jalvera.arch.ui.london.ui.bid.myoffers.OfferedBidsActivity
import com.jalvera.arch.ui.london.ui.bid.offer.BidOfferActivity
import com.jalvera.arch.ui.london.ui.bid.servicefee.ServiceFeeActivity
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersActivity
import com.jalvera.arch.ui.priceHistory.PriceHistoryActivity
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment
import com.jalvera.arch.ui.pro.navigationDrawer.favorite.FavouriteActivityPro
import com.jalvera.arch.ui.pro.navigationDrawer.membership.MembershipActivityPro
import com.jalvera.arch.ui.pro.navigationDrawer.settings.SettingsActivityPro
import com.jalvera.arch.ui.pro.store.StoreFragment
import com.jalvera.arch.ui.pro.summary.SummaryFragment
import com.jalvera.arch.ui.publish.address.ApartmentComplexSelectionActivity
import com.jalvera.arch.ui.search.compare.ClassifiedComparisonActivity
import com.jalvera.arch.ui.search.filter.townselection.MultipleTownSelectionActivity
import com.jalvera.arch.ui.services.deposit.lastvisit.DepositLastVisitActivity
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionActivity
import com.jalvera.arch.ui.services.photoupload.PhotoUploadNavigateActivity
import com.jalvera.arch.ui.services.project360.subcategory.Project360SubcategoriesActivity
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexActivity
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateActivity
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoActivity
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationActivity
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory
import com.jalvera.arch.ui.services.realestateindex.detail.lastindexes.LastIndexesListActivity
import com.jalvera.arch.ui.services.realestateindex.detail.locationlist.LocationListActivity
import com.jalvera.arch.ui.services.realestateindex.faq.FaqActivity
import com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo.LocationValueChangeListActivity
import com.jalvera.arch.ui.services.sendfeedback.SendFeedbackActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesActivity
import com.jalvera.arch.ui.services.vehiclevaluation.ValuationResultActivity
import com.jalvera.arch.ui.services.vehiclevaluation.VehicleValuationActivity
import com.jalvera.arch.ui.shopping.ShoppingListActivity
import com.jalvera.arch.ui.shopping.fragment.campaign.ShoppingCampaignActivity
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementInfoModel
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthActivity
import com.jalvera.arch.ui.view.returnitem.ReturnItemViewData
import com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.arch.util.jalvera.TwoFactorUtils
import com.jalvera.base.ApiApplication
import com.jalvera.base.BaseActivity
import com.jalvera.base.FragmentContainerActivity
import com.jalvera.base.ShowActivityForResultAction
import com.jalvera.bridge.MyClassifiedsBridgeMapper
import com.jalvera.classifieddetail.ui.categorybreadcrumb.BreadcrumbItem
import com.jalvera.classifieddetail.ui.discoveryInfluencer.navigation.DiscoveryInfluencerArg
import com.jalvera.classifieddetail.ui.discoveryInfluencer.navigation.DiscoveryInfluencerRoute
import com.jalvera.classifieddetail.ui.navigation.ClassifiedDetailArg
import com.jalvera.classifieddetail.ui.navigation.ClassifiedDetailRoute
import com.jalvera.classifieddetail.ui.navigation.model.QAResult
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.feature.london.pro.touchpoint.navigation.LondonProTouchPointArg
import com.jalvera.feature.london.pro.touchpoint.navigation.LondonProTouchPointRoute
import com.jalvera.feature.london.session.navigation.AuctionSessionArg
import com.jalvera.feature.london.session.navigation.AuctionSessionRoute
import com.jalvera.feature.mostfavorite.navigation.MostFavoriteArg
import com.jalvera.feature.mostfavorite.navigation.MostFavoriteRoute
import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel
import com.jalvera.feature.offer.autoreject.navigation.AutoRejectOffersNavigationRoute
import com.jalvera.feature.offer.detail.flow.navigation.OfferDetailArg
import com.jalvera.feature.offer.detail.flow.navigation.OfferDetailNavigationRoute
import com.jalvera.feature.offer.detail.flow.navigation.OfferListArg
import com.jalvera.feature.offer.detail.flow.navigation.OfferListNavigation
import com.jalvera.feature.otobid.model.otobidtransform.OtobidTransformAuctionUiModel
import com.jalvera.feature.provehicle.competitoranalysis.summary.navigation.CompetitorAnalysisSummaryArg
import com.jalvera.feature.provehicle.competitoranalysis.summary.navigation.CompetitorAnalysisSummaryRoute
import com.jalvera.feature.provehicle.dopingreports.navigation.DopingReportsRoute
import com.jalvera.feature.provehicle.dopingreports.navigation.DopingReportsArg
import com.jalvera.feature.sahi360.categories.navigation.Sahi360CategoriesArg
import com.jalvera.feature.sahi360.categories.navigation.Sahi360CategoriesRoute
import com.jalvera.feature.sahi360.services.navigation.Sahi360ServicesRoute
import com.jalvera.feature.unusualaccesserror.navigation.UnusualAccessErrorArg
import com.jalvera.feature.unusualaccesserror.navigation.UnusualAccessErrorRoute
import com.jalvera.london.ui.auctionhistory.navigation.AuctionHistoryArg
import com.jalvera.london.ui.auctionhistory.navigation.AuctionHistoryRoute
import com.jalvera.london.ui.buynow.detail.navigation.BuyNowDetailArg
import com.jalvera.london.ui.buynow.detail.navigation.BuyNowDetailRoute
import com.jalvera.london.ui.buynow.list.navigation.BuyNowListArg
import com.jalvera.london.ui.buynow.list.navigation.BuyNowListRoute
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.basicinfo.navigation.BasicInfoArg
import com.jalvera.london.ui.otobid.basicinfo.navigation.BasicInfoRoute
import com.jalvera.london.ui.otobid.otobidlanding.navigation.OtoBidLandingArg
import com.jalvera.london.ui.otobid.otobidlanding.navigation.OtoBidLandingRoute
import com.jalvera.london.ui.sealed.detail.navigation.SealedAuctionDetailArg
import com.jalvera.london.ui.sealed.detail.navigation.SealedAuctionDetailRoute
import com.jalvera.london.ui.seller.list.navigation.SellerListArg
import com.jalvera.london.ui.seller.list.navigation.SellerListRoute
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.account.users.entity.UserRegisterRouteType
import com.jalvera.model.base.client.entity.ClientDirective
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.base.entity.LocationItemModel
import com.jalvera.model.classifiedmanagement.entity.ClassifiedMngLaunchBundle
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.deeplink.entity.EdrParameter
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.model.edr.funnel.paris.request.OneClickEdrRequest
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.town.Town
import com.jalvera.model.message.topic.response.Topic
import com.jalvera.model.paris.response.SecureMoneyWithMessagesResponse
import com.jalvera.model.poibrowsing.entity.POISummary
import com.jalvera.model.publishing.entity.ApartmentComplex
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.publishing.response.MilanoResult
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult
import com.jalvera.model.realestateindex.entity.ChangeItem
import com.jalvera.model.realestateoffice.entity.CategoriesItem
import com.jalvera.model.realestateoffice.entity.RequestsItem
import com.jalvera.model.realestateoffice.entity.SaveCustomerRequestModel
import com.jalvera.model.realestateoffice.response.ClientsItem
import com.jalvera.model.realestateoffice.response.ShowingItem
import com.jalvera.model.report.store.classified.entity.ReportInterval
import com.jalvera.model.report.store.classified.entity.ReportViewType
import com.jalvera.model.search.classified.entity.SearchMetaObject
import com.jalvera.model.vehicleevaluation.entity.BasicValuationVehicle
import com.jalvera.normalapp.ui.SahiNormalActivity
import com.jalvera.ui.accountmng.AccountMngPersonalInformationActivity
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleBankAccountsActivity
import com.jalvera.ui.accountmng.corporate.RecurringInvoicesActivity
import com.jalvera.ui.accountmng.dopingreports.DopingReportsActivity
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeClassifiedsActivity
import com.jalvera.ui.accountmng.get.CentralAddressMgnActivity
import com.jalvera.ui.accountmng.information.InformationListActivity
import com.jalvera.ui.accountmng.messages.AccountMngAllMessagesActivity
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity
import com.jalvera.ui.browsing.BrowsingQrSearchActivity
import com.jalvera.ui.browsing.ImageSliderActivity
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
import com.jalvera.ui.browsing.videoplayer.VideoPlayerActivity
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity
import com.jalvera.ui.classifiedmng.messages.SecureMoneyPromotionActivity
import com.jalvera.ui.payment.PaymentActivity
import com.jalvera.ui.publishing.OtoBidClassifiedMetaDataMapper
import com.jalvera.ui.publishing.PublishClassifiedActivity
import com.jalvera.ui.supplementary.InAppBrowserActivity
import com.jalvera.ui.supplementary.ProUrlForwardingActivity
import com.jalvera.ui.supplementary.SupplementaryHelpActivity
import com.jalvera.ui.supplementary.UrlForwardingActivity
import com.jalvera.ui.supplementary.VodafoneWebViewActivity
import java.lang.reflect.Type
import javax.inject.Singleton

/**
 * The class declares no fields, so one shared instance serves every caller. Each call depends only
 * on its arguments and on application-wide objects it reads on the spot: the ApiApplication
 * feature flags and session, and the two-factor state kept by TwoFactorUtils.
 */
@Singleton
class AppNavigator : AppNavigatorProvider {

    /**
     * Opens classified detail as a fragment rather than a route:
     * ClassifiedDetailFragment.newArguments builds the argument Bundle from the id, a false flag
     * and comingFrom. FragmentContainerActivity.createIntent then hosts ClassifiedDetailFragment
     * under the tag "fragment" in R.id.fragment_container of the container layout, with the
     * container title string. openClassifiedById uses the same container but builds its Bundle
     * with createArgs and no comingFrom.
     */
    override fun openClassifiedDetail(context: Context, classifiedId: Long, comingFrom: String?) {
        context?.run {
            val fragment = ClassifiedDetailFragment.newArguments(classifiedId, false, comingFrom)

            startActivity(
                FragmentContainerActivity.createIntent(
                    this, getString(R.string.fragment_container_title), R.layout.activity_fragment_container, true, "",
                    FragmentContainerActivity.FragmentSpec(ClassifiedDetailFragment::class.java, "fragment", fragment, R.id.fragment_container)
                )
            )
        }
    }

    /**
     * qaResult arrives as JSON and is decoded to QAResult only when non-null; a null string passes
     * null on. The decision then belongs to navigateToClassifiedDetailNewDesign. For example,
     * hasStore = true with the corporate-behaviour flag off takes the fragment-container path,
     * which does not use the decoded QAResult at all; any other combination passes it into
     * ClassifiedDetailArg.
     */
    override fun openClassifiedDetailFromQaResult(context: Context, classifiedId: Long, hasStore: Boolean?, comingFrom: String?, qaResult: String?) {
        navigateToClassifiedDetailNewDesign(
            context, classifiedId, hasStore, comingFrom,
            qaResult?.let { Gson().fromJson(it, QAResult::class.java) }
        )
    }

    /**
     * The as? cast turns a Parcelable of any other type into a null argument instead of throwing,
     * so BuyNowListArg may receive null and the route screen must cope with it.
     */
    override fun openLondonTransaction(context: Context, londonTransactionData: Parcelable?) {
        context?.run {
            startActivity(
                SahiNormalActivity.newIntent(
                    this, BuyNowListRoute, BuyNowListArg(londonTransactionData as? LondonTransactionData)
                )
            )
        }
    }

    /**
     * Both auctionId and trackId come from the same as? cast, so a Parcelable that is not
     * LondonTransactionData, or null, yields null for both rather than an exception.
     */
    override fun openLondonPayment(context: Context, londonTransactionData: Parcelable?) {
        if (context != null) {
            context.startActivity(
                BidOfferActivity.newIntent(
                    context, (londonTransactionData as? LondonTransactionData)?.auctionId,
                    (londonTransactionData as? LondonTransactionData)?.trackId
                )
            )
        }
    }

    /**
     * Same extraction as openLondonPayment, but the two values go to BidDetailActivity.
     * openRegularAuctionDetail reaches the same activity with explicit values and two extra flags.
     */
    override fun openLondonSummary(context: Context, londonTransactionData: Parcelable?) {
        context?.run {
            startActivity(
                BidDetailActivity.newIntent(
                    this, (londonTransactionData as? LondonTransactionData)?.auctionId,
                    (londonTransactionData as? LondonTransactionData)?.trackId
                )
            )
        }
    }

    /**
     * Same pattern as openLondonTransaction with the seller list route; a mismatched Parcelable
     * becomes a null SellerListArg payload.
     */
    override fun openLondonTransactionDetail(context: Context, londonTransactionData: Parcelable?) {
        context?.run {
            startActivity(
                SahiNormalActivity.newIntent(
                    this, SellerListRoute, SellerListArg(londonTransactionData as? LondonTransactionData)
                )
            )
        }
    }

    /**
     * Shows the sealed auction detail route; the payload is cast with as?, so the wrong type gives
     * a null argument.
     */
    override fun openLondonTransactionStatus(context: Context, londonTransactionData: Parcelable?) {
        context?.run {
            startActivity(
                SahiNormalActivity.newIntent(
                    this, SealedAuctionDetailRoute, SealedAuctionDetailArg(londonTransactionData as? LondonTransactionData)
                )
            )
        }
    }

    /**
     * Unlike its siblings, this uses a hard cast: the caller must pass a non-null
     * LondonTransactionData, otherwise the cast throws before any screen starts.
     */
    override fun openLondonTransactionResult(context: Context, londonTransactionData: Parcelable?) {
        context?.run {
            startActivity(
                SahiNormalActivity.newIntent(this, AuctionHistoryRoute, AuctionHistoryArg(londonTransactionData as LondonTransactionData))
            )
        }
    }

    /**
     * Buy-now detail route; the as? cast lets a null or foreign Parcelable through as a null
     * payload.
     */
    override fun openLondonTransactionSummary(context: Context, londonTransactionData: Parcelable?) {
        context?.run {
            startActivity(
                SahiNormalActivity.newIntent(this, BuyNowDetailRoute, BuyNowDetailArg(londonTransactionData as? LondonTransactionData))
            )
        }
    }

    /**
     * Uses PostAuctionTransactionData rather than LondonTransactionData; the as? cast gives null
     * for any other type.
     */
    override fun openPostAuctionResult(context: Context, postAuctionTransactionData: Parcelable?) {
        context?.run {
            startActivity(
                SahiNormalActivity.newIntent(
                    this, BasicInfoRoute, BasicInfoArg(postAuctionTransactionData as? PostAuctionTransactionData)
                )
            )
        }
    }

    /**
     * Shares OtoBidLandingRoute with openOtobid; here the caller supplies the full
     * PostAuctionTransactionData.
     */
    override fun openPostAuctionTransaction(context: Context, postAuctionTransactionData: Parcelable?) {
        context?.run {
            startActivity(
                SahiNormalActivity.newIntent(
                    this, OtoBidLandingRoute, OtoBidLandingArg(postAuctionTransactionData as? PostAuctionTransactionData)
                )
            )
        }
    }

    /**
     * Builds a fresh PostAuctionTransactionData carrying only trackId, with every other field at
     * its constructor default, so the landing screen opens with the same route as
     * openPostAuctionTransaction but without auction data.
     */
    override fun openOtobid(context: Context, trackId: String?) {
        context?.run {
            startActivity(
                SahiNormalActivity.newIntent(
                    this, OtoBidLandingRoute,
                    OtoBidLandingArg(PostAuctionTransactionData(trackId = trackId))
                )
            )
        }
    }

    /**
     * Each of the tracked methods below forwards only trackId, which may be null, to a different
     * target screen; no other state is read.
     */
    override fun openTrackedOffer(context: Context, trackId: String?) {
        context?.run {
            startActivity(NearestCouriersActivity.newIntent(this, trackId))
        }
    }

    override fun openTrackedNotice(context: Context, trackId: String?) {
        context?.run {
            startActivity(BuyerSearchActivity.newIntent(this, trackId))
        }
    }

    override fun openTrackedAdvert(context: Context, trackId: String?) {
        context?.run {
            startActivity(SecureMoneySellerActivity.newIntent(this, trackId))
        }
    }

    /**
     * Every argument is forwarded in order to SellerProfileActivity.newIntent; the trailing
     * parameter is fixed to null here.
     */
    override fun openSellerChat(context: Context, trackId: String, userName: String, userId: String, classifiedId: Long, sellerDisplayName: String, isCurrentUser: Boolean) {
        context?.run {
            startActivity(
                SellerProfileActivity.newIntent(
                    this, trackId, userName, userId, classifiedId, sellerDisplayName, isCurrentUser, null
                )
            )
        }
    }

    /**
     * Passes the literal 2 together with trackId to createIntentWithTrack; openDefaultScreen opens
     * the same activity through createIntent with 0 instead.
     */
    override fun openTrackedReview(context: Context, trackId: String?) {
        context?.run {
            startActivity(AccountMngSecureTradeClassifiedsActivity.createIntentWithTrack(this, 2, trackId))
        }
    }

    override fun openTrackedSearch(context: Context, trackId: String?) {
        context?.run {
            startActivity(SecureMoneyBuyerActivity.newIntent(this, trackId))
        }
    }

    override fun openTrackedListing(context: Context, trackId: String?) {
        context?.run {
            startActivity(CommentManagementActivity.newIntent(this, trackId))
        }
    }

    override fun openTrackedNews(context: Context, trackId: String?) {
        context?.run {
            startActivity(CentralAddressMgnActivity.createIntentWithTrackId(this, trackId))
        }
    }

    override fun openTrackedTarget(context: Context, trackId: String?) {
        context?.run {
            startActivity(SecureMoneyCorporateSellerActivity.newIntent(this, trackId))
        }
    }

    /**
     * The track id travels inside CompetitorAnalysisSummaryArg to the route screen rather than as
     * an Intent extra.
     */
    override fun openTrackedPage(context: Context, trackId: String?) {
        context?.run {
            startActivity(
                SahiNormalActivity.newIntent(this, CompetitorAnalysisSummaryRoute, CompetitorAnalysisSummaryArg(trackId))
            )
        }
    }

    /**
     * Forwards preventFreePromotionUsage in addition to the values that openDopingDetail passes;
     * otherwise both start PublishClassifiedActivity through newIntentForClassified.
     */
    override fun openPromotionDoping(context: Context, classifiedId: Long, isSecureTrade: Boolean, categoryId: String?, dopingSource: String?, preventFreePromotionUsage: Boolean) {
        context?.run {
            startActivity(
                PublishClassifiedActivity.newIntentForClassified(this, classifiedId, isSecureTrade, categoryId, dopingSource, preventFreePromotionUsage)
            )
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK discards the current task, so the publish screen becomes
     * the root of a fresh task and back does not return to the caller. The extra keys are literal
     * strings and must match what PublishClassifiedActivity reads. Compared with
     * openPostClassified, this adds the category id, the otobid flag and the tracker id.
     */
    override fun openCategoryTrack(context: Context, categoryId: String?, trackId: String?) {
        context?.run {
            startActivity(Intent(this, PublishClassifiedActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("dopingSource", "new_classified_new")
                .putExtra("entry_point", PublishAdEdr.PublishingPages.OtherPostAdPage)
                .putExtra("KEY_SHOPPING_CATEGORY_ID_FROM_OUT", categoryId)
                .putExtra("KEY_COME_TO_OTOBID", true)
                .putExtra("postClasssifiedTrackerId", trackId)
                .putExtra("dopingFunnelTrackId", ""))
        }
    }

    /**
     * Same base extras as openPostClassified plus the category under "keyCategoryId"; note
     * openCategoryTrack uses a different key for its category id, so the two calls are not
     * interchangeable.
     */
    override fun openCategoryCode(context: Context, categoryId: String?) {
        context?.run {
            startActivity(Intent(this, PublishClassifiedActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("dopingSource", "new_classified_new")
                .putExtra("entry_point", PublishAdEdr.PublishingPages.OtherPostAdPage)
                .putExtra("dopingFunnelTrackId", "")
                .putExtra("keyCategoryId", categoryId))
        }
    }

    /**
     * The tab is passed as the ordinal of Tabs.LIVE, so reordering that enum changes the number
     * sent. The push type string is what distinguishes this from openClassifiedGallery, which
     * sends "pushTypeDefault" to the same screen.
     */
    override fun openClassifiedScreen(context: Context, classifiedId: Long) {
        context?.run {
            startActivity(
                AccountMngMyClassifiedsActivity.createPushIntent(
                    this, AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal, classifiedId, "push_type_publish_again"
                )
            )
        }
    }

    /**
     * Builds the fragment Bundle with createArgs(classifiedId, false) and no comingFrom.
     * navigateToClassifiedDetailNewDesign and openClassifiedDetailForResult call this for the
     * store case.
     */
    override fun openClassifiedById(context: Context, classifiedId: Long) {
        context?.run {
            val fragment = ClassifiedDetailFragment.createArgs(classifiedId, false)

            startActivity(
                FragmentContainerActivity.createIntent(
                    this, getString(R.string.fragment_container_title), R.layout.activity_fragment_container, true, "",
                    FragmentContainerActivity.FragmentSpec(ClassifiedDetailFragment::class.java, "fragment", fragment, R.id.fragment_container)
                )
            )
        }
    }

    /**
     * Identical to openClassifiedScreen except for the push type string "pushTypeDefault".
     */
    override fun openClassifiedGallery(context: Context, classifiedId: Long) {
        context?.run {
            startActivity(
                AccountMngMyClassifiedsActivity.createPushIntent(
                    this, AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal, classifiedId, "pushTypeDefault"
                )
            )
        }
    }

    /**
     * The flag is true only when applicationContext is an ApiApplication whose feature flags have
     * loaded data with isClassifiedDetailCorporateBehavior set; any null step or other application
     * type gives false. The fragment path runs only for hasStore == true with the flag false.
     * Example: hasStore = null or false goes to the route; hasStore = true with the flag true also
     * goes to the route.
     */
    override fun navigateToClassifiedDetailNewDesign(context: Context, classifiedId: Long, hasStore: Boolean?, comingFrom: String?, qaResult: Parcelable?) {
        val fromClassifiedDetailCorporateBehaviorFlag = context?.applicationContext?.run {
            (this as? ApiApplication)?.getApplicationRepository()?.getFeatureFlags()?.value?.data?.isClassifiedDetailCorporateBehavior == true
        } ?: false

        if (hasStore == true && !fromClassifiedDetailCorporateBehaviorFlag) {
            openClassifiedById(context, classifiedId)
        } else {
            context?.run {
                startActivity(
                    SahiNormalActivity.newIntent(
                        this, ClassifiedDetailRoute,
                        ClassifiedDetailArg(classifiedId, comingFrom, qaResult as? QAResult)
                    )
                )
            }
        }
    }

    /**
     * classifiedId is a String here and may be null; it is forwarded unchanged to
     * ClassifiedReportActivity.
     */
    override fun openClassifiedIdScreen(context: Context, classifiedId: String?) {
        context?.run {
            startActivity(ClassifiedReportActivity.newIntent(this, classifiedId))
        }
    }

    /**
     * classifiedData is converted only when it is a ClassifiedsUiModel, via
     * MyClassifiedsBridgeMapper.mapToMyClassified; otherwise null goes to newEditUrlIntent. A null
     * dopingParam becomes 0 under "doping_buzzer", and "is_publish" is always set to true.
     */
    override fun openClassifiedPush(context: Context, classifiedData: Parcelable?, trackId: String?, pushType: String?, rootType: String?, dopingParam: Int?) {
        context?.run {
            startActivity(
                ClassifiedMngMyClassifiedDetailActivity.newEditUrlIntent(
                    this, (classifiedData as? ClassifiedsUiModel)?.let { MyClassifiedsBridgeMapper.mapToMyClassified(it) },
                    rootType, trackId
                ).putExtra("push_type", pushType).putExtra("doping_buzzer", dopingParam ?: 0).putExtra("is_publish", true)
            )
        }
    }

    /**
     * The bundle arrives as JSON and Gson decodes it to ClassifiedMngLaunchBundle. Gson returns
     * null for a null string, so newIntent can receive null; malformed JSON makes Gson throw.
     */
    override fun openClassifiedMngBundle(context: Context, classifiedMngLaunchBundle: String?) {
        context.startActivity(
            ClassifiedMngMyClassifiedDetailActivity.newIntent(context, Gson().fromJson(classifiedMngLaunchBundle, ClassifiedMngLaunchBundle::class.java))
        )
    }

    /**
     * The remaining no-argument openers each start one screen with no extras beyond what the
     * target's own factory adds.
     */
    override fun openDashboard(context: Context) {
        context?.run {
            startActivity(AccountMngPersonalInformationActivity.newIntent(this))
        }
    }

    override fun openFavoritesList(context: Context) {
        context?.run {
            startActivity(Intent(this, SendFeedbackActivity::class.java))
        }
    }

    /**
     * AccountMngMessagesActivity.createIntent is also called with 1, 2, 3 and 4 by
     * openStartScreen, openMainScreen, openInboxScreen and openStoreScreen; only the integer
     * differs.
     */
    override fun openHelpScreen(context: Context) {
        context?.run {
            startActivity(AccountMngMessagesActivity.createIntent(this, 0))
        }
    }

    override fun openSettingsScreen(context: Context) {
        context?.run {
            startActivity(Intent(this, FaqActivity::class.java))
        }
    }

    /**
     * The argument order differs between these secure trade factories: secureTradeId comes before
     * trackId in each call, and trackId may be null.
     */
    override fun openSecureTradeById(context: Context, trackId: String?, secureTradeId: Long) {
        context?.run {
            startActivity(ProductSalesContractActivity.newIntent(this, secureTradeId, trackId))
        }
    }

    /**
     * Uses the SecureMoneySellerActivity overload that takes a filter string; openTrackedAdvert
     * calls the overload with trackId only.
     */
    override fun openSecureTradeFilter(context: Context, trackId: String?, secureTradeTransactionFilter: String) {
        context?.run {
            startActivity(SecureMoneySellerActivity.newIntent(this, secureTradeTransactionFilter, trackId))
        }
    }

    override fun openSecureTradeSummary(context: Context, trackId: String?, secureTradeId: Long) {
        context?.run {
            startActivity(MssFormActivity.newIntent(this, secureTradeId, trackId))
        }
    }

    override fun openSecureTradeStatus(context: Context, trackId: String?, secureTradeId: Long) {
        context?.run {
            startActivity(SecureTradeServiceFormActivity.newIntent(this, secureTradeId, trackId))
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added on top of the factory's flags, which lets the call start
     * from a non-Activity context. sellerBuyerId is nullable and forwarded as is.
     */
    override fun openSecureTradeDetail(context: Context, trackId: String?, secureTradeId: Long, isSeller: Boolean, sellerBuyerId: Long?) {
        context?.run {
            startActivity(
                SecureMoneyDetailActivity.newIntent(this, secureTradeId, isSeller, trackId, sellerBuyerId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * trackId is non-null in this signature, unlike the other tracked openers.
     */
    override fun openTrackedItem(context: Context, trackId: String) {
        context?.run {
            startActivity(SecureMoneyTransactionsActivity.newIntent(this, trackId))
        }
    }

    /**
     * Passes null for the classified argument, so only the track id reaches
     * MyDepositTransactionActivity.
     */
    override fun openTrackedScreen(context: Context, trackId: String?) {
        context?.run {
            startActivity(MyDepositTransactionActivity.createIntentWithClassified(this, trackId, null))
        }
    }

    /**
     * The unique track id travels inside DopingReportsArg to the route screen.
     */
    override fun openUniqueTrackedPage(context: Context, uniqTrackId: String?) {
        context?.run {
            startActivity(SahiNormalActivity.newIntent(this, DopingReportsRoute, DopingReportsArg(uniqTrackId)))
        }
    }

    /**
     * Both this and openUniqueTrackMessage go through openLoginWithError and differ only in the
     * error code string they send.
     */
    override fun openUniqueTrackScreen(context: Context, uniqueTrackId: String?) {
        openLoginWithError(context, uniqueTrackId, "14005")
    }

    override fun openUniqueTrackMessage(context: Context, uniqueTrackId: String?) {
        openLoginWithError(context, uniqueTrackId, "14003")
    }

    /**
     * The flag is read through ApiApplication.getInstance(), not through context, and defaults to
     * false when flags are not loaded. The new-design branch forwards both uniqueTrackId and
     * errorCode; the legacy branch sends only the title resource and errorCode. setFlags in the
     * first branch replaces any flags newIntent set, while addFlags in the second keeps them.
     * REORDER_TO_FRONT brings an existing instance of the target forward instead of stacking a
     * second one.
     */
    fun openLoginWithError(context: Context?, uniqueTrackId: String?, errorCode: String?) {
        val fromLoginNewDesignFlag = ApiApplication.getInstance().getApplicationRepository().getFeatureFlags().value?.data?.isSocialSignInNewDesign ?: false

        if (fromLoginNewDesignFlag) {
            context?.run {
                startActivity(
                    LoginRegisterRootActivity.newIntent(this, true, null, null, null, null, uniqueTrackId, null, errorCode, null)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            }
        } else {
            context?.run {
                startActivity(
                    MyAccountLoginActivity.createErrorIntent(this, R.string.login_title, errorCode)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            }
        }
    }

    /**
     * Passes null as the route argument, so the services route starts with no arguments.
     */
    override fun openServices(context: Context) {
        context?.run {
            startActivity(SahiNormalActivity.newIntent(this, Sahi360ServicesRoute, null))
        }
    }

    /**
     * Guards against opening the challenge twice: if TwoFactorUtils already reports waiting, the
     * call does nothing. Otherwise the waiting flag and the "CHALLENGE_USER" result are stored
     * before the activity starts, so a second call arriving first sees the flag set. No method in
     * this class clears that flag.
     */
    override fun openLoginScreen(context: Context) {
        context?.run {
            if (!TwoFactorUtils.isWaitingForTwoFactor(this)) {
                TwoFactorUtils.setWaitingForTwoFactor(this, true)
                TwoFactorUtils.setResult(this, "CHALLENGE_USER")
                // Only the challenge type string and the code "14006" are set; the other factory
                // arguments are null.
                val intent = MobileApprovementTwoFactorAuthActivity.newIntent(
                    this,
                    null, null, "CHALLENGE_USER", null, "14006"
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }
        }
    }

    /**
     * Opens the shopping list with neither a category nor a second argument; openCategoryChildren
     * passes a category to the same factory.
     */
    override fun openCartScreen(context: Context) {
        context.run {
            startActivity(ShoppingListActivity.newIntent(this, null, null))
        }
    }

    /**
     * openBasicScreen and openProfileScreen open the same AccountMngFavoritesActivity with 1 and
     * 0; only the integer passed differs.
     */
    override fun openCategoryScreen(context: Context) {
        context?.run {
            startActivity(AccountMngFavoritesActivity.createIntent(this, 2))
        }
    }

    override fun openBasicScreen(context: Context) {
        context?.run {
            startActivity(AccountMngFavoritesActivity.createIntent(this, 1))
        }
    }

    override fun openMessagesScreen(context: Context) {
        context?.run {
            startActivity(FavouriteActivityPro.newIntent(this))
        }
    }

    override fun openStartScreen(context: Context) {
        context?.run {
            startActivity(AccountMngMessagesActivity.createIntent(this, 1))
        }
    }

    /**
     * A null hasChildren is treated as false when the CategoryObject is built. The id "7" is
     * routed to ShoppingListActivity with the category; any other id, including null, opens
     * BrowsingCategorySelectionActivity. openCategory always passes hasChildren = true.
     */
    override fun openCategoryChildren(context: Context, categoryId: String?, title: String?, hasChildren: Boolean?) {
        val categoryObject = CategoryObject(categoryId = categoryId, title = title, hasChildren = hasChildren == true)

        context?.run {
            startActivity(
                when (categoryId) {
                    "7" -> ShoppingListActivity.newIntent(this, categoryObject, null)
                    else -> BrowsingCategorySelectionActivity.newIntent(this, categoryObject)
                }
            )
        }
    }

    /**
     * The new-design branch ignores trackId and routeParams and sends the second argument false.
     * The legacy branch casts routeParams to HashMap<String, String> without checking element
     * types, because generics are erased; a map holding other types fails only when read later.
     * Every as? cast yields null on a type mismatch.
     */
    override fun openRouteWithParams(context: Context, trackId: String?, routeType: Parcelable?, routeParams: HashMap<*, *>?, routeEdrParam: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?) {
        if (isNewDesign == true) {
            context?.run {
                startActivity(
                    LoginRegisterRootActivity.newIntent(this, false, null, null, null, routeType as? UserRegisterRouteType, uniqueTrackId, routeEdrParam as? RegisterFunnelEdr, null, null)
                )
            }
        } else {
            context?.run {
                startActivity(
                    MyAccountRegisterActivity.newIntent(this, trackId, routeType as? UserRegisterRouteType, routeParams as? HashMap<String, String>, routeEdrParam as? RegisterFunnelEdr)
                )
            }
        }
    }

    /**
     * Hard cast: categoryObject must be a non-null CategoryObject or the call throws before
     * anything starts.
     */
    override fun openCategoryObject(context: Context, categoryObject: Parcelable?) {
        context?.run {
            startActivity(BrowsingCategorySelectionActivity.newIntent(this, categoryObject as CategoryObject))
        }
    }

    override fun openSellerScreen(context: Context) {
        context?.run {
            startActivity(DigitalAuthenticationActivity.newIntent(this))
        }
    }

    /**
     * isOwner is forwarded unchanged to ForceUpdateInfoActivity.
     */
    override fun openOwnerScreen(context: Context, isOwner: Boolean) {
        context?.run {
            startActivity(ForceUpdateInfoActivity.newIntent(this, isOwner))
        }
    }

    /**
     * finishAffinity closes this activity and every activity below it in the same task that shares
     * its affinity, not just the current screen.
     */
    override fun openActivityBack(activity: Activity) {
        activity?.finishAffinity()
    }

    /**
     * In the legacy branch nothing happens unless context is a BaseActivity; in that case the
     * activity runs a ShowActivityForResultAction named "showLogin", so the result is handled by
     * that action's mechanism rather than by a request code passed here.
     */
    override fun openLoginFlow(context: Context, isNewDesign: Boolean?, uniqueTrackId: String?) {
        if (isNewDesign == true) {
            context?.run {
                startActivity(
                    LoginRegisterRootActivity.newIntent(this, true, null, null, null, null, uniqueTrackId, null, null, null)
                )
            }
        } else {
            (context as? BaseActivity<*>)?.run {
                executeAction(ShowActivityForResultAction("showLogin", MyAccountLoginActivity::class.java))
            }
        }
    }

    /**
     * The new-design intent receives requestCode both inside its arguments and as the
     * startActivityForResult code; the legacy intent only carries the title.
     */
    override fun openTitledActivityForResult(activity: Activity, activityTitle: String?, requestCode: Int, isNewDesign: Boolean?, uniqueTrackId: String?) {
        if (isNewDesign == true) {
            activity?.run {
                startActivityForResult(
                    LoginRegisterRootActivity.newIntent(this, true, requestCode, null, activityTitle, null, uniqueTrackId, null, null, null),
                    requestCode
                )
            }
        } else {
            activity?.run {
                startActivityForResult(MyAccountLoginActivity.createTitleIntent(this, activityTitle), requestCode)
            }
        }
    }

    /**
     * userInformation is JSON decoded by Gson into UserInformation; the cast to Parcelable?
     * selects the Parcelable putExtra overload. A null string gives a null extra. rootCategoryId
     * is stored under the key "isCategoryIdForAds", which the receiving search screen must read
     * under that name.
     */
    override fun openStoreInformation(context: Context, userInformation: String?, title: String?, storeId: Long?, rootCategoryId: String?) {
        context?.run {
            startActivity(
                Intent(this, BrowsingCategorySearchActivityAlt::class.java)
                    .putExtra("userInformationBasic", Gson().fromJson(userInformation, UserInformation::class.java) as Parcelable?)
                    .putExtra("searchOptionsDisplayedOnStartUp", false)
                    .putExtra("title", title)
                    .putExtra("storeId", storeId)
                    .putExtra("isCategoryIdForAds", rootCategoryId)
            )
        }
    }

    /**
     * Only the legacy branch forwards email and isNewActivatedUser; the new-design intent carries
     * the title resource, the unique track id and the funnel EDR. Both start for result with the
     * caller's requestCode.
     */
    override fun openActivatedUserLogin(activity: Activity, isNewActivatedUser: Boolean, email: String?, requestCode: Int, titleResource: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?) {
        if (isNewDesign == true) {
            if (activity != null) {
                activity.startActivityForResult(
                    LoginRegisterRootActivity.newIntent(
                        activity,
                        true, requestCode, titleResource, null, null, uniqueTrackId,
                        registerFunnelEdr as? RegisterFunnelEdr, null, null
                    ),
                    requestCode
                )
            }
        } else {
            if (activity != null) {
                activity.startActivityForResult(
                    MyAccountLoginActivity.createActivatedUserIntent(activity, email, isNewActivatedUser, titleResource, registerFunnelEdr as? RegisterFunnelEdr), requestCode
                )
            }
        }
    }

    /**
     * Same shape as openActivatedUserLogin without the email: the new design gets the title and
     * EDR, the legacy branch uses createRegisterIntent.
     */
    override fun openLoginActivityForResultWithTitle(activity: Activity, requestCode: Int, titleResource: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?) {
        if (isNewDesign == true) {
            if (activity != null) {
                activity.startActivityForResult(
                    LoginRegisterRootActivity.newIntent(
                        activity,
                        true, requestCode, titleResource, null, null, uniqueTrackId,
                        registerFunnelEdr as? RegisterFunnelEdr, null, null
                    ),
                    requestCode
                )
            }
        } else {
            if (activity != null) {
                activity.startActivityForResult(
                    MyAccountLoginActivity.createRegisterIntent(activity, titleResource, registerFunnelEdr as? RegisterFunnelEdr), requestCode
                )
            }
        }
    }

    /**
     * routeTypeForRegister reaches both branches through an as? cast to UserRegisterRouteType, so
     * a different Parcelable becomes null rather than failing. isFromNewClassified is not
     * forwarded.
     */
    override fun openNewClassifiedForResult(activity: Activity, isFromNewClassified: Boolean, requestCode: Int, routeTypeForRegister: Parcelable?, titleResource: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?) {
        if (isNewDesign == true) {
            if (activity != null) {
                activity.startActivityForResult(
                    LoginRegisterRootActivity.newIntent(
                        activity,
                        true, requestCode, titleResource, null, routeTypeForRegister as? UserRegisterRouteType,
                        uniqueTrackId, registerFunnelEdr as? RegisterFunnelEdr, null, null
                    ),
                    requestCode
                )
            }
        } else {
            if (activity != null) {
                activity.startActivityForResult(
                    MyAccountLoginActivity.createRegisterRouteIntent(activity, routeTypeForRegister as? UserRegisterRouteType, titleResource, registerFunnelEdr as? RegisterFunnelEdr), requestCode
                )
            }
        }
    }

    /**
     * Expects a list of Kotlin Pairs and converts each to KeyValuePair. A non-ArrayList or null
     * list becomes an empty list, but an element that is not a Pair throws during destructuring.
     * The result is copied into a new ArrayList before it is put as an extra.
     */
    override fun openExternalSearchResults(context: Context, externalSearchParameters: ArrayList<*>?, title: String?, isShownBannerWithTabs: Boolean, searchOptionsDisplayedOnStartUp: Boolean, isSearchOptionsBackPopupDisabled: Boolean, comingFrom: String?) {
        context?.run {
            startActivity(
                Intent(this, BrowsingCategorySearchActivityAlt::class.java)
                    .putExtra(
                        "externalSearchParameters",
                        ArrayList((externalSearchParameters as? ArrayList<Pair<String, String>>)?.map { (key, value) -> KeyValuePair(key, value) } ?: listOf())
                    )
                    .putExtra("isFromNewShoppingPage", isShownBannerWithTabs)
                    .putExtra("title", title)
                    .putExtra("searchOptionsDisplayedOnStartUp", searchOptionsDisplayedOnStartUp)
                    .putExtra("searchFilterPopupDisabled", isSearchOptionsBackPopupDisabled)
                    .putExtra("comingFrom", comingFrom)
            )
        }
    }

    /**
     * Unlike openExternalSearchResults, the elements must already be KeyValuePair; each is hard
     * cast, so a Pair element throws here. All other extras match that method key for key.
     */
    override fun openSearchOptions(context: Context, externalSearchParameters: ArrayList<*>?, title: String?, isShownBannerWithTabs: Boolean, searchOptionsDisplayedOnStartUp: Boolean, isSearchOptionsBackPopupDisabled: Boolean, comingFrom: String?) {
        context?.run {
            startActivity(
                Intent(this, BrowsingCategorySearchActivityAlt::class.java)
                    .putExtra(
                        "externalSearchParameters",
                        ArrayList(externalSearchParameters?.map { it as KeyValuePair } ?: listOf())
                    )
                    .putExtra("isFromNewShoppingPage", isShownBannerWithTabs)
                    .putExtra("title", title)
                    .putExtra("searchOptionsDisplayedOnStartUp", searchOptionsDisplayedOnStartUp)
                    .putExtra("searchFilterPopupDisabled", isSearchOptionsBackPopupDisabled)
                    .putExtra("comingFrom", comingFrom)
            )
        }
    }

    /**
     * Each element must be a Pair of Strings; the unchecked cast throws on other element types.
     */
    override fun navigateToBCSAForNewShopping(context: Context, parameters: List<*>, title: String?, isShownBannerWithTabs: Boolean, isCategoryNearby: Boolean, categoryPath: ArrayList<*>?, isSearchOptionsBackPopupDisabled: Boolean, comingFrom: String?, bannerName: String?, bannerOrder: Int?) {
        val shoppingParameters = ArrayList<KeyValuePair>()
        for (item in parameters) {
            val pair = item as Pair<String, String>
            shoppingParameters.add(KeyValuePair(pair.first, pair.second))
        }

        // The Intent is created first so the geolocation extras can be added to the same object
        // before the remaining extras are chained onto it.
        context?.run {
            val intent = Intent(this, BrowsingCategorySearchActivityAlt::class.java)
                .putParcelableArrayListExtra("EXTRA_NEW_SHOPPING_PARAMETERS", shoppingParameters)

            // Scans the same parameters again and copies the two geolocation entries into their
            // own extras as well. Example: [("geoLocation_latitude", "41.0"), ("q", "x")] yields a
            // two-item list plus geoLocationLatitude = "41.0" and no longitude extra.
            if (parameters.isNotEmpty()) {
                for (item in parameters) {
                    val pair = item as Pair<String, String>

                    if (pair.first == "geoLocation_longitude") {
                        intent.putExtra("geoLocationLongitude", pair.second)
                    }

                    if (pair.first == "geoLocation_latitude") {
                        intent.putExtra("geoLocationLatitude", pair.second)
                    }
                }
            }

            // categoryPath elements are hard cast to CategoryObject; a null path becomes an empty
            // list.
            val categoryIntent = intent
                .putExtra("isFromNewShoppingPage", isShownBannerWithTabs)
                .putExtra("title", title)
                .putExtra("isCategoryNearby", isCategoryNearby)
                .putParcelableArrayListExtra("categoryPath", ArrayList(categoryPath?.map { it as CategoryObject } ?: listOf()))
                .putExtra("searchFilterPopupDisabled", isSearchOptionsBackPopupDisabled)
                .putExtra("comingFrom", comingFrom)

            // The root category is locked only when the screen is neither a nearby search nor a
            // banner-with-tabs page; if either flag is true the extra is left out entirely.
            if (!isCategoryNearby && !isShownBannerWithTabs) {
                categoryIntent.putExtra("rootCategoryLocked", true)
            }

            startActivity(
                categoryIntent
                    .putExtra("extra_campaign_banner_name", bannerName)
                    .putExtra("extra_campaign_banner_order", bannerOrder)
            )
        }
    }

    /**
     * The feedback id and trackId go into the CommentManagementActivity intent, and the result
     * returns under the caller's requestCode.
     */
    override fun openFeedbackForm(activity: Activity, trackId: String?, feedbackId: Long, requestCode: Int) {
        activity?.run {
            startActivityForResult(
                CommentManagementActivity.newIntent(this, trackId, feedbackId), requestCode
            )
        }
    }

    /**
     * A null address skips navigation. The address is URL encoded before it is inserted into the
     * query.
     */
    override fun openAddressMap(context: Context, address: String?) {
        address?.run {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=${Uri.encode(address)}"))
            context?.run {
                startActivity(intent)
            }
        }
    }

    /**
     * Repeats the flag check of navigateToClassifiedDetailNewDesign. The store branch reuses
     * openClassifiedById, which calls startActivity, so requestCode applies only to the route
     * branch.
     */
    override fun openClassifiedDetailForResult(context: Activity, classifiedId: Long, hasStore: Boolean?, comingFrom: String?, qaResult: Parcelable?, requestCode: Int) {
        val cdfEnabled: Boolean = context?.applicationContext?.run {
            (this as? ApiApplication)?.getApplicationRepository()?.getFeatureFlags()?.value?.data?.isClassifiedDetailCorporateBehavior == true
        } ?: false

        if (hasStore == true && !cdfEnabled) {
            openClassifiedById(context, classifiedId)
        } else {
            context?.run {
                startActivityForResult(
                    SahiNormalActivity.newIntent(
                        this, ClassifiedDetailRoute,
                        ClassifiedDetailArg(classifiedId, comingFrom, qaResult as? QAResult)
                    ), requestCode
                )
            }
        }
    }

    /**
     * The InAppBrowserActivity openers below differ only in which factory they call and which
     * flags they pass; none of them checks url for null.
     */
    override fun openWebPage(context: Context, url: String?, ignoreLoginUrl: Boolean, title: String?, isMenuOptionButtonsDisabled: Boolean, forcePortrait: Boolean) {
        context?.run {
            startActivity(InAppBrowserActivity.createTitleMenuIntent(this, url, ignoreLoginUrl, title, isMenuOptionButtonsDisabled, forcePortrait))
        }
    }

    /**
     * Passes true for the third factory argument together with the track id and event label.
     */
    override fun openEventWebPage(context: Context, url: String?, title: String?, trackId: String?, eventLabel: String?) {
        context?.run {
            startActivity(InAppBrowserActivity.createTrackIdsIntent(this, url, title, true, trackId, eventLabel))
        }
    }

    /**
     * All thirteen values are forwarded in order to VehicleInquiryResultDisplayActivity.newIntent
     * without checks.
     */
    override fun openDamageReport(context: Context, displayType: Int, plateOrChassisNo: String?, damageCount: Int, refundId: Int, callingScreenName: String?, trackId: String?, triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean?, serviceType: String?, auto360FunnelFormTrackId: String?, sahi360PageName: String?) {
        context?.run {
            startActivity(
                VehicleInquiryResultDisplayActivity.newIntent(
                    this, displayType, plateOrChassisNo, damageCount, refundId,
                    callingScreenName, trackId, triggerPoint, triggerCategoryId, fromFab, serviceType,
                    auto360FunnelFormTrackId, sahi360PageName
                )
            )
        }
    }

    /**
     * All three intents are built up front. For null, "PUSH_NOTIFICATION" or "OTHER",
     * startActivities launches them as one stack, so the most-favorite screen shows and back leads
     * to the campaign screen, then the shopping list. "InAppRoutingShopping" and "BANNER" start
     * only the last screen; any other value starts nothing.
     */
    override fun openMostFavorites(context: Context, mostFavoriteArg: Parcelable?, comingPage: String?) {
        context?.run {
            val shoppingListIntent = ShoppingListActivity.newIntent(this)
            val shoppingCampaignIntent = ShoppingCampaignActivity.newIntent(this, "")
            val discoveryInfluencerIntent = SahiNormalActivity.newIntent(
                this,
                MostFavoriteRoute,
                mostFavoriteArg as? MostFavoriteArg
            )
            when (comingPage) {
                null, "PUSH_NOTIFICATION", "OTHER" -> startActivities(
                    arrayOf(
                        shoppingListIntent,
                        shoppingCampaignIntent,
                        discoveryInfluencerIntent
                    )
                )
                "InAppRoutingShopping", "BANNER" -> startActivity(
                    discoveryInfluencerIntent
                )
            }
        }
    }

    /**
     * Builds a two-screen stack with the campaign screen on top; a null comingPage becomes an
     * empty string for the campaign factory.
     */
    override fun openComingPage(context: Context, comingPage: String?) {
        context.startActivities(
            arrayOf(
                ShoppingListActivity.newIntent(context),
                ShoppingCampaignActivity.newIntent(context, comingPage.orEmpty())
            )
        )
    }

    /**
     * Same stacking rules as openMostFavorites, but the top screen is the discovery influencer
     * route and comingPage also travels inside its argument. Any comingPage outside the four
     * listed values starts nothing.
     */
    override fun openPageFromComing(context: Context, comingPage: String?) {
        val shoppingListIntent = ShoppingListActivity.newIntent(context)
        val shoppingCampaignIntent = ShoppingCampaignActivity.newIntent(context, "")
        val discoveryInfluencerIntent = SahiNormalActivity.newIntent(
            context,
            DiscoveryInfluencerRoute,
            DiscoveryInfluencerArg(comingPage)
        )
        when (comingPage) {
            null, "PUSH_NOTIFICATION", "OTHER" -> context.startActivities(
                arrayOf(
                    shoppingListIntent,
                    shoppingCampaignIntent,
                    discoveryInfluencerIntent
                )
            )
            "InAppRoutingShopping", "BANNER" -> context.startActivity(
                discoveryInfluencerIntent
            )
        }
    }

    /**
     * From a push notification the user lands on the offer detail with my account and an
     * unfiltered offer list beneath it, so back walks through both. Every other comingFrom,
     * including null, starts only the detail screen.
     */
    override fun navigationToOfferDetail(context: Context, offerId: Long, comingFrom: String?, focused: Boolean) {
        val myAccountIntent = MyAccountActivity.createIntent(context)
        val offerListIntent = SahiNormalActivity.newIntent(context, OfferListNavigation, OfferListArg(null))
        val offerDetailIntent = SahiNormalActivity.newIntent(
            context,
            OfferDetailNavigationRoute,
            OfferDetailArg(offerId, focused)
        )
        when (comingFrom) {
            "PUSH_NOTIFICATION" -> context.startActivities(
                arrayOf(
                    myAccountIntent,
                    offerListIntent,
                    offerDetailIntent
                )
            )
            else -> context.startActivity(offerDetailIntent)
        }
    }

    override fun openStatusPage(context: Context, trackId: String?) {
        context?.run {
            startActivity(FavoriteBidsActivity.newIntent(this, trackId))
        }
    }

    override fun openAuctionList(context: Context) {
        context?.run {
            startActivity(
                LastIndexesListActivity.createIntent(this)
            )
        }
    }

    /**
     * Each element is hard cast to ChangeItem, so a list holding any other type throws before the
     * screen starts.
     */
    override fun openLocationList(context: Context, locationList: ArrayList<*>) {
        context?.run {
            LocationValueChangeListActivity.createIntent(this, ArrayList(locationList.map { it as ChangeItem })).run {
                startActivity(this)
            }
        }
    }

    /**
     * Uses the URL form of createFullIntent: the HTML content is null and its zoom flag false.
     * openHtmlContent calls the same factory with url null and an empty vehicleTrackId.
     */
    override fun openSahi360WebService(context: Context, url: String?, ignoreLoginUrl: Boolean, title: String?, isMenuOptionButtonsDisabled: Boolean, forcePortrait: Boolean, isSahi360Service: Boolean, sahi360RootServiceType: String?, triggerPoint: String?, trackId: String?, myGarageTrackId: String?, fromFab: Boolean, triggerCategoryId: String?, lastClickedTitle: String?, fromServices: Boolean, vehicleTrackId: String?) {
        context?.run {
            startActivity(
                InAppBrowserActivity.createFullIntent(
                    this,
                    url, null, false, ignoreLoginUrl, title,
                    isMenuOptionButtonsDisabled, forcePortrait, isSahi360Service, sahi360RootServiceType, triggerPoint, trackId, myGarageTrackId,
                    fromFab, triggerCategoryId, lastClickedTitle, fromServices, vehicleTrackId
                )
            )
        }
    }

    override fun openUrlDetail(context: Context, url: String?) {
        context?.run {
            // A null url opens nothing.
            url?.let {
                startActivity(ProUrlForwardingActivity.createRoutingIntent(this, it))
            }
        }
    }

    /**
     * When flags is non-null it is assigned to intent.flags, replacing whatever newIntent set; a
     * null flags keeps the factory's flags.
     */
    override fun openSahi360PageWithFlags(context: Context, flags: Int?, pageName: String?, pageTitle: String?, trackId: String?, triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean) {
        context?.run {
            val intent = SahiNormalActivity.newIntent(
                this, Sahi360CategoriesRoute,
                Sahi360CategoriesArg(pageName, pageTitle, trackId, triggerPoint, triggerCategoryId, fromFab)
            )

            intent.apply {
                flags?.run {
                    intent.flags = this
                }
            }

            startActivity(intent)
        }
    }

    override fun openFavoriteClick(context: Context, classifiedId: Long, categoryId: Long, trackId: String, edrSource: String, comingOutside: Boolean, onAddFavoriteClick: () -> Unit) {
        PriceHistoryActivity().setPriceListener(object : PriceHistoryFragment.PriceInterface {
            override fun onClose() {
                onAddFavoriteClick?.invoke()
            }
        })

        // The ids, trackId, edrSource and comingOutside are passed to
        // PriceHistoryActivity.newInstance, which returns the intent started here.
        context?.run {
            startActivity(
                PriceHistoryActivity.newInstance(
                    this, classifiedId, categoryId, trackId, edrSource, comingOutside
                )
            )
        }
    }

    override fun openAlertsScreen(context: Context) {
        context?.run {
            startActivity(
                PackageReportActivity.newIntent(this)
            )
        }
    }

    override fun openCampaignScreen(context: Context) {
        context?.run {
            startActivity(
                PhotoUploadNavigateActivity.createIntent(this)
            )
        }
    }

    /**
     * Only tabId varies; the other createStoreIntent arguments are fixed to an empty string and
     * zeros.
     */
    override fun openTab(context: Context, tabId: Int) {
        context?.run {
            startActivity(AccountMngMyClassifiedsActivity.createStoreIntent(this, "", tabId, 0L, 0, 0))
        }
    }

    override fun openCommunity(context: Context) {
        context?.run {
            startActivity(
                MembershipActivity.newIntent(this)
            )
        }
    }

    override fun openRecentScreen(context: Context) {
        context?.run {
            startActivity(
                DepositLastVisitActivity.createIntent(this)
            )
        }
    }

    override fun openRankingScreen(context: Context) {
        context?.run {
            startActivity(
                AccountMngAllMessagesActivity.newIntent(this)
            )
        }
    }

    override fun openPaymentScreen(context: Context) {
        context?.run {
            startActivity(
                RealEstateAssistantActivity.newIntent(this)
            )
        }
    }

    override fun openDefaultScreen(context: Context) {
        context?.run {
            startActivity(
                AccountMngSecureTradeClassifiedsActivity.createIntent(this, 0)
            )
        }
    }

    /**
     * Shows the auto-reject offers route with no argument object.
     */
    override fun openStatisticsScreen(context: Context) {
        context.run {
            startActivity(SahiNormalActivity.newIntent(this, AutoRejectOffersNavigationRoute, null))
        }
    }

    /**
     * Opens this app's own store page through a market URI built from packageName. When no
     * installed app handles that scheme, ActivityNotFoundException is caught and the call does
     * nothing visible.
     */
    override fun openWalletScreen(context: Context) {
        context?.run {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (exc: ActivityNotFoundException) {
            }
        }
    }

    override fun openOfferList(context: Context) {
        context?.run {
            startActivity(
                DopingReportsActivity.createIntent(this)
            )
        }
    }

    /**
     * The Intent targets MyAccountActivity directly instead of a factory. flags replaces the
     * intent's flags when given, and each extra is added only when its value is non-null.
     */
    override fun navigateToMyAccountActivity(context: Context, isFromSuccessfulMobileApprovement: Boolean?, phoneNumber: String?, flags: Int?) {
        val intent = Intent(context, MyAccountActivity::class.java)

        flags?.run {
            intent.setFlags(flags)
        }

        isFromSuccessfulMobileApprovement?.run {
            intent.putExtra("EXTRA_IS_FROM_SUCCESSFUL_MOBILE_APPROVEMENT", isFromSuccessfulMobileApprovement)
        }

        phoneNumber?.run {
            intent.putExtra("EXTRA_PHONE_NUMBER", phoneNumber)
        }
        context?.run {
            startActivity(intent)
        }
    }

    /**
     * Here flags are added, not set, so the fragment intent's own flags survive. The approval info
     * is attached only for a non-blank phone number; isFromSuccessfulMobileApprovement may still
     * be null inside the model.
     */
    override fun navigateToSummaryFragment(context: Context, isFromSuccessfulMobileApprovement: Boolean?, phoneNumber: String?, flags: Int?) {
        context?.run {
            val intent = SummaryFragment.newIntent(this)

            flags?.run {
                intent.addFlags(flags)
            }
            if (!phoneNumber.isNullOrBlank()) {
                intent.putExtra("mobile_approvement_info", MobileApprovementInfoModel(isFromSuccessfulMobileApprovement, phoneNumber))
            }

            startActivity(intent)
        }
    }

    /**
     * Hard cast: milanoResult must be a MilanoResult. The search link is appended to a fixed
     * search URL, and setPackage limits resolution to this app, so the app's own link handling
     * receives the intent instead of a browser.
     */
    override fun openMilanoResult(context: Context, milanoResult: Parcelable?) {
        context?.run {
            val result = milanoResult as MilanoResult
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/arama?" + result.searchMetaLink))
                .setPackage(packageName)
                .putExtra("key_search_with_photo", true)

            startActivity(intent)
        }
    }

    override fun openMyMessages(context: Context) {
        context?.run {
            startActivity(
                LogoutActivity.createIntentForRegister(this, true)
            )
        }
    }

    /**
     * A null routeUrl becomes an empty string before it reaches UrlForwardingActivity.
     */
    override fun openDeepLink(context: Context, routeUrl: String?, comingPage: String?) {
        context?.run {
            startActivity(
                UrlForwardingActivity.newRoutingIntentWithComingPage(this, routeUrl.orEmpty(), comingPage)
            )
        }
    }

    /**
     * Same as openPromotionDoping without the preventFreePromotionUsage argument.
     */
    override fun openDopingDetail(context: Context, classifiedId: Long, isSecureTrade: Boolean, categoryId: String?, dopingSource: String?) {
        context?.run {
            startActivity(
                PublishClassifiedActivity.newIntentForClassified(this, classifiedId, isSecureTrade, categoryId, dopingSource)
            )
        }
    }

    /**
     * The list is cast to ArrayList<Int> without checking its elements; a different list type
     * gives null, while wrong element types surface only when read.
     */
    override fun openDopingSelection(context: Context, dopingIds: ArrayList<*>?) {
        context?.run {
            startActivity(
                DopingAgreementActivity.createIntent(this, dopingIds as? ArrayList<Int>)
            )
        }
    }

    /**
     * A Parcelable that is not a SearchMetaObject is stored as a null extra.
     */
    override fun openSearchMeta(context: Context, searchMetaObject: Parcelable?) {
        context?.run {
            startActivity(
                Intent(this, BrowsingCategorySearchActivityAlt::class.java)
                    .putExtra("searchMeta", searchMetaObject as? SearchMetaObject)
            )
        }
    }

    /**
     * Uses the HTML form of createFullIntent: url is null, and an empty string fills the final
     * vehicle track id slot.
     */
    override fun openHtmlContent(context: Context, htmlContent: String?, htmlContentZoomApplied: Boolean, ignoreLoginUrl: Boolean, title: String?, isMenuOptionButtonsDisabled: Boolean, forcePortrait: Boolean, isSahi360Service: Boolean, sahi360RootServiceType: String?, triggerPoint: String?, trackId: String?, myGarageTrackId: String?, fromFab: Boolean, triggerCategoryId: String?, lastClickedTitle: String?, fromServices: Boolean) {
        context?.run {
            startActivity(
                InAppBrowserActivity.createFullIntent(
                    this, null, htmlContent, htmlContentZoomApplied, ignoreLoginUrl, title, isMenuOptionButtonsDisabled, forcePortrait,
                    isSahi360Service, sahi360RootServiceType, triggerPoint, trackId, myGarageTrackId, fromFab,
                    triggerCategoryId, lastClickedTitle, fromServices, ""
                )
            )
        }
    }

    override fun openWebPageWithTitle(context: Context, url: String?, ignoreLoginUrl: Boolean, title: String?) {
        context?.run {
            startActivity(
                InAppBrowserActivity.createLoginUrlTitleIntent(this, url, ignoreLoginUrl, title)
            )
        }
    }

    /**
     * Both boolean arguments of createPortraitIntent are fixed to true.
     */
    override fun openUrlPage(context: Context, url: String?) {
        context?.run {
            startActivity(
                InAppBrowserActivity.createPortraitIntent(this, url, true, true)
            )
        }
    }

    override fun openWebView(context: Context, url: String?, title: String?) {
        context?.run {
            startActivity(
                InAppBrowserActivity.createTitleBackIntent(this, url, title, true)
            )
        }
    }

    /**
     * A Parcelable that is not a POISummary becomes a null "BUNDLE_POI_SUMMARY" extra.
     */
    override fun openPoiSummary(context: Context, name: String?, extraDisplayOptionsOnStart: Boolean, poiSummary: Parcelable?) {
        context?.run {
            startActivity(Intent(this, BrowsingCategorySearchActivityAlt::class.java)
                .putExtra("title", name)
                .putExtra("searchOptionsDisplayedOnStartUp", extraDisplayOptionsOnStart)
                .putExtra(
                    "BUNDLE_POI_SUMMARY",
                    poiSummary as? POISummary
                ))
        }
    }

    /**
     * flags are added to those set by newScrollToShowcaseIntent, not substituted for them.
     */
    override fun openShowcaseScreen(context: Context, scrollToShowCase: Boolean, flags: Int?) {
        context?.run {
            val intent = BrowsingFeaturedClassifiedsActivity.newScrollToShowcaseIntent(this, scrollToShowCase)

            flags?.run {
                intent.addFlags(flags)
            }

            startActivity(intent)
        }
    }

    /**
     * Delegates to navigateToHomepage without passing flags.
     */
    override fun openHome(context: Context, extras: Bundle?) {
        navigateToHomepage(context, extras)
    }

    /**
     * The Bundle's entries are copied into the intent only when extras is non-null; context is
     * used directly.
     */
    override fun openMyAccount(context: Context, extras: Bundle?) {
        val intent = Intent(context, MyAccountActivity::class.java)
        extras?.run {
            intent.putExtras(extras)
        }
        context.startActivity(intent)
    }

    /**
     * The drawer lists top categories, which have sub-categories; the selection screen opens on the
     * category itself, so the path is not needed.
     */
    override fun openCategory(context: Context, categoryId: String?, categoryName: String?, categoryPath: String?) {
        openCategoryChildren(context, categoryId, categoryName, true)
    }

    /**
     * flags replaces the intent's flags, then the bundle's entries are merged into its extras;
     * either may be null and is then skipped.
     */
    override fun navigateToHomepage(context: Context, bundle: Bundle?, flags: Int?) {
        context?.run {
            val intent = BrowsingFeaturedClassifiedsActivity.newIntent(this)

            flags?.run {
                intent.setFlags(flags)
            }

            bundle?.run {
                intent.putExtras(bundle)
            }

            startActivity(intent)
        }
    }

    override fun openWatchlistScreen(context: Context) {
        context?.run {
            val intent = MembershipActivityPro.newIntent(this)

            startActivity(intent)
        }
    }

    override fun openNotificationsScreen(context: Context) {
        context?.run {
            val intent = Intent(this, SupplementaryHelpActivity::class.java)

            startActivity(intent)
        }
    }

    /**
     * Several methods below finish the calling screen through this method, so its finish call is
     * the single place where they close the activity.
     */
    override fun openFromActivity(activity: Activity) {
        activity?.finish()
    }

    /**
     * Starts mobile approval for result under request code 8001, the same code
     * navigateToMobileApprovementActivity uses, so the caller's onActivityResult sees both under
     * one code.
     */
    override fun openActivityForResult(activity: Activity, comingActivityCode: Int) {
        activity?.run {
            startActivityForResult(
                MobileApprovementActivity.newIntent(this, comingActivityCode, null, true, "", ""),
                8001
            )
        }
    }

    /**
     * Nothing happens unless the fragment is added and attached to an activity. Starting through
     * fragment.startActivityForResult delivers the result to the fragment, not to its activity.
     * Only the legacy branch forwards routeParamsForRegister and titleResource.
     */
    override fun openRouteRegisterFromFragment(fragment: Fragment, requestCode: Int, routeTypeForRegister: Parcelable?, routeParamsForRegister: HashMap<*, *>?, titleResource: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?) {
        if (fragment != null) {
            fragment.activity?.takeIf { fragment.isAdded }?.let { fragmentActivity ->
                if (isNewDesign == true) {
                    fragment.startActivityForResult(
                        LoginRegisterRootActivity.newIntent(
                            fragmentActivity, true, requestCode, null, null,
                            routeTypeForRegister as? UserRegisterRouteType,
                            uniqueTrackId, registerFunnelEdr as? RegisterFunnelEdr, null, null
                        ),
                        requestCode
                    )
                } else {
                    fragment.startActivityForResult(
                        MyAccountLoginActivity.createRegisterRouteParamsIntent(
                            fragmentActivity, routeTypeForRegister as? UserRegisterRouteType, routeParamsForRegister, titleResource,
                            registerFunnelEdr as? RegisterFunnelEdr
                        ),
                        requestCode
                    )
                }
            }
        }
    }

    /**
     * Same attachment guard as openRouteRegisterFromFragment; the title resource reaches both
     * branches.
     */
    override fun openLoginForResultWithTitle(fragment: Fragment, requestCode: Int, titleResource: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?) {
        if (fragment != null) {
            fragment.activity?.takeIf { fragment.isAdded }?.let { fragmentActivity ->
                if (isNewDesign == true) {
                    fragment.startActivityForResult(
                        LoginRegisterRootActivity.newIntent(
                            fragmentActivity,
                            true, requestCode, titleResource, null, null, uniqueTrackId,
                            registerFunnelEdr as? RegisterFunnelEdr, null, null
                        ),
                        requestCode
                    )
                } else {
                    fragment.startActivityForResult(
                        MyAccountLoginActivity.createRegisterIntent(fragmentActivity, titleResource, registerFunnelEdr as? RegisterFunnelEdr),
                        requestCode
                    )
                }
            }
        }
    }

    /**
     * Same guard; the legacy branch uses the default login title because no title is passed in.
     */
    override fun openLoginForResult(fragment: Fragment, requestCode: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?) {
        if (fragment != null) {
            fragment.activity?.takeIf { fragment.isAdded }?.let { fragmentActivity ->
                if (isNewDesign == true) {
                    fragment.startActivityForResult(
                        LoginRegisterRootActivity.newIntent(
                            fragmentActivity,
                            true, requestCode, null, null, null, uniqueTrackId,
                            registerFunnelEdr as? RegisterFunnelEdr, null, null
                        ),
                        requestCode
                    )
                } else {
                    fragment.startActivityForResult(
                        MyAccountLoginActivity.createRegisterIntent(fragmentActivity, R.string.login_title, registerFunnelEdr as? RegisterFunnelEdr),
                        requestCode
                    )
                }
            }
        }
    }

    /**
     * The capture intent starts only if some activity resolves ACTION_IMAGE_CAPTURE; when none
     * does, the fragment gets no result. EXTRA_OUTPUT asks the camera to write the full image to
     * outputUri rather than return a thumbnail.
     */
    override fun requestImageOutput(fragment: Fragment, outputUri: Uri?, requestCode: Int) {
        if (fragment != null) {
            fragment.context?.run {
                val cameraImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                if (cameraImageIntent.resolveActivity(packageManager) != null) {
                    cameraImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                    fragment.startActivityForResult(cameraImageIntent, requestCode)
                }
            }
        }
    }

    override fun openOrdersScreen(context: Context) {
        context?.run {
            startActivity(
                RecurringInvoicesActivity.createIntent(this)
            )
        }
    }

    override fun openOrderTracking(context: Context, trackId: String?, orderNo: Long?) {
        context?.run {
            startActivity(
                FrameAgreementActivity.newIntent(this, trackId, orderNo)
            )
        }
    }

    override fun openOrderById(context: Context, trackId: String?, orderNo: Long?) {
        context?.run {
            startActivity(
                CargoAgreementActivity.newIntent(this, trackId, orderNo)
            )
        }
    }

    /**
     * The new design receives the login title resource as its title; the legacy branch uses
     * createIntent with the same resource.
     */
    override fun openRegisterFlow(context: Context, isNewDesign: Boolean?, uniqueTrackId: String?) {
        if (isNewDesign == true) {
            context?.run {
                startActivity(
                    LoginRegisterRootActivity.newIntent(
                        this,
                        true, null, R.string.login_title, null, null, uniqueTrackId, null, null, null
                    )
                )
            }
        } else {
            context?.run {
                startActivity(
                    MyAccountLoginActivity.createIntent(this,
                        R.string.login_title)
                )
            }
        }
    }

    /**
     * NEW_TASK and REORDER_TO_FRONT are added on top of the route intent's own flags, so an
     * existing error screen is brought forward.
     */
    override fun openCodeScreen(context: Context, supportCode: String?) {
        context?.run {
            val intent = SahiNormalActivity.newIntent(this, UnusualAccessErrorRoute, UnusualAccessErrorArg(supportCode))

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            startActivity(intent)
        }
    }

    /**
     * All values go unchanged to Project360SubcategoriesActivity.newIntent.
     */
    override fun openSahi360Service(context: Context, pageName: String?, pageTitle: String?, sahi360ServiceType: String?, categoryPageTitle: String?, trackId: String?, triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean?) {
        context?.run {
            val intent = Project360SubcategoriesActivity.newIntent(
                this,
                pageName,
                pageTitle,
                sahi360ServiceType,
                categoryPageTitle,
                trackId,
                triggerPoint,
                triggerCategoryId,
                fromFab
            )

            startActivity(intent)
        }
    }

    override fun openSahi360Page(context: Context, callingScreenName: String?, sahi360PageName: String?, sahi360PageTitle: String?, trackId: String?, triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean?) {
        context?.run {
            startActivity(RealEstateIndexActivity.createIntent(this, callingScreenName, sahi360PageName, sahi360PageTitle, trackId, triggerPoint, triggerCategoryId, fromFab))
        }
    }

    /**
     * categoryPath elements are hard cast to CategoryObject. categoryIds is cast to
     * ArrayList<String>?; null passes, a different list type throws, and element types are not
     * checked.
     */
    override fun openCategorySearch(context: Context, categoryPath: ArrayList<*>, rootCategoryLocked: Boolean, comingFrom: String?, title: String?, searchOptionsDisplayedOnStartUp: Boolean, keyword: String?, comingFromKeywordSuggestion: Boolean, categoryIds: ArrayList<*>?, selectedCategoryId: String?) {
        val intent = Intent(context, BrowsingCategorySearchActivityAlt::class.java)
        intent.putExtra("keywordFromQuickSearch", keyword)
        intent.putExtra("comingFrom", comingFrom)
        intent.putParcelableArrayListExtra("categoryPath", ArrayList(categoryPath.map { it as CategoryObject }))
        intent.putExtra("rootCategoryLocked", rootCategoryLocked)
        intent.putExtra("title", title)
        intent.putExtra("searchOptionsDisplayedOnStartUp", searchOptionsDisplayedOnStartUp)
        intent.putExtra("extraComingFromKeywordSuggestion", comingFromKeywordSuggestion)
        intent.putExtra("selectedCategoryId", selectedCategoryId)
        intent.putStringArrayListExtra("extraComingFromKeywordSuggestionCategoryIds", categoryIds as ArrayList<String>?)

        context?.startActivity(intent)
    }

    /**
     * Same extras as openSellerDisplay, but the user arrives as a Parcelable and a
     * non-UserInformation value becomes a null extra.
     */
    override fun openSellerInformation(context: Context, userInformation: Parcelable?, sellerName: String?) {
        context?.run {
            startActivity(
                Intent(this, BrowsingCategorySearchActivityAlt::class.java)
                    .putExtra("userInformationBasic", userInformation as? UserInformation)
                    .putExtra("title", sellerName)
                    .putExtra("searchOptionsDisplayedOnStartUp", false)
                    .putExtra("isSecureTrade", true)
                    .putExtra("showMemberClassified", false)
            )
        }
    }

    /**
     * Decodes the user from JSON with Gson; otherwise identical to openSellerInformation.
     */
    override fun openSellerDisplay(context: Context, userInformation: String?, sellerName: String?) {
        context?.run {
            startActivity(
                Intent(this, BrowsingCategorySearchActivityAlt::class.java)
                    .putExtra("userInformationBasic", Gson().fromJson(userInformation, UserInformation::class.java) as Parcelable?)
                    .putExtra("title", sellerName)
                    .putExtra("searchOptionsDisplayedOnStartUp", false)
                    .putExtra("isSecureTrade", true)
                    .putExtra("showMemberClassified", false)
            )
        }
    }

    /**
     * Nothing opens unless vehiclePackage is a VehiclePackage with a non-null approvalPage. A null
     * or empty uniqueTrackId is replaced by a fresh id from Utilities.generateTrackId.
     */
    override fun openVehiclePackage(context: Context, vehiclePackage: Parcelable?, uniqueTrackId: String?) {
        val approvalPage = (vehiclePackage as? VehiclePackage)?.approvalPage

        if (approvalPage != null && context != null) {
            val trackId = uniqueTrackId?.takeIf { it.isNotEmpty() } ?: Utilities.generateTrackId()

            context.startActivity(
                UserCommitmentActivity.newIntent(context, approvalPage, trackId!!)
            )
        }
    }

    /**
     * Hard cast: item must be a CategoriesItem.
     */
    override fun openItemForResult(activity: Activity, requestCode: Int, item: Parcelable?) {
        if (activity != null) {
            activity.startActivityForResult(CustomerGroupDetailActivity.newIntent(activity, item as CategoriesItem), requestCode)
        }
    }

    /**
     * clientsItem may be null or another type and becomes null; formOpenType must be a
     * FormOpenType or the cast throws.
     */
    override fun openFormForResult(activity: Activity, requestCode: Int, formOpenType: Parcelable?, clientsItem: Parcelable?) {
        if (activity != null) {
            activity.startActivityForResult(CustomerFormActivity.newIntent(activity, clientsItem as? ClientsItem, formOpenType as FormOpenType), requestCode)
        }
    }

    override fun openClientsItemForResult(activity: Activity, requestCode: Int, clientsItem: Parcelable?) {
        if (activity != null) {
            activity.startActivityForResult(CustomerDetailActivity.newIntent(activity, clientsItem as ClientsItem), requestCode)
        }
    }

    /**
     * Requires a non-null clientsItem, otherwise nothing starts. A positive requestCode starts for
     * result; zero or negative starts plainly. Example: requestCode = 0 calls startActivity, so no
     * result returns.
     */
    override fun openRequestsForResult(activity: Activity, requestCode: Int, openType: Parcelable?, clientsItem: Parcelable?, requestsItem: Parcelable?) {
        if (activity != null && clientsItem != null) {
            val intent = CustomerRequestFormActivity.newIntent(activity, openType as FormOpenType, clientsItem as ClientsItem, requestsItem as? RequestsItem)

            if (requestCode > 0) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * client and openType are hard cast and must match; showingItem may be null or another type.
     */
    override fun openShowingForResult(activity: Activity, requestCode: Int, client: Parcelable?, showingItem: Parcelable?, openType: Parcelable?) {
        if (activity != null) {
            activity.startActivityForResult(
                CustomerShowingFormActivity.newIntent(activity, client as ClientsItem, showingItem as? ShowingItem, openType as FormOpenType),
                requestCode
            )
        }
    }

    /**
     * Hard cast: the model must be a SaveCustomerRequestModel.
     */
    override fun openSaveCustomerRequest(context: Context, saveCustomerRequestModel: Parcelable?) {
        if (context != null) {
            context.startActivity(
                CustomerRequestSuccessActivity.newIntent(context, saveCustomerRequestModel as SaveCustomerRequestModel)
            )
        }
    }

    override fun openLocationPicker(context: Context, locations: Map<*, *>?, locationNames: ArrayList<*>?) {
        context?.run {
            startActivity(
                DemographicInfoActivity.newIntent(this, locations, locationNames)
            )
        }
    }

    /**
     * The map is cast to Map<String, Int> without checking entries; a different type gives null.
     */
    override fun openLocationsPopulation(context: Context, locationsPopulation: Map<*, *>?, title: String?) {
        context?.run {
            startActivity(
                LocationPopulationActivity.createIntent(this, locationsPopulation as? Map<String, Int>, title)
            )
        }
    }

    /**
     * Both the category and every list element are hard cast, so any mismatch throws before the
     * list screen starts.
     */
    override fun openCategoryItems(context: Context, category: Parcelable?, items: ArrayList<*>) {
        context?.run {
            val importantPlaceCategory = category as ImportantPlaceCategory
            val closeToHomePlaces = ArrayList(items.map { it as LocationItemModel })

            startActivity(
                LocationListActivity.newIntent(this, importantPlaceCategory, closeToHomePlaces)
            )
        }
    }

    /**
     * The extras are nested in a Bundle stored under "bundle", so the receiver must read that
     * Bundle first. A vehicle of any other type is stored as null.
     */
    override fun openBreadCrumbVehicle(context: Context, breadCrumb: String?, vehicle: Parcelable?) {
        context?.run {
            val intent = Intent(this, ValuationResultActivity::class.java)
            val bundle = Bundle()
            bundle.putString("breadcrumb", breadCrumb)
            bundle.putParcelable("vehicle", vehicle as? BasicValuationVehicle)
            startActivity(intent.putExtra("bundle", bundle))
        }
    }

    override fun openAppSettings(context: Context) {
        context?.run {
            startActivity(
                VehicleValuationActivity.newIntent(this)
            )
        }
    }

    /**
     * Each breadcrumb becomes a CategoryObject carrying its id and label, with two fixed true
     * flags and the other fields null. Elements that are not BreadcrumbItem throw in the map.
     */
    override fun openBreadCrumbCategory(context: Context, selectedBreadCrumb: List<*>, rootCategoryLocked: Boolean?, title: String?, searchOptionsDisplayedOnStartUp: Boolean?) {
        val category = ArrayList<CategoryObject>()
        selectedBreadCrumb.map { item -> item as BreadcrumbItem }.forEach { item ->
            category.add(CategoryObject(item.id, item.label, null, null, null, true, true, null, null))
        }

        context?.run {
            startActivity(
                Intent(this, BrowsingCategorySearchActivityAlt::class.java)
                    .putParcelableArrayListExtra("categoryPath", category)
                    .putExtra("rootCategoryLocked", rootCategoryLocked)
                    .putExtra("title", title)
                    .putExtra("searchOptionsDisplayedOnStartUp", searchOptionsDisplayedOnStartUp)
            )
        }
    }

    /**
     * Starts only through the launcher; a null launcher means nothing opens. The auction id
     * travels as the "bid_id" extra.
     */
    override fun openAuctionResult(context: Context, auctionId: Long?, resultLauncher: ActivityResultLauncher<Intent>?) {
        context?.run {
            val intent = BidAgreementActivity.newIntent(this).putExtra("bid_id", auctionId)
            resultLauncher?.launch(intent)
        }
    }

    /**
     * Same launcher rule; the approval intent gets the fixed arguments 8, null and true plus
     * "bid_id".
     */
    override fun openAuctionLauncher(context: Context, auctionId: Long?, resultLauncher: ActivityResultLauncher<Intent>?) {
        context?.run {
            val intent = MobileApprovementActivity.newIntent(this, 8, null, true).putExtra("bid_id", auctionId)
            resultLauncher?.launch(intent)
        }
    }

    override fun openServiceFeeInfo(context: Context, auctionType: String?) {
        context?.run {
            startActivity(
                ServiceFeeActivity.newIntent(this, auctionType)
            )
        }
    }

    /**
     * Passes the two optional display flags through to BidDetailActivity unchanged.
     */
    override fun openRegularAuctionDetail(context: Context, auctionId: Long, trackId: String?, shouldShowLessDetailedEndingInfo: Boolean?, showBottomSheet: Boolean?) {
        context?.run {
            startActivity(
                BidDetailActivity.newIntent(this, auctionId, trackId, shouldShowLessDetailedEndingInfo, showBottomSheet)
            )
        }
    }

    /**
     * setResult must run before finish so the result reaches the caller; the list is hard cast to
     * ApartmentComplex.
     */
    override fun openApartmentComplexList(activity: Activity, apartmentComplexList: Parcelable?) {
        activity?.run {
            setResult(Activity.RESULT_OK, PublishClassifiedActivity.newApartmentComplexResultIntent(apartmentComplexList as ApartmentComplex))
        }
        openFromActivity(activity)
    }

    /**
     * Delivers the given code and data, then finishes through openFromActivity.
     */
    override fun openIntentResult(activity: Activity, resultCode: Int, extras: Intent?) {
        activity?.run {
            setResult(resultCode, extras)
            openFromActivity(this)
        }
    }

    /**
     * Only the new design forwards edrParameters, cast to ArrayList<EdrParameter>? without
     * checking elements; the legacy branch drops them.
     */
    override fun openLoginActivityWithEdrParameters(activity: Activity, requestCode: Int, titleResource: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?, edrParameters: ArrayList<*>?) {
        if (isNewDesign == true) {
            activity?.run {
                startActivityForResult(
                    LoginRegisterRootActivity.newIntent(
                        this,
                        true, requestCode, titleResource, null, null, uniqueTrackId,
                        registerFunnelEdr as? RegisterFunnelEdr, null, edrParameters as ArrayList<EdrParameter>?
                    ),
                    requestCode
                )
            }
        } else {
            activity?.run {
                startActivityForResult(
                    MyAccountLoginActivity.createRegisterIntent(this, titleResource,
                        registerFunnelEdr as? RegisterFunnelEdr), requestCode
                )
            }
        }
    }

    /**
     * Without a title argument, the legacy branch falls back to the login title resource.
     */
    override fun openLoginActivityForResult(activity: Activity, requestCode: Int, registerFunnelEdr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?) {
        if (isNewDesign == true) {
            activity?.run {
                startActivityForResult(
                    LoginRegisterRootActivity.newIntent(
                        this,
                        true, requestCode, null, null, null, uniqueTrackId,
                        registerFunnelEdr as? RegisterFunnelEdr, null, null
                    ),
                    requestCode
                )
            }
        } else {
            activity?.run {
                startActivityForResult(
                    MyAccountLoginActivity.createRegisterIntent(this, R.string.login_title, registerFunnelEdr as? RegisterFunnelEdr), requestCode
                )
            }
        }
    }

    /**
     * The offer list route receives comingFrom; navigationToOfferDetail builds the same route with
     * null.
     */
    override fun openCategoryDetail(context: Context, comingFrom: String?) {
        context.run {
            startActivity(
                SahiNormalActivity.newIntent(this, OfferListNavigation, OfferListArg(comingFrom))
            )
        }
    }

    override fun openMainScreen(context: Context) {
        context?.run {
            startActivity(
                AccountMngMessagesActivity.createIntent(this, 2)
            )
        }
    }

    override fun openProductStatistics(context: Context, productId: Int, startTimeStamp: String?, endTimeStamp: String?) {
        context?.run {
            startActivity(
                UsageReportsActivity.newIntent(this, productId, startTimeStamp, endTimeStamp)
            )
        }
    }

    /**
     * A video opens only when path is non-empty and matches Patterns.WEB_URL; otherwise a short
     * toast appears. Example: an empty path shows the toast. Each playback gets a freshly
     * generated track id. tag is not used.
     */
    override fun openClipMedia(context: Context, tag: String?, path: String?, isClip: Boolean, classifiedId: Long) {
        context.run {
            if (!TextUtils.isEmpty(path) && Patterns.WEB_URL.matcher(path ?: "").matches()) {
                startActivity(
                    VideoPlayerActivity.createIntentWithTrack(this, path, isClip, classifiedId, Utilities.generateTrackId())
                )
            } else {
                Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The message is added only when non-null. With flagEnabled true, setFlags clears the task so
     * StoreFragment's container becomes the root; otherwise the container's default flags remain.
     */
    override fun openMessageWithFlag(context: Context, message: String?, flagEnabled: Boolean?) {
        context?.run {
            val bundle = Bundle()
            if (message != null) {
                bundle.putString("virtualTourEligibleMessage", message)
            }

            val intent = FragmentContainerActivity.createIntent(
                this, getString(R.string.fragment_container_title), R.layout.activity_fragment_container, true, "",
                FragmentContainerActivity.FragmentSpec(StoreFragment::class.java, "fragment", bundle, R.id.fragment_container)
            )
            if (flagEnabled == true) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            startActivity(intent)
        }
    }

    /**
     * Works only when activity.application is an ApiApplication with a session. resultCode is
     * reduced to the boolean resultCode != null, and a null launcher means nothing starts.
     */
    override fun openPostClassifiedWithLauncher(activity: Activity, launcher: ActivityResultLauncher<Intent>?, comingActivity: Int, resultCode: Int?, postClassifiedTrackId: String?, classifiedId: String?) {
        val approvementType = when (comingActivity) {
            9 -> "CAMPAIGN"
            12 -> "QUESTION_ANSWER"
            2 -> "MESSAGE"
            3 -> "CLASSIFIED"
            5 -> "DEPOSIT"
            7 -> "SSN"
            else -> "NONE"
        }

        (activity?.application as? ApiApplication)?.getSession()?.let { session -> val isApprovementRequired = session.sessionFlow.value?.mobileApprove != true
            if (isApprovementRequired && activity != null) {
                // The approval screen opens only when the session user is not mobile-approved.
                // Otherwise the call completes silently.
                launcher?.launch(
                    MobileApprovementActivity.newIntent(activity, comingActivity, null, resultCode != null, postClassifiedTrackId, null, classifiedId)
                )
            }
        }
    }

    /**
     * Passes no fragment and no result code, so the approval intent gets false for that flag and
     * the activity receives the result.
     */
    override fun openPostClassifiedActivity(activity: Activity, comingActivity: Int, postClassifiedTrackId: String?, postClassifiedId: String?) {
        navigateToMobileApprovementActivity(activity, null, comingActivity, null, postClassifiedTrackId, postClassifiedId, null)
    }

    /**
     * fragment.activity may be null, in which case navigateToMobileApprovementActivity does
     * nothing.
     */
    override fun openPostClassifiedResult(fragment: Fragment, comingActivity: Int, resultCode: Int, postClassifiedTrackId: String?, postClassifiedId: String?) {
        navigateToMobileApprovementActivity(fragment?.activity, fragment, comingActivity, resultCode, postClassifiedTrackId, postClassifiedId, null)
    }

    override fun openPostClassifiedFromFragment(activity: Activity, fragment: Fragment, comingActivity: Int, resultCode: Int, postClassifiedTrackId: String?, postClassifiedId: String?) {
        navigateToMobileApprovementActivity(activity, fragment, comingActivity, resultCode, postClassifiedTrackId, postClassifiedId, null)
    }

    /**
     * Every caller in this class passes null for newRegisteredUserSuccessMessage.
     */
    fun navigateToMobileApprovementActivity(activity: Activity?, fragment: Fragment?, comingActivity: Int, resultCode: Int?, postClassifiedTrackId: String?, classifiedId: String?, newRegisteredUserSuccessMessage: String?) {
        val approvementType = when (comingActivity) {
            2 -> "MESSAGE"
            3, 10 -> "CLASSIFIED"
            5 -> "DEPOSIT"
            7 -> "SSN"
            9 -> "CAMPAIGN"
            12 -> "QUESTION_ANSWER"
            else -> "NONE"
        }

        (activity?.application as? ApiApplication)?.getSession()?.let { session -> val isApprovementRequired = session.sessionFlow.value?.mobileApprove != true
            // Approval starts only when the session user is not mobile-approved; a missing session
            // value counts as not approved.
            if (isApprovementRequired && activity != null) {
                val intent = MobileApprovementActivity.newIntent(activity, comingActivity, null, resultCode != null, postClassifiedTrackId, newRegisteredUserSuccessMessage, classifiedId)

                // Starting through the fragment routes the 8001 result to it; otherwise the
                // activity receives it.
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 8001)
                } else {
                    activity.startActivityForResult(intent, 8001)
                }
            }
        }
    }

    override fun openUrlWithBackPage(context: Context, url: String?, pageUrlForActivityBackPressed: String?) {
        context?.run {
            startActivity(
                VodafoneWebViewActivity.newIntent(this, url, pageUrlForActivityBackPressed)
            )
        }
    }

    /**
     * Hard cast to the inquiry request. Its page and action are overwritten on the caller's own
     * object before it is handed to PaymentActivity, so the caller sees the changed values
     * afterwards.
     */
    override fun openPostRequest(context: Context, request: Parcelable?, callingScreenName: String?, fromFab: Boolean?, pageName360: String?) {
        context.run {
            val inquiryRequest = request as TraceFunnelVehicleDamageInquiryRequest

            inquiryRequest.page = "damageInquiryPaymentPage"
            inquiryRequest.action = "VIEWED"

            val intent = PaymentActivity.newIntent(this, inquiryRequest, callingScreenName, fromFab, pageName360)
            startActivity(intent)
        }
    }

    override fun openWebPageWithBackButton(context: Context, url: String?, ignoreLoginUrl: Boolean, title: String?, isMenuOptionButtonsDisabled: Boolean, forcePortrait: Boolean, onlyTitleAndBackButton: Boolean) {
        context?.run {
            startActivity(
                InAppBrowserActivity.createFlagsCloseIntent(this, url, ignoreLoginUrl, title, isMenuOptionButtonsDisabled, forcePortrait, onlyTitleAndBackButton)
            )
        }
    }

    override fun openTitledPage(context: Context, url: String?, title: String?) {
        context?.run {
            startActivity(
                InAppBrowserActivity.createTitleCloseIntent(this, url, title, false, true)
            )
        }
    }

    override fun openUserProfile(context: Context, userId: Long?) {
        context?.run {
            startActivity(PerformanceReportsPreviewActivity.createIntent(this, userId))
        }
    }

    override fun openInboxScreen(context: Context) {
        context?.run {
            startActivity(AccountMngMessagesActivity.createIntent(this, 3))
        }
    }

    override fun openUrlInWebView(context: Context, url: String?) {
        context?.run {
            startActivity(InAppBrowserActivity.createLoginUrlIntent(this, url, true))
        }
    }

    /**
     * Despite the name, nothing is started: it returns RESULT_OK with the given intent to the
     * caller, then finishes.
     */
    override fun startActivityWithExtras(activity: Activity, extras: Intent?) {
        activity?.run {
            setResult(Activity.RESULT_OK, extras)
            openFromActivity(this)
        }
    }

    /**
     * The base publish entry; openCategoryTrack and openCategoryCode add extras to the same set.
     */
    override fun openPostClassified(context: Context) {
        context?.run {
            startActivity(Intent(this, PublishClassifiedActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("dopingSource", "new_classified_new")
                .putExtra("entry_point", PublishAdEdr.PublishingPages.OtherPostAdPage)
                .putExtra("dopingFunnelTrackId", ""))
        }
    }

    /**
     * Clears the task and reopens the featured classifieds screen with a category name for it to
     * open first.
     */
    override fun openCategoryByName(context: Context, categoryName: String?) {
        context?.run {
            startActivity(
                BrowsingFeaturedClassifiedsActivity.newIntent(this)
                    .putExtra("bundle_open_category_initially", categoryName)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    override fun openSearchScreen(context: Context) {
        context?.run {
            startActivity(InformationListActivity.newInstance(this))
        }
    }

    /**
     * The inquiry screen is started before the current activity finishes, so it is already queued
     * when this screen closes.
     */
    override fun openSahi360PageFromActivity(activity: Activity, finish: Boolean, callingScreenName: String?, sahi360PageName: String?, sahi360PageTitle: String?, trackId: String?, triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean?, auto360FunnelFormTrackId: String?) {
        activity?.run {
            startActivity(
                VehicleDamageInquiryActivity.newIntent(
                    this, callingScreenName, sahi360PageName, sahi360PageTitle, trackId, triggerPoint,
                    triggerCategoryId, fromFab, auto360FunnelFormTrackId
                )
            )
        }
        if (finish) {
            openFromActivity(activity)
        }
    }

    /**
     * A null trackId becomes an empty string; sessionId is passed through.
     */
    override fun openSessionScreen(context: Context, trackId: String?, sessionId: Long?) {
        context?.run {
            startActivity(BidListActivity.newIntent(this, trackId ?: "", sessionId))
        }
    }

    /**
     * topicResponse must decode to a Topic; a null result throws at relatedId. The thread id is
     * the first message's id when messages exist and 0 otherwise. Example: an empty or null
     * message list gives 0L.
     */
    override fun openTopicResponse(context: Context, recipientId: Long?, topicResponse: String?, fromClassifiedDetail: Boolean, eventLabel: String?) {
        val topic = Gson().fromJson(topicResponse, Topic::class.java)

        context?.run {
            val intent = Intent(this, ClassifiedMngMessageDetailActivity::class.java)
                .putExtra("extra_topic_id", topic.relatedId)
            val threadId: Long? = if (topic.getMessages()?.isNotEmpty() == true) {
                topic.getMessages()?.get(0)?.threadId
            } else {
                0L
            }

            startActivity(
                intent.putExtra("extra_thread_id", threadId)
                    .putExtra("extra_recipient_id", recipientId)
                    .putExtra("extra_topic", topic)
                    .putExtra("extra_risk_info", topic.flagMeta)
                    .putExtra("from_classified_detail", fromClassifiedDetail)
                    .putExtra("from_event_labels", eventLabel)
            )
        }
    }

    override fun openProfileEditScreen(context: Context) {
        context?.run {
            startActivity(SettingsActivityPro.newIntent(this))
        }
    }

    /**
     * Uses the SERVICES ordinal of NavigateFrom, so reordering that enum changes the value sent.
     * locationNames becomes null if it is not an ArrayList.
     */
    override fun openRealEstateLocationFilter(context: Context, realEstateType: String?, realEstateSaleChoiceType: String?, classifiedLocationIds: Map<*, *>?, locationNames: ArrayList<*>?) {
        context?.run {
            startActivity(
                RealEstateActivity.createIntent(
                    this, realEstateType, realEstateSaleChoiceType, locationNames as? ArrayList<String>, classifiedLocationIds,
                    RealEstateFragment.NavigateFrom.SERVICES.ordinal, null
                )
            )
        }
    }

    /**
     * The selected apartment complex returns under the caller's reqCode.
     */
    override fun openQuarterSelection(activity: Activity, quarterId: Long, quarterLabel: String?, reqCode: Int) {
        activity?.run {
            startActivityForResult(ApartmentComplexSelectionActivity.createIntent(this, quarterId, quarterLabel), reqCode)
        }
    }

    /**
     * Starts a ZXing QR-only scan with BrowsingQrSearchActivity as the capture screen, an empty
     * prompt, free orientation and no beep. The scan result returns to this activity's
     * onActivityResult.
     */
    override fun openInfoDialog(activity: Activity, origin: String?, infoText: String?) {
        activity?.run {
            IntentIntegrator(this)
                .setCaptureActivity(BrowsingQrSearchActivity::class.java)
                .setDesiredBarcodeFormats("QR_CODE")
                .setPrompt("")
                .addExtra(BrowsingQrSearchActivity.COMING_FROM_ACTIVITY, origin)
                .addExtra(BrowsingQrSearchActivity.BUNDLE_INFO_TEXT, infoText)
                .setOrientationLocked(false)
                .setBeepEnabled(false)
                .initiateScan()
        }
    }

    /**
     * Same attachment guard as the other fragment login helpers. The legacy branch builds the
     * register intent by hand, and only it carries email.
     */
    override fun openEmailLoginFromFragment(fragment: Fragment, requestCode: Int, edr: Parcelable?, isNewDesign: Boolean?, uniqueTrackId: String?, email: String?) {
        if (fragment != null) {
            fragment.activity?.takeIf { fragment.isAdded }?.let { fragmentActivity ->
                if (isNewDesign == true) {
                    fragment.startActivityForResult(
                        LoginRegisterRootActivity.newIntent(
                            fragmentActivity,
                            false, requestCode, null, null, null, uniqueTrackId,
                            edr as? RegisterFunnelEdr, null, null
                        ),
                        requestCode
                    )
                } else {
                    fragment.startActivityForResult(
                        Intent(fragmentActivity, MyAccountRegisterActivity::class.java)
                            .putExtra("bundle_route_edr_param", edr as? RegisterFunnelEdr)
                            .putExtra("bundle_track_id", uniqueTrackId)
                            .putExtra("bundle_e_mail", email),
                        requestCode
                    )
                }
            }
        }
    }

    /**
     * Starts the inquiry screen with the calling screen name only, then finishes when asked.
     */
    override fun finishToCallingScreen(activity: Activity, finish: Boolean, callingScreenName: String?) {
        activity?.run {
            startActivity(VehicleDamageInquiryActivity.newIntent(this, callingScreenName))
        }
        if (finish) {
            openFromActivity(activity)
        }
    }

    override fun openAddOnPackage(context: Context, trackId: String?, hasAddOnPackage: Boolean?) {
        context?.run {
            startActivity(SahiNormalActivity.newIntent(this, AuctionSessionRoute, AuctionSessionArg(trackId, hasAddOnPackage)))
        }
    }

    override fun openOrderDetail(context: Context, trackId: String?, orderNo: Long?) {
        context?.run {
            startActivity(AccountMngSecureTradeSaleBankAccountsActivity.createIntent(this, trackId, false, orderNo))
        }
    }

    override fun openNewClassifiedDetail(context: Context, isComingFromNewClassifiedDetail: Boolean?) {
        context?.run {
            startActivity(ClassifiedComparisonActivity.newIntent(this, isComingFromNewClassifiedDetail ?: false))
        }
    }

    /**
     * flags replaces the route intent's flags when non-null.
     */
    override fun openAddOnWithFlags(context: Context, trackId: String?, hasAddOnPackage: Boolean?, flags: Int?) {
        context?.run {
            val intent = SahiNormalActivity.newIntent(this, LondonProTouchPointRoute, LondonProTouchPointArg(trackId, hasAddOnPackage))

            flags?.run {
                intent.setFlags(flags)
            }

            startActivity(intent)
        }
    }

    /**
     * Needs an attached fragment context; the logout result returns to the fragment under
     * requestCode.
     */
    override fun requestFromFragment(fragment: Fragment, requestCode: Int) {
        if (fragment != null) {
            val context = fragment.context
            if (context != null) {
                fragment.startActivityForResult(LogoutActivity.createIntent(context), requestCode)
            }
        }
    }

    /**
     * Both report parameters are hard cast and must be of the expected enum-like types.
     */
    override fun openReportView(context: Context, storeId: String?, classifiedId: Long, classifiedName: String?, reportViewType: Parcelable?, reportInterval: Parcelable?) {
        context?.run {
            startActivity(
                ClassifiedReportsActivity.createIntent(
                    this, storeId, classifiedId, classifiedName,
                    reportViewType as ReportViewType, reportInterval as ReportInterval
                )
            )
        }
    }

    override fun openClientDirective(context: Context, clientDirective: Parcelable?) {
        context?.run {
            startActivity(CampaignSplashActivity.newIntent(this, clientDirective as ClientDirective))
        }
    }

    /**
     * A ui model goes through OtoBidClassifiedMetaDataMapper. Any other value must be an
     * OtobidTransformAuctionResponse, which is serialized to a JSON tree and parsed back as
     * ClassifiedPostMetaDataResult, so fields match by name only.
     */
    override fun openMetaValuation(context: Context, metaData: Parcelable?, trackId: String?, preValuationId: String?) {
        context?.run {
            val intent = Intent(this, PublishClassifiedActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The auction response carries the same JSON keys as the publishing metadata result.
            val metaDataResult = (metaData as? OtobidTransformAuctionUiModel)?.let { with(OtoBidClassifiedMetaDataMapper) { it.toMetaDataResult() } }
                ?: Gson().run { fromJson(toJsonTree(metaData as OtobidTransformAuctionResponse), ClassifiedPostMetaDataResult::class.java) }

            // The task is cleared, and the publish screen opens on its otobid success page with
            // the converted metadata and pre-valuation id.
            startActivity(
                intent.putExtra("classified_post_meta_data", metaDataResult)
                    .putExtra("postClasssifiedTrackerId", trackId)
                    .putExtra("come_to_otobid_succes_page", true)
                    .putExtra("key_otobid_pre_valuation_id", preValuationId)
            )
        }
    }

    override fun openPostClassifiedForResult(activity: Activity, comingActivity: Int, postClassifiedTrackId: String?, postClassifiedId: String?, resultCode: Int) {
        navigateToMobileApprovementActivity(activity, null, comingActivity, resultCode, postClassifiedTrackId, postClassifiedId, null)
    }

    override fun openTrackedDetail(context: Context, trackId: String?) {
        context?.run {
            startActivity(OfferedBidsActivity.newIntent(this, trackId))
        }
    }

    /**
     * isParis is forwarded to the same factory that openOrderDetail calls with false.
     */
    override fun openOrderForResult(activity: Activity, requestCode: Int, trackId: String?, isParis: Boolean, orderNo: Long?) {
        activity?.run {
            startActivityForResult(
                AccountMngSecureTradeSaleBankAccountsActivity.createIntent(this, trackId, isParis, orderNo),
                requestCode
            )
        }
    }

    /**
     * response must decode to a non-null SecureMoneyWithMessagesResponse or the !! throws. A fresh
     * OneClickEdrRequest is created for each call.
     */
    override fun openResponseWithLauncher(context: Context, response: String?, launcher: ActivityResultLauncher<Intent>?) {
        val promotionResponse = Gson().fromJson(response, SecureMoneyWithMessagesResponse::class.java)

        if (launcher != null) {
            val intent = context?.let {
                SecureMoneyPromotionActivity.newIntent(promotionResponse!!, OneClickEdrRequest(), it)
            }
            (launcher as ActivityResultLauncher<Intent?>).launch(intent)
        } else {
            context?.run {
                startActivity(SecureMoneyPromotionActivity.newIntent(promotionResponse!!, OneClickEdrRequest(), this))
            }
        }
    }

    /**
     * medias is decoded into ArrayList<Any>, so Gson yields generic maps and primitives, not typed
     * media objects. Nothing happens without a launcher.
     */
    override fun openMediaGallery(context: Context, medias: String?, index: Int, classifiedId: Long, launcher: ActivityResultLauncher<Intent>?) {
        if (launcher != null) {
            val intent = context?.let {
                val type: Type = object : TypeToken<ArrayList<Any>>() {}.type
                ImageSliderActivity.newIntent(
                    it, index, false, false, null,
                    Gson().fromJson<ArrayList<Any>>(medias, type), false, classifiedId
                )
            }
            (launcher as ActivityResultLauncher<Intent?>).launch(intent)
        }
    }

    override fun openMailThread(context: Context, mailAddress: String, trackId: String, userId: Long) {
        context?.run {
            startActivity(MyAccountRegisterLastStepActivity.newIntent(this, mailAddress, trackId, userId))
        }
    }

    override fun openReturnItemForResult(activity: Activity, trackId: String?, returnItem: Parcelable?, requestCode: Int, buyerId: Long) {
        activity?.run {
            startActivityForResult(
                SecureMoneyReturnActivity.newIntent(this, trackId, returnItem as ReturnItemViewData, buyerId),
                requestCode
            )
        }
    }

    /**
     * The new design receives the title already resolved to a string, and the legacy branch the
     * resource id; a null launcher starts nothing.
     */
    override fun requestLauncherForm(context: Context, launcher: ActivityResultLauncher<Intent>?, titleResource: Int, isNewDesign: Boolean?, uniqueTrackId: String?) {
        context?.run {
            if (isNewDesign == true) {
                launcher?.launch(
                    LoginRegisterRootActivity.newIntent(this, true, null, null, getString(titleResource), null, uniqueTrackId, null, null, null)
                )
            } else {
                launcher?.launch(MyAccountLoginActivity.createIntent(this, titleResource))
            }
        }
    }

    override fun openProfileScreen(context: Context) {
        context?.run {
            startActivity(AccountMngFavoritesActivity.createIntent(this, 0))
        }
    }

    /**
     * trackingItem must be a TransactionTrackingViewData or the cast throws.
     */
    override fun openTrackingItem(context: Context, trackId: String?, trackingItem: Parcelable?, orderNo: Long?) {
        context?.run {
            startActivity(
                SecureMoneyTransactionTrackingActivity.newIntent(this, trackId, trackingItem as TransactionTrackingViewData, orderNo)
            )
        }
    }

    /**
     * Like requestLauncherForm, but with the login title fixed.
     */
    override fun openLauncherNewDesign(context: Context, launcher: ActivityResultLauncher<Intent>?, isNewDesign: Boolean?, uniqueTrackId: String?) {
        context?.run {
            if (isNewDesign == true) {
                launcher?.launch(
                    LoginRegisterRootActivity.newIntent(this, true, null, null, getString(R.string.login_title), null, uniqueTrackId, null, null, null)
                )
            } else {
                launcher?.launch(MyAccountLoginActivity.createIntent(this, R.string.login_title))
            }
        }
    }

    override fun openStoreScreen(context: Context) {
        context?.run {
            startActivity(AccountMngMessagesActivity.createIntent(this, 4))
        }
    }

    override fun openSahi360Funnel(context: Context, callingScreenName: String?, trackId: String?, triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean?, auto360FunnelFormTrackId: String?, sahi360PageName: String?, serviceType: String?) {
        context?.run {
            startActivity(
                MyPastQueriesActivity.newIntent(
                    this, callingScreenName, trackId, triggerPoint, triggerCategoryId, fromFab,
                    auto360FunnelFormTrackId, sahi360PageName, serviceType
                )
            )
        }
    }

    /**
     * Non-City elements become null entries in cities. Each map value must be Iterable or the cast
     * throws; non-Town items become null.
     */
    override fun openTownSelection(activity: Activity, requestCode: Int, cityList: List<*>?, selectedTowns: Map<*, *>?) {
        activity?.run {
            val cities = cityList?.map { it as? City }
            val towns = selectedTowns?.mapValues { (_, value) ->
                (value as Iterable<*>).map { it as? Town }
            }

            startActivityForResult(MultipleTownSelectionActivity.newIntent(this, cities, towns), requestCode)
        }
    }
}
