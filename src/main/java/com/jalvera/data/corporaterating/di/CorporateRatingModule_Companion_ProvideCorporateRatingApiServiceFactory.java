/*
 * Supplies CorporateRatingApiService: get() takes a Retrofit from retrofitProvider and passes it
 * to the static provide method, which asks the module's companion object to create the service.
 */
package com.jalvera.data.corporaterating.di;

import com.jalvera.data.corporaterating.repo.CorporateRatingApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CorporateRatingModule_Companion_ProvideCorporateRatingApiServiceFactory implements Factory<CorporateRatingApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public CorporateRatingApiService get() {
    return provideCorporateRatingApiService(retrofitProvider.get());
  }

  /**
   * If the module returns null, the Dagger check throws NullPointerException, so the service bound
   * here is never null when it reaches the repository and paging source factories.
   */
  public static CorporateRatingApiService provideCorporateRatingApiService(Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(CorporateRatingModule.Companion.provideCorporateRatingApiService(retrofit));
  }
}
