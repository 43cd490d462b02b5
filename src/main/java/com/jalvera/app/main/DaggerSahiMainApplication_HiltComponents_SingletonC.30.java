package com.jalvera.app.main;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.harmony.NavigationDrawerActivity_MembersInjector;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity;
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity;
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity_MembersInjector;
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity;
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity_MembersInjector;
import com.jalvera.arch.ui.account.securemoney.SecureMoneyTransactionsActivity;
import com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerActivity;
import com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormActivity;
import com.jalvera.arch.ui.pro.demand.DemandListActivity;
import com.jalvera.arch.ui.pro.navigationDrawer.favorite.FavouriteActivityPro;
import com.jalvera.arch.ui.pro.navigationDrawer.permission.PermissionActivityPro;
import com.jalvera.arch.ui.pro.navigationDrawer.security.SecurityActivityPro;
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity;
import com.jalvera.arch.ui.projects.requestphonecall.RequestPhoneCallEPActivity;
import com.jalvera.arch.ui.publishing.eids.EidsActivity;
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositAmountContactActivity;
import com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailActivity;
import com.jalvera.arch.ui.services.deposit.howtowork.HowDepositWorksActivity;
import com.jalvera.arch.ui.services.project360.subcategory.Project360SubcategoriesActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayActivity;
import com.jalvera.arch.ui.togg.ControlActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.base.Model;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.ui.accountmng.AccountMngSecureTradePurchaseOperationsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeReturnOperationActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleBankAccountsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleOperationsActivity;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedsActivity;
import com.jalvera.ui.myaccount.MyAccountAllClassifiedsActivity;
import dagger.internal.DaggerGenerated;

