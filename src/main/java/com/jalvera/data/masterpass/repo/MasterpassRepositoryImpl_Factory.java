/*
 * Builds a MasterpassRepositoryImpl by pulling a MasterPassServices and a
 * MasterpassRemoteDataSource from two providers and passing both to the repository constructor.
 */
package com.jalvera.data.masterpass.repo;

import cardtek.masterpass.MasterPassServices;

import com.jalvera.data.masterpass.repo.datasource.remote.MasterpassRemoteDataSource;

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
    "rawtypes"
})
public final class MasterpassRepositoryImpl_Factory implements Factory<MasterpassRepositoryImpl> {
  // get() reads this field on every call, so it must hold a provider before get() runs; its value
  // becomes the first constructor argument.
  public Provider<MasterPassServices> servicesProvider;

  public Provider<MasterpassRemoteDataSource> sourceProvider;

  @Override
  public MasterpassRepositoryImpl get() {
    // The services provider is asked before the source provider, and each call constructs a new
    // repository rather than reusing one.
    return newInstance(servicesProvider.get(), sourceProvider.get());
  }

  // Takes the two dependencies directly, so a repository can be built without a factory instance
  // or providers.
  public static MasterpassRepositoryImpl newInstance(MasterPassServices services,
      MasterpassRemoteDataSource source) {
    return new MasterpassRepositoryImpl(services, source);
  }
}
