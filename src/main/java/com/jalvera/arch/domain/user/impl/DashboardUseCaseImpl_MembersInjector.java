/*
 * Sets the UserRepository on a DashboardUseCaseImpl after construction by calling its
 * setUserRepository setter. injectMembers takes the repository from the provider, while the static
 * injectRepository is also used by DashboardUseCaseImpl_Factory.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DashboardUseCaseImpl_MembersInjector implements MembersInjector<DashboardUseCaseImpl> {
  /**
   * Read only by injectMembers, so it must be assigned before that call. The static
   * injectRepository does not use it.
   */
  public Provider<UserRepository> repositoryProvider;

  @Override
  public void injectMembers(DashboardUseCaseImpl instance) {
    DashboardUseCaseImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(DashboardUseCaseImpl instance, UserRepository repository) {
    instance.setUserRepository(repository);
  }
}
