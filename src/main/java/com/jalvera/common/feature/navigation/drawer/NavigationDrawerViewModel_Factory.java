/*
 * Creates a NavigationDrawerViewModel in two stages. Five dependencies go through the constructor
 * via newInstance. After that, the feature-flag and SLS-renewal use cases are set on the finished
 * instance through SahiViewModel_MembersInjector. Every get() call asks all seven providers anew,
 * so whether objects are shared depends on what those providers return.
 */
package com.jalvera.common.feature.navigation.drawer;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.CategoryObjectUseCase;
import com.jalvera.common.domain.usecase.NavigationDrawerItemUseCase;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationDrawerViewModel_Factory implements Factory<NavigationDrawerViewModel> {
  // All seven provider fields must be assigned before get(). Any null field throws
  // NullPointerException partway through building the view model.
  public Provider<SavedStateHandle> handleProvider;

  public Provider<SahiSession> sessionProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<NavigationDrawerItemUseCase> ndiucProvider;

  public Provider<CategoryObjectUseCase> coucProvider;

  public Provider<CheckFeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public NavigationDrawerViewModel get() {
    // The provider order here matches newInstance's parameter order. Construction has to come
    // first, because the member injections below need an existing instance.
    NavigationDrawerViewModel instance = newInstance(handleProvider.get(), sessionProvider.get(), sendEdrLogUseCaseProvider.get(), ndiucProvider.get(), coucProvider.get());
    // These two use cases are not yet set while the constructor runs, only after newInstance
    // returns.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // The view model returned here lacks the two member-injected use cases, which get() adds
  // afterwards.
  public static NavigationDrawerViewModel newInstance(SavedStateHandle handle, SahiSession session,
      SendEdrLogUseCase seluc, NavigationDrawerItemUseCase ndiuc, CategoryObjectUseCase couc) {
    return new NavigationDrawerViewModel(handle, session, seluc, ndiuc, couc);
  }
}
