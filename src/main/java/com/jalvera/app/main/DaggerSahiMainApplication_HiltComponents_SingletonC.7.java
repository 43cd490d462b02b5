package com.jalvera.app.main;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.NewService;
import com.jalvera.arch.data.source.DopingDataSource;
import com.jalvera.arch.data.source.EstateProjectDataSource;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.data.source.local.ApplicationLocalDataSource;
import com.jalvera.arch.data.source.local.ApplicationLocalDataSource_Factory;
import com.jalvera.arch.data.source.remote.AccountDataSource;
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;
import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource;
import com.jalvera.arch.data.source.remote.ProDataSource;
import com.jalvera.arch.data.source.remote.TourRemoteDataSource;
import com.jalvera.arch.data.source.remote.london.remote.OtoBidLandingPageRemoteDataSource;
import com.jalvera.arch.domain.account.impl.AddFavoriteSellerUseCaseImpl;
import com.jalvera.arch.domain.account.impl.AddSellerToBlockedListUseCaseImpl;
import com.jalvera.arch.domain.account.impl.FetchRegisterPageFieldsUseCaseImpl;
import com.jalvera.arch.domain.account.impl.ForceUpdateInfoEdrUseCaseImpl;
import com.jalvera.arch.domain.account.impl.MyStatRequestTriggerUseCaseImpl;
import com.jalvera.arch.domain.account.impl.TraceRegisterFunnelEdrUseCaseImpl;
import com.jalvera.arch.domain.browsing.impl.FavoriteSearchActionUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.ApartmentComplexSelectionUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.WatchedClassifiedClipEdrUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.CreateTransactionUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.FinalizeTransactionUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.GetTransactionUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.IdentityCardInformationUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyIdentityCardUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyIdentityCardWithNviUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyUserLivelinessUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyUsernameUseCaseImpl;
import com.jalvera.arch.domain.doping.impl.ApplyMultipleDopingUseCaseImpl;
import com.jalvera.arch.domain.forgetpassword.impl.DecideNextStateUseCaseImpl;
import com.jalvera.arch.domain.forgetpassword.impl.GetUserStateAndDataUseCaseImpl;
import com.jalvera.arch.domain.forgetpassword.impl.HandleVerificationOptionsUseCaseImpl;
import com.jalvera.arch.domain.forgetpassword.impl.ResetPasswordUseCaseImpl;
import com.jalvera.arch.domain.forgetpassword.impl.ResetPasswordWithOldPasswordUseCaseImpl;
import com.jalvera.arch.domain.image.impl.RotationCorrectorUseCaseImpl;
import com.jalvera.arch.domain.london.otobidlandingpage.OtoBidLandingPageUseCaseImpl;
import com.jalvera.arch.domain.london.otobidlandingpage.OtoBidLandingPageUseCaseImpl_Factory;
import com.jalvera.arch.domain.pro.impl.VisitorsPerHourUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.addgimbals.AddGimbalUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.addtomyclassified.AddTourToMyClassifiedUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.addtourinfo.AddTourInfoUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.deletecompleteroom.DeleteCompleteRoomUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.edr.TourTraceViewEdrUseCaseCaseImpl;
import com.jalvera.arch.domain.pro.tour.getareausertype.GetTourUserAreaTypeListUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.resettourareaimages.ResetTourAreaImagesUseCaseImpl;
import com.jalvera.arch.domain.search.filter.impl.ApartmentComplexByLocationUseCaseImpl;
import com.jalvera.arch.domain.search.filter.impl.GetTownUseCaseImpl;
import com.jalvera.arch.domain.search.filter.impl.ReverseGeocodingUseCaseImpl;
import com.jalvera.arch.domain.search.projects.EstateProjectsUseSearchCaseImpl;
import com.jalvera.arch.domain.services.commentmanagement.impl.MySingleFeedbackUseCaseImpl;
import com.jalvera.arch.domain.services.commentmanagement.impl.MySoldFeedbackUseCaseImpl;
import com.jalvera.arch.domain.services.getuploadinvoice.impl.GetUploadInvoiceUseCaseImpl;
import com.jalvera.arch.domain.services.impl.FeedbackUseCaseImp;
import com.jalvera.arch.domain.services.impl.FeedbackUseCaseImp_Factory;
import com.jalvera.arch.domain.services.impl.GenericEdrUseCaseImpl;
import com.jalvera.arch.domain.services.impl.ImportantLocationsUseCaseImpl;
import com.jalvera.arch.domain.services.impl.NearestCouriersUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.CustomerGroupUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.CustomerUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.DeleteCustomerGroupUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.DeleteCustomerRequestUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.DeleteCustomerShowingUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.DeleteCustomerUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.JalveraAcademyUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SaveCustomerGroupUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SaveCustomerRequestUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.FireBaseRegisterPushTokenUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.MyMobilePhoneInitUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.MyMobilePhoneVerifyCodeUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthEmailCodeUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthMobileCodeUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthRemoveSessionUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthRevertSessionUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthSendCodeUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthToLoginRedirectionUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.VerifyVerificationCodeUseCaseImpl;
import com.jalvera.arch.domain.user.impl.DashboardUseCaseImpl;
import com.jalvera.arch.domain.user.impl.DashboardUseCaseImpl_Factory;
import com.jalvera.arch.domain.user.impl.GDPRViewedUseCaseImpl;
import com.jalvera.arch.domain.user.impl.GDPRViewedV2UseCaseImpl;
import com.jalvera.arch.domain.user.impl.PackageReportsUseCaseImpPro;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.arch.ui.london.ui.offeringbidding.dataSource.OfferingBiddingDataSource;
import com.jalvera.arch.ui.london.ui.offeringbidding.useCase.OfferingBiddingUseCaseImpl;
import com.jalvera.arch.ui.london.ui.offeringbidding.useCase.OfferingBiddingUseCaseImpl_Factory;
import com.jalvera.arch.util.revt.RevtManagerImpl;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.logger.domain.LoggerRepository;
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase;
import com.jalvera.common.session.domain.SessionRepository;
import com.jalvera.common.session.domain.usecase.GetUserSessionUseCase;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger-generated singleton component for the application. Every method here either builds a
 * fresh object on each call or hands out whatever the matching provider field holds, so a new
 * binding is added by regenerating, not by editing this file.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    /**
     * Root of the Hilt component tree. Activity-retained components are built from this instance,
     * so every binding reachable through its provider fields is shared by all screens for the life
     * of the process.
     */
    public static final class SingletonCImpl extends SahiMainApplication_HiltComponents.SingletonC {
        /**
         * The provider fields are left unassigned in this class and are read on every factory call
         * below. A factory that runs before they are filled in throws a NullPointerException
         * rather than returning a partial object.
         */
        public Provider userDataSourceProvider;
        public Provider userRepositoryProvider;
        public Provider accountDataSourceProvider;
        public Provider estateProjectDataSourceProvider;
        public Provider apiServicesProvider;
        public Provider sessionRepositoryProvider;
        public Provider applicationRepositoryProvider;
        public Provider servicesDataSourceProvider;
        /**
         * Nothing in this class reads this field; it is held only for code that sits outside the
         * methods shown here.
         */
        public Provider initialProvider;
        public Provider newServiceProvider;
        public Provider offeringBiddingDataSourceProvider;
        public Provider loggerRepositoryProvider;
        public Provider coroutineDispatcherProvider;
        public Provider appConfigProviderProvider;
        public Provider proDataSourceProvider;
        public Provider dopingDataSourceProvider;
        public Provider forgetPasswordDataSourceProvider;
        /**
         * Self-reference handed to child component builders, so that child components resolve
         * singleton bindings against this exact instance.
         */
        public final SingletonCImpl singletonCImpl = this;
        /**
         * Supplies the application Context for context-bound objects. It is final and must be set
         * at construction, because several factories read it on every call.
         */
        public final ApplicationContextModule applicationContextModule;

        public final AddFavoriteSellerUseCaseImpl addFavoriteSellerUseCaseImpl() {
            // The use case is new on each call, while the UserDataSource comes from the shared
            // provider, so all such use cases see the same data source instance.
            return new AddFavoriteSellerUseCaseImpl((UserDataSource) userDataSourceProvider.get());
        }

        public final CreateTransactionUseCaseImpl createTransactionUseCaseImpl() {
            // Each call builds a new digital-authentication remote data source; the use cases in
            // that group never share one instance through this class.
            return new CreateTransactionUseCaseImpl(digitalAuthenticationRemoteDataSource());
        }

        public final EstateProjectsUseSearchCaseImpl estateProjectsUseSearchCaseImpl() {
            return new EstateProjectsUseSearchCaseImpl((EstateProjectDataSource) estateProjectDataSourceProvider.get());
        }

        public final GetTourUserAreaTypeListUseCaseImpl getTourUserAreaTypeListUseCaseImpl() {
            // Built on each call from a new TourRemoteDataSource, so tour use cases keep no shared
            // remote state between calls.
            return new GetTourUserAreaTypeListUseCaseImpl(tourRemoteDataSource());
        }

        public final MyMobilePhoneInitUseCaseImpl myMobilePhoneInitUseCaseImpl() {
            return new MyMobilePhoneInitUseCaseImpl(mobileApprovementRemoteDataSource());
        }

        public final ResetPasswordUseCaseImpl resetPasswordUseCaseImpl() {
            return new ResetPasswordUseCaseImpl((ForgetPasswordDataSource) forgetPasswordDataSourceProvider.get());
        }

        public final TourRemoteDataSource tourRemoteDataSource() {
            // Not cached: each call wraps the shared ApiServices and NewService in a new data
            // source object. Callers must not rely on identity or on state carried between calls.
            return new TourRemoteDataSource((ApiServices) apiServicesProvider.get(), (NewService) newServiceProvider.get());
        }

        public final VerifyIdentityCardUseCaseImpl verifyIdentityCardUseCaseImpl() {
            return new VerifyIdentityCardUseCaseImpl(digitalAuthenticationRemoteDataSource());
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A new builder per request, tied to this singleton. The second argument is passed as
            // null, and the builder must accept that.
            return new ActivityRetainedCBuilder(singletonCImpl, null);
        }

        public final AddGimbalUseCaseImpl addGimbalUseCaseImpl() {
            // Local tour data source is created per call. Any state it keeps in memory lives only
            // as long as this use case instance.
            return new AddGimbalUseCaseImpl(tourLocalDataSource());
        }

        public final CustomerGroupUseCaseImpl customerGroupUseCaseImpl() {
            return new CustomerGroupUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final FavoriteSearchActionUseCaseImpl favoriteSearchActionUseCaseImpl() {
            return new FavoriteSearchActionUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GetTownUseCaseImpl getTownUseCaseImpl() {
            return new GetTownUseCaseImpl(applicationRemoteDataSource());
        }

        public final MyMobilePhoneVerifyCodeUseCaseImpl myMobilePhoneVerifyCodeUseCaseImpl() {
            return new MyMobilePhoneVerifyCodeUseCaseImpl(mobileApprovementRemoteDataSource());
        }

        public final ResetPasswordWithOldPasswordUseCaseImpl resetPasswordWithOldPasswordUseCaseImpl() {
            return new ResetPasswordWithOldPasswordUseCaseImpl((ForgetPasswordDataSource) forgetPasswordDataSourceProvider.get());
        }

        public final TourTraceViewEdrUseCaseCaseImpl tourTraceViewEdrUseCaseCaseImpl() {
            return new TourTraceViewEdrUseCaseCaseImpl(tourRemoteDataSource());
        }

        public final VerifyIdentityCardWithNviUseCaseImpl verifyIdentityCardWithNviUseCaseImpl() {
            return new VerifyIdentityCardWithNviUseCaseImpl(digitalAuthenticationRemoteDataSource());
        }

        public final AddSellerToBlockedListUseCaseImpl addSellerToBlockedListUseCaseImpl() {
            return new AddSellerToBlockedListUseCaseImpl((UserDataSource) userDataSourceProvider.get());
        }

        public final CustomerUseCaseImpl customerUseCaseImpl() {
            return new CustomerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final FeedbackUseCaseImp feedbackUseCaseImp() {
            // Built through the generated factory instead of a plain constructor. Only the
            // ServicesDataSource is passed; no members are injected afterwards.
            return FeedbackUseCaseImp_Factory.newInstance((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GetTransactionUseCaseImpl getTransactionUseCaseImpl() {
            return new GetTransactionUseCaseImpl(digitalAuthenticationRemoteDataSource());
        }

        public final MySingleFeedbackUseCaseImpl mySingleFeedbackUseCaseImpl() {
            return new MySingleFeedbackUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final ResetTourAreaImagesUseCaseImpl resetTourAreaImagesUseCaseImpl() {
            // Takes new remote and local tour data sources plus a new RevtManagerImpl on every
            // call, so none of the three is shared with other tour use cases.
            return new ResetTourAreaImagesUseCaseImpl(tourRemoteDataSource(), tourLocalDataSource(), revtManagerImpl());
        }

        public final TraceRegisterFunnelEdrUseCaseImpl traceRegisterFunnelEdrUseCaseImpl() {
            return new TraceRegisterFunnelEdrUseCaseImpl((AccountDataSource) accountDataSourceProvider.get());
        }

        public final VerifyUserLivelinessUseCaseImpl verifyUserLivelinessUseCaseImpl() {
            return new VerifyUserLivelinessUseCaseImpl(digitalAuthenticationRemoteDataSource());
        }

        public final AddTourInfoUseCaseImpl addTourInfoUseCaseImpl() {
            return new AddTourInfoUseCaseImpl(tourLocalDataSource());
        }

        public final DashboardUseCaseImpl dashboardUseCaseImpl() {
            // Two steps: construct through the factory, then member-inject. Fields marked for
            // injection in DashboardUseCaseImpl are only set after the second step, so the
            // constructor must not use them.
            return injectDashboardUseCaseImpl(DashboardUseCaseImpl_Factory.newInstance((UserDataSource) userDataSourceProvider.get()));
        }

        public final FetchRegisterPageFieldsUseCaseImpl fetchRegisterPageFieldsUseCaseImpl() {
            return new FetchRegisterPageFieldsUseCaseImpl((AccountDataSource) accountDataSourceProvider.get());
        }

        public final GetUploadInvoiceUseCaseImpl getUploadInvoiceUseCaseImpl() {
            return new GetUploadInvoiceUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final MySoldFeedbackUseCaseImpl mySoldFeedbackUseCaseImpl() {
            return new MySoldFeedbackUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final ReverseGeocodingUseCaseImpl reverseGeocodingUseCaseImpl() {
            return new ReverseGeocodingUseCaseImpl(applicationRemoteDataSource());
        }

        public final TwoFactorAuthEmailCodeUseCaseImpl twoFactorAuthEmailCodeUseCaseImpl() {
            return new TwoFactorAuthEmailCodeUseCaseImpl(mobileApprovementRemoteDataSource());
        }

        public final VerifyUsernameUseCaseImpl verifyUsernameUseCaseImpl() {
            return new VerifyUsernameUseCaseImpl(digitalAuthenticationRemoteDataSource());
        }

        public final AddTourToMyClassifiedUseCaseImpl addTourToMyClassifiedUseCaseImpl() {
            return new AddTourToMyClassifiedUseCaseImpl(tourRemoteDataSource());
        }

        public final DecideNextStateUseCaseImpl decideNextStateUseCaseImpl() {
            return new DecideNextStateUseCaseImpl((ForgetPasswordDataSource) forgetPasswordDataSourceProvider.get());
        }

        public final FinalizeTransactionUseCaseImpl finalizeTransactionUseCaseImpl() {
            return new FinalizeTransactionUseCaseImpl(digitalAuthenticationRemoteDataSource());
        }

        public final GetUserSessionUseCase getUserSessionUseCase() {
            // Uses the same dispatcher provider as saveAnalyticLogUseCase, so both use cases run
            // on whatever single CoroutineDispatcher that provider returns.
            return new GetUserSessionUseCase((SessionRepository) sessionRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        public final MyStatRequestTriggerUseCaseImpl myStatRequestTriggerUseCaseImpl() {
            return new MyStatRequestTriggerUseCaseImpl((UserRepository) userRepositoryProvider.get());
        }

        public final RevtManagerImpl revtManagerImpl() {
            // Receives the application Context from the module rather than an Activity, so the
            // manager cannot keep a screen alive through this reference.
            return new RevtManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        public final TwoFactorAuthMobileCodeUseCaseImpl twoFactorAuthMobileCodeUseCaseImpl() {
            return new TwoFactorAuthMobileCodeUseCaseImpl(mobileApprovementRemoteDataSource());
        }

        public final VerifyVerificationCodeUseCaseImpl verifyVerificationCodeUseCaseImpl() {
            return new VerifyVerificationCodeUseCaseImpl(mobileApprovementRemoteDataSource());
        }

        public final ApartmentComplexByLocationUseCaseImpl apartmentComplexByLocationUseCaseImpl() {
            return new ApartmentComplexByLocationUseCaseImpl(applicationRemoteDataSource());
        }

        public final DeleteCompleteRoomUseCaseImpl deleteCompleteRoomUseCaseImpl() {
            return new DeleteCompleteRoomUseCaseImpl(tourLocalDataSource());
        }

        public final FireBaseRegisterPushTokenUseCaseImpl fireBaseRegisterPushTokenUseCaseImpl() {
            return new FireBaseRegisterPushTokenUseCaseImpl((ApplicationRepository) applicationRepositoryProvider.get());
        }

        public final GetUserStateAndDataUseCaseImpl getUserStateAndDataUseCaseImpl() {
            return new GetUserStateAndDataUseCaseImpl((ForgetPasswordDataSource) forgetPasswordDataSourceProvider.get());
        }

        public final NearestCouriersUseCaseImpl nearestCouriersUseCaseImpl() {
            return new NearestCouriersUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final RotationCorrectorUseCaseImpl rotationCorrectorUseCaseImpl() {
            // Also gets the application-level Context, which carries no Activity theme or window.
            return new RotationCorrectorUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        public final TwoFactorAuthRemoveSessionUseCaseImpl twoFactorAuthRemoveSessionUseCaseImpl() {
            return new TwoFactorAuthRemoveSessionUseCaseImpl(mobileApprovementRemoteDataSource());
        }

        /**
         * Named with a prefix because its simple class name clashes with the mobile-approvement
         * VerifyVerificationCodeUseCaseImpl. Each is bound to a different data source: this one
         * uses ForgetPasswordDataSource, the other the mobile-approvement remote source.
         */
        public final com.jalvera.arch.domain.forgetpassword.impl.VerifyVerificationCodeUseCaseImpl forgetPasswordVerifyVerificationCodeUseCaseImpl() {
            return new com.jalvera.arch.domain.forgetpassword.impl.VerifyVerificationCodeUseCaseImpl((ForgetPasswordDataSource) forgetPasswordDataSourceProvider.get());
        }

        public final ApartmentComplexSelectionUseCaseImpl apartmentComplexSelectionUseCaseImpl() {
            return new ApartmentComplexSelectionUseCaseImpl(applicationRemoteDataSource());
        }

        public final DeleteCustomerGroupUseCaseImpl deleteCustomerGroupUseCaseImpl() {
            return new DeleteCustomerGroupUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final ForceUpdateInfoEdrUseCaseImpl forceUpdateInfoEdrUseCaseImpl() {
            return new ForceUpdateInfoEdrUseCaseImpl((AccountDataSource) accountDataSourceProvider.get());
        }

        public final HandleVerificationOptionsUseCaseImpl handleVerificationOptionsUseCaseImpl() {
            return new HandleVerificationOptionsUseCaseImpl((ForgetPasswordDataSource) forgetPasswordDataSourceProvider.get());
        }

        public final OfferingBiddingUseCaseImpl offeringBiddingUseCaseImpl() {
            // Factory construction followed by member injection, in the same order as the
            // dashboard use case. Any field injected into OfferingBiddingUseCaseImpl stays unset
            // until the inject step returns.
            return injectOfferingBiddingUseCaseImpl(OfferingBiddingUseCaseImpl_Factory.newInstance((OfferingBiddingDataSource) offeringBiddingDataSourceProvider.get()));
        }

        public final JalveraAcademyUseCaseImpl jalveraAcademyUseCaseImpl() {
            return new JalveraAcademyUseCaseImpl((ProDataSource) proDataSourceProvider.get());
        }

        public final TwoFactorAuthRevertSessionUseCaseImpl twoFactorAuthRevertSessionUseCaseImpl() {
            return new TwoFactorAuthRevertSessionUseCaseImpl(mobileApprovementRemoteDataSource());
        }

        public final VisitorsPerHourUseCaseImpl visitorsPerHourUseCaseImpl() {
            return new VisitorsPerHourUseCaseImpl((AccountDataSource) accountDataSourceProvider.get());
        }

        public final ApplicationLocalDataSource applicationLocalDataSource() {
            // The local data source is created per call through its factory and gets the
            // application Context.
            return ApplicationLocalDataSource_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        public final DeleteCustomerRequestUseCaseImpl deleteCustomerRequestUseCaseImpl() {
            return new DeleteCustomerRequestUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GDPRViewedUseCaseImpl gdprViewedUseCaseImpl() {
            return new GDPRViewedUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final HiltWorkerFactory hiltWorkerFactory() {
            // Gives WorkManager's HiltWorkerFactory the map of assisted worker factories. A worker
            // missing from that map cannot be built through this factory.
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerAssistedFactoryMap());
        }

        public final OtoBidLandingPageRemoteDataSource otoBidLandingPageRemoteDataSource() {
            // A new remote source per call. It depends only on NewService, not on ApiServices.
            return new OtoBidLandingPageRemoteDataSource((NewService) newServiceProvider.get());
        }

        public final SaveAnalyticLogUseCase saveAnalyticLogUseCase() {
            // Shares its dispatcher with getUserSessionUseCase. A change to that binding moves
            // both onto the new dispatcher.
            return new SaveAnalyticLogUseCase((LoggerRepository) loggerRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
        }

        public final TwoFactorAuthSendCodeUseCaseImpl twoFactorAuthSendCodeUseCaseImpl() {
            return new TwoFactorAuthSendCodeUseCaseImpl(mobileApprovementRemoteDataSource());
        }

        public final WatchedClassifiedClipEdrUseCaseImpl watchedClassifiedClipEdrUseCaseImpl() {
            // Uses a classified remote data source that is built per call.
            return new WatchedClassifiedClipEdrUseCaseImpl(classifiedRemoteDataSource());
        }

        public final ApplicationRemoteDataSource applicationRemoteDataSource() {
            // Combines the shared ApiServices with the shared AppConfigProvider. The town,
            // geocoding and apartment-complex use cases each get their own instance of this
            // source.
            return new ApplicationRemoteDataSource((ApiServices) apiServicesProvider.get(), (AppConfigProvider) appConfigProviderProvider.get());
        }

        public final DeleteCustomerShowingUseCaseImpl deleteCustomerShowingUseCaseImpl() {
            return new DeleteCustomerShowingUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GDPRViewedV2UseCaseImpl gdprViewedV2UseCaseImpl() {
            return new GDPRViewedV2UseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final IdentityCardInformationUseCaseImpl identityCardInformationUseCaseImpl() {
            return new IdentityCardInformationUseCaseImpl(digitalAuthenticationRemoteDataSource());
        }

        public final OtoBidLandingPageUseCaseImpl otoBidLandingPageUseCaseImpl() {
            // The remote data source is built first and passed to the factory, and then member
            // injection runs. The use case is only fully set up once
            // injectOtoBidLandingPageUseCaseImpl returns.
            return injectOtoBidLandingPageUseCaseImpl(OtoBidLandingPageUseCaseImpl_Factory.newInstance(otoBidLandingPageRemoteDataSource()));
        }

        public final SaveCustomerGroupUseCaseImpl saveCustomerGroupUseCaseImpl() {
            return new SaveCustomerGroupUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final TwoFactorAuthToLoginRedirectionUseCaseImpl twoFactorAuthToLoginRedirectionUseCaseImpl() {
            return new TwoFactorAuthToLoginRedirectionUseCaseImpl(mobileApprovementRemoteDataSource());
        }

        public final ApplyMultipleDopingUseCaseImpl applyMultipleDopingUseCaseImpl() {
            return new ApplyMultipleDopingUseCaseImpl((DopingDataSource) dopingDataSourceProvider.get());
        }

        public final DeleteCustomerUseCaseImpl deleteCustomerUseCaseImpl() {
            return new DeleteCustomerUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final GenericEdrUseCaseImpl genericEdrUseCaseImpl() {
            // The only use case here that takes two data sources: the shared ServicesDataSource
            // and an EDR remote source built per call.
            return new GenericEdrUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get(), edrRemoteDataSourceImp());
        }

        public final ImportantLocationsUseCaseImpl importantLocationsUseCaseImpl() {
            return new ImportantLocationsUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }

        public final PackageReportsUseCaseImpPro packageReportsUseCaseImpPro() {
            return new PackageReportsUseCaseImpPro((UserDataSource) userDataSourceProvider.get());
        }

        public final SaveCustomerRequestUseCaseImpl saveCustomerRequestUseCaseImpl() {
            return new SaveCustomerRequestUseCaseImpl((ServicesDataSource) servicesDataSourceProvider.get());
        }
    }
}
