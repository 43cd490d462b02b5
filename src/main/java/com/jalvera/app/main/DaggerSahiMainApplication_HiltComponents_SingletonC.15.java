package com.jalvera.app.main;

import com.jalvera.app.main.ui.navigationdrawer.NavigationDrawerViewModel;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.ClassifiedComparisonLocalDataSource;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.remote.ClassifiedComparisonRemoteDataSource;
import com.jalvera.classifieddetail.domain.usecase.ClassifiedDetailScreenData;
import com.jalvera.classifieddetail.domain.usecase.CreateCheckSecureMoneyStatusUseCase;
import com.jalvera.classifieddetail.domain.usecase.SendCallClickUseCase;
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.GetInfluencerListUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.CreateFavoriteFolderAndAddClassifiedUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.GetFavoriteListUseCase;
import com.jalvera.common.logger.domain.usecase.SendGoogleAnalyticEventUseCase;
import com.jalvera.common.logger.domain.usecase.SendGoogleAnalyticScreenViewEventUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.CheckVehicleClassifiedClipUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.SaveVehicleClassifiedClipUseCase;
import com.jalvera.domain.corporaterating.CompleteCorporateRatingUseCase;
import com.jalvera.domain.corporaterating.GetCorporateRatingDetailUseCase;
import com.jalvera.domain.corporaterating.GetCorporateRatingLabelsUseCase;
import com.jalvera.domain.favoritenotificationpreferences.usecase.favoritenotificationpreferences.GetFavoriteNotificationPreferences;
import com.jalvera.domain.favoritenotificationpreferences.usecase.favoritenotificationpreferences.SaveFavoriteNotificationPreferences;
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.session.CompleteUserVerificationUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.CheckMasterpassServiceUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendLoginFunnelEdrLogUseCase;
import com.jalvera.domain.payment.usecase.payment.CreateSecureTradeTransactionUseCase;
import com.jalvera.domain.payment.usecase.payment.GetDistrictsUseCase;
import com.jalvera.domain.payment.usecase.payment.GetInstallmentOptionsUseCase;
import com.jalvera.domain.payment.usecase.payment.SaveOrUpdateAddressUseCase;
import com.jalvera.domain.provehicle.usecase.GetDopingReportsUseCase;
import com.jalvera.domain.provehicle.usecase.GetMarketAnalysisComparisonsByCityUseCase;
import com.jalvera.domain.sahi360.usecase.SendMyGarageFunnelEdrLogUseCase;
import com.jalvera.domain.showlogs.usecase.GetLogDetailUseCase;
import com.jalvera.domain.showlogs.usecase.GetLogsUseCase;
import com.jalvera.domain.showlogs.usecase.GetLogsWithTypeUseCase;
import com.jalvera.feature.accountinformation.blockeduser.BlockedUserViewModel;
import com.jalvera.feature.london.ui.agreement.AuctionAgreementViewModel;
import com.jalvera.feature.london.ui.auctionhistory.AuctionHistoryViewModel;
import com.jalvera.feature.london.ui.blacklist.BlackListMessageViewModel;
import com.jalvera.feature.london.ui.myoffers.OfferedAuctionsViewModel;
import com.jalvera.feature.london.ui.offer.AuctionOfferViewModel;
import com.jalvera.feature.london.ui.offeringbidding.AuctionListOfferingBiddingAgreementViewModel;
import com.jalvera.feature.london.ui.otp.OtpValidationViewModel;
import com.jalvera.feature.london.ui.pro.touchpoint.LondonProTouchPointViewModel;
import com.jalvera.feature.london.ui.regular.detail.AuctionDetailViewModel;
import com.jalvera.feature.london.ui.regular.list.AuctionListViewModel;
import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper;
import com.jalvera.feature.london.ui.session.AuctionSessionViewModel;
import com.jalvera.feature.masterpass.masterpass.MasterpassViewModel;
import com.jalvera.feature.masterpass.otpverification.OTPVerificationViewModel;
import com.jalvera.feature.mostfavorite.MostFavoriteViewModel;
import com.jalvera.feature.myclassifieds.MyClassifiedsViewModel;
import com.jalvera.feature.notificationpreferences.NotificationPreferencesViewModel;
import com.jalvera.feature.offer.autoreject.AutoRejectOffersViewModel;
import com.jalvera.feature.offer.detail.flow.OfferDetailViewModel;
import com.jalvera.feature.offer.list.flow.OfferListViewModel;
import com.jalvera.feature.otobid.ui.basicinfo.BasicInfoViewModel;
import com.jalvera.feature.otobid.ui.otobidlanding.OtobidLandingViewModel;
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.VehicleValuationSuccessViewModel;
import com.jalvera.feature.payment.basket.BasketViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.filter.VehicleMultiSelectFilterViewModel;
import com.jalvera.feature.vehiclevirtualtour.capture.VehicleVirtualCaptureViewModel;
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.VehicleVirtualTourClassifiedListViewModel;
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager.VehicleVirtualTourClassifiedListPagerViewModel;
import com.jalvera.feature.vehiclevirtualtour.entrance.VehicleVirtualTourEntranceViewModel;
import com.jalvera.feature.vehiclevirtualtour.intro.VehicleVirtualTourIntroViewModel;
import com.jalvera.feature.vehiclevirtualtour.naming.VehicleVirtualTourNamingViewModel;
import com.jalvera.feature.vehiclevirtualtour.preview.VehicleVirtualPreviewViewModel;
import com.jalvera.feature.vehiclevirtualtour.previewfull.VehicleVirtualPreviewFullViewModel;
import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListViewModel;
import com.jalvera.feature.vehiclevirtualtour.tourlist.page.VehicleVirtualTourListPageViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Holder for the view-model component implementation. The outer class is final, has no members of
 * its own besides the nested type, and is only ever referred to by its nested class.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
  /**
   * One instance backs one view-model scope. Every static accessor below takes the instance
   * explicitly, so code that holds only a reference to it can reach its members without being
   * nested inside it.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    /**
     * The provider fields are public, non-final and use the raw dagger.internal.Provider type.
     * Whoever reads one through an accessor must cast the result of get() to the type it expects.
     * A field that has not been assigned yet is null, and an accessor hands that null back
     * unchanged.
     */
    public Provider providerOne;

    /**
     * The field names give only a position in the sequence, not what is provided. Renumbering or
     * reordering these fields breaks the accessProviderX methods, which read them by name.
     */
    public Provider providerTwo;

    public Provider providerThree;

    public Provider providerFour;

    public Provider providerFive;

    public Provider providerSix;

    public Provider providerSeven;

    public Provider providerEight;

    public Provider providerNine;

    public Provider providerTen;

    public Provider providerEleven;

    public Provider providerTwelve;

    public Provider providerThirteen;

    public Provider providerFourteen;

    public Provider providerFifteen;

    public Provider providerSixteen;

    public Provider providerSeventeen;

    public Provider providerEighteen;

    public Provider providerNineteen;

    public Provider providerTwenty;

    public Provider providerTwentyOne;

    public Provider providerTwentyTwo;

    public Provider providerTwentyThree;

    public Provider providerTwentyFour;

    public Provider providerTwentyFive;

    public Provider providerTwentySix;

    public Provider providerTwentySeven;

    public Provider providerTwentyEight;

    public Provider providerTwentyNine;

    public Provider providerThirty;

    public Provider providerThirtyOne;

    public Provider providerThirtyTwo;

    public Provider providerThirtyThree;

    public Provider providerThirtyFour;

    public Provider providerThirtyFive;

    public Provider providerThirtySix;

    public Provider providerThirtySeven;

    public Provider providerThirtyEight;

    public Provider providerThirtyNine;

    public Provider providerForty;

    public Provider providerFortyOne;

    public Provider providerFortyTwo;

    public Provider providerFortyThree;

    public Provider providerFortyFour;

    public Provider providerFortyFive;

    public Provider providerFortySix;

    public Provider providerFortySeven;

    public Provider providerFortyEight;

    public Provider providerFortyNine;

    public Provider providerFifty;

    public Provider providerFiftyOne;

    public Provider providerFiftyTwo;

    public Provider providerFiftyThree;

    public Provider providerFiftyFour;

    public Provider providerFiftyFive;

    public Provider providerFiftySix;

    public Provider providerFiftySeven;

    public Provider providerFiftyEight;

    public Provider providerFiftyNine;

    public Provider providerSixty;

    public Provider providerSixtyOne;

    public Provider providerSixtyTwo;

    public Provider providerSixtyThree;

    public Provider providerSixtyFour;

    public Provider providerSixtyFive;

    public Provider providerSixtySix;

    public Provider providerSixtySeven;

    public Provider providerSixtyEight;

    public Provider providerSixtyNine;

    public Provider providerSeventy;

    public Provider providerSeventyOne;

    public Provider providerSeventyTwo;

    public Provider providerSeventyThree;

    public Provider providerSeventyFour;

    public Provider providerSeventyFive;

    public Provider providerSeventySix;

    public Provider providerSeventySeven;

    public Provider providerSeventyEight;

    public Provider providerSeventyNine;

    public Provider providerEighty;

    public Provider providerEightyOne;

    public Provider providerEightyTwo;

    public Provider providerEightyThree;

    public Provider providerEightyFour;

    public Provider providerEightyFive;

    public Provider providerEightySix;

    public Provider providerEightySeven;

    public Provider providerEightyEight;

    public Provider providerEightyNine;

    public Provider providerNinety;

    public Provider providerNinetyOne;

    public Provider providerNinetyTwo;

    public Provider providerNinetyThree;

    public Provider providerNinetyFour;

    public Provider providerNinetyFive;

    public Provider providerNinetySix;

    public Provider providerNinetySeven;

    public Provider providerNinetyEight;

    public Provider providerNinetyNine;

    public Provider providerOneHundred;

    public Provider providerOneHundredOne;

    public Provider providerOneHundredTwo;

    public Provider providerOneHundredThree;

    public Provider providerOneHundredFour;

    public Provider providerOneHundredFive;

    public Provider providerOneHundredSix;

    public Provider providerOneHundredSeven;

    public Provider providerOneHundredEight;

    public Provider providerOneHundredNine;

    public Provider providerOneHundredTen;

    public Provider providerOneHundredEleven;

    public Provider providerOneHundredTwelve;

    public Provider providerOneHundredThirteen;

    public Provider providerOneHundredFourteen;

    public Provider providerOneHundredFifteen;

    public Provider providerOneHundredSixteen;

    public Provider providerOneHundredSeventeen;

    public Provider providerOneHundredEighteen;

    public Provider providerOneHundredNineteen;

    public Provider providerOneHundredTwenty;

    public Provider providerOneHundredTwentyOne;

    public Provider providerOneHundredTwentyTwo;

    public Provider providerOneHundredTwentyThree;

    public Provider providerOneHundredTwentyFour;

    public Provider providerOneHundredTwentyFive;

    public Provider providerOneHundredTwentySix;

    public Provider providerOneHundredTwentySeven;

    public Provider providerOneHundredTwentyEight;

    public Provider providerOneHundredTwentyNine;

    public Provider providerOneHundredThirty;

    public Provider providerOneHundredThirtyOne;

    public Provider providerOneHundredThirtyTwo;

    public Provider providerOneHundredThirtyThree;

    public Provider providerOneHundredThirtyFour;

    public Provider providerOneHundredThirtyFive;

    public Provider providerOneHundredThirtySix;

    public Provider providerOneHundredThirtySeven;

    public Provider providerOneHundredThirtyEight;

    // Static accessors through which nested providers reach this component's members.
    public static GetCorporateRatingDetailUseCase accessGetCorporateRatingDetailUseCase(ViewModelCImpl impl) {
      // Each call goes through the instance method, so a new use case object may be built on every
      // call unless that method caches one. Callers should not assume two calls return the same
      // object.
      return impl.getCorporateRatingDetailUseCase();
    }

    /**
     * The inject accessors pass the model in and return whatever the instance method returns.
     * Callers should use the returned reference rather than assume the argument was modified in
     * place.
     */
    public static AuctionAgreementViewModel accessInjectAuctionAgreementViewModel(ViewModelCImpl impl,
        AuctionAgreementViewModel model) {
      return impl.injectAuctionAgreementViewModel(model);
    }

    public static LondonProTouchPointViewModel accessInjectLondonProTouchPointViewModel(ViewModelCImpl impl,
        LondonProTouchPointViewModel model) {
      return impl.injectLondonProTouchPointViewModel(model);
    }

    public static VehicleMultiSelectFilterViewModel accessInjectVehicleMultiSelectFilterViewModel(
        ViewModelCImpl impl, VehicleMultiSelectFilterViewModel model) {
      return impl.injectVehicleMultiSelectFilterViewModel(model);
    }

    public static SaveFavoriteNotificationPreferences accessSaveFavoriteNotificationPreferences(
        ViewModelCImpl impl) {
      return impl.saveFavoriteNotificationPreferences();
    }

    /**
     * The provider accessors return the field itself, not a value from it. Calling get() on the
     * result is what produces an object, and a null field makes that call throw
     * NullPointerException.
     */
    public static Provider accessProviderTwelve(ViewModelCImpl impl) {
      return impl.providerTwelve;
    }

    /**
     * This reads the field at call time, so if the field is reassigned later, later calls see the
     * new provider.
     */
    public static Provider accessProviderSeventyTwo(ViewModelCImpl impl) {
      return impl.providerSeventyTwo;
    }

    public static Provider accessProviderOneHundredTwentyEight(ViewModelCImpl impl) {
      return impl.providerOneHundredTwentyEight;
    }

    public static CheckMasterpassServiceUseCase accessCheckMasterpassServiceUseCase(ViewModelCImpl impl) {
      return impl.checkMasterpassServiceUseCase();
    }

    public static GetCorporateRatingLabelsUseCase accessGetCorporateRatingLabelsUseCase(ViewModelCImpl impl) {
      return impl.getCorporateRatingLabelsUseCase();
    }

    public static AuctionDetailViewModel accessInjectAuctionDetailViewModel(ViewModelCImpl impl,
        AuctionDetailViewModel model) {
      return impl.injectAuctionDetailViewModel(model);
    }

    public static MasterpassViewModel accessInjectMasterpassViewModel(ViewModelCImpl impl,
        MasterpassViewModel model) {
      return impl.injectMasterpassViewModel(model);
    }

    public static VehicleValuationSuccessViewModel accessInjectVehicleValuationSuccessViewModel(
        ViewModelCImpl impl, VehicleValuationSuccessViewModel model) {
      return impl.injectVehicleValuationSuccessViewModel(model);
    }

    public static SaveOrUpdateAddressUseCase accessSaveOrUpdateAddressUseCase(ViewModelCImpl impl) {
      return impl.saveOrUpdateAddressUseCase();
    }

    /**
     * Passing a null impl to any accessor here throws NullPointerException on the field read or
     * method call. No accessor checks its argument.
     */
    public static Provider accessProviderNineteen(ViewModelCImpl impl) {
      return impl.providerNineteen;
    }

    public static Provider accessProviderSixtyThree(ViewModelCImpl impl) {
      return impl.providerSixtyThree;
    }

    public static Provider accessProviderOneHundredTwentyNine(ViewModelCImpl impl) {
      return impl.providerOneHundredTwentyNine;
    }

    public static CheckVehicleClassifiedClipUseCase accessCheckVehicleClassifiedClipUseCase(
        ViewModelCImpl impl) {
      return impl.checkVehicleClassifiedClipUseCase();
    }

    public static GetDistrictsUseCase accessGetDistrictsUseCase(ViewModelCImpl impl) {
      return impl.getDistrictsUseCase();
    }

    public static AuctionHistoryViewModel accessInjectAuctionHistoryViewModel(ViewModelCImpl impl,
        AuctionHistoryViewModel model) {
      return impl.injectAuctionHistoryViewModel(model);
    }

    public static MostFavoriteViewModel accessInjectMostFavoriteViewModel(ViewModelCImpl impl,
        MostFavoriteViewModel model) {
      return impl.injectMostFavoriteViewModel(model);
    }

    public static VehicleVirtualCaptureViewModel accessInjectVehicleVirtualCaptureViewModel(
        ViewModelCImpl impl, VehicleVirtualCaptureViewModel model) {
      return impl.injectVehicleVirtualCaptureViewModel(model);
    }

    public static SaveVehicleClassifiedClipUseCase accessSaveVehicleClassifiedClipUseCase(
        ViewModelCImpl impl) {
      return impl.saveVehicleClassifiedClipUseCase();
    }

    /**
     * The order of these accessors is unrelated to field order. Look each one up by the name it
     * reads rather than by its position in the list.
     */
    public static Provider accessProviderTen(ViewModelCImpl impl) {
      return impl.providerTen;
    }

    public static Provider accessProviderNinetyNine(ViewModelCImpl impl) {
      return impl.providerNinetyNine;
    }

    public static Provider accessProviderSixtySix(ViewModelCImpl impl) {
      return impl.providerSixtySix;
    }

    /**
     * The data source is obtained through an instance method, not a stored field, so its lifetime
     * follows whatever that method does on each call.
     */
    public static ClassifiedComparisonLocalDataSource accessClassifiedComparisonLocalDataSource(
        ViewModelCImpl impl) {
      return impl.classifiedComparisonLocalDataSource();
    }

    public static GetDopingReportsUseCase accessGetDopingReportsUseCase(ViewModelCImpl impl) {
      return impl.getDopingReportsUseCase();
    }

    public static AuctionListOfferingBiddingAgreementViewModel accessInjectAuctionListOfferingBiddingAgreementViewModel(
        ViewModelCImpl impl, AuctionListOfferingBiddingAgreementViewModel model) {
      return impl.injectAuctionListOfferingBiddingAgreementViewModel(model);
    }

    public static MyClassifiedsViewModel accessInjectMyClassifiedsViewModel(ViewModelCImpl impl,
        MyClassifiedsViewModel model) {
      return impl.injectMyClassifiedsViewModel(model);
    }

    public static VehicleVirtualPreviewFullViewModel accessInjectVehicleVirtualPreviewFullViewModel(
        ViewModelCImpl impl, VehicleVirtualPreviewFullViewModel model) {
      return impl.injectVehicleVirtualPreviewFullViewModel(model);
    }

    /**
     * The helper is reached the same way as the use cases, through a no-argument instance method
     * on the component.
     */
    public static SealedAuctionEdrHelper accessSealedAuctionEdrHelper(ViewModelCImpl impl) {
      return impl.sealedAuctionEdrHelper();
    }

    public static Provider accessProviderFortySeven(ViewModelCImpl impl) {
      return impl.providerFortySeven;
    }

    public static Provider accessProviderSixteen(ViewModelCImpl impl) {
      return impl.providerSixteen;
    }

    public static Provider accessProviderFive(ViewModelCImpl impl) {
      return impl.providerFive;
    }

    public static ClassifiedComparisonRemoteDataSource accessClassifiedComparisonRemoteDataSource(
        ViewModelCImpl impl) {
      return impl.classifiedComparisonRemoteDataSource();
    }

    public static GetFavoriteListUseCase accessGetFavoriteListUseCase(ViewModelCImpl impl) {
      return impl.getFavoriteListUseCase();
    }

    public static AuctionListViewModel accessInjectAuctionListViewModel(ViewModelCImpl impl,
        AuctionListViewModel model) {
      return impl.injectAuctionListViewModel(model);
    }

    public static NavigationDrawerViewModel accessInjectNavigationDrawerViewModel(ViewModelCImpl impl,
        NavigationDrawerViewModel model) {
      return impl.injectNavigationDrawerViewModel(model);
    }

    public static VehicleVirtualPreviewViewModel accessInjectVehicleVirtualPreviewViewModel(
        ViewModelCImpl impl, VehicleVirtualPreviewViewModel model) {
      return impl.injectVehicleVirtualPreviewViewModel(model);
    }

    public static SendCallClickUseCase accessSendCallClickUseCase(ViewModelCImpl impl) {
      return impl.sendCallClickUseCase();
    }

    public static Provider accessProviderTwentyOne(ViewModelCImpl impl) {
      return impl.providerTwentyOne;
    }

    public static Provider accessProviderEighteen(ViewModelCImpl impl) {
      return impl.providerEighteen;
    }

    /**
     * Reads the first provider field. Like every field read here, it is not synchronized, so
     * visibility across threads depends on how the fields were published.
     */
    public static Provider accessProviderOne(ViewModelCImpl impl) {
      return impl.providerOne;
    }

    /**
     * The screen data object comes from an instance method, so it follows the same per-call rules
     * as the use case accessors above.
     */
    public static ClassifiedDetailScreenData accessClassifiedDetailScreenData(ViewModelCImpl impl) {
      return impl.classifiedDetailScreenData();
    }

    public static GetFavoriteNotificationPreferences accessGetFavoriteNotificationPreferences(
        ViewModelCImpl impl) {
      return impl.getFavoriteNotificationPreferences();
    }

    public static AuctionOfferViewModel accessInjectAuctionOfferViewModel(ViewModelCImpl impl,
        AuctionOfferViewModel model) {
      return impl.injectAuctionOfferViewModel(model);
    }

    public static NotificationPreferencesViewModel accessInjectNotificationPreferencesViewModel(
        ViewModelCImpl impl, NotificationPreferencesViewModel model) {
      return impl.injectNotificationPreferencesViewModel(model);
    }

    public static VehicleVirtualTourClassifiedListPagerViewModel accessInjectVehicleVirtualTourClassifiedListPagerViewModel(
        ViewModelCImpl impl, VehicleVirtualTourClassifiedListPagerViewModel model) {
      return impl.injectVehicleVirtualTourClassifiedListPagerViewModel(model);
    }

    public static SendGoogleAnalyticEventUseCase accessSendGoogleAnalyticEventUseCase(ViewModelCImpl impl) {
      return impl.sendGoogleAnalyticEventUseCase();
    }

    public static Provider accessProviderTwentyFive(ViewModelCImpl impl) {
      return impl.providerTwentyFive;
    }

    public static Provider accessProviderOneHundredThirtyOne(ViewModelCImpl impl) {
      return impl.providerOneHundredThirtyOne;
    }

    public static Provider accessProviderOneHundredThirtySeven(ViewModelCImpl impl) {
      return impl.providerOneHundredThirtySeven;
    }

    public static CompleteCorporateRatingUseCase accessCompleteCorporateRatingUseCase(ViewModelCImpl impl) {
      return impl.completeCorporateRatingUseCase();
    }

    public static GetInfluencerListUseCase accessGetInfluencerListUseCase(ViewModelCImpl impl) {
      return impl.getInfluencerListUseCase();
    }

    public static AuctionSessionViewModel accessInjectAuctionSessionViewModel(ViewModelCImpl impl,
        AuctionSessionViewModel model) {
      return impl.injectAuctionSessionViewModel(model);
    }

    public static OTPVerificationViewModel accessInjectOTPVerificationViewModel(ViewModelCImpl impl,
        OTPVerificationViewModel model) {
      return impl.injectOTPVerificationViewModel(model);
    }

    public static VehicleVirtualTourClassifiedListViewModel accessInjectVehicleVirtualTourClassifiedListViewModel(
        ViewModelCImpl impl, VehicleVirtualTourClassifiedListViewModel model) {
      return impl.injectVehicleVirtualTourClassifiedListViewModel(model);
    }

    public static SendGoogleAnalyticScreenViewEventUseCase accessSendGoogleAnalyticScreenViewEventUseCase(
        ViewModelCImpl impl) {
      return impl.sendGoogleAnalyticScreenViewEventUseCase();
    }

    public static Provider accessProviderEightySix(ViewModelCImpl impl) {
      return impl.providerEightySix;
    }

    public static Provider accessProviderOneHundredThirty(ViewModelCImpl impl) {
      return impl.providerOneHundredThirty;
    }

    public static Provider accessProviderSeventeen(ViewModelCImpl impl) {
      return impl.providerSeventeen;
    }

    public static CompleteUserVerificationUseCase accessCompleteUserVerificationUseCase(ViewModelCImpl impl) {
      return impl.completeUserVerificationUseCase();
    }

    public static GetInstallmentOptionsUseCase accessGetInstallmentOptionsUseCase(ViewModelCImpl impl) {
      return impl.getInstallmentOptionsUseCase();
    }

    public static AutoRejectOffersViewModel accessInjectAutoRejectOffersViewModel(ViewModelCImpl impl,
        AutoRejectOffersViewModel model) {
      return impl.injectAutoRejectOffersViewModel(model);
    }

    public static OfferDetailViewModel accessInjectOfferDetailViewModel(ViewModelCImpl impl,
        OfferDetailViewModel model) {
      return impl.injectOfferDetailViewModel(model);
    }

    public static VehicleVirtualTourEntranceViewModel accessInjectVehicleVirtualTourEntranceViewModel(
        ViewModelCImpl impl, VehicleVirtualTourEntranceViewModel model) {
      return impl.injectVehicleVirtualTourEntranceViewModel(model);
    }

    public static SendLoginFunnelEdrLogUseCase accessSendLoginFunnelEdrLogUseCase(ViewModelCImpl impl) {
      return impl.sendLoginFunnelEdrLogUseCase();
    }

    public static Provider accessProviderFortyThree(ViewModelCImpl impl) {
      return impl.providerFortyThree;
    }

    public static Provider accessProviderOneHundredThirtyThree(ViewModelCImpl impl) {
      return impl.providerOneHundredThirtyThree;
    }

    public static Provider accessProviderThree(ViewModelCImpl impl) {
      return impl.providerThree;
    }

    public static CreateCheckSecureMoneyStatusUseCase accessCreateCheckSecureMoneyStatusUseCase(
        ViewModelCImpl impl) {
      return impl.createCheckSecureMoneyStatusUseCase();
    }

    public static GetLogDetailUseCase accessGetLogDetailUseCase(ViewModelCImpl impl) {
      return impl.getLogDetailUseCase();
    }

    public static BasicInfoViewModel accessInjectBasicInfoViewModel(ViewModelCImpl impl,
        BasicInfoViewModel model) {
      return impl.injectBasicInfoViewModel(model);
    }

    public static OfferListViewModel accessInjectOfferListViewModel(ViewModelCImpl impl,
        OfferListViewModel model) {
      return impl.injectOfferListViewModel(model);
    }

    public static VehicleVirtualTourIntroViewModel accessInjectVehicleVirtualTourIntroViewModel(
        ViewModelCImpl impl, VehicleVirtualTourIntroViewModel model) {
      return impl.injectVehicleVirtualTourIntroViewModel(model);
    }

    public static SendLondonBuyerEdrLogUseCase accessSendLondonBuyerEdrLogUseCase(ViewModelCImpl impl) {
      return impl.sendLondonBuyerEdrLogUseCase();
    }

    public static Provider accessProviderTwenty(ViewModelCImpl impl) {
      return impl.providerTwenty;
    }

    public static Provider accessProviderFifteen(ViewModelCImpl impl) {
      return impl.providerFifteen;
    }

    public static Provider accessProviderOneHundredTwentySeven(ViewModelCImpl impl) {
      return impl.providerOneHundredTwentySeven;
    }

    public static CreateFavoriteFolderAndAddClassifiedUseCase accessCreateFavoriteFolderAndAddClassifiedUseCase(
        ViewModelCImpl impl) {
      return impl.createFavoriteFolderAndAddClassifiedUseCase();
    }

    public static GetLogsUseCase accessGetLogsUseCase(ViewModelCImpl impl) {
      return impl.getLogsUseCase();
    }

    /**
     * Same shape as the other inject accessors: the instance method receives the model and its
     * result is returned as is.
     */
    public static BasketViewModel accessInjectBasketViewModel(ViewModelCImpl impl, BasketViewModel model) {
      return impl.injectBasketViewModel(model);
    }

    public static OfferedAuctionsViewModel accessInjectOfferedAuctionsViewModel(ViewModelCImpl impl,
        OfferedAuctionsViewModel model) {
      return impl.injectOfferedAuctionsViewModel(model);
    }

    public static VehicleVirtualTourListPageViewModel accessInjectVehicleVirtualTourListPageViewModel(
        ViewModelCImpl impl, VehicleVirtualTourListPageViewModel model) {
      return impl.injectVehicleVirtualTourListPageViewModel(model);
    }

    public static SendLondonSearchEdrLogUseCase accessSendLondonSearchEdrLogUseCase(ViewModelCImpl impl) {
      return impl.sendLondonSearchEdrLogUseCase();
    }

    public static Provider accessProviderTwentyTwo(ViewModelCImpl impl) {
      return impl.providerTwentyTwo;
    }

    public static Provider accessProviderEleven(ViewModelCImpl impl) {
      return impl.providerEleven;
    }

    public static Provider accessProviderOneHundredTwentySix(ViewModelCImpl impl) {
      return impl.providerOneHundredTwentySix;
    }

    /**
     * The return type is written fully qualified because a different class with the same simple
     * name, from the classifieddetail favorite package, is already imported above. Importing this
     * one as well would clash. The accessor name carries a MostFavorite prefix to keep the two
     * apart.
     */
    public static com.jalvera.domain.mostfavorite.usecase.CreateFavoriteFolderAndAddClassifiedUseCase accessMostFavoriteCreateFavoriteFolderAndAddClassifiedUseCase(
        ViewModelCImpl impl) {
      // The instance method likewise has a distinct name, so it does not collide with
      // createFavoriteFolderAndAddClassifiedUseCase, which returns the other class.
      return impl.mostFavoriteCreateFavoriteFolderAndAddClassifiedUseCase();
    }

    public static GetLogsWithTypeUseCase accessGetLogsWithTypeUseCase(ViewModelCImpl impl) {
      return impl.getLogsWithTypeUseCase();
    }

    public static BlackListMessageViewModel accessInjectBlackListMessageViewModel(ViewModelCImpl impl,
        BlackListMessageViewModel model) {
      return impl.injectBlackListMessageViewModel(model);
    }

    public static OtobidLandingViewModel accessInjectOtobidLandingViewModel(ViewModelCImpl impl,
        OtobidLandingViewModel model) {
      return impl.injectOtobidLandingViewModel(model);
    }

    public static VehicleVirtualTourListViewModel accessInjectVehicleVirtualTourListViewModel(
        ViewModelCImpl impl, VehicleVirtualTourListViewModel model) {
      return impl.injectVehicleVirtualTourListViewModel(model);
    }

    public static SendMyGarageFunnelEdrLogUseCase accessSendMyGarageFunnelEdrLogUseCase(ViewModelCImpl impl) {
      return impl.sendMyGarageFunnelEdrLogUseCase();
    }

    public static Provider accessProviderFourteen(ViewModelCImpl impl) {
      return impl.providerFourteen;
    }

    public static Provider accessProviderSixtyFour(ViewModelCImpl impl) {
      return impl.providerSixtyFour;
    }

    public static Provider accessProviderThirteen(ViewModelCImpl impl) {
      return impl.providerThirteen;
    }

    /**
     * Each use case accessor takes only the component. No per-call arguments reach the
     * construction, so anything variable must already be held by the component.
     */
    public static CreateSecureTradeTransactionUseCase accessCreateSecureTradeTransactionUseCase(
        ViewModelCImpl impl) {
      return impl.createSecureTradeTransactionUseCase();
    }

    public static GetMarketAnalysisComparisonsByCityUseCase accessGetMarketAnalysisComparisonsByCityUseCase(
        ViewModelCImpl impl) {
      return impl.getMarketAnalysisComparisonsByCityUseCase();
    }

    public static BlockedUserViewModel accessInjectBlockedUserViewModel(ViewModelCImpl impl,
        BlockedUserViewModel model) {
      return impl.injectBlockedUserViewModel(model);
    }

    public static OtpValidationViewModel accessInjectOtpValidationViewModel(ViewModelCImpl impl,
        OtpValidationViewModel model) {
      return impl.injectOtpValidationViewModel(model);
    }

    /**
     * The last accessor closes the nested class. New view models that need injection from outside
     * follow the same pattern: a static method taking the component and the model, delegating to
     * the matching inject method.
     */
    public static VehicleVirtualTourNamingViewModel accessInjectVehicleVirtualTourNamingViewModel(
        ViewModelCImpl impl, VehicleVirtualTourNamingViewModel model) {
      return impl.injectVehicleVirtualTourNamingViewModel(model);
    }
  }
}
