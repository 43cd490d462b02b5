/*
 * Fills ContactInfoFragment's accountDataSource field from a Provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectAccountDataSource, which
 * assigns the field directly, so that field must not be private.
 */
package com.jalvera.ui.publishing.fragment;

import com.jalvera.arch.data.source.remote.AccountDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactInfoFragment_MembersInjector implements MembersInjector<ContactInfoFragment> {
  private final Provider<AccountDataSource> accountDataSourceProvider;

  public ContactInfoFragment_MembersInjector(Provider<AccountDataSource> accountDataSourceProvider) {
    this.accountDataSourceProvider = accountDataSourceProvider;
  }

  @Override
  public void injectMembers(ContactInfoFragment instance) {
    // A new get() happens on every injection; whether the instances are shared depends on how the
    // provider is bound.
    injectAccountDataSource(instance, accountDataSourceProvider.get());
  }

  public static void injectAccountDataSource(ContactInfoFragment instance,
      AccountDataSource accountDataSource) {
    instance.accountDataSource = accountDataSource;
  }
}
