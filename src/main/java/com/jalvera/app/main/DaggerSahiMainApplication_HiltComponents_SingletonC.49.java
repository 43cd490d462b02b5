package com.jalvera.app.main;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.BinderBottomSheetDialogFragment_MembersInjector;
import com.jalvera.arch.ui.account.forgetpassword.expired.PasswordTokenExpiredFragment;
import com.jalvera.arch.ui.account.forgetpassword.verifyviamobile.VerifyWithMobileFragment;
import com.jalvera.arch.ui.account.myaccount.MyAccountFragment;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceReportsDetailFragment;
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewFragment;
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailFragment;
import com.jalvera.arch.ui.corporate.packagereport.PackageReportFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailFragment;
import com.jalvera.arch.ui.digitalauthentication.addbillresidence.AddBillOrResidenceFragment;
import com.jalvera.arch.ui.digitalauthentication.chosenpdf.ChosenPdfFragment;
import com.jalvera.arch.ui.digitalauthentication.hologram.HologramFragment;
import com.jalvera.arch.ui.digitalauthentication.identityverification.IdentityVerificationFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.settings.SettingsFragmentPro;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype.ClassifiedCountReportBySaleTypeFragment;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport.ClassifiedLifeCycleMarketReportFragment;
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport.ClassifiedViewCountReportFragment;
import com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport.MessagingMarketReportFragment;
import com.jalvera.arch.ui.pro.report.performance.PerformanceReportFragment;
import com.jalvera.arch.ui.pro.report.performance.PerformanceReportFragment_MembersInjector;
import com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice.AddressChoiceFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory.SelectCategoryFragment;
import com.jalvera.arch.ui.pro.report.visitorsperhour.VisitorsPerHourFragment;
import com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceFragment;
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationFragment;
import com.jalvera.arch.ui.pro.summary.SummaryFragment;
import com.jalvera.arch.ui.publish.address.ApartmentComplexSelectionFragment;
import com.jalvera.arch.ui.publishing.payment.MasterPassFragment;
import com.jalvera.arch.ui.publishing.verification.SsnVerificationFragment;
import com.jalvera.arch.ui.publishing.verification.success.SsnVerificationSuccessFragment;
import com.jalvera.arch.ui.services.deposit.howtowork.HowDepositWorksFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.addlocation.AddLocationBottomSheetDialogFragment;
import com.jalvera.arch.ui.services.searchwithphoto.notfound.SearchNotFoundFragment;
import com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessFragment;
import com.jalvera.arch.ui.services.vehiclevaluation.VehicleValuationFragment;
import com.jalvera.arch.ui.shopping.fragment.campaign.ShoppingCampaignFragment;
import com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListFragment;
import com.jalvera.arch.ui.shopping.fragment.search.ShoppingListSearchFragment;
import com.jalvera.arch.ui.shopping.shoppingverification.verification.ShoppingUserVerificationFragment;
import com.jalvera.arch.ui.shopping.shoppingverification.webview.VerificationWebViewFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementSmsValidationFragment;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.ui.accountmng.AccountMngSecureTradeBankAccountOperationsDialogFragment;
import com.jalvera.ui.accountmng.AccountMngSecureTradeBankAccountOperationsDialogFragment_MembersInjector;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment_MembersInjector;
import com.jalvera.ui.publishing.fragment.ActivateExistingClassifiedFragment;
import com.jalvera.ui.publishing.fragment.SalesAgreementFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyClassifiedDetailsFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyPostClassfiedFragment;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component that sets injected fields on fragments after they are created. It
   * reaches app-wide bindings through singletonCImpl; the activity and retained-activity parents
   * are kept so lookups scoped to those levels can reach them.
   */
  public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self-reference, so code that expects a FragmentCImpl field can use this same component
     * instead of a separate instance.
     */
    public final FragmentCImpl fragmentCImpl = this;

    /**
     * These three fragments declare no injected members, so their entry points deliberately do
     * nothing. If an injected field is added to one of them, this body must set it, or the field
     * stays null at runtime.
     */
    @Override
    public void injectActivateExistingClassifiedFragment(
        ActivateExistingClassifiedFragment activateExistingClassifiedFragment) {
      // No members to inject.
    }

    @Override
    public void injectSalesAgreementFragment(SalesAgreementFragment salesAgreementFragment) {
      // No members to inject.
    }

    @Override
    public void injectSicilyPostClassfiedFragment(
        SicilyPostClassfiedFragment sicilyPostClassfiedFragment) {
      // No members to inject.
    }

    /**
     * Each public entry point below only forwards to a helper that does the field assignments. The
     * interface method names and the helper names differ, so match the fragment type rather than
     * the method name when tracing a fragment's injection.
     */
    @Override
    public void injectPriceHistory(PriceHistoryFragment priceHistoryFragment) {
      injectPriceHistoryFragment(priceHistoryFragment);
    }

    @Override
    public void injectSelectCategoryFragment(SelectCategoryFragment selectCategoryFragment) {
      injectSelectCategoryFragment2(selectCategoryFragment);
    }

    @Override
    public void injectPackageReportFragment(PackageReportFragment packageReportFragment) {
      injectPackageReport(packageReportFragment);
    }

    @Override
    public void injectSettingsFragmentPro(SettingsFragmentPro settingsFragmentPro) {
      injectSettingsPro(settingsFragmentPro);
    }

    @Override
    public void injectIdentityVerificationFragment(
        IdentityVerificationFragment identityVerificationFragment) {
      // Forwards to the helper further down, which sets the four shared base-fragment members and
      // nothing else.
      injectMembersIdentityVerificationFragment(identityVerificationFragment);
    }

    @Override
    public void injectSicilyClassifiedDetailsFragment(
        SicilyClassifiedDetailsFragment sicilyClassifiedDetailsFragment) {
      injectSicilyClassifiedDetailsFragment2(sicilyClassifiedDetailsFragment);
    }

    @Override
    public void injectApartmentComplexSelectionFragment(
        ApartmentComplexSelectionFragment apartmentComplexSelectionFragment) {
      injectApartmentComplexSelectionFragment2(apartmentComplexSelectionFragment);
    }

    @Override
    public void injectSsnVerificationFragment(SsnVerificationFragment ssnVerificationFragment) {
      injectSsnVerificationFragmentMembers(ssnVerificationFragment);
    }

    @Override
    public void injectSsnVerificationSuccessFragment(
        SsnVerificationSuccessFragment ssnVerificationSuccessFragment) {
      injectSsnVerificationSuccessFragmentMembers(ssnVerificationSuccessFragment);
    }

    @Override
    public void injectMasterPassFragment(MasterPassFragment masterPassFragment) {
      injectMasterPassFragment2(masterPassFragment);
    }

    @Override
    public void injectShoppingListSearchFragment(
        ShoppingListSearchFragment shoppingListSearchFragment) {
      // Forwards to the helper further down, which sets only the four shared base-fragment
      // members.
      injectMembersShoppingListSearchFragment(shoppingListSearchFragment);
    }

    @Override
    public void injectStoreInformationFragment(StoreInformationFragment storeInformationFragment) {
      injectStoreInformationFragment2(storeInformationFragment);
    }

    @Override
    public void injectChosenPdfFragment(ChosenPdfFragment chosenPdfFragment) {
      injectChosenPdfFragment2(chosenPdfFragment);
    }

    @Override
    public void injectMobileApprovementSmsValidationFragment(
        MobileApprovementSmsValidationFragment mobileApprovementSmsValidationFragment) {
      injectMobileApprovementSmsValidationFragment2(mobileApprovementSmsValidationFragment);
    }

    @Override
    public void injectClassifiedCountReportBySaleTypeFragment(
        ClassifiedCountReportBySaleTypeFragment classifiedCountReportBySaleTypeFragment) {
      injectClassifiedCountReportBySaleTypeFragment2(classifiedCountReportBySaleTypeFragment);
    }

    @Override
    public void injectClassifiedLifeCycleMarketReportFragment(
        ClassifiedLifeCycleMarketReportFragment classifiedLifeCycleMarketReportFragment) {
      injectClassifiedLifeCycleMarketReportFragment2(classifiedLifeCycleMarketReportFragment);
    }

    @Override
    public void injectSearchWithPhotoSuccessFragment(
        SearchWithPhotoSuccessFragment searchWithPhotoSuccessFragment) {
      injectSearchWithPhotoSuccessFragment2(searchWithPhotoSuccessFragment);
    }

    @Override
    public void injectSecureMoneyDetailFragment(
        SecureMoneyDetailFragment secureMoneyDetailFragment) {
      injectSecureMoneyDetailFragment2(secureMoneyDetailFragment);
    }

    @Override
    public void injectSearchNotFoundFragment(SearchNotFoundFragment searchNotFoundFragment) {
      injectSearchNotFoundFragment2(searchNotFoundFragment);
    }

    @Override
    public void injectMessagingMarketReportFragment(
        MessagingMarketReportFragment messagingMarketReportFragment) {
      injectMessagingMarketReportFragment2(messagingMarketReportFragment);
    }

    @Override
    public void injectClassifiedViewCountReportFragment(
        ClassifiedViewCountReportFragment classifiedViewCountReportFragment) {
      // The helper's return value is ignored here. Injection works by mutating the passed
      // fragment, so callers see the fields set on their own instance.
      injectAndReturnClassifiedViewCountReportFragment(classifiedViewCountReportFragment);
    }

    @Override
    public void injectTourEntranceFragment(TourEntranceFragment tourEntranceFragment) {
      injectTourEntranceFragment2(tourEntranceFragment);
    }

    @Override
    public void injectSummaryFragment(SummaryFragment summaryFragment) {
      injectSummaryFragment2(summaryFragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
      injectAndReturnMyAccountFragment(myAccountFragment);
    }

    /**
     * This dialog receives only a ServicesDataSource. It gets none of the session, feature-flag,
     * navigator or config members, so code in it must not rely on them being set. The fragment
     * passed in is returned, so the call can be chained.
     */
    public final AccountMngSecureTradeBankAccountOperationsDialogFragment injectAccountMngSecureTradeBankAccountOperationsDialog(
        AccountMngSecureTradeBankAccountOperationsDialogFragment accountMngSecureTradeBankAccountOperationsDialogFragment) {
      AccountMngSecureTradeBankAccountOperationsDialogFragment_MembersInjector.injectServicesDataSource(
          accountMngSecureTradeBankAccountOperationsDialogFragment,
          (ServicesDataSource) SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      return accountMngSecureTradeBankAccountOperationsDialogFragment;
    }

    /**
     * Sets the four members every BaseFragment subclass expects, in this order: session manager,
     * feature-flag use case, legacy navigator provider, app config provider. Each is read from the
     * singleton component at call time, so the values reflect the component's bindings at the
     * moment of injection. Injection must finish before the fragment uses any of these fields. The
     * same instance is returned.
     */
    public final CustomerFormFragment injectMembersCustomerFormFragment(
        CustomerFormFragment customerFormFragment) {
      BaseFragment_MembersInjector.injectSessionManager(customerFormFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(customerFormFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(customerFormFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(customerFormFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return customerFormFragment;
    }

    /**
     * Same four BaseFragment members, in the same order as the other BaseFragment helpers.
     */
    public final HologramFragment injectMembersHologramFragment(HologramFragment hologramFragment) {
      BaseFragment_MembersInjector.injectSessionManager(hologramFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(hologramFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(hologramFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(hologramFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return hologramFragment;
    }

    /**
     * Same four BaseFragment members. This fragment gets nothing beyond the shared base set.
     */
    public final PasswordTokenExpiredFragment injectMembersPasswordTokenExpiredFragment(
        PasswordTokenExpiredFragment passwordTokenExpiredFragment) {
      BaseFragment_MembersInjector.injectSessionManager(passwordTokenExpiredFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(passwordTokenExpiredFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(passwordTokenExpiredFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(passwordTokenExpiredFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return passwordTokenExpiredFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final ShoppingCampaignFragment injectMembersShoppingCampaignFragment(
        ShoppingCampaignFragment shoppingCampaignFragment) {
      BaseFragment_MembersInjector.injectSessionManager(shoppingCampaignFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(shoppingCampaignFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(shoppingCampaignFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(shoppingCampaignFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return shoppingCampaignFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final VehicleValuationFragment injectMembersVehicleValuationFragment(
        VehicleValuationFragment vehicleValuationFragment) {
      BaseFragment_MembersInjector.injectSessionManager(vehicleValuationFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(vehicleValuationFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(vehicleValuationFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(vehicleValuationFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return vehicleValuationFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final AddBillOrResidenceFragment injectMembersAddBillOrResidenceFragment(
        AddBillOrResidenceFragment addBillOrResidenceFragment) {
      BaseFragment_MembersInjector.injectSessionManager(addBillOrResidenceFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(addBillOrResidenceFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(addBillOrResidenceFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(addBillOrResidenceFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return addBillOrResidenceFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final CustomerFragment injectMembersCustomerFragment(CustomerFragment customerFragment) {
      BaseFragment_MembersInjector.injectSessionManager(customerFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(customerFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(customerFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(customerFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return customerFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final HowDepositWorksFragment injectMembersHowDepositWorksFragment(
        HowDepositWorksFragment howDepositWorksFragment) {
      BaseFragment_MembersInjector.injectSessionManager(howDepositWorksFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(howDepositWorksFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(howDepositWorksFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(howDepositWorksFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return howDepositWorksFragment;
    }

    /**
     * The base members are set first and the report-specific dependency last. Any code that runs
     * inside the fragment during injection therefore sees the base members already present.
     */
    public final PerformanceReportFragment injectMembersPerformanceReportFragment(
        PerformanceReportFragment performanceReportFragment) {
      BaseFragment_MembersInjector.injectSessionManager(performanceReportFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(performanceReportFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(performanceReportFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(performanceReportFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      // Unlike the base members, this value is not read through a provider's get(). It is built by
      // a call on the singleton component each time this fragment is injected.
      PerformanceReportFragment_MembersInjector.injectPerformanceReportDependency(performanceReportFragment, SingletonCImpl.performanceReportDependency(singletonCImpl));
      return performanceReportFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final ShoppingListFragment injectMembersShoppingListFragment(
        ShoppingListFragment shoppingListFragment) {
      BaseFragment_MembersInjector.injectSessionManager(shoppingListFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(shoppingListFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(shoppingListFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(shoppingListFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return shoppingListFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final VerificationWebViewFragment injectMembersVerificationWebViewFragment(
        VerificationWebViewFragment verificationWebViewFragment) {
      BaseFragment_MembersInjector.injectSessionManager(verificationWebViewFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(verificationWebViewFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(verificationWebViewFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(verificationWebViewFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return verificationWebViewFragment;
    }

    /**
     * Bottom-sheet dialogs use their own injector and receive only three members. There is no
     * feature-flag use case, so that field must not be assumed present in this class.
     */
    public final AddLocationBottomSheetDialogFragment injectMembersAddLocationBottomSheetDialogFragment(
        AddLocationBottomSheetDialogFragment addLocationBottomSheetDialogFragment) {
      BinderBottomSheetDialogFragment_MembersInjector.injectSessionManager(addLocationBottomSheetDialogFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectLegacyAppNavigatorProvider(addLocationBottomSheetDialogFragment,
          (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BinderBottomSheetDialogFragment_MembersInjector.injectAppConfigProvider(addLocationBottomSheetDialogFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return addLocationBottomSheetDialogFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final CustomerGroupDetailFragment injectMembersCustomerGroupDetailFragment(
        CustomerGroupDetailFragment customerGroupDetailFragment) {
      BaseFragment_MembersInjector.injectSessionManager(customerGroupDetailFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(customerGroupDetailFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(customerGroupDetailFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(customerGroupDetailFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return customerGroupDetailFragment;
    }

    /**
     * Target of injectIdentityVerificationFragment above. It sets the four BaseFragment members
     * and returns the same instance.
     */
    public final IdentityVerificationFragment injectMembersIdentityVerificationFragment(
        IdentityVerificationFragment identityVerificationFragment) {
      BaseFragment_MembersInjector.injectSessionManager(identityVerificationFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(identityVerificationFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(identityVerificationFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(identityVerificationFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return identityVerificationFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final PerformanceReportsDetailFragment injectMembersPerformanceReportsDetailFragment(
        PerformanceReportsDetailFragment performanceReportsDetailFragment) {
      BaseFragment_MembersInjector.injectSessionManager(performanceReportsDetailFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(performanceReportsDetailFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(performanceReportsDetailFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(performanceReportsDetailFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return performanceReportsDetailFragment;
    }

    /**
     * Target of injectShoppingListSearchFragment above. It sets the four BaseFragment members.
     */
    public final ShoppingListSearchFragment injectMembersShoppingListSearchFragment(
        ShoppingListSearchFragment shoppingListSearchFragment) {
      BaseFragment_MembersInjector.injectSessionManager(shoppingListSearchFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(shoppingListSearchFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(shoppingListSearchFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(shoppingListSearchFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return shoppingListSearchFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final VerifyWithMobileFragment injectMembersVerifyWithMobileFragment(
        VerifyWithMobileFragment verifyWithMobileFragment) {
      BaseFragment_MembersInjector.injectSessionManager(verifyWithMobileFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(verifyWithMobileFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(verifyWithMobileFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(verifyWithMobileFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return verifyWithMobileFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final AddressChoiceFragment injectMembersAddressChoiceFragment(
        AddressChoiceFragment addressChoiceFragment) {
      BaseFragment_MembersInjector.injectSessionManager(addressChoiceFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(addressChoiceFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(addressChoiceFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(addressChoiceFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return addressChoiceFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final CustomerGroupFragment injectMembersCustomerGroupFragment(
        CustomerGroupFragment customerGroupFragment) {
      BaseFragment_MembersInjector.injectSessionManager(customerGroupFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(customerGroupFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(customerGroupFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(customerGroupFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return customerGroupFragment;
    }

    /**
     * This fragment has its own injector and receives only the app config provider. It has no
     * session manager, feature flag or navigator injected.
     */
    public final ImageDetailFragment injectMembersImageDetailFragment(
        ImageDetailFragment imageDetailFragment) {
      ImageDetailFragment_MembersInjector.injectAppConfigProvider(imageDetailFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return imageDetailFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final PerformanceReportsPreviewFragment injectMembersPerformanceReportsPreviewFragment(
        PerformanceReportsPreviewFragment performanceReportsPreviewFragment) {
      BaseFragment_MembersInjector.injectSessionManager(performanceReportsPreviewFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(performanceReportsPreviewFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(performanceReportsPreviewFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(performanceReportsPreviewFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return performanceReportsPreviewFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final ShoppingUserVerificationFragment injectMembersShoppingUserVerificationFragment(
        ShoppingUserVerificationFragment shoppingUserVerificationFragment) {
      BaseFragment_MembersInjector.injectSessionManager(shoppingUserVerificationFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(shoppingUserVerificationFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(shoppingUserVerificationFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(shoppingUserVerificationFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return shoppingUserVerificationFragment;
    }

    /**
     * Same four BaseFragment members, in the usual order.
     */
    public final VisitorsPerHourFragment injectMembersVisitorsPerHourFragment(
        VisitorsPerHourFragment visitorsPerHourFragment) {
      BaseFragment_MembersInjector.injectSessionManager(visitorsPerHourFragment, (SessionManager) SingletonCImpl.sessionManagerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(visitorsPerHourFragment, (FeatureFlagUseCase) SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(visitorsPerHourFragment, (LegacyAppNavigatorProvider) SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppConfigProvider(visitorsPerHourFragment, (AppConfigProvider) SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      return visitorsPerHourFragment;
    }
  }
}
