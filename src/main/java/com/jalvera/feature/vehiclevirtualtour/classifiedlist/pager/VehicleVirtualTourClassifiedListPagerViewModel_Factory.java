/*
 * Builds VehicleVirtualTourClassifiedListPagerViewModel instances. get() reads
 * GetClassifiedListUseCase, GetClassifiedListCacheUseCase, AddClassifiedUseCase and the
 * SavedStateHandle, then passes them in that order to newInstance. It then sets the inherited
 * CheckFeatureFlagUseCase and RenewSlsUseCase through SahiViewModel_MembersInjector. Each call
 * reads all six providers once and returns a new view model.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.addclassified.AddClassifiedUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds.GetClassifiedListCacheUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds.GetClassifiedListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourClassifiedListPagerViewModel_Factory implements Factory<VehicleVirtualTourClassifiedListPagerViewModel> {
  /**
   * get() dereferences all six providers without checks, so every one must be set before get() is
   * called.
   */
  public Provider<GetClassifiedListUseCase> getClassifiedListUseCaseProvider;

  public Provider<GetClassifiedListCacheUseCase> getClassifiedListCacheUseCaseProvider;

  public Provider<AddClassifiedUseCase> addClassifiedUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualTourClassifiedListPagerViewModel get() {
    VehicleVirtualTourClassifiedListPagerViewModel instance = newInstance(getClassifiedListUseCaseProvider.get(), getClassifiedListCacheUseCaseProvider.get(), addClassifiedUseCaseProvider.get(), savedStateHandleProvider.get());
    // These setters take the constructed instance, so they can only run after the constructor, and
    // the constructor body cannot rely on either use case.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Only calls the four-argument constructor, so a view model built here has neither inherited use
   * case set.
   */
  public static VehicleVirtualTourClassifiedListPagerViewModel newInstance(
      GetClassifiedListUseCase getClassifiedListUseCase,
      GetClassifiedListCacheUseCase getClassifiedListCacheUseCase,
      AddClassifiedUseCase addClassifiedUseCase, SavedStateHandle savedStateHandle) {
    return new VehicleVirtualTourClassifiedListPagerViewModel(getClassifiedListUseCase, getClassifiedListCacheUseCase, addClassifiedUseCase, savedStateHandle);
  }
}
