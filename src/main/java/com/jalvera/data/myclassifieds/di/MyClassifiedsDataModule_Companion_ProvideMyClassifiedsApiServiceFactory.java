/*
 * Produces a MyClassifiedsApiService from a provided Retrofit by calling
 * MyClassifiedsDataModule.Companion, and does not let a null service out.
 */
package com.jalvera.data.myclassifieds.di;

import com.jalvera.data.myclassifieds.repo.MyClassifiedsApiService;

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
public final class MyClassifiedsDataModule_Companion_ProvideMyClassifiedsApiServiceFactory implements Factory<MyClassifiedsApiService> {
  // get() reads this field directly on each call, so it has to be set beforehand.
  public Provider<Retrofit> retrofitProvider;

  @Override
  public MyClassifiedsApiService get() {
    // Every call fetches a Retrofit and runs the companion method again; no service is remembered
    // between calls.
    return provideMyClassifiedsApiService(retrofitProvider.get());
  }

  // When the companion yields null, checkNotNullFromProvides throws a NullPointerException rather
  // than returning null.
  public static MyClassifiedsApiService provideMyClassifiedsApiService(Retrofit retrofit) {
    // The companion's output always goes through Preconditions.checkNotNullFromProvides, and that call's return value is
    // what is handed back.
    return Preconditions.checkNotNullFromProvides(MyClassifiedsDataModule.Companion.provideMyClassifiedsApiService(retrofit));
  }
}
