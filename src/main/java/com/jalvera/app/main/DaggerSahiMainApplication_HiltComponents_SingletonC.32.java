package com.jalvera.app.main;
import com.jalvera.arch.ui.account.favorites.ShareFavoriteListActivity;
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewActivity;
import com.jalvera.arch.ui.account.registerlaststep.MyAccountRegisterLastStepActivity;
import com.jalvera.arch.ui.classified.ClassifiedSortingInformationActivity;
import com.jalvera.arch.ui.classified.ExpertiseDamageExternalReportActivity;
import com.jalvera.arch.ui.classified.bankoffer.BankOfferActivity;
import com.jalvera.arch.ui.corporate.multipledoping.agreement.DopingAgreementActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailActivity;
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity;
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity_MembersInjector;
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersActivity;
import com.jalvera.arch.ui.pro.navigationDrawer.settings.SettingsActivityPro;
import com.jalvera.arch.ui.pro.report.ReportContainerActivity;
import com.jalvera.arch.ui.pro.summary.more.AvailableClassifiedActivity;
import com.jalvera.arch.ui.publish.address.ApartmentComplexSelectionActivity;
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionActivity;
import com.jalvera.arch.ui.services.deposit.processcompletion.DepositProcessCompletionActivity;
import com.jalvera.arch.ui.services.deposit.success.DepositSuccessActivity;
import com.jalvera.arch.ui.services.searchwithphoto.uploadphoto.SearchWithPhotoUploadPhotoActivity;
import com.jalvera.arch.ui.services.sendfeedback.SendFeedbackActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleBankAccountsActivity;
import com.jalvera.ui.accountmng.get.AccountMngAddressManagementActivity;
import com.jalvera.ui.browsing.brandselection.BrandSelectionActivity;
import com.jalvera.ui.myaccount.MyaccountFavoriteSellersActivity;
import com.jalvera.ui.publishing.ImageCropActivity;
import com.jalvera.ui.publishing.PublishClassifiedLocationActivity;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * This class is the per-activity component. Each inject method fills an activity's fields from
   * the singleton component and returns the same instance it was given. No activity-scoped state
   * is built here; every value is fetched from singletonCImpl.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * This is a self-reference kept as a field so nested objects can reach this component by the
     * same name they use for the parent components.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * This is the parent application component and the single source of every provider used below.
     * All injected fields share its lifetime, not the activity's.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * This is the retained component for the activity. It is held here, but none of the inject
     * methods shown read from it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is the base arch.ui set of seven fields, repeated for each activity that uses that base
     * class. A field added to that base needs the same line added to every such method, or those
     * activities keep a null field.
     */
    public final DepositProcessCompletionActivity injectDepositProcessCompletionActivity(
        DepositProcessCompletionActivity instance) {
      // The feature flag use case is read first among the base fields. Values are taken from
      // providers at injection time, so each get() runs once per activity instance.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      // Unlike the other base fields, the grants use case comes from a direct call on
      // SingletonCImpl with no get() on a provider. Whether it is a fresh object per activity or
      // shared depends on that method, so keep it in this form when editing.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      // The lifecycle observers are only stored here. Registering them with the activity lifecycle
      // is left to the activity itself.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      // Returning the instance lets a caller chain on the result. The object is the same one that
      // was passed in, not a copy.
      return instance;
    }

    public final MyAccountRegisterLastStepActivity injectMyAccountRegisterLastStepActivity(
        MyAccountRegisterLastStepActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final SendFeedbackActivity injectSendFeedbackActivity(SendFeedbackActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final ApartmentComplexSelectionActivity injectApartmentComplexSelectionActivity(
        ApartmentComplexSelectionActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The deposit success screen gets only the base fields. It has no members of its own to set.
     */
    public final DepositSuccessActivity injectDepositSuccessActivity(DepositSuccessActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The deposit transaction screen gets the same base field set as the other arch.ui activities.
     */
    public final MyDepositTransactionActivity injectMyDepositTransactionActivity(
        MyDepositTransactionActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This activity lives in the pro package but still extends the shared arch.ui base, so it gets
     * the same seven fields.
     */
    public final SettingsActivityPro injectSettingsActivityPro(SettingsActivityPro instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final AvailableClassifiedActivity injectAvailableClassifiedActivity(
        AvailableClassifiedActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This takes the standard base fields plus one field of its own. The base injector alone would
     * leave the model unset.
     */
    public final DigitalAuthenticationActivity injectDigitalAuthenticationActivity(
        DigitalAuthenticationActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      // The model is set only after all base fields are in place. DigitalAuthenticationActivity is
      // the only activity here with its own members injector on top of the base one. Any further
      // field of its own belongs after this line, so the base fields stay filled first.
      DigitalAuthenticationActivity_MembersInjector.injectModel(instance, SingletonCImpl.modelProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The past queries screen gets the base fields only.
     */
    public final MyPastQueriesActivity injectMyPastQueriesActivity(MyPastQueriesActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final ShareFavoriteListActivity injectShareFavoriteListActivity(
        ShareFavoriteListActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    public final BankOfferActivity injectBankOfferActivity(BankOfferActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The doping agreement screen gets the base fields only.
     */
    public final DopingAgreementActivity injectDopingAgreementActivity(DopingAgreementActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      return instance;
    }

    // Legacy activity: injected through the older base injector
    public final MyaccountFavoriteSellersActivity injectMyaccountFavoriteSellersActivity(
        MyaccountFavoriteSellersActivity instance) {
      // This method uses com.jalvera.base.BaseActivity_MembersInjector, the imported class, and
      // not the com.jalvera.arch.ui one used everywhere else. Only this injector receives a
      // services data source, so moving the activity to the other base class means swapping the
      // whole block, not just the class name.
      BaseActivity_MembersInjector.injectServicesDataSource(instance, SingletonCImpl.servicesDataSourceProvider(singletonCImpl).get());
      // The field order here differs from the arch.ui methods above: the app config and legacy
      // navigator providers come last. Every value comes from the same singleton component, so the
      // order only matters if a setter on the base injector reads another field.
      BaseActivity_MembersInjector.injectFeatureFlagUseCase(instance, SingletonCImpl.featureFlagUseCaseProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPostMyGrantsUseCase(instance, SingletonCImpl.postMyGrantsUseCase(singletonCImpl));
      BaseActivity_MembersInjector.injectAdjustLifecycleObserver(instance, SingletonCImpl.adjustLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSiftLifecycleObserver(instance, SingletonCImpl.siftLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectShakeDetectionLifecycleObserver(instance, SingletonCImpl.shakeDetectionLifecycleObserverProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAppConfigProvider(instance, SingletonCImpl.appConfigProviderProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLegacyAppNavigatorProvider(instance, SingletonCImpl.legacyAppNavigatorProviderProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This is the entry point the activity calls with itself during setup. It forwards to the
     * typed inject method, which holds the actual field assignments.
     */
    @Override
    public void injectIntoExpertiseDamageExternalReportActivity(ExpertiseDamageExternalReportActivity activity) {
      injectExpertiseDamageExternalReportActivity(activity);
    }

    @Override
    public void injectIntoSearchWithPhotoUploadPhotoActivity(SearchWithPhotoUploadPhotoActivity activity) {
      // The target method name drops the word Activity, unlike the others. Renaming either side
      // has to keep this delegation matched.
      injectSearchWithPhotoUploadPhoto(activity);
    }

    @Override
    public void injectIntoReportContainerActivity(ReportContainerActivity activity) {
      injectReportContainerActivity(activity);
    }

    @Override
    public void injectIntoPerformanceReportsPreviewActivity(PerformanceReportsPreviewActivity activity) {
      injectPerformanceReportsPreviewActivity(activity);
    }

    @Override
    public void injectIntoBrandSelectionActivity(BrandSelectionActivity activity) {
      injectBrandSelectionActivity(activity);
    }

    @Override
    public void injectIntoPublishClassifiedLocationActivity(PublishClassifiedLocationActivity activity) {
      injectPublishClassifiedLocationActivity(activity);
    }

    /**
     * Bank account management goes through the same entry-and-forward pattern. Fields are filled
     * only when the activity calls this entry point.
     */
    @Override
    public void injectIntoAccountMngSecureTradeSaleBankAccountsActivity(AccountMngSecureTradeSaleBankAccountsActivity activity) {
      injectAccountMngSecureTradeSaleBankAccountsActivity(activity);
    }

    @Override
    public void injectIntoNearestCouriersActivity(NearestCouriersActivity activity) {
      injectNearestCouriersActivity(activity);
    }

    @Override
    public void injectIntoClassifiedSortingInformationActivity(ClassifiedSortingInformationActivity activity) {
      injectClassifiedSortingInformationActivity(activity);
    }

    @Override
    public void injectIntoImageCropActivity(ImageCropActivity activity) {
      injectImageCropActivity(activity);
    }

    /**
     * The customer group detail screen is bound to this activity component like the rest. Any
     * value it needs from a narrower scope must come through the retained component.
     */
    @Override
    public void injectIntoCustomerGroupDetailActivity(CustomerGroupDetailActivity activity) {
      injectCustomerGroupDetailActivity(activity);
    }

    @Override
    public void injectIntoAccountMngAddressManagementActivity(AccountMngAddressManagementActivity activity) {
      injectAccountMngAddressManagementActivity(activity);
    }
  }
}
