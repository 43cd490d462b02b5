/*
 * Builds CheckProgressViewModel instances for Dagger from five providers: the Application and four
 * verification use cases covering the identity card, the card hologram, user liveliness and the
 * bill. get calls each provider once, in field order, and hands the results to newInstance, which
 * calls the constructor directly. Each get therefore returns a new view model holding whatever
 * instances the providers supply at that moment.
 */
package com.jalvera.arch.ui.digitalauthentication.checkprogress;

import android.app.Application;

import com.jalvera.arch.domain.digitalauthentication.VerifyBillUseCase;
import com.jalvera.arch.domain.digitalauthentication.VerifyIdentityCardHologramUseCase;
import com.jalvera.arch.domain.digitalauthentication.VerifyIdentityCardUseCase;
import com.jalvera.arch.domain.digitalauthentication.VerifyUserLivelinessUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CheckProgressViewModel_Factory implements Factory<CheckProgressViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<VerifyIdentityCardUseCase> verifyIdentityCardUseCaseProvider;

  public Provider<VerifyIdentityCardHologramUseCase> verifyIdentityCardHologramUseCaseProvider;

  public Provider<VerifyUserLivelinessUseCase> verifyUserLivelinessUseCaseProvider;

  public Provider<VerifyBillUseCase> verifyBillUseCaseProvider;

  @Override
  public CheckProgressViewModel get() {
    return newInstance(applicationProvider.get(), verifyIdentityCardUseCaseProvider.get(), verifyIdentityCardHologramUseCaseProvider.get(), verifyUserLivelinessUseCaseProvider.get(), verifyBillUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds the dependencies can build the view model without the
   * provider fields; the argument order must match the constructor's.
   */
  public static CheckProgressViewModel newInstance(Application application,
      VerifyIdentityCardUseCase verifyIdentityCardUseCase,
      VerifyIdentityCardHologramUseCase verifyIdentityCardHologramUseCase,
      VerifyUserLivelinessUseCase verifyUserLivelinessUseCase, VerifyBillUseCase verifyBillUseCase) {
    return new CheckProgressViewModel(application, verifyIdentityCardUseCase, verifyIdentityCardHologramUseCase, verifyUserLivelinessUseCase, verifyBillUseCase);
  }
}
