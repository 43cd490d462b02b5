package com.jalvera.app.main;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.commitment.UserCommitmentActivity;
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity;
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity_MembersInjector;
import com.jalvera.arch.ui.account.membership.MembershipActivity;
import com.jalvera.arch.ui.account.other.about.AboutActivity;
import com.jalvera.arch.ui.account.registerlaststep.MyAccountRegisterLastStepActivity;
import com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormActivity;
import com.jalvera.arch.ui.classified.ClassifiedSortingInformationActivity;
import com.jalvera.arch.ui.corporate.classifiedstats.ClassifiedStatsActivity;
import com.jalvera.arch.ui.corporate.multipledoping.agreement.DopingAgreementActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormActivity;
import com.jalvera.arch.ui.pro.report.ReportContainerActivity;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport.ClassifiedViewCountReportActivity;
import com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport.MessagingMarketReportActivity;
import com.jalvera.arch.ui.pro.store.report.ReportsActivity;
import com.jalvera.arch.ui.projects.requestphonecall.RequestPhoneCallEPActivity;
import com.jalvera.arch.ui.publish.capaigninformation.CampaignInformationActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationActivity;
import com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo.LocationValueChangeListActivity;
import com.jalvera.arch.ui.services.sendfeedback.SendFeedbackActivity;
import com.jalvera.arch.ui.services.vehiclevaluation.VehicleValuationActivity;
import com.jalvera.arch.ui.whatsnew.WhatsNewActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.base.Model;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper;
import com.jalvera.ui.accountmng.get.AccountMngAddAddressActivity;
import com.jalvera.ui.accountmng.get.AccountMngAddressManagementActivity;
import com.jalvera.ui.browsing.videoplayer.VideoPlayerActivity;
import com.jalvera.ui.browsing.videoplayer.VideoPlayerActivity_MembersInjector;
import com.jalvera.ui.getmng.GetMngGetTransactionsActivity;
import dagger.internal.DaggerGenerated;

