/*
 * Dagger factory that builds CorporateMembershipViewModel from an Application and ApiServices. get
 * pulls a value from each provider on every call, so each call yields a new view model.
 * newInstance is the static path for callers that already hold resolved dependencies.
 */
package com.jalvera.arch.ui.account.agreement;

import android.app.Application;

import com.jalvera.arch.api.ApiServices;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CorporateMembershipViewModel_Factory implements Factory<CorporateMembershipViewModel> {
  // Both providers must be assigned before get is called.
  public Provider<Application> applicationProvider;

  public Provider<ApiServices> servicesProvider;

  @Override
  public CorporateMembershipViewModel get() {
    return newInstance(applicationProvider.get(), servicesProvider.get());
  }

  public static CorporateMembershipViewModel newInstance(Application application,
      ApiServices services) {
    return new CorporateMembershipViewModel(application, services);
  }
}
