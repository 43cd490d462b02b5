package com.jalvera.app.main;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.jalvera.arch.ui.BaseFragment_MembersInjector;
import com.jalvera.arch.ui.account.commentmanagement.main.CommentManagementFragment;
import com.jalvera.arch.ui.account.myaccount.memberprofile.feedback.SellerFeedbackFragment;
import com.jalvera.arch.ui.digitalauthentication.error.DigitalAuthenticationErrorFragment;
import com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.NavigationDrawerFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.NavigationDrawerFragment_MembersInjector;
import com.jalvera.arch.ui.pro.report.visitorsperhour.VisitorsPerHourFragment;
import com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.TourTutorialsAndSettingsFragment;
import com.jalvera.arch.ui.pro.revt.visualization.TourVisualizationFragment;
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsFragment;
import com.jalvera.arch.ui.projects.EstateProjectsFragment;
import com.jalvera.arch.ui.projects.list.EstateProjectsListFragment;
import com.jalvera.ui.browsing.brandselection.ModelSelectionFragment;
import com.jalvera.ui.classifiedmng.share.ShareClassifiedDialogFragment;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

// Generated Hilt component: fragment-level member injectors and the builders of the child components.
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component. It holds the singleton, activity-retained and activity components
   * so injectors can reach bindings from any enclosing scope. The fragment passed to the
   * constructor is not stored.
   */
  public static final class FragmentCImpl extends SahiMainApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self-reference, kept alongside the parent references so every component in this file holds a
     * pointer to itself and to each of its parents.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the private-style injector, which returns the fragment; the interface method
     * itself returns nothing.
     */
    @Override
    public void injectDigitalAuthenticationErrorFragment2(
        DigitalAuthenticationErrorFragment digitalAuthenticationErrorFragment) {
      injectDigitalAuthenticationErrorFragment(digitalAuthenticationErrorFragment);
    }

    /**
     * Same delegation pattern; the populated fragment is discarded because the caller already
     * holds it.
     */
    @Override
    public void injectSellerFeedbackFragment(SellerFeedbackFragment sellerFeedbackFragment) {
      populateSellerFeedback(sellerFeedbackFragment);
    }

    @Override
    public void injectEstateProjectsFragment(EstateProjectsFragment estateProjectsFragment) {
      injectAndReturnEstateProjectsFragment(estateProjectsFragment);
    }

    @Override
    public void injectShareClassifiedDialogFragment(
        ShareClassifiedDialogFragment shareClassifiedDialogFragment) {
    }

    @Override
    public void injectModelSelectionFragment(
        ModelSelectionFragment modelSelectionFragment) {
    }

    /**
     * Suffix 2 keeps the interface method name distinct from the helper it calls.
     */
    @Override
    public void injectReportsFragment2(ReportsFragment reportsFragment) {
      injectReportsFragment(reportsFragment);
    }

    @Override
    public void injectVisitorsPerHourFragment(
        VisitorsPerHourFragment visitorsPerHourFragment) {
      injectMembersVisitorsPerHourFragment(visitorsPerHourFragment);
    }

    /**
     * Injects the four BaseFragment members in this fixed order and returns the same instance. The
     * order only matters if a provider's get() depends on an earlier provider. Every get() happens
     * on each call, so scoping, if any, is decided by the singleton's providers.
     */
    public final CommentManagementFragment injectCommentManagementFragment2(
        CommentManagementFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    public final EstateProjectsListFragment injectEstateProjectsListFragment2(
        EstateProjectsListFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    /**
     * Uses NavigationDrawerFragment's own injector rather than BaseFragment's, and sets three
     * members with no session manager. Adding a member to that fragment needs a matching line
     * here.
     */
    public final NavigationDrawerFragment injectNavigationDrawerFragment2(
        NavigationDrawerFragment instance) {
      NavigationDrawerFragment_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      NavigationDrawerFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      NavigationDrawerFragment_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    public final SelectBillOrResidenceFragment injectSelectBillOrResidenceFragment2(
        SelectBillOrResidenceFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    public final TourTutorialsAndSettingsFragment injectTourTutorialsAndSettingsFragment2(
        TourTutorialsAndSettingsFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    public final TourVisualizationFragment injectTourVisualizationFragment2(
        TourVisualizationFragment instance) {
      BaseFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagUseCase(instance, singletonCImpl.featureFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectLegacyAppNavigatorProvider(instance, singletonCImpl.legacyAppNavigatorProvider.get());
      BaseFragment_MembersInjector.injectAppConfigProvider(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }
  }

  /**
   * View component whose parent is a fragment. It keeps the whole chain from singleton down to
   * fragment, so views inside fragments can also reach fragment-scoped bindings. The view passed
   * to the constructor is not stored.
   */
  public static final class ViewWithFragmentCImpl extends SahiMainApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for the activity component. It requires exactly one Activity before build().
   */
  public static final class ActivityCBuilder implements SahiMainApplication_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The value is stored as returned, and a later call replaces an earlier one.
      this.activity = Preconditions.b(activity);
      return this;
    }

    @Override
    public SahiMainApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called, so a missing seed fails at
      // build time rather than during injection.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for the fragment component. It is created under an activity component, so each
   * fragment component shares that activity's parents.
   */
  public static final class FragmentCBuilder implements SahiMainApplication_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.b(fragment);
      return this;
    }

    @Override
    public SahiMainApplication_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException when fragment() was not set before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the ViewModel component. It is a child of the activity-retained component, not the
   * activity, so it survives configuration changes along with that parent.
   */
  public static final class ViewModelCBuilder implements SahiMainApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.b(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.b(viewModelLifecycle);
      return this;
    }

    @Override
    public SahiMainApplication_HiltComponents.ViewModelC build() {
      // Both seeds are mandatory. The handle is checked first, so when both are missing the error
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a view component that sits directly under an activity, with no fragment in its
   * chain.
   */
  public static final class ViewCBuilder implements SahiMainApplication_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.b(view);
      return this;
    }

    @Override
    public SahiMainApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for a view component nested in a fragment. The fragment component is fixed at
   * construction, and only the view is supplied later.
   */
  public static final class ViewWithFragmentCBuilder implements SahiMainApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.b(view);
      return this;
    }

    @Override
    public SahiMainApplication_HiltComponents.ViewWithFragmentC build() {
      // A missing view fails here with IllegalStateException, before any component is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for the activity-retained component. Its only seed is the SavedStateHandleHolder that
   * the retained scope is built around.
   */
  public static final class ActivityRetainedCBuilder implements SahiMainApplication_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.b(savedStateHandleHolder);
      return this;
    }

    @Override
    public SahiMainApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder() was not called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for the service component, a direct child of the singleton with no activity in its
   * chain.
   */
  public static final class ServiceCBuilder implements SahiMainApplication_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.b(service);
      return this;
    }

    @Override
    public SahiMainApplication_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException if service() was not called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }
}