/**
 * Generated holder for the Hilt singleton component. Each nested implementation reaches shared
 * bindings through the singleton component instance it keeps, so every activity injected here
 * draws its application-wide objects from that one graph.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component. One instance serves the activity being injected, and every inject
   * method below writes fields into an already-constructed activity instead of creating one. Hilt
   * calls these methods, so an activity must already exist before its members are set.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * Self-reference so nested code can refer to this component in the same way it refers to the
     * parent components.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Parent singleton component. Every binding resolved below is fetched through this reference,
     * so it must be set before any inject method runs.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Activity-retained parent component. It is kept here for lookups that outlive one activity
     * instance, although none of the methods shown read it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Interface entry point for this activity type. It delegates to a private-named helper, and
     * the helper's returned instance is dropped because injection only mutates the argument.
     */
    @Override
    public void injectEidsActivity(EidsActivity eidsActivity) {
      injectEidsActivity2(eidsActivity);
    }

    /**
     * Entry points from here on follow the same pattern: the public override satisfies the
     * component interface, and the helper does the field writes. Renaming a helper means updating
     * its caller here, because the two names differ only by suffix.
     */
    @Override
    public void injectVehicleInquiryResultDisplayActivity(
        VehicleInquiryResultDisplayActivity vehicleInquiryResultDisplayActivity) {
      injectVehicleInquiryResultDisplay(vehicleInquiryResultDisplayActivity);
    }

    @Override
    public void injectHowDepositWorksActivity(HowDepositWorksActivity howDepositWorksActivity) {
      injectHowDepositWorksActivity2(howDepositWorksActivity);
    }

    @Override
    public void injectPermissionActivityPro(PermissionActivityPro permissionActivityPro) {
      injectPermissionActivityPro2(permissionActivityPro);
    }

    @Override
    public void injectControlActivity(ControlActivity controlActivity) {
      injectControl(controlActivity);
    }

    @Override
    public void injectRequestPhoneCallEPActivity(
        RequestPhoneCallEPActivity requestPhoneCallEPActivity) {
      injectRequestPhoneCallEP(requestPhoneCallEPActivity);
    }

    @Override
    public void injectVehicleDamageInquiryActivity(
        VehicleDamageInquiryActivity vehicleDamageInquiryActivity) {
      injectVehicleDamageInquiryActivity2(vehicleDamageInquiryActivity);
    }

    @Override
    public void injectSecureMoneySellerActivity2(SecureMoneySellerActivity secureMoneySellerActivity) {
      injectSecureMoneySellerActivity(secureMoneySellerActivity);
    }

    @Override
    public void injectProject360SubcategoriesActivity(
        Project360SubcategoriesActivity project360SubcategoriesActivity) {
      injectProject360SubcategoriesActivity2(project360SubcategoriesActivity);
    }

    @Override
    public void injectFavouriteActivityPro(FavouriteActivityPro favouriteActivityPro) {
      injectFavouriteActivityPro2(favouriteActivityPro);
    }

    @Override
    public void injectClassifiedMngMyClassifiedsActivity(
        ClassifiedMngMyClassifiedsActivity classifiedMngMyClassifiedsActivity) {
      injectClassifiedMngMyClassifiedsActivity2(classifiedMngMyClassifiedsActivity);
    }

    /**
     * The helper for this entry point uses a "Members" suffix instead of "2", which is another
     * naming variant of the same delegation.
     */
    @Override
    public void injectEstateProjectsDetailActivity(
        EstateProjectsDetailActivity estateProjectsDetailActivity) {
      injectEstateProjectsDetailActivityMembers(estateProjectsDetailActivity);
    }

    /**
     * Injects the fields declared by the com.jalvera.base activity base class. This injector
     * writes a ServicesDataSource, which the com.jalvera.arch.ui base class does not receive,
     * so moving an activity between the two base classes changes which setter list applies. The
     * instance is returned unchanged so callers can chain the call.
     */
    public final AccountMngSecureTradePurchaseOperationsActivity injectAccountMngSecureTradePurchaseOperationsActivity(
        AccountMngSecureTradePurchaseOperationsActivity instance) {
      // Each binding is obtained by calling get() on a singleton-component provider at injection
      // time. Whether this yields a shared or a fresh object depends on the scope of that binding,
      // not on this call.
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      // Unlike its neighbours, this use case comes from a direct factory method on the singleton
      // component instead of a provider, so it is built through that method on every injection.
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      // The three lifecycle observers are injected as fields only. Registering them with the
      // activity lifecycle, if it happens, is left to the base class.
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This method uses the same eight setters, in the same order, as the purchase-operations
     * injector above. The order follows the field order in com.jalvera.base's base activity,
     * and each setter writes an independent field.
     */
    public final AccountMngSecureTradeReturnOperationActivity injectAccountMngSecureTradeReturnOperationActivity(
        AccountMngSecureTradeReturnOperationActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This method uses the same com.jalvera.base setter list as the two injectors above.
     */
    public final AccountMngSecureTradeSaleBankAccountsActivity injectAccountMngSecureTradeSaleBankAccountsActivity(
        AccountMngSecureTradeSaleBankAccountsActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This method uses the same com.jalvera.base setter list as the injectors above.
     */
    public final AccountMngSecureTradeSaleOperationsActivity injectAccountMngSecureTradeSaleOperationsActivity(
        AccountMngSecureTradeSaleOperationsActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Activities from here that use the fully qualified injector extend com.jalvera.arch.ui's
     * base activity. That is a different class from the imported com.jalvera.base one. It takes
     * seven fields with no ServicesDataSource, and it sets them in a different order: feature
     * flags, grants, navigator, config, then observers.
     */
    public final SecurityActivityPro injectSecurityActivityPro(SecurityActivityPro instance) {
      // The fully qualified name is required because the simple name BaseActivity_MembersInjector
      // is already bound by the import to the com.jalvera.base class. Shortening this name
      // would silently target the wrong injector and fail to compile for these activity types.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This method uses the same seven com.jalvera.arch.ui setters, in the same order, as the
     * security injector above.
     */
    public final MyAccountForgetPasswordActivity injectMyAccountForgetPasswordActivity(
        MyAccountForgetPasswordActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This method uses the com.jalvera.arch.ui setter list, with no extra members.
     */
    public final SecureTradeServiceFormActivity injectSecureTradeServiceFormActivity(
        SecureTradeServiceFormActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This method uses the com.jalvera.arch.ui setter list, with no extra members.
     */
    public final DepositDetailActivity injectDepositDetailActivity(DepositDetailActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This method uses the com.jalvera.arch.ui setter list, with no extra members.
     */
    public final DepositAmountContactActivity injectDepositAmountContactActivity(
        DepositAmountContactActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This method uses the com.jalvera.arch.ui setter list, with no extra members.
     */
    public final SecureMoneyTransactionsActivity injectSecureMoneyTransactionsActivity(
        SecureMoneyTransactionsActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This method uses the com.jalvera.arch.ui setter list, with no extra members.
     */
    public final DemographicInfoActivity injectDemographicInfoActivity(DemographicInfoActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This method uses the com.jalvera.arch.ui setter list, with no extra members.
     */
    public final DemandListActivity injectDemandListActivity(DemandListActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This activity goes back to the com.jalvera.base setter list, with eight fields including
     * ServicesDataSource.
     */
    public final MyAccountAllClassifiedsActivity injectMyAccountAllClassifiedsActivity(
        MyAccountAllClassifiedsActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The base-class fields are written first, then the fields declared on the subclass. The
     * subclass injector runs last, so a subclass field can rely on nothing beyond base members
     * already being set.
     */
    public final MyAccountLoginActivity injectMyAccountLoginActivity(MyAccountLoginActivity instance) {
      BaseActivity_MembersInjector.setServicesDataSource(instance, (ServicesDataSource) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      // This use case comes from a factory method, like the grants use case, rather than from a
      // provider get().
      MyAccountLoginActivity_MembersInjector.injectLoginFunnelEdrUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.loginFunnelEdrUseCase(singletonCImpl));
      // AppConfigProvider is written a second time here, into the login activity's own field. The
      // base-class field was set a few lines above, and both writes resolve the same binding
      // independently, so both fields must stay assigned.
      MyAccountLoginActivity_MembersInjector.injectAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The member writes proceed in three layers: the com.jalvera.arch.ui base fields, then the
     * navigation-drawer intermediate class, then MyAccountActivity's own field. The order runs
     * from the base class down to the subclass.
     */
    public final MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setFeatureFlagUseCase(instance, (FeatureFlagUseCase) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setPostMyGrantsUseCase(instance, DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setLegacyAppNavigatorProvider(instance, (LegacyAppNavigatorProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAppConfigProvider(instance, (AppConfigProvider) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setAdjustLifecycleObserver(instance, (AdjustLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setSiftLifecycleObserver(instance, (SiftLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.setShakeDetectionLifecycleObserver(instance, (ShakeDetectionLifecycleObserver) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      // The Model field belongs to the navigation-drawer intermediate class. Dropping this line
      // leaves that field unset even though every base-class field is populated.
      NavigationDrawerActivity_MembersInjector.injectModel(instance, (Model) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.modelProvider(singletonCImpl).get());
      // ApplicationRepository is the only member declared directly on MyAccountActivity, and it is
      // set last.
      MyAccountActivity_MembersInjector.injectRepository(instance, (ApplicationRepository) DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl.applicationRepositoryProvider(singletonCImpl).get());
      return instance;
    }
  }
}
