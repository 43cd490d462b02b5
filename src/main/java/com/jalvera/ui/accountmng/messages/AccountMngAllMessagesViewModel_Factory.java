/*
 * Factory that builds AccountMngAllMessagesViewModel: get() pulls an Application and a
 * MessagesUseCase from their providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.jalvera.ui.accountmng.messages;

import android.app.Application;

import com.jalvera.arch.domain.services.messages.MessagesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountMngAllMessagesViewModel_Factory implements Factory<AccountMngAllMessagesViewModel> {
  // Both provider fields must be set before get() is called; get() dereferences them without
  // checks and asks each provider again on every call.
  public Provider<Application> applicationProvider;

  public Provider<MessagesUseCase> messagesUseCaseProvider;

  @Override
  public AccountMngAllMessagesViewModel get() {
    return newInstance(applicationProvider.get(), messagesUseCaseProvider.get());
  }

  // Static, so a caller that already holds both dependencies can build the view model without
  // providers.
  public static AccountMngAllMessagesViewModel newInstance(Application application,
      MessagesUseCase messagesUseCase) {
    return new AccountMngAllMessagesViewModel(application, messagesUseCase);
  }
}
