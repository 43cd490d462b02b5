/*
 * Factory that builds a RemoteConfig from five providers: a string, interceptors, call adapter
 * factories, converter factories and connection specs. The provider fields have no constructor to
 * set them, so all five must be assigned before get().
 */
package com.jalvera.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  public Provider<String> stringProvider;

  public Provider<List<okhttp3.Interceptor>> listProvider;

  public Provider<List<retrofit2.CallAdapter.Factory>> secondListProvider;

  public Provider<List<retrofit2.Converter.Factory>> thirdListProvider;

  public Provider<List<okhttp3.ConnectionSpec>> fourthListProvider;

  @Override
  public RemoteConfig get() {
    // Each call asks every provider again and builds a new RemoteConfig. Arguments are passed in
    // constructor order, and an unassigned provider makes this throw.
    return newInstance(stringProvider.get(), listProvider.get(), secondListProvider.get(), thirdListProvider.get(), fourthListProvider.get());
  }

  public static RemoteConfig newInstance(String string, List<okhttp3.Interceptor> list, List<retrofit2.CallAdapter.Factory> list2,
      List<retrofit2.Converter.Factory> list3, List<okhttp3.ConnectionSpec> list4) {
    return new RemoteConfig(string, list, list2, list3, list4);
  }
}
