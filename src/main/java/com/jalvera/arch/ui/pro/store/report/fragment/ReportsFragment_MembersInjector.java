/*
 * Dagger members injector that sets the myInfoUseCase field on a ReportsFragment from the provider
 * it was built with.
 */
package com.jalvera.arch.ui.pro.store.report.fragment;

import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public ReportsFragment_MembersInjector(Provider<MyInfoUseCase> myInfoUseCaseProvider) {
    this.myInfoUseCaseProvider = myInfoUseCaseProvider;
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // Each call gets a value from the provider, so the scoping of that binding decides whether it
    // is shared or new.
    injectMyInfoUseCase(instance, myInfoUseCaseProvider.get());
  }

  public static void injectMyInfoUseCase(ReportsFragment instance, MyInfoUseCase myInfoUseCase) {
    // Writes the field directly, so the field must be visible to this package.
    instance.myInfoUseCase = myInfoUseCase;
  }
}
