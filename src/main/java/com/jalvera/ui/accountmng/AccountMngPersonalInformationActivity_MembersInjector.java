/*
 * Fills the accountDataSource and myInfoUseCase fields of an AccountMngPersonalInformationActivity
 * from two providers held since construction. injectMembers asks each provider for a value at call
 * time and passes it to a static setter, which writes the field directly. The static setters can
 * also be called on their own with a ready value.
 */
package com.jalvera.ui.accountmng;

import com.jalvera.arch.data.source.remote.AccountDataSource;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountMngPersonalInformationActivity_MembersInjector implements MembersInjector<AccountMngPersonalInformationActivity> {
  private final Provider<AccountDataSource> accountDataSourceProvider;

  private final Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public AccountMngPersonalInformationActivity_MembersInjector(
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<MyInfoUseCase> myInfoUseCaseProvider) {
    this.accountDataSourceProvider = accountDataSourceProvider;
    this.myInfoUseCaseProvider = myInfoUseCaseProvider;
  }

  @Override
  public void injectMembers(AccountMngPersonalInformationActivity instance) {
    // Each injectMembers call invokes get() on both providers, so whether repeated injections
    // share an instance depends on how each provider is scoped.
    injectAccountDataSource(instance, accountDataSourceProvider.get());
    injectMyInfoUseCase(instance, myInfoUseCaseProvider.get());
  }

  public static void injectAccountDataSource(AccountMngPersonalInformationActivity instance,
      AccountDataSource accountDataSource) {
    // Assigns the field with no null check, so the activity's field must be visible to this
    // package.
    instance.accountDataSource = accountDataSource;
  }

  public static void injectMyInfoUseCase(AccountMngPersonalInformationActivity instance,
      MyInfoUseCase myInfoUseCase) {
    instance.myInfoUseCase = myInfoUseCase;
  }
}
