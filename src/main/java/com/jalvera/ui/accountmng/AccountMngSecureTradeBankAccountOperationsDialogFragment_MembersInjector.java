/*
 * Dagger members injector for the bank account dialog fragment. create wraps a provider of
 * ServicesDataSource, and injectMembers asks that provider for an instance and writes it into the
 * fragment's public field. The static injectServicesDataSource does the plain assignment, so it
 * can be called without an injector object.
 */
package com.jalvera.ui.accountmng;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountMngSecureTradeBankAccountOperationsDialogFragment_MembersInjector implements MembersInjector<AccountMngSecureTradeBankAccountOperationsDialogFragment> {
  @Override
  public void injectMembers(AccountMngSecureTradeBankAccountOperationsDialogFragment instance) {
    // Calls get on each injection; whether that returns a shared instance depends on how the
    // provider is scoped.
    injectServicesDataSource(instance, (ServicesDataSource) servicesDataSourceProvider.get());
  }

  public static MembersInjector<AccountMngSecureTradeBankAccountOperationsDialogFragment> create(
      Provider<ServicesDataSource> servicesDataSourceProvider) {
    return new AccountMngSecureTradeBankAccountOperationsDialogFragment_MembersInjector(servicesDataSourceProvider);
  }

  public static void injectServicesDataSource(
      AccountMngSecureTradeBankAccountOperationsDialogFragment instance,
      ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }

  /**
   * Held from construction on, so every injection goes through the same provider.
   */
  private final Provider<ServicesDataSource> servicesDataSourceProvider;

  private AccountMngSecureTradeBankAccountOperationsDialogFragment_MembersInjector(
      Provider<ServicesDataSource> servicesDataSourceProvider) {
    this.servicesDataSourceProvider = servicesDataSourceProvider;
  }
}
