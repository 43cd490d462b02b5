/*
 * Dagger factory that builds StopAuthInfoViewModel from three providers. get() pulls a
 * create-transaction use case, a get-transaction use case and the Application, casts each raw
 * Provider result, and passes them to newInstance(), which calls the constructor in that order.
 */
package com.jalvera.arch.ui.digitalauthentication.stopauthinfo;

import android.app.Application;

import com.jalvera.arch.domain.digitalauthentication.CreateTransactionUseCase;
import com.jalvera.arch.domain.digitalauthentication.GetTransactionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopAuthInfoViewModel_Factory implements Factory<StopAuthInfoViewModel> {
  public Provider createTransactionUseCaseProvider;

  public Provider getTransactionUseCaseProvider;

  public Provider applicationProvider;

  @Override
  public StopAuthInfoViewModel get() {
    // Every provider is asked again on each call, and a provider that returns the wrong type fails
    // here with a ClassCastException.
    return newInstance((CreateTransactionUseCase) createTransactionUseCaseProvider.get(),
        (GetTransactionUseCase) getTransactionUseCaseProvider.get(),
        (Application) applicationProvider.get());
  }

  public static StopAuthInfoViewModel newInstance(CreateTransactionUseCase createTransactionUseCase,
      GetTransactionUseCase getTransactionUseCase, Application application) {
    return new StopAuthInfoViewModel(createTransactionUseCase, getTransactionUseCase, application);
  }
}
