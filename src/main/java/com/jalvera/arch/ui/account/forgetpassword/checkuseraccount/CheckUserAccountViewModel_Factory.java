/*
 * Builds CheckUserAccountViewModel instances for Dagger: get asks decideNextStateUseCaseProvider
 * for a DecideNextStateUseCase on each call and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.jalvera.arch.ui.account.forgetpassword.checkuseraccount;

import com.jalvera.arch.domain.forgetpassword.DecideNextStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckUserAccountViewModel_Factory implements Factory<CheckUserAccountViewModel> {
  public Provider<DecideNextStateUseCase> decideNextStateUseCaseProvider;

  @Override
  public CheckUserAccountViewModel get() {
    return newInstance(decideNextStateUseCaseProvider.get());
  }

  /**
   * Static, so a caller that already holds the use case can build the view model without going
   * through a provider.
   */
  public static CheckUserAccountViewModel newInstance(
      DecideNextStateUseCase decideNextStateUseCase) {
    return new CheckUserAccountViewModel(decideNextStateUseCase);
  }
}
