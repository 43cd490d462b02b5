/*
 * Dagger members injector for MyAccountActivity: injectMembers takes one ApplicationRepository
 * from the provider and passes it to injectRepository.
 */
package com.jalvera.arch.ui.account.myaccount;

import com.jalvera.arch.repository.ApplicationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  public Provider<ApplicationRepository> repositoryProvider;

  @Override
  public void injectMembers(MyAccountActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static so the field can be set on any instance without a provider; the plain assignment
   * overwrites any earlier value.
   */
  public static void injectRepository(MyAccountActivity instance,
      ApplicationRepository repository) {
    instance.applicationRepository = repository;
  }
}
