/*
 * Builds EmailDeliveryViewModel instances for Dagger: get pulls a HandleVerificationOptionsUseCase
 * and the Application from their providers on each call and passes both to newInstance, which
 * calls the constructor directly.
 */
package com.jalvera.arch.ui.account.forgetpassword.emaildelivery;

import android.app.Application;

import com.jalvera.arch.domain.forgetpassword.HandleVerificationOptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailDeliveryViewModel_Factory implements Factory<EmailDeliveryViewModel> {
  public Provider<HandleVerificationOptionsUseCase> handleVerificationOptionsUseCaseProvider;

  public Provider<Application> applicationProvider;

  @Override
  public EmailDeliveryViewModel get() {
    // Values are pulled in constructor order, use case first and application second, matching the
    // parameter order of newInstance.
    return newInstance(handleVerificationOptionsUseCaseProvider.get(), applicationProvider.get());
  }

  public static EmailDeliveryViewModel newInstance(
      HandleVerificationOptionsUseCase handleVerificationOptionsUseCase, Application application) {
    return new EmailDeliveryViewModel(handleVerificationOptionsUseCase, application);
  }
}
