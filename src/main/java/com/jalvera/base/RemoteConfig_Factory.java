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

  public Provider<List<String>> listProvider;

  public Provider<List<String>> secondListProvider;

  public Provider<List<String>> thirdListProvider;

  public Provider<List<String>> fourthListProvider;

  @Override
  public RemoteConfig get() {
    // A fresh instance is created on every call; argument order must match the RemoteConfig
    // constructor.
    return newInstance(stringProvider.get(), listProvider.get(), secondListProvider.get(), thirdListProvider.get(), fourthListProvider.get());
  }

  public static RemoteConfig newInstance(String string, List<String> list, List<String> list2,
      List<String> list3, List<String> list4) {
    return new RemoteConfig(string, list, list2, list3, list4);
  }
}
