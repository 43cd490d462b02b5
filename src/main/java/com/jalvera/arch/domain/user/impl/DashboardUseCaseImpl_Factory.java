/*
 * Dagger factory for DashboardUseCaseImpl that combines constructor injection and member
 * injection. The UserDataSource goes into the constructor, and the UserRepository is then set
 * through DashboardUseCaseImpl_MembersInjector.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DashboardUseCaseImpl_Factory implements Factory<DashboardUseCaseImpl> {
  public Provider<UserDataSource> sourceProvider;

  public Provider<UserRepository> repositoryProvider;

  @Override
  public DashboardUseCaseImpl get() {
    // The repository is injected only after construction, so it is not yet set while the
    // constructor runs.
    DashboardUseCaseImpl instance = newInstance(sourceProvider.get());
    // Both providers must be assigned before get() is called, because each one is read directly.
    DashboardUseCaseImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static DashboardUseCaseImpl newInstance(UserDataSource source) {
    return new DashboardUseCaseImpl(source);
  }
}
