package com.jalvera.app.main;

import com.jalvera.app.main.ui.SahiMainActivity;
import com.jalvera.arch.harmony.LogoutActivity;
import com.jalvera.arch.harmony.LogoutActivity_MembersInjector;
import com.jalvera.arch.ui.account.commentmanagement.CommentManagementActivity;
import com.jalvera.arch.ui.account.membership.MembershipActivity;
import com.jalvera.arch.ui.contact.ContactActivity;
import com.jalvera.arch.ui.pro.navigationDrawer.MobileNotificationPermissionsActivityPro;
import com.jalvera.arch.ui.pro.navigationDrawer.membership.MembershipActivityPro;
import com.jalvera.arch.ui.pro.navigationDrawer.security.SecurityActivityPro;
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisActivity;
import com.jalvera.arch.ui.publishing.payment.otp.MasterPassOtpActivity;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection.ApartmentComplexByLocationPreStepActivity;
import com.jalvera.arch.ui.services.deposit.processcompletion.DepositProcessCompletionActivity;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadToWebActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoActivity;
import com.jalvera.arch.ui.services.searchwithphoto.notfound.SearchNotFoundActivity;
import com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoActivity;
import com.jalvera.arch.ui.shopping.fragment.campaign.ShoppingCampaignActivity;
import com.jalvera.arch.ui.togg.ControlActivity;
import com.jalvera.arch.ui.togg.ControlActivity_MembersInjector;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.common.feature.SahiActivity_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.ui.accountmng.AccountMngCommentMngActivity;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity_MembersInjector;
import com.jalvera.ui.accountmng.messages.AccountMngAllMessagesActivity;
import com.jalvera.ui.accountmng.messages.AccountMngInformationDetailsActivity;
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity;
import com.jalvera.ui.analytics.AnalyticsLogActivity;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.supplementary.SupplementaryContactActivity;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  // Activity-scoped component: injects members into activities and builds use cases.
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * Lets nested code refer to this activity component through a named field, the same way it
     * refers to singletonCImpl and activityRetainedCImpl.
     */
    public final ActivityCImpl activityCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public void injectIntoPhotoUploadToWebActivity(PhotoUploadToWebActivity photoUploadToWebActivity) {
      injectPhotoUploadToWebActivity(photoUploadToWebActivity);
    }

    @Override
    public void injectIntoSupplementaryContactActivity(SupplementaryContactActivity supplementaryContactActivity) {
      injectSupplementaryContactActivity(supplementaryContactActivity);
    }

    /**
     * This method is empty on purpose: AnalyticsLogActivity has no injected members, so nothing is
     * set.
     */
    @Override
    public void injectIntoAnalyticsLogActivity(AnalyticsLogActivity analyticsLogActivity) {
    }

    @Override
    public void injectIntoMobileNotificationPermissionsActivityPro(
        MobileNotificationPermissionsActivityPro mobileNotificationPermissionsActivityPro) {
      injectMobileNotificationPermissionsActivityPro(mobileNotificationPermissionsActivityPro);
    }

    @Override
    public void injectIntoApartmentComplexByLocationPreStepActivity(ApartmentComplexByLocationPreStepActivity apartmentComplexByLocationPreStepActivity) {
      injectApartmentComplexByLocationPreStepActivity(apartmentComplexByLocationPreStepActivity);
    }

    @Override
    public void injectIntoBrowsingFeaturedClassifiedsActivity(BrowsingFeaturedClassifiedsActivity browsingFeaturedClassifiedsActivity) {
      injectBrowsingFeaturedClassifiedsActivity(browsingFeaturedClassifiedsActivity);
    }

    @Override
    public void injectIntoDemographicInfoActivity(DemographicInfoActivity demographicInfoActivity) {
      injectDemographicInfoActivity(demographicInfoActivity);
    }

    @Override
    public void injectIntoBrowsingCategorySearchActivityAlt(BrowsingCategorySearchActivityAlt browsingCategorySearchActivityAlt) {
      injectBrowsingCategorySearchActivityAlt(browsingCategorySearchActivityAlt);
    }

    @Override
    public void injectIntoAccountMngMessagesActivity(AccountMngMessagesActivity accountMngMessagesActivity) {
      // The helper for this screen is named injectAccountMngMessages, without the Activity suffix
      // the other helpers carry.
      injectAccountMngMessages(accountMngMessagesActivity);
    }

    @Override
    public void injectIntoSecurityActivityPro(SecurityActivityPro securityActivityPro) {
      injectSecurityActivityPro(securityActivityPro);
    }

    @Override
    public void injectIntoShoppingCampaignActivity(ShoppingCampaignActivity shoppingCampaignActivity) {
      injectShoppingCampaignActivity(shoppingCampaignActivity);
    }

    @Override
    public void injectIntoAccountMngInformationDetailsActivity(AccountMngInformationDetailsActivity accountMngInformationDetailsActivity) {
      // Forwards to injectAccountMngInformationDetails, defined below.
      injectAccountMngInformationDetails(accountMngInformationDetailsActivity);
    }

    @Override
    public void injectIntoDepositProcessCompletionActivity(DepositProcessCompletionActivity depositProcessCompletionActivity) {
      injectDepositProcessCompletionActivity(depositProcessCompletionActivity);
    }

    public final SendEdrLogUseCase sendEdrLogUseCase() {
      // The JSON, EDR repository and dispatcher dependencies are fetched from the singleton
      // providers at each call. This method itself keeps no cache, and every call returns a new
      // use case.
      return new SendEdrLogUseCase(SingletonCImpl.jsonProvider(singletonCImpl).get(), SingletonCImpl.edrRepositoryProvider(singletonCImpl).get(), SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    public final SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase() {
      // Each call builds a new SendEdrLogUseCase through sendEdrLogUseCase(), so two London use
      // cases do not share an EDR use case instance.
      return new SendLondonSearchEdrLogUseCase(sendEdrLogUseCase(), SingletonCImpl.coroutineDispatcherProvider(singletonCImpl).get());
    }

    /**
     * Fills the com.jalvera.base activity fields and returns the same instance, so a call can
     * be chained.
     */
    public final AccountMngAllMessagesActivity injectAccountMngAllMessages(
        AccountMngAllMessagesActivity instance) {
      // This is the com.jalvera.base injector. It is the only one of the two base injectors
      // here that takes a servicesDataSource. If an activity is moved between the two base
      // classes, its whole block of setter calls must be swapped.
      BaseActivity_MembersInjector.setServicesDataSource(instance, SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      // The grants use case is requested through a SingletonCImpl factory method rather than a
      // provider's get(), unlike every other dependency here. Keep the call shape if you change
      // the binding.
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same eight base fields as the other com.jalvera.base activities, with nothing
     * subclass-specific.
     */
    public final AccountMngCommentMngActivity injectAccountMngCommentMng(
        AccountMngCommentMngActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Sets the base fields, then the subclass's own config field.
     */
    public final AccountMngFavoritesActivity injectAccountMngFavorites(
        AccountMngFavoritesActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      // The favorites screen receives the app config provider twice. The base setter above fills
      // the base-class field, and this call fills a field the subclass declares itself. Both
      // values come from separate get() calls on the same provider, so removing either call leaves
      // one of the two fields unset.
      AccountMngFavoritesActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only base-class fields; the information details screen declares no injected members of its
     * own.
     */
    public final AccountMngInformationDetailsActivity injectAccountMngInformationDetails(
        AccountMngInformationDetailsActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * CommentManagementActivity and the other arch screens use
     * com.jalvera.arch.ui.BaseActivity_MembersInjector. That class shares a simple name with
     * the imported com.jalvera.base one, so it has to be written fully qualified. It has no
     * servicesDataSource setter, so these screens get seven base fields, not eight.
     */
    public final CommentManagementActivity injectCommentManagement(CommentManagementActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only arch base fields; the competitor analysis screen adds no injected members.
     */
    public final CompetitorAnalysisActivity injectCompetitorAnalysis(CompetitorAnalysisActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only arch base fields, same set as the other arch screens.
     */
    public final ContactActivity injectContact(ContactActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * ControlActivity gets only the legacy navigator. It does not extend either base activity, so
     * it gets no feature flag, grants, config or lifecycle observers.
     */
    public final ControlActivity injectControl(ControlActivity instance) {
      ControlActivity_MembersInjector.injectLegacyAppNavigator(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The eight base-class fields are set first, then the three fields declared on LogoutActivity
     * (application repository, bidding socket util, classified local data source). Superclass
     * members are filled before subclass members.
     */
    public final LogoutActivity injectLogout(LogoutActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      LogoutActivity_MembersInjector.injectApplicationRepository(instance, SingletonCImpl.applicationRepositoryProvider(singletonCImpl).get());
      LogoutActivity_MembersInjector.injectBiddingEngineSocketUtil(instance, SingletonCImpl.biddingEngineSocketUtilProvider(singletonCImpl).get());
      LogoutActivity_MembersInjector.injectClassifiedLocalDataSource(instance, SingletonCImpl.classifiedLocalDataSourceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only arch base fields; the OTP screen adds no injected members.
     */
    public final MasterPassOtpActivity injectMasterPassOtp(MasterPassOtpActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only arch base fields.
     */
    public final MembershipActivity injectMembership(MembershipActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The pro membership screen takes the same arch base fields as the non-pro one.
     */
    public final MembershipActivityPro injectMembershipPro(MembershipActivityPro instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * SahiMainActivity goes through SahiActivity_MembersInjector. Unlike the base activities, it
     * receives a legacy app bridge provider and no feature flag, grants use case or services data
     * source.
     */
    public final SahiMainActivity injectSahiMain(SahiMainActivity instance) {
      SahiActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      SahiActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      SahiActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      SahiActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      SahiActivity_MembersInjector.injectLegacyAppBridgeProvider(instance, SingletonCImpl.legacyAppBridgeProviderProvider(singletonCImpl).get());
      SahiActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only arch base fields.
     */
    public final SearchNotFoundActivity injectSearchNotFound(SearchNotFoundActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only arch base fields.
     */
    public final SearchWithPhotoSelectPhotoActivity injectSearchWithPhotoSelectPhoto(
        SearchWithPhotoSelectPhotoActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }
  }
}
