package com.jalvera.app.main;

import android.app.Activity;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.securemoneycorporateseller.SecureMoneyCorporateSellerActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.ui.supplementary.MobileApprovementGetCodeActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Generated Hilt singleton component. Activity-scoped graphs are built as nested classes that hold
 * references back to their parent components, so lookups for wider-scoped bindings always go
 * through those parents.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component. A new instance is created for each activity, while singleton
   * bindings are shared through singletonCImpl. Anything injected here that comes from
   * singletonCImpl outlives the activity it is given to.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * Parent references are assigned once in the constructor and never reassigned. Every injection
     * method below depends on singletonCImpl being non-null.
     */
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference gives nested provider and factory code the same access pattern as the
     * parent fields (activityCImpl.x). Without it, that code would have to use an outer-class
     * reference.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * The activityParam argument is not stored by this class. Only the two parent components are
     * kept.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * This method fills the fields declared on com.jalvera.arch.ui.BaseActivity. That is a
     * different injector class from the imported com.jalvera.base.BaseActivity_MembersInjector
     * used for MobileApprovementGetCodeActivity. Picking the wrong one would target the other base
     * class's fields. No call depends on another, so their order does not matter.
     */
    public final CustomerFormActivity injectCustomerFormActivity2(CustomerFormActivity instance) {
      // The singleton providers return an untyped value, so each result is cast to the field type.
      // A provider that hands back a different type fails here with ClassCastException, at
      // injection time rather than at first use.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      // Unlike the other members, this one comes from a factory method on SingletonCImpl rather
      // than from a provider's get(). It therefore has no cast.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getSiftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      // The same instance is returned so callers can inject and keep using the object in one
      // expression.
      return instance;
    }

    /**
     * This uses the com.jalvera.base injector, whose base class also takes a
     * ServicesDataSource. That extra member is why this method has one more call than the two
     * arch.ui variants.
     */
    public final MobileApprovementGetCodeActivity injectMobileApprovementGetCodeActivity2(
        MobileApprovementGetCodeActivity instance) {
      // Only this injection path supplies ServicesDataSource. Activities on the arch.ui base class
      // never receive it.
      BaseActivity_MembersInjector.injectServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.getServicesDataSource(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getAdjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getSiftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The calls here are identical to injectCustomerFormActivity2 and use the arch.ui injector. If
     * a member is added to that base class, both methods must gain the same call.
     */
    public final SecureMoneyCorporateSellerActivity injectSecureMoneyCorporateSellerActivity2(
        SecureMoneyCorporateSellerActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.getFeatureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.getLegacyAppNavigatorProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.getAppConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.getAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.getSiftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.getShakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    // Fully qualified view model class names used as lazy map keys.
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      /**
       * Each value must be the exact fully qualified name of the view model class. The map lookup
       * compares strings, so a typo or a class moved to another package makes the lookup miss
       * without a compile error.
       */
      public static String searchWithPhotoSuccessViewModel = "com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessViewModel";

      /**
       * The field name repeats the spelling of the class name exactly. The string must keep
       * matching the real class, whatever the field is called.
       */
      public static String accountNotExitsViewModel = "com.jalvera.feature.masterpass.accountnotexits.AccountNotExitsViewModel";

      public static String corporateMembershipViewModel = "com.jalvera.arch.ui.account.agreement.CorporateMembershipViewModel";

      public static String bankOfferFormViewModel = "com.jalvera.arch.ui.classified.bankoffer.bankofferform.BankOfferFormViewModel";

      public static String competitorAnalysisSummaryViewModel = "com.jalvera.feature.provehicle.competitoranalysis.summary.CompetitorAnalysisSummaryViewModel";

      public static String classifiedPanoramaPhotoViewModel = "com.jalvera.arch.ui.vr.ClassifiedPanoramaPhotoViewModel";

      public static String eidsViewModel = "com.jalvera.arch.ui.publishing.eids.EidsViewModel";

      public static String secureMoneyDetailViewModel = "com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel";

      public static String myAccountMemberViewModel = "com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MyAccountMemberViewModel";

      public static String mobilePhoneUpdateViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate.MobilePhoneUpdateViewModel";

      public static String basicInformationViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation.BasicInformationViewModel";

      public static String dateSelectionViewModel = "com.jalvera.feature.otobid.ui.expertizeappointment.dateselection.DateSelectionViewModel";

      public static String customerRequestViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel";

      public static String buyerChoicePhotoViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoViewModel";

      public static String resetPasswordViewModel = "com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordViewModel";

      public static String offeredAuctionsViewModel = "com.jalvera.feature.london.ui.myoffers.OfferedAuctionsViewModel";

      public static String customerRequestSuccessViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessViewModel";

      public static String addressChoiceViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice.AddressChoiceViewModel";

      public static String vehicleDamageInquiryViewModel = "com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryViewModel";

      public static String phoneVerificationViewModel = "com.jalvera.feature.otobid.ui.phoneverification.main.PhoneVerificationViewModel";

      public static String loginRegisterViewModel = "com.jalvera.arch.ui.account.login.loginregister.LoginRegisterViewModel";

      public static String storeBusinessInformationViewModel = "com.jalvera.arch.ui.pro.store.information.fragment.businessinformation.StoreBusinessInformationViewModel";

      public static String summaryViewModel = "com.jalvera.arch.ui.pro.summary.SummaryViewModel";

      public static String accountMngAllMessagesViewModel = "com.jalvera.ui.accountmng.messages.AccountMngAllMessagesViewModel";

      public static String addressMapViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap.AddressMapViewModel";

      public static String contactInfoBottomSheetViewModel = "com.jalvera.arch.ui.bottomsheet.contactinfo.ContactInfoBottomSheetViewModel";

      public static String infoViewModel = "com.jalvera.feature.otobid.ui.expertizeappointment.info.InfoViewModel";

      public static String nearbyClassifiedMapViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.NearbyClassifiedMapViewModel";

      public static String storeViewModel = "com.jalvera.arch.ui.pro.store.StoreViewModel";

      public static String realEstateIndexBottomSheetsViewModel = "com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsViewModel";

      public static String citiesViewModel = "com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.CitiesViewModel";

      public static String customerDetailViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerDetailViewModel";

      public static String blockedUserViewModel = "com.jalvera.feature.accountinformation.blockeduser.BlockedUserViewModel";

      /**
       * This entry and packageReportViewModel point at two different classes in separate packages.
       * The "Pro" suffix on the field is the only thing telling them apart, so they must not be
       * merged.
       */
      public static String packageReportViewModelPro = "com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro";

      public static String buyNowListViewModel = "com.jalvera.feature.london.ui.buynow.list.BuyNowListViewModel";

      public static String commentManagementViewModel = "com.jalvera.arch.ui.account.commentmanagement.main.CommentManagementViewModel";

      public static String classifiedCountByCategoryReportViewModel = "com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport.ClassifiedCountByCategoryReportViewModel";

      public static String mobileApprovementCrossVerificationCodeViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeViewModel";

      public static String locationValueChangeListViewModel = "com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo.LocationValueChangeListViewModel";

      public static String apartmentComplexByLocationViewModel = "com.jalvera.arch.ui.search.filter.apartmentcomplexselection.ApartmentComplexByLocationViewModel";

      public static String realEstateCreditOffersBottomSheetViewModel = "com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets.RealEstateCreditOffersBottomSheetViewModel";

      public static String vehicleIndexBasicInfoViewModel = "com.jalvera.feature.provehicle.vehicleindexbasicinfo.VehicleIndexBasicInfoViewModel";

      public static String dopingAgreementViewModel = "com.jalvera.arch.ui.corporate.multipledoping.agreement.DopingAgreementViewModel";

      public static String htmlContentViewViewModel = "com.jalvera.feature.masterpass.htmlcontentview.HtmlContentViewViewModel";

      public static String sellerProfileViewModel = "com.jalvera.arch.ui.account.sellerprofile.SellerProfileViewModel";

      /**
       * This class shares the simple name ClassifiedDetailViewModel with
       * browsingClassifiedDetailViewModel, which lives in com.jalvera.ui.browsing.detail. The
       * full package path is what keeps the two keys distinct.
       */
      public static String classifiedDetailViewModel = "com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel";

      public static String userReportListViewModel = "com.jalvera.arch.ui.pro.report.subuser.list.UserReportListViewModel";

      public static String customerGroupViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupViewModel";

      public static String demographicInfoViewModel = "com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoViewModel";

      public static String registerLastStepViewModel = "com.jalvera.arch.ui.account.registerlaststep.RegisterLastStepViewModel";

      public static String noticeChoiceViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceViewModel";

      public static String commitmentSuccessViewModel = "com.jalvera.arch.ui.account.commitment.commitmentsuccess.CommitmentSuccessViewModel";

      public static String classifiedQuestionActionMainScreenViewModel = "com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel";

      public static String buyerOtherChoiceViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceViewModel";

      public static String loginCreatePasswordViewModel = "com.jalvera.arch.ui.account.login.logincreatepassword.LoginCreatePasswordViewModel";

      public static String estateProjectsDetailViewModel = "com.jalvera.arch.ui.projects.detail.EstateProjectsDetailViewModel";

      public static String apartmentComplexByLocationPreStepViewModel = "com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection.ApartmentComplexByLocationPreStepViewModel";

      public static String sellerReportViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel";

      /**
       * Related offer-list screens also register buyerListViewModel, under the subscreen.buyer
       * subpackage. Each one needs its own entry.
       */
      public static String offerListViewModel = "com.jalvera.feature.offer.list.flow.OfferListViewModel";

      public static String searchWithPhotoSelectPhotoViewModel = "com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoViewModel";

      public static String competitorAnalysisViewModel = "com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisViewModel";

      public static String customerRequestsViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerRequestsViewModel";

      public static String performanceReportsPreviewViewModel = "com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewViewModel";

      public static String registeredCardsViewModel = "com.jalvera.feature.masterpass.registeredcards.RegisteredCardsViewModel";

      /**
       * Keep this key separate from buyerListViewModel in the offer feature. The simple names are
       * close, but the classes differ.
       */
      public static String buyerSearchViewModel = "com.jalvera.feature.london.ui.buyer.list.BuyerSearchViewModel";

      public static String realEstateViewModel = "com.jalvera.arch.ui.services.realestateindex.detail.RealEstateViewModel";

      public static String vehicleIndexCategorySelectionViewModel = "com.jalvera.feature.provehicle.vehicleindexcategoryselection.VehicleIndexCategorySelectionViewModel";

      public static String dopingReportsViewModel = "com.jalvera.feature.provehicle.dopingreports.DopingReportsViewModel";

      public static String corporateRatingMyRatingsWaitingViewModel = "com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsWaitingViewModel";

      public static String classifiedReportViewModel = "com.jalvera.arch.ui.classified.report.ClassifiedReportViewModel";

      public static String corporateRatingCreateViewModel = "com.jalvera.feature.corporaterating.create.CorporateRatingCreateViewModel";

      public static String createPasswordViewModel = "com.jalvera.arch.ui.account.forgetpassword.createpassword.CreatePasswordViewModel";

      public static String multipleTownSelectionViewModel = "com.jalvera.arch.ui.search.filter.townselection.MultipleTownSelectionViewModel";

      public static String photoUploadToWebViewModel = "com.jalvera.arch.ui.services.photoupload.PhotoUploadToWebViewModel";

      public static String demandDetailViewModel = "com.jalvera.arch.ui.pro.demand.detail.DemandDetailViewModel";

      public static String checkProgressViewModel = "com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressViewModel";

      public static String sellerFeedbackViewModel = "com.jalvera.arch.ui.account.myaccount.memberprofile.feedback.SellerFeedbackViewModel";

      public static String sahi360ServicesViewModel = "com.jalvera.feature.sahi360.services.Sahi360ServicesViewModel";

      public static String locationSelectionViewModel = "com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.LocationSelectionViewModel";

      public static String newCarBottomSheetViewModel = "com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetViewModel";

      public static String stepDescriptionViewModel = "com.jalvera.arch.ui.digitalauthentication.stepdescription.StepDescriptionViewModel";

      public static String identityVerificationViewModel = "com.jalvera.arch.ui.digitalauthentication.identityverification.IdentityVerificationViewModel";

      public static String estateProjectListPagerViewModel = "com.jalvera.arch.ui.projects.list.pager.EstateProjectListPagerViewModel";

      public static String basicInfoViewModel = "com.jalvera.feature.otobid.ui.basicinfo.BasicInfoViewModel";

      public static String shareFavoriteListViewModel = "com.jalvera.arch.ui.account.favorites.ShareFavoriteListViewModel";

      public static String commentManagementDetailViewModel = "com.jalvera.arch.ui.account.commentmanagement.detail.CommentManagementDetailViewModel";

      public static String sellerOtherChoiceViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel";

      public static String vehicleExtraAttributesViewModel = "com.jalvera.feature.otobid.ui.vehicleextraattributes.VehicleExtraAttributesViewModel";

      public static String eidsUserConfirmationFirstStepViewModel = "com.jalvera.arch.ui.publishing.eids.userconfirmation.firststep.EidsUserConfirmationFirstStepViewModel";

      public static String favoriteAuctionsViewModel = "com.jalvera.feature.london.ui.favorite.FavoriteAuctionsViewModel";

      public static String auctionSessionViewModel = "com.jalvera.feature.london.ui.session.AuctionSessionViewModel";

      public static String smsDeliveryViewModel = "com.jalvera.arch.ui.account.forgetpassword.smsdelivery.SmsDeliveryViewModel";

      public static String discoveryInfluencerViewModel = "com.jalvera.classifieddetail.ui.discoveryInfluencer.DiscoveryInfluencerViewModel";

      public static String depositInformationViewModel = "com.jalvera.arch.ui.services.deposit.lastvisit.DepositInformationViewModel";

      public static String gimbalSearchListViewModel = "com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalSearchListViewModel";

      public static String locationListViewModel = "com.jalvera.arch.ui.services.realestateindex.detail.locationlist.LocationListViewModel";

      public static String registerViewModel = "com.jalvera.arch.ui.account.register.RegisterViewModel";

      public static String masterpassViewModel = "com.jalvera.feature.masterpass.masterpass.MasterpassViewModel";

      public static String personalInformationViewModel = "com.jalvera.feature.accountinformation.personalinformation.PersonalInformationViewModel";

      public static String vehicleIndexQueryViewModel = "com.jalvera.feature.provehicle.vehicleindexquery.VehicleIndexQueryViewModel";

      public static String demandFilterViewModel = "com.jalvera.arch.ui.pro.demand.filter.DemandFilterViewModel";

      public static String realEstateIndexViewModel = "com.jalvera.arch.ui.services.realestateindex.RealEstateIndexViewModel";

      public static String tourAreaChooserViewModel = "com.jalvera.arch.ui.pro.revt.tour.area.chooser.TourAreaChooserViewModel";

      public static String messagingMarketReportViewModel = "com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport.MessagingMarketReportViewModel";

      public static String campaignSplashViewModel = "com.jalvera.arch.ui.campaignsplash.CampaignSplashViewModel";

      public static String eidsUserConfirmationSecondStepViewModel = "com.jalvera.arch.ui.publishing.eids.userconfirmation.secondstep.EidsUserConfirmationSecondStepViewModel";

      public static String parisAgreementScreenViewModel = "com.jalvera.feature.payment.agreement.ParisAgreementScreenViewModel";

      public static String sellerListViewModel = "com.jalvera.feature.london.ui.seller.list.SellerListViewModel";

      public static String tourLaunchViewModel = "com.jalvera.arch.ui.pro.revt.tour.launch.TourLaunchViewModel";

      public static String depositAmountViewModel = "com.jalvera.arch.ui.services.deposit.amountcontact.DepositAmountViewModel";

      public static String estateProjectsClassifiedsViewModel = "com.jalvera.arch.ui.projects.list.classifieds.EstateProjectsClassifiedsViewModel";

      public static String realEstateAnalysisViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel";

      public static String sellerProfileBottomSheetViewModel = "com.jalvera.arch.ui.account.sellerprofile.bottomsheet.SellerProfileBottomSheetViewModel";

      public static String digitalAuthenticationFirstErrorViewModel = "com.jalvera.arch.ui.digitalauthentication.firsterror.DigitalAuthenticationFirstErrorViewModel";

      public static String customerShowingFormViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormViewModel";

      public static String navigationDrawerViewModel = "com.jalvera.app.main.ui.navigationdrawer.NavigationDrawerViewModel";

      public static String project360ServicesViewModel = "com.jalvera.arch.ui.services.project360.Project360ServicesViewModel";

      public static String selfieViewModel = "com.jalvera.arch.ui.digitalauthentication.selfie.SelfieViewModel";

      public static String threeDSecureViewModel = "com.jalvera.feature.masterpass.threedsecure.ThreeDSecureViewModel";

      public static String competitorAnalysisFavoriteCountReportViewModel = "com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.CompetitorAnalysisFavoriteCountReportViewModel";

      public static String secureMoneySellerViewModel = "com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerViewModel";

      public static String tourIntroViewModel = "com.jalvera.arch.ui.pro.revt.tour.intro.TourIntroViewModel";

      public static String showLogDetailViewModel = "com.jalvera.feature.showlogs.logdetail.ShowLogDetailViewModel";

      public static String cityTownSelectionViewModel = "com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.CityTownSelectionViewModel";

      public static String tourListPageViewModel = "com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageViewModel";

      /**
       * This one is the corporate package report and is separate from packageReportViewModelPro in
       * the pro.report package.
       */
      public static String packageReportViewModel = "com.jalvera.arch.ui.corporate.packagereport.PackageReportViewModel";

      public static String competitorAnalysisMessageReplyReportViewModel = "com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.CompetitorAnalysisMessageReplyReportViewModel";

      public static String parisPaymentViewModel = "com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel";

      public static String gimbalErrorViewModel = "com.jalvera.arch.ui.pro.revt.gimbal.gimbalerror.GimbalErrorViewModel";

      public static String tourTutorialsAndSettingsViewModel = "com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.TourTutorialsAndSettingsViewModel";

      /**
       * The field name carries a "browsing" prefix because its simple class name collides with
       * classifiedDetailViewModel. The key is still the full class name.
       */
      public static String browsingClassifiedDetailViewModel = "com.jalvera.ui.browsing.detail.ClassifiedDetailViewModel";

      public static String buyerListViewModel = "com.jalvera.feature.offer.list.flow.subscreen.buyer.BuyerListViewModel";

      public static String secureMoneyBuyerViewModel = "com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerViewModel";

      public static String ssnVerificationViewModel = "com.jalvera.arch.ui.publishing.verification.SsnVerificationViewModel";

      public static String optionSelectionViewModel = "com.jalvera.arch.ui.account.forgetpassword.optionselection.OptionSelectionViewModel";

      public static String vehicleVirtualCaptureViewModel = "com.jalvera.feature.vehiclevirtualtour.capture.VehicleVirtualCaptureViewModel";

      public static String tourAreaCreateViewModel = "com.jalvera.arch.ui.pro.revt.tour.area.create.TourAreaCreateViewModel";

      public static String vehicleVirtualTourListPageViewModel = "com.jalvera.feature.vehiclevirtualtour.tourlist.page.VehicleVirtualTourListPageViewModel";

      public static String vehicleVirtualTourNamingViewModel = "com.jalvera.feature.vehiclevirtualtour.naming.VehicleVirtualTourNamingViewModel";

      public static String sellerPaymentInfoViewModel = "com.jalvera.feature.london.ui.seller.payment.information.SellerPaymentInfoViewModel";

      public static String buyerDetailViewModel = "com.jalvera.feature.london.ui.buyer.detail.BuyerDetailViewModel";

      public static String twoFactorVerificationViewModel = "com.jalvera.feature.accountinformation.twofactorverification.TwoFactorVerificationViewModel";

      public static String mobileApprovementTwoFactorAuthViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthViewModel";

      public static String verifyWithMobileViewModel = "com.jalvera.arch.ui.account.forgetpassword.verifyviamobile.VerifyWithMobileViewModel";
    }

  }
}
