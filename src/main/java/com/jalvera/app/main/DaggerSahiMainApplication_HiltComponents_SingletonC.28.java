package com.jalvera.app.main;

import android.app.Activity;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.harmony.LogoutActivity;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceReportsDetailActivity;
import com.jalvera.arch.ui.account.securemoneycorporateseller.SecureMoneyCorporateSellerActivity;
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailActivity;
import com.jalvera.arch.ui.pro.demand.detail.DemandDetailActivity;
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthActivity;
import com.jalvera.arch.util.adapter.SelectQuarterAndDistrictActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.ui.accountmng.AccountMngSecureTradeAgreementsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradePaymentActivity;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeClassifiedsActivity;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity;
import com.jalvera.ui.classifiedmng.UnPublishClassifiedActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import unnamed.ActivityExtras;

/**
 * Component root that holds the per-activity and per-view-model child implementations. The types
 * and members it names must stay in step with the classes they reference.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
    /**
     * View-model-level component. Only its table of lazy class keys appears here.
     */
    public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
        // Fully qualified view model class names used as lazy class keys
        @IdentifierNameString
        public static final class LazyClassKeyProvider {
            public static String identityVerificationViewModelClassName = "com.jalvera.arch.ui.digitalauthentication.identityverification.IdentityVerificationViewModel";

            public static String locationValueChangeListViewModelClassName = "com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo.LocationValueChangeListViewModel";

            public static String sellerProfileBottomSheetViewModelClassName = "com.jalvera.arch.ui.account.sellerprofile.bottomsheet.SellerProfileBottomSheetViewModel";

            public static String tourIntroViewModelClassName = "com.jalvera.arch.ui.pro.revt.tour.intro.TourIntroViewModel";

            public static String corporateMembershipViewModelClassName = "com.jalvera.arch.ui.account.agreement.CorporateMembershipViewModel";

            public static String multipleDopingViewModelClassName = "com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingViewModel";

            public static String categorySelectionViewModelClassName = "com.jalvera.feature.otobid.ui.categoryselection.CategorySelectionViewModel";

            public static String cardDetectionViewModelClassName = "com.jalvera.arch.ui.digitalauthentication.carddetection.CardDetectionViewModel";

            public static String mobileApprovementCrossVerificationCodeViewModelClassName = "com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeViewModel";

            public static String loginRegisterRootViewModelClassName = "com.jalvera.arch.ui.account.login.LoginRegisterRootViewModel";

            public static String userPhotoUploadViewModelClassName = "com.jalvera.arch.ui.account.photoupload.UserPhotoUploadViewModel";

            public static String parisPaymentViewModelClassName = "com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel";

            public static String searchWithPhotoUploadPhotoViewModelClassName = "com.jalvera.arch.ui.services.searchwithphoto.uploadphoto.SearchWithPhotoUploadPhotoViewModel";

            public static String dopingAgreementViewModelClassName = "com.jalvera.arch.ui.corporate.multipledoping.agreement.DopingAgreementViewModel";

            public static String registerViewModelClassName = "com.jalvera.arch.ui.account.register.RegisterViewModel";

            public static String storeInformationViewModelClassName = "com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationViewModel";

            public static String notificationPreferencesViewModelClassName = "com.jalvera.feature.notificationpreferences.NotificationPreferencesViewModel";

            public static String selfieViewModelClassName = "com.jalvera.arch.ui.digitalauthentication.selfie.SelfieViewModel";

            public static String gimbalSearchListViewModelClassName = "com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalSearchListViewModel";

            public static String vehicleIndexResultViewModelClassName = "com.jalvera.feature.provehicle.vehicleindexresult.VehicleIndexResultViewModel";

            public static String buyNowListViewModelClassName = "com.jalvera.feature.london.ui.buynow.list.BuyNowListViewModel";

            public static String vehicleVirtualTourListPageViewModelClassName = "com.jalvera.feature.vehiclevirtualtour.tourlist.page.VehicleVirtualTourListPageViewModel";

            public static String secureTradeServiceFormViewModelClassName = "com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormViewModel";

            public static String areaListViewModelClassName = "com.jalvera.arch.ui.pro.revt.tour.area.list.AreaListViewModel";

            public static String customerDetailViewModelClassName = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerDetailViewModel";

            public static String photoUploadToWebViewModelClassName = "com.jalvera.arch.ui.services.photoupload.PhotoUploadToWebViewModel";

            public static String packageReportViewModelClassName = "com.jalvera.arch.ui.corporate.packagereport.PackageReportViewModel";

            /**
             * Two classes share the simple name ClassifiedCountByCategoryReportViewModel in
             * different packages. The field prefix, competitor here and pro further down, is the
             * only thing that tells the keys apart, so keep both prefixes when renaming.
             */
            public static String competitorCategoryCountReportViewModelClassName = "com.jalvera.feature.provehicle.competitoranalysis.reports.category.ClassifiedCountByCategoryReportViewModel";

            public static String gimbalUpdateViewModelClassName = "com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalUpdateViewModel";

            public static String customerShowingFormViewModelClassName = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormViewModel";

            public static String commentManagementDetailViewModelClassName = "com.jalvera.arch.ui.account.commentmanagement.detail.CommentManagementDetailViewModel";

            /**
             * SellerListViewModel exists in both the london and the offer packages. This entry is
             * the london one; the offer one is keyed by offerSellerListViewModelClassName.
             */
            public static String londonSellerListViewModelClassName = "com.jalvera.feature.london.ui.seller.list.SellerListViewModel";

            public static String competitorAnalysisClassifiedCountReportViewModelClassName = "com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.CompetitorAnalysisClassifiedCountReportViewModel";

            public static String mssFormViewModelClassName = "com.jalvera.arch.ui.account.mssform.MssFormViewModel";

            public static String auctionDetailViewModelClassName = "com.jalvera.feature.london.ui.regular.detail.AuctionDetailViewModel";

            /**
             * This is the second ClassifiedCountByCategoryReportViewModel, from the pro report
             * package. Do not merge it with the provehicle entry above.
             */
            public static String proCategoryCountReportViewModelClassName = "com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport.ClassifiedCountByCategoryReportViewModel";

            public static String londonProTouchPointViewModelClassName = "com.jalvera.feature.london.ui.pro.touchpoint.LondonProTouchPointViewModel";

            public static String sealedAuctionDetailViewModelClassName = "com.jalvera.feature.london.ui.sealed.detail.SealedAuctionDetailViewModel";

            public static String basicInfoViewModelClassName = "com.jalvera.feature.otobid.ui.basicinfo.BasicInfoViewModel";

            public static String showLogDetailViewModelClassName = "com.jalvera.feature.showlogs.logdetail.ShowLogDetailViewModel";

            public static String offerListViewModelClassName = "com.jalvera.feature.offer.list.flow.OfferListViewModel";

            public static String mobileApprovementCrossVerificationViewModelClassName = "com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationViewModel";

            public static String resetPasswordViewModelClassName = "com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordViewModel";

            public static String competitorAnalysisFilterScreenViewModelClassName = "com.jalvera.feature.provehicle.competitoranalysis.filter.CompetitorAnalysisFilterScreenViewModel";

            public static String digitalAuthenticationViewModelClassName = "com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel";

            public static String loginRegisterViewModelClassName = "com.jalvera.arch.ui.account.login.loginregister.LoginRegisterViewModel";

            public static String gimbalIntroVideoViewModelClassName = "com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video.GimbalIntroVideoViewModel";

            public static String sellerReportContainerViewModelClassName = "com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel";

            public static String navigationDrawerViewModelClassName = "com.jalvera.app.main.ui.navigationdrawer.NavigationDrawerViewModel";

            public static String customerRequestSuccessViewModelClassName = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessViewModel";

            public static String performanceReportsPreviewViewModelClassName = "com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewViewModel";

            public static String storeViewModelClassName = "com.jalvera.arch.ui.pro.store.StoreViewModel";

            public static String vehicleExtraAttributesViewModelClassName = "com.jalvera.feature.otobid.ui.vehicleextraattributes.VehicleExtraAttributesViewModel";

            public static String accountMngSecureTradeOperationsDetailViewModelClassName = "com.jalvera.ui.accountmng.AccountMngSecureTradeOperationsDetailViewModel";

            public static String blackListMessageViewModelClassName = "com.jalvera.feature.london.ui.blacklist.BlackListMessageViewModel";

            public static String regionViewModelClassName = "com.jalvera.arch.ui.pro.report.region.fragment.RegionViewModel";

            public static String locationPopulationViewModelClassName = "com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationViewModel";

            public static String registeredCardsViewModelClassName = "com.jalvera.feature.masterpass.registeredcards.RegisteredCardsViewModel";

            public static String imageViewerViewModelClassName = "com.jalvera.feature.london.ui.imageviewer.ImageViewerViewModel";

            public static String masterpassViewModelClassName = "com.jalvera.feature.masterpass.masterpass.MasterpassViewModel";

            public static String apartmentComplexByLocationPreStepViewModelClassName = "com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection.ApartmentComplexByLocationPreStepViewModel";

            public static String dateSelectionViewModelClassName = "com.jalvera.feature.otobid.ui.expertizeappointment.dateselection.DateSelectionViewModel";

            public static String performanceReportsDetailViewModelClassName = "com.jalvera.arch.ui.account.performancereports.detail.PerformanceReportsDetailViewModel";

            public static String parisAgreementScreenViewModelClassName = "com.jalvera.feature.payment.agreement.ParisAgreementScreenViewModel";

            public static String createVehicleClassifiedClipViewModelClassName = "com.jalvera.feature.classifiedclip.vehicle.createclip.CreateVehicleClassifiedClipViewModel";

            public static String stepIntroductionViewModelClassName = "com.jalvera.arch.ui.digitalauthentication.stepintroduction.StepIntroductionViewModel";

            public static String suitableClassifiedsForRequestViewModelClassName = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest.SuitableClassifiedsForRequestViewModel";

            public static String commitmentSuccessViewModelClassName = "com.jalvera.arch.ui.account.commitment.commitmentsuccess.CommitmentSuccessViewModel";

            public static String memberCommentViewModelClassName = "com.jalvera.arch.ui.account.myaccount.memberprofile.comment.MemberCommentViewModel";

            public static String classifiedPanoramaPhotoViewModelClassName = "com.jalvera.arch.ui.vr.ClassifiedPanoramaPhotoViewModel";

            public static String vehicleValuationSuccessViewModelClassName = "com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.VehicleValuationSuccessViewModel";

            public static String depositFinalizationViewModelClassName = "com.jalvera.arch.ui.services.deposit.finalization.DepositFinalizationViewModel";

            public static String stopAuthInfoViewModelClassName = "com.jalvera.arch.ui.digitalauthentication.stopauthinfo.StopAuthInfoViewModel";

            public static String favoriteNotificationPreferencesViewModelClassName = "com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.FavoriteNotificationPreferencesViewModel";

            public static String countryWideVehicleMarketViewModelClassName = "com.jalvera.feature.provehicle.vehiclemarket.countrywide.CountryWideVehicleMarketViewModel";

            /**
             * This is the offer-flow SellerListViewModel, distinct from the london one keyed
             * earlier.
             */
            public static String offerSellerListViewModelClassName = "com.jalvera.feature.offer.list.flow.subscreen.seller.SellerListViewModel";

            public static String locationSelectionViewModelClassName = "com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.LocationSelectionViewModel";

            public static String frameAgreementViewModelClassName = "com.jalvera.arch.ui.account.frameagreement.FrameAgreementViewModel";

            public static String shoppingUserVerificationViewModelClassName = "com.jalvera.arch.ui.shopping.shoppingverification.verification.ShoppingUserVerificationViewModel";

            public static String depositLandingPageViewModelClassName = "com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageViewModel";

            public static String addressMapViewModelClassName = "com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap.AddressMapViewModel";

            public static String competitorAnalysisFavoriteCountReportViewModelClassName = "com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.CompetitorAnalysisFavoriteCountReportViewModel";

            public static String classifiedComparisonViewModelClassName = "com.jalvera.arch.ui.search.compare.ClassifiedComparisonViewModel";

            public static String commonBottomSheetViewModelClassName = "com.jalvera.arch.ui.bottomsheet.common.CommonBottomSheetViewModel";

            public static String searchWithPhotoSelectPhotoViewModelClassName = "com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoViewModel";

            public static String auctionAgreementViewModelClassName = "com.jalvera.feature.london.ui.agreement.AuctionAgreementViewModel";

            public static String myClassifiedsViewModelClassName = "com.jalvera.feature.myclassifieds.MyClassifiedsViewModel";

            public static String createdReportsViewModelClassName = "com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsViewModel";

            public static String tourClassifiedListViewModelClassName = "com.jalvera.arch.ui.pro.revt.tour.classifieds.TourClassifiedListViewModel";

            public static String tourMyClassifiedViewModelClassName = "com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel";

            public static String ssnVerificationViewModelClassName = "com.jalvera.arch.ui.publishing.verification.SsnVerificationViewModel";

            public static String masterPassOtpViewModelClassName = "com.jalvera.arch.ui.publishing.payment.otp.MasterPassOtpViewModel";

            public static String vehicleIndexHistoryViewModelClassName = "com.jalvera.feature.provehicle.vehicleindexhistory.VehicleIndexHistoryViewModel";

            public static String selectClipPhotoViewModelClassName = "com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.SelectClipPhotoViewModel";

            public static String sahi360CategoriesViewModelClassName = "com.jalvera.feature.sahi360.categories.Sahi360CategoriesViewModel";

            public static String vehicleVirtualTourSharedViewModelClassName = "com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel";
        }
    }

    /**
     * Activity-level component. It reads shared dependencies through singletonCImpl and keeps a
     * link to the retained component that outlives configuration changes.
     */
    public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
        /**
         * Self reference so nested helpers can reach this instance through a field rather than a
         * captured this.
         */
        public final ActivityCImpl activityCImpl = this;

        /**
         * Parent component. Every provider lookup in the inject methods below goes through it, so
         * it must be set before any injection runs.
         */
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        // The extra parameter only distinguishes this entry point; construction is delegated
        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity, ActivityExtras extras) {
          // The extras argument is accepted and dropped. Every instance is built the same way no
          // matter what extras hold, including null.
          this(singletonCImpl, activityRetainedCImpl, activity);
        }

        /**
         * Static accessor that lets code outside this class reach the instance getter for the
         * repository.
         */
        public static ClassifiedRepository classifiedRepositoryOf(ActivityCImpl impl) {
          return impl.getClassifiedRepository();
        }

        /**
         * Static accessor for the log use case, mirroring classifiedRepositoryOf.
         */
        public static SendEdrLogUseCase sendEdrLogUseCaseOf(ActivityCImpl impl) {
          return impl.getSendEdrLogUseCase();
        }

        /**
         * Interface entry point. The work happens in the matching method with the 2 suffix, which
         * also returns the activity.
         */
        @Override
        public void injectUnPublishClassifiedActivity(UnPublishClassifiedActivity activity) {
          // The returned activity is discarded because the interface method is void.
          injectUnPublishClassifiedActivity2(activity);
        }

        @Override
        public void injectClassifiedMngMyClassifiedDetailActivity(
                ClassifiedMngMyClassifiedDetailActivity activity) {
          injectClassifiedMngMyClassifiedDetailActivity2(activity);
        }

        @Override
        public void injectPerformanceReportsDetailActivity(PerformanceReportsDetailActivity activity) {
          injectPerformanceReportsDetailActivity2(activity);
        }

        @Override
        public void injectSelectQuarterAndDistrictActivity(SelectQuarterAndDistrictActivity activity) {
          injectSelectQuarterAndDistrictActivity2(activity);
        }

        /**
         * Fills the fields declared by the base activity in com.jalvera.base. That injector is
         * the imported BaseActivity_MembersInjector, and it is the only one that also takes a
         * ServicesDataSource.
         */
        public final AccountMngSecureTradeAgreementsActivity injectAccountMngSecureTradeAgreementsActivity2(
                AccountMngSecureTradeAgreementsActivity activity) {
          // The cast narrows the provider result to the parameter type. A binding of the wrong
          // type fails here with ClassCastException at injection time, not at compile time.
          BaseActivity_MembersInjector.injectServicesDataSource(activity, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
          BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
          // Unlike its neighbours, this value comes from a direct call instead of a provider's
          // get(). It is fetched again on every injection.
          BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
          BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
          BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
          BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
          BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
          BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
          // Returning the same instance lets a caller chain off the injection.
          return activity;
        }

        /**
         * This activity derives from the base in com.jalvera.arch.ui, whose injector has the
         * same simple name as the imported one. It must therefore be written fully qualified.
         * Swapping in the imported injector would target the wrong set of fields.
         */
        public final CustomerGroupDetailActivity injectCustomerGroupDetailActivity2(
                CustomerGroupDetailActivity activity) {
          // The arch.ui base takes no ServicesDataSource, so this list starts at the feature
          // flags. Its order also differs from the com.jalvera.base variant. Each call sets an
          // independent field, so the order carries no dependency.
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
          // All seven arch.ui base fields are set before returning. Adding a field to that base
          // needs a matching call in each method of this kind.
          return activity;
        }

        /**
         * Same arch.ui base injection as CustomerGroupDetailActivity. Keep the two lists identical
         * when one changes.
         */
        public final MobileApprovementTwoFactorAuthActivity injectMobileApprovementTwoFactorAuthActivity2(
                MobileApprovementTwoFactorAuthActivity activity) {
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
          return activity;
        }

        /**
         * Another arch.ui base activity with the same seven fields in the same order.
         */
        public final SecureMoneyDetailActivity injectSecureMoneyDetailActivity2(
                SecureMoneyDetailActivity activity) {
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
          return activity;
        }

        /**
         * Delegates to the 2-suffixed method, as the other interface entry points do.
         */
        @Override
        public void injectDemandDetailActivity(DemandDetailActivity activity) {
          injectDemandDetailActivity2(activity);
        }

        @Override
        public void injectAccountMngSecureTradePaymentActivity(
                AccountMngSecureTradePaymentActivity activity) {
          injectAccountMngSecureTradePaymentActivity2(activity);
        }

        @Override
        public void injectSecureMoneyCorporateSellerActivity(
                SecureMoneyCorporateSellerActivity activity) {
          injectSecureMoneyCorporateSellerActivity2(activity);
        }

        /**
         * The interface names this entry injectLogout, not injectLogoutActivity. Its target method
         * follows that shorter name.
         */
        @Override
        public void injectLogout(LogoutActivity activity) {
          injectLogout2(activity);
        }

        /**
         * Uses the com.jalvera.base injector, so it sets eight fields including
         * ServicesDataSource. This matches the agreements activity above.
         */
        public final AccountMngSecureTradeClassifiedsActivity injectAccountMngSecureTradeClassifiedsActivity2(
                AccountMngSecureTradeClassifiedsActivity activity) {
          // Must stay first only by convention. Every field here is set independently from its own
          // provider.
          BaseActivity_MembersInjector.injectServicesDataSource(activity, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
          BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
          BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
          BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
          BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
          BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
          BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
          BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
          return activity;
        }

        /**
         * Arch.ui base activity. It receives no ServicesDataSource, and its seven calls match the
         * other arch.ui methods.
         */
        public final CustomerRequestFormActivity injectCustomerRequestFormActivity2(
                CustomerRequestFormActivity activity) {
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(activity, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(activity, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(activity, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(activity, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(activity, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(activity, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
          com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(activity, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
          // The activity is returned with all base fields populated. Any subclass-specific fields
          // are not set by this method.
          return activity;
        }
    }
}
