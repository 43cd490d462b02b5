package com.jalvera.app.main;
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity;
import com.jalvera.arch.ui.account.mssform.MssFormActivity;
import com.jalvera.arch.ui.account.other.about.AboutActivity;
import com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractActivity;
import com.jalvera.arch.ui.account.sellerprofile.SellerProfileActivity;
import com.jalvera.arch.ui.classified.ExpertiseDamageInternalReportActivity;
import com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsActivity;
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryActivity;
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerActivity;
import com.jalvera.arch.ui.projects.list.classifieds.EstateProjectsClassifiedsActivity;
import com.jalvera.arch.ui.publishing.eids.EidsActivity;
import com.jalvera.arch.ui.publishing.verification.SsnVerificationActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.howresultlook.HowResultLookActivity;
import com.jalvera.arch.ui.shopping.ShoppingListActivity;
import com.jalvera.arch.ui.shopping.fragment.campaign.ShoppingCampaignActivity;
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationActivity;
import com.jalvera.arch.ui.whatsnew.WhatsNewActivity;
import com.jalvera.base.BaseActivity_MembersInjector;
import com.jalvera.ui.accountmng.dopingreports.DopingReportsActivity;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity;
import com.jalvera.ui.accountmng.messages.AccountMngAllMessagesActivity;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt_MembersInjector;
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity_MembersInjector;
import com.jalvera.ui.browsing.brandselection.BrandSelectionActivity;
import com.jalvera.ui.classifiedmng.DopingAppearancesActivity;
import com.jalvera.ui.myaccount.MyaccountMemberProfileActivity;
import com.jalvera.ui.myaccount.MyaccountNewMessageActivity;
import com.jalvera.ui.payment.PaymentActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component: one instance serves one activity and holds its parent components so
   * that bindings can be resolved against the singleton and activity-retained scopes.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference lets this component be passed on as the activity parent when building
     * child components, as fragmentComponentBuilder does.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Each inject overload hands off to a named helper. Several helper names end in Members or
     * drop the Activity suffix, so search for the exact name when tracing them.
     */
    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    // HowResultLookActivity has no members to inject.
    @Override
    public void inject(HowResultLookActivity activity) {
    }

    @Override
    public void inject(ProductSalesContractActivity activity) {
      injectProductSalesContractActivity(activity);
    }

    @Override
    public void inject(AccountMngAllMessagesActivity activity) {
      injectAccountMngAllMessages(activity);
    }

    @Override
    public void inject(MssFormActivity activity) {
      injectMssFormActivity(activity);
    }

    @Override
    public void inject(AccountMngFavoritesActivity activity) {
      injectAccountMngFavorites(activity);
    }

    @Override
    public void inject(ClassifiedReportsActivity activity) {
      injectClassifiedReports(activity);
    }

    @Override
    public void inject(EstateProjectsClassifiedsActivity activity) {
      injectEstateProjectsClassifiedsActivityMembers(activity);
    }

    @Override
    public void inject(SellerProfileActivity activity) {
      injectSellerProfileActivity(activity);
    }

    @Override
    public void inject(PaymentActivity activity) {
      injectPaymentActivityMembers(activity);
    }

    @Override
    public void inject(WhatsNewActivity activity) {
      injectWhatsNewActivity(activity);
    }

    @Override
    public void inject(ExpertiseDamageInternalReportActivity activity) {
      injectExpertiseDamageInternalReportActivity(activity);
    }

    @Override
    public void inject(MyAccountLoginActivity activity) {
      injectMyAccountLoginActivity(activity);
    }

    @Override
    public void inject(PriceHistoryActivity activity) {
      injectPriceHistoryActivity(activity);
    }

    @Override
    public void inject(BuyerReportContainerActivity activity) {
      injectBuyerReportContainerActivityMembers(activity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder is returned on every call. Each builder shares the same singleton, retained
      // and activity components, so fragments under this activity resolve against one parent
      // chain.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills every arch.ui base-activity field and returns the same instance, so callers can chain
     * on it. All values are read from singleton providers at the moment of injection.
     */
    public final ShoppingCampaignActivity injectShoppingCampaignActivity(
        ShoppingCampaignActivity instance) {
      // This uses the fully qualified com.jalvera.arch.ui injector. It has seven setters, a to
      // g, and no service data source. Here d takes the navigator, f the shake-detection observer
      // and g the Sift observer. Those letters mean different fields in the imported
      // com.jalvera.base injector.
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    /**
     * Fills the eight base fields first, then the five fields declared by this activity, and
     * returns the same instance.
     */
    public final BrowsingCategorySearchActivityAlt injectBrowsingCategorySearchActivityAlt(
        BrowsingCategorySearchActivityAlt instance) {
      // This class is the imported com.jalvera.base injector, not the com.jalvera.arch.ui
      // one. It has eight setters, a to h, and only this one takes the service data source. The
      // letters do not carry over between the two injectors: f here sets the service data source,
      // while in the arch.ui injector f sets the shake-detection observer. Copying a line from one
      // method to the other without checking the class would put a value into the wrong field.
      BaseActivity_MembersInjector.f(instance, singletonCImpl.serviceDataSourceProvider.get());
      BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      // The base activity dependency is built through a static helper on the singleton component,
      // and that helper is called once per injected activity.
      BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.h(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.g(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      // The app config is fetched a second time for the subclass's own field. Each get() is a
      // separate provider call made at injection time, so this field and the base field b are
      // filled independently.
      BrowsingCategorySearchActivityAlt_MembersInjector.a(instance, singletonCImpl.appConfigProvider.get());
      BrowsingCategorySearchActivityAlt_MembersInjector.d(instance, singletonCImpl.oneTrustManagerProvider.get());
      BrowsingCategorySearchActivityAlt_MembersInjector.b(instance, singletonCImpl.featureDiscoveryShowCaseManagerProvider.get());
      // The browsing dependency comes from a static helper on the singleton component, called
      // during this injection, rather than from a held provider field.
      BrowsingCategorySearchActivityAlt_MembersInjector.c(instance, SingletonCImpl.browsingDependency(singletonCImpl));
      // The classified repository comes from a method on this activity component, so it is
      // resolved in the activity scope rather than the singleton scope.
      BrowsingCategorySearchActivityAlt_MembersInjector.e(instance, provideClassifiedRepository());
      return instance;
    }

    /**
     * Gives this activity only the eight base-activity fields. It declares no members of its own
     * to inject.
     */
    public final BrandSelectionActivity injectBrandSelectionActivity(BrandSelectionActivity instance) {
      BaseActivity_MembersInjector.f(instance, singletonCImpl.serviceDataSourceProvider.get());
      BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.h(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.g(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      return instance;
    }

    /**
     * Uses the com.jalvera.base injector, with eight bindings and no activity-specific fields.
     */
    public final BrowsingCategorySelectionActivity injectBrowsingCategorySelectionActivity(
        BrowsingCategorySelectionActivity instance) {
      BaseActivity_MembersInjector.f(instance, singletonCImpl.serviceDataSourceProvider.get());
      BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.h(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.g(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      return instance;
    }

    /**
     * Fills the eight base fields, then the four fields declared by this activity. These four
     * include an SSL pinning sample repository that no other method here injects.
     */
    public final BrowsingFeaturedClassifiedsActivity injectBrowsingFeaturedClassifiedsActivity(
        BrowsingFeaturedClassifiedsActivity instance) {
      BaseActivity_MembersInjector.f(instance, singletonCImpl.serviceDataSourceProvider.get());
      BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.h(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.g(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      BrowsingFeaturedClassifiedsActivity_MembersInjector.c(instance, singletonCImpl.oneTrustManagerProvider.get());
      BrowsingFeaturedClassifiedsActivity_MembersInjector.b(instance, SingletonCImpl.browsingDependency(singletonCImpl));
      BrowsingFeaturedClassifiedsActivity_MembersInjector.d(instance, singletonCImpl.sslPinningSampleRepositoryProvider.get());
      BrowsingFeaturedClassifiedsActivity_MembersInjector.a(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    /**
     * Uses the com.jalvera.base injector. It gets the same eight values as the other browsing
     * and account screens.
     */
    public final DopingAppearancesActivity injectDopingAppearancesActivity(
        DopingAppearancesActivity instance) {
      BaseActivity_MembersInjector.f(instance, singletonCImpl.serviceDataSourceProvider.get());
      BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.h(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.g(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      return instance;
    }

    /**
     * Uses the com.jalvera.base injector, with the same eight bindings as
     * injectDopingAppearancesActivity.
     */
    public final DopingReportsActivity injectDopingReportsActivity(DopingReportsActivity instance) {
      BaseActivity_MembersInjector.f(instance, singletonCImpl.serviceDataSourceProvider.get());
      BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.h(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.g(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      return instance;
    }

    /**
     * Uses the same seven arch.ui setters as injectShoppingCampaignActivity. The trailing 2 is
     * part of the method name only.
     */
    public final EidsActivity injectEidsActivity2(EidsActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    /**
     * Uses the com.jalvera.base injector, with eight bindings and no activity-specific fields.
     */
    public final MyaccountMemberProfileActivity injectMyaccountMemberProfileActivity(
        MyaccountMemberProfileActivity instance) {
      BaseActivity_MembersInjector.f(instance, singletonCImpl.serviceDataSourceProvider.get());
      BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.h(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.g(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      return instance;
    }

    /**
     * Uses the com.jalvera.base injector, with eight bindings and no activity-specific fields.
     */
    public final MyaccountNewMessageActivity injectMyaccountNewMessageActivity(
        MyaccountNewMessageActivity instance) {
      BaseActivity_MembersInjector.f(instance, singletonCImpl.serviceDataSourceProvider.get());
      BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.h(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.g(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      return instance;
    }

    /**
     * Uses the arch.ui injector, so this activity gets no service data source field.
     */
    public final NearestCouriersActivity injectNearestCouriersActivity(NearestCouriersActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    /**
     * Uses the com.jalvera.base injector with the full eight bindings, including the service
     * data source.
     */
    public final ShoppingListActivity injectShoppingListActivity(ShoppingListActivity instance) {
      BaseActivity_MembersInjector.f(instance, singletonCImpl.serviceDataSourceProvider.get());
      BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.h(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.g(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      return instance;
    }

    /**
     * Uses the arch.ui injector with the same seven bindings, in the same order, as the other
     * arch.ui activities.
     */
    public final SsnVerificationActivity injectSsnVerificationActivity(SsnVerificationActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }

    /**
     * Uses the arch.ui injector. Its bindings match injectSsnVerificationActivity exactly.
     */
    public final ShoppingVerificationActivity injectShoppingVerificationActivity(
        ShoppingVerificationActivity instance) {
      com.jalvera.arch.ui.BaseActivity_MembersInjector.c(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.e(instance, SingletonCImpl.baseActivityDependency(singletonCImpl));
      com.jalvera.arch.ui.BaseActivity_MembersInjector.d(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.b(instance, singletonCImpl.appConfigProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.a(instance, singletonCImpl.adjustLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.g(instance, singletonCImpl.siftLifecycleObserverProvider.get());
      com.jalvera.arch.ui.BaseActivity_MembersInjector.f(instance, singletonCImpl.shakeDetectionLifecycleObserverProvider.get());
      return instance;
    }
  }
}
