/*
 * Obtains an OfferApiService from a provided Retrofit by delegating to OfferDataModule.Companion
 * and refusing a null service.
 */
package com.jalvera.data.offer.di;

import com.jalvera.data.offer.repo.OfferApiService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDataModule_Companion_ProvideOfferApiServiceFactory implements Factory<OfferApiService> {
  // get() reads this field directly, so it must hold a provider before get() is first called.
  public Provider<Retrofit> retrofitProvider;

  @Override
  public OfferApiService get() {
    // Every call fetches a Retrofit and invokes the companion again, so no service instance is
    // kept by this class.
    return provideOfferApiService(retrofitProvider.get());
  }

  // If the companion returns null, checkNotNullFromProvides throws a NullPointerException and
  // nothing is returned.
  public static OfferApiService provideOfferApiService(Retrofit retrofit) {
    // The result always passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(OfferDataModule.Companion.provideOfferApiService(retrofit));
  }
}
