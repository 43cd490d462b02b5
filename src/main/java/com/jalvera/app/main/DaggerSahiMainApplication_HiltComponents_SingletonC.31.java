package com.jalvera.app.main;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementActivity;
import com.jalvera.arch.ui.account.myaccount.memberprofile.feedback.SellerFeedbackActivity;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MyAccountMemberProfileActivityNew;
import com.jalvera.arch.ui.account.register.MyAccountRegisterActivity;
import com.jalvera.arch.ui.account.sellerprofile.SellerProfileActivity;
import com.jalvera.arch.ui.contact.ContactActivity;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport.ClassifiedLifeCycleMarketReportActivity;
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerActivity;
import com.jalvera.arch.ui.pro.report.region.RegionActivity;
import com.jalvera.arch.ui.publish.address.ApartmentComplexSelectionActivity;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.ApartmentComplexByLocationActivity;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection.ApartmentComplexByLocationPreStepActivity;
import com.jalvera.arch.ui.services.deposit.finalization.DepositFinalizationActivity;
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageActivity;
import com.jalvera.arch.ui.services.deposit.lastvisit.DepositLastVisitActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageActivity;
import com.jalvera.arch.ui.services.vehiclevaluation.ValuationResultActivity;
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationActivity;
import com.jalvera.arch.util.adapter.SelectQuarterAndDistrictActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.base.Model;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.ui.accountmng.AccountMngCommentMngActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeReturnOperationActivity;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeClassifiedsActivity;
import com.jalvera.ui.accountmng.myaccount.AccountSettingsActivity;
import com.jalvera.ui.accountmng.myaccount.AccountSettingsActivity_MembersInjector;
import com.jalvera.ui.accountmng.permissions.MyAccountPermissionsActivity;
import com.jalvera.ui.browsing.AddressSelectionActivity;
import com.jalvera.ui.supplementary.ProUrlForwardingActivity;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * This is the activity-scoped component. Each public inject method is the entry point called for
   * one activity type and forwards to a matching method with the suffix 2, which fills the fields
   * and returns the same instance.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * This is a self-reference kept so that nested code can reach this activity component through
     * a field of the same shape as singletonCImpl and activityRetainedCImpl.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Every binding resolved below comes from this singleton component, so activities injected
     * through the same application share its bindings.
     */
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    // Legacy activities are injected through com.jalvera.base.BaseActivity_MembersInjector,
    // the newer ones through com.jalvera.arch.ui.BaseActivity_MembersInjector.
    public final SelectQuarterAndDistrictActivity injectSelectQuarterAndDistrictActivity2(SelectQuarterAndDistrictActivity instance) {
      // Each provider's get() runs at the moment of injection, once per activity instance. What
      // each call returns is decided by how that provider is bound in the singleton component.
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      // PostMyGrantsUseCase comes from a direct call on the singleton component rather than from a
      // provider's get(), unlike every other member set here.
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      // The same instance is returned so callers can chain the call. The void entry points discard
      // it.
      return instance;
    }

    @Override
    public void injectDepositLastVisitActivity(DepositLastVisitActivity activity) {
      // The returned instance is ignored; injection works by mutating the activity passed in.
      injectDepositLastVisitActivity2(activity);
    }

    @Override
    public void injectClassifiedLifeCycleMarketReportActivity(ClassifiedLifeCycleMarketReportActivity activity) {
      injectClassifiedLifeCycleMarketReportActivity2(activity);
    }

    @Override
    public void injectApartmentComplexSelectionActivity(ApartmentComplexSelectionActivity activity) {
      injectApartmentComplexSelectionActivity2(activity);
    }

    @Override
    public void injectContact(ContactActivity activity) {
      injectContact2(activity);
    }

    /**
     * A new setter for AccountSettingsActivity must be placed after the base members, the same as
     * injectModel, to keep the order used here.
     */
    public final AccountSettingsActivity injectAccountSettingsActivity2(AccountSettingsActivity instance) {
      // This is the newer base-class injector. It sets seven members and no ServicesDataSource.
      // The order is FeatureFlagUseCase, PostMyGrantsUseCase, LegacyAppNavigatorProvider,
      // AppConfigProvider, then the three lifecycle observers, which differs from the legacy
      // order.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      // AccountSettingsActivity is the only activity here with a member injector of its own. Its
      // Model comes from windDepot, and it is set after the seven base-class members, so all base
      // fields are already filled when the Model is assigned.
      AccountSettingsActivity_MembersInjector.injectModel(instance, (Model) SingletonCImpl.windDepot(singletonCImpl).get());
      return instance;
    }

    /**
     * This activity receives only the seven members of the newer base class and has no fields of
     * its own to inject.
     */
    public final DepositFinalizationActivity injectDepositFinalizationActivity2(DepositFinalizationActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final MyAccountMemberProfileActivityNew injectMyAccountMemberProfileActivityNew2(MyAccountMemberProfileActivityNew instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final SellerFeedbackActivity injectSellerFeedbackActivity2(SellerFeedbackActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectShoppingVerificationActivity(ShoppingVerificationActivity activity) {
      injectShoppingVerificationActivity2(activity);
    }

    @Override
    public void injectAccountMngCommentMng(AccountMngCommentMngActivity activity) {
      injectAccountMngCommentMng2(activity);
    }

    @Override
    public void injectAccountMngSecureTradeReturnOperationActivity(AccountMngSecureTradeReturnOperationActivity activity) {
      injectAccountMngSecureTradeReturnOperationActivity2(activity);
    }

    @Override
    public void injectProUrlForwardingActivity(ProUrlForwardingActivity activity) {
      injectProUrlForwardingActivity2(activity);
    }

    /**
     * AddressSelectionActivity uses the legacy base, so it receives ServicesDataSource in addition
     * to the seven common members.
     */
    public final AddressSelectionActivity injectAddressSelectionActivity2(AddressSelectionActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      return instance;
    }

    public final DepositLandingPageActivity injectDepositLandingPageActivity2(DepositLandingPageActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final MyAccountPermissionsActivity injectMyAccountPermissionsActivity2(MyAccountPermissionsActivity instance) {
      // This is one of three activities here (with SelectQuarterAndDistrictActivity and
      // AddressSelectionActivity) that use com.jalvera.base.BaseActivity_MembersInjector. That
      // injector takes an extra ServicesDataSource, which the com.jalvera.arch.ui base never
      // receives. Moving an activity between the two base classes changes which fields it gets.
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      return instance;
    }

    public final SellerProfileActivity injectSellerProfileActivity2(SellerProfileActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectMyAccountMemberProfileActivityNew(MyAccountMemberProfileActivityNew activity) {
      injectMyAccountMemberProfileActivityNew2(activity);
    }

    @Override
    public void injectCargoAgreementActivity(CargoAgreementActivity activity) {
      injectCargoAgreementActivity2(activity);
    }

    @Override
    public void injectAccountMngSecureTradeClassifiedsActivity(AccountMngSecureTradeClassifiedsActivity activity) {
      injectAccountMngSecureTradeClassifiedsActivity2(activity);
    }

    @Override
    public void injectSellerFeedbackActivity(SellerFeedbackActivity activity) {
      injectSellerFeedbackActivity2(activity);
    }

    public final ApartmentComplexByLocationActivity injectApartmentComplexByLocationActivity2(ApartmentComplexByLocationActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final DepositLastVisitActivity injectDepositLastVisitActivity2(DepositLastVisitActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final MyAccountRegisterActivity injectMyAccountRegisterActivity2(MyAccountRegisterActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final SellerReportContainerActivity injectSellerReportContainerActivity2(SellerReportContainerActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectValuationResultActivity(ValuationResultActivity activity) {
      injectValuationResultActivity2(activity);
    }

    @Override
    public void injectAddressSelectionActivity(AddressSelectionActivity activity) {
      injectAddressSelectionActivity2(activity);
    }

    @Override
    public void injectRegion(RegionActivity activity) {
      injectRegion2(activity);
    }

    @Override
    public void injectVehicleDamageUsePackageActivity(VehicleDamageUsePackageActivity activity) {
      injectVehicleDamageUsePackageActivity2(activity);
    }

    public final ApartmentComplexByLocationPreStepActivity injectApartmentComplexByLocationPreStepActivity2(ApartmentComplexByLocationPreStepActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) SingletonCImpl.appConfigProviderImplProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) SingletonCImpl.provideAdjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }
  }
}
