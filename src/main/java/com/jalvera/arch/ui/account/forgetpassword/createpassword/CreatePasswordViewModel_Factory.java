/*
 * Builds CreatePasswordViewModel instances for Dagger: get asks applicationProvider for the
 * Application on each call and hands it to newInstance, which passes it straight to the
 * constructor.
 */
package com.jalvera.arch.ui.account.forgetpassword.createpassword;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  public Provider<Application> applicationProvider;

  @Override
  public CreatePasswordViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static CreatePasswordViewModel newInstance(Application application) {
    return new CreatePasswordViewModel(application);
  }
}