/**
 * Holds the activity-level injection for the singleton component. Every member set here is fetched
 * from singletonCImpl, so an activity's fields live as long as that component's bindings, not as
 * long as the activity.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
  // Activity-scoped component: injects singleton-provided members into activities.
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * Self-reference kept alongside the parent components so nested helpers can reach this
     * component the same way they reach the others.
     */
    public final ActivityCImpl activityCImpl = this;
    /**
     * Source of every provider used below; it must be set before any inject or dispatch method
     * runs, or each call fails on the first provider lookup.
     */
    public final SingletonCImpl singletonCImpl;
    /**
     * Kept next to singletonCImpl; none of the inject methods shown here reads from it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each dispatch method only forwards to its inject method. Adding an activity means adding
     * both, and the inject method must set every member the activity and its base class expect.
     */
    @Override
    public void dispatchMessagingMarketReportActivity(MessagingMarketReportActivity activity) {
      injectMessagingMarketReport(activity);
    }

    @Override
    public void dispatchCustomerRequestFormActivity(CustomerRequestFormActivity activity) {
      injectCustomerRequestFormActivity(activity);
    }

    @Override
    public void dispatchDopingAgreementActivity(DopingAgreementActivity activity) {
      injectDopingAgreementActivity(activity);
    }

    @Override
    public void dispatchCampaignInformationActivity(CampaignInformationActivity activity) {
      injectCampaignInformationActivity(activity);
    }

    /**
     * Fills the seven members of the arch.ui base activity. The order below is shared by most
     * activities in this class; keeping it identical makes a missed or extra setter easy to spot
     * by comparison.
     */
    public final VehicleValuationActivity injectVehicleValuationActivity(
        VehicleValuationActivity instance) {
      // Provider results are cast because the providers return an untyped value. A binding of the
      // wrong type fails here with ClassCastException at injection time, not at compile time.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      // Unlike the other members, this one is taken directly from SingletonCImpl without a get()
      // call, so its lifetime follows whatever that method returns rather than a provider.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      // The navigator comes from the provider named client. Any change to that binding affects
      // navigation in every activity injected here.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      return instance;
    }

    /**
     * Same seven base members as VehicleValuationActivity; this activity adds no members of its
     * own.
     */
    public final AboutActivity injectAboutActivity(AboutActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      return instance;
    }

    /**
     * Fully qualified parameter because another MobileApprovementActivity type exists elsewhere;
     * importing this one by simple name could clash.
     */
    @Override
    public void dispatchMobileApprovementActivity(
        com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity activity) {
      injectArchMobileApprovement(activity);
    }

    @Override
    public void dispatchSecureTradeServiceFormActivity(SecureTradeServiceFormActivity activity) {
      injectSecureTradeServiceFormActivity(activity);
    }

    @Override
    public void dispatchClassifiedStatsActivity(ClassifiedStatsActivity activity) {
      injectClassifiedStatsActivity(activity);
    }

    @Override
    public void dispatchUserCommitmentActivity(UserCommitmentActivity activity) {
      injectUserCommitmentActivity(activity);
    }

    @Override
    public void dispatchGetMngGetTransactionsActivity(GetMngGetTransactionsActivity activity) {
      injectGetMngGetTransactionsActivity(activity);
    }

    @Override
    public void dispatchLocationValueChangeListActivity(LocationValueChangeListActivity activity) {
      injectLocationValueChangeListActivity(activity);
    }

    @Override
    public void dispatchRealEstateActivity(RealEstateActivity activity) {
      injectRealEstateActivity(activity);
    }

    @Override
    public void dispatchMembershipActivity(MembershipActivity activity) {
      injectMembership(activity);
    }

    /**
     * Base members only, in the shared order.
     */
    public final ReportContainerActivity injectReportContainerActivity(ReportContainerActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      return instance;
    }

    @Override
    public void dispatchMyAccountRegisterLastStepActivity(MyAccountRegisterLastStepActivity activity) {
      injectMyAccountRegisterLastStepActivity(activity);
    }

    @Override
    public void dispatchSendFeedbackActivity(SendFeedbackActivity activity) {
      injectSendFeedbackActivity(activity);
    }

    /**
     * Base members only, in the shared order.
     */
    public final LocationPopulationActivity injectLocationPopulationActivity(
        LocationPopulationActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      return instance;
    }

    /**
     * Does not extend the arch.ui base activity, so none of the seven base setters apply. It
     * receives only the app config and the legacy bridge, and the bridge is the only
     * LegacyAppBridgeProvider set in this class.
     */
    public final VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      // Uses the same appConfigProvider binding as the base activities, so config changes reach
      // this player too.
      VideoPlayerActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      VideoPlayerActivity_MembersInjector.injectLegacyAppBridgeProvider(instance, (LegacyAppBridgeProvider) SingletonCImpl.legacyAppBridgeProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Sets the base members first, then this activity's own members. The base setters must stay
     * first so the activity's own injector has the final say for any field both touch.
     */
    public final LoginRegisterRootActivity injectLoginRegisterRootActivity(
        LoginRegisterRootActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      // From here the activity's own injector runs. The Model comes from modelProvider and is
      // cast, so the binding must produce a Model.
      LoginRegisterRootActivity_MembersInjector.injectModel(instance, (Model) SingletonCImpl.modelProvider(singletonCImpl).get());
      // The feature flag use case is set a second time, now through this activity's own injector,
      // from the same provider as the base setter above. Removing either call leaves one of the
      // two fields unset.
      LoginRegisterRootActivity_MembersInjector.injectFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      // The SessionManager is taken from securityRepositoryProvider and cast. That provider's
      // value must implement SessionManager or injection throws ClassCastException.
      LoginRegisterRootActivity_MembersInjector.injectSessionManager(instance, (SessionManager) SingletonCImpl.securityRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Base members only, in the shared order.
     */
    public final ClassifiedViewCountReportActivity injectClassifiedViewCountReportActivity(
        ClassifiedViewCountReportActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      return instance;
    }

    /**
     * Builds a new helper on every call, with a fresh use case from
     * createSendLondonSearchEdrLogUseCase. Callers that need one shared helper must keep the
     * returned instance themselves.
     */
    public final SealedAuctionEdrHelper sealedAuctionEdrHelper() {
      return new SealedAuctionEdrHelper(createSendLondonSearchEdrLogUseCase());
    }

    /**
     * Base members only, in the shared order; dispatchClassifiedStatsActivity routes here.
     */
    public final ClassifiedStatsActivity injectClassifiedStatsActivity(
        ClassifiedStatsActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      return instance;
    }

    /**
     * Base members only, in the shared order.
     */
    public final WhatsNewActivity injectWhatsNewActivity(WhatsNewActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      return instance;
    }

    /**
     * Base members only, in the shared order.
     */
    public final RequestPhoneCallEPActivity injectRequestPhoneCallEPActivity(
        RequestPhoneCallEPActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      return instance;
    }

    /**
     * Base members only, in the shared order.
     */
    public final ClassifiedSortingInformationActivity injectClassifiedSortingInformationActivity(
        ClassifiedSortingInformationActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      return instance;
    }

    /**
     * Base members only, in the shared order.
     */
    public final ReportsActivity injectReportsActivity(ReportsActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      return instance;
    }

    /**
     * Uses the BaseActivity_MembersInjector from com.jalvera.base, not the arch.ui one, because
     * this activity extends that other base class. Mixing the two up still compiles against
     * similar setter names but sets fields on the wrong base.
     */
    public final AccountMngAddAddressActivity injectAccountMngAddAddressActivity(
        AccountMngAddAddressActivity instance) {
      // ServicesDataSource is set only for the com.jalvera.base activities, which makes eight
      // members here. The setters run in a different order from the arch.ui group. Each is
      // independent, so the order only matters for spotting omissions.
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSource(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      // App config and navigator come last in this group but use the same bindings as in the
      // arch.ui group.
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return instance;
    }

    /**
     * Base members only, in the shared arch.ui order; dispatchLocationValueChangeListActivity
     * routes here.
     */
    public final LocationValueChangeListActivity injectLocationValueChangeListActivity(
        LocationValueChangeListActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      return instance;
    }

    /**
     * Same eight com.jalvera.base members, in the same order as AccountMngAddAddressActivity.
     * Keep the two in step when a member is added to that base class.
     */
    public final AccountMngAddressManagementActivity injectAccountMngAddressManagementActivity(
        AccountMngAddressManagementActivity instance) {
      // The data source comes first in this group. Any member the base class reads during its
      // setters must already be set by an earlier line here.
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSource(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCase(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.adjustLifecycleObserver(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserver(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserver(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.client(singletonCImpl).get());
      return instance;
    }
  }
}
