/*
 * Builds a HtmlContentViewViewModel for Dagger. get() takes a SavedStateHandle from its provider
 * for the constructor, then sets the two shared base view model use cases through
 * SahiViewModel_MembersInjector. All three provider fields are assigned from outside and must be
 * non-null before get() runs.
 */
package com.jalvera.feature.masterpass.htmlcontentview;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HtmlContentViewViewModel_Factory implements Factory<HtmlContentViewViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public HtmlContentViewViewModel get() {
    // Each call builds a new view model through newInstance. The two use cases are set only after
    // the constructor returns, so constructor code runs before they are assigned.
    HtmlContentViewViewModel instance = newInstance(savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static HtmlContentViewViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new HtmlContentViewViewModel(savedStateHandle);
  }
}
