/*
 * Creates a DopingUsagesPagingSource from an API service and two String values, each taken from
 * its own provider on every get() call. They are passed in that order through newInstance to the
 * constructor, so each call yields a new paging source.
 */
package com.jalvera.data.provehicle.repo.datasource;

import com.jalvera.data.provehicle.repo.DopingReportsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DopingUsagesPagingSource_Factory implements Factory<DopingUsagesPagingSource> {
  public Provider<DopingReportsApiService> apiServiceProvider;

  /**
   * Both string providers have the same type, so swapping these fields or the matching arguments
   * would still compile but would pass the constructor its two values in reversed positions.
   */
  public Provider<String> firstStringProvider;

  public Provider<String> secondStringProvider;

  @Override
  public DopingUsagesPagingSource get() {
    return newInstance(apiServiceProvider.get(), firstStringProvider.get(), secondStringProvider.get());
  }

  public static DopingUsagesPagingSource newInstance(DopingReportsApiService apiService,
      String firstString, String secondString) {
    return new DopingUsagesPagingSource(apiService, firstString, secondString);
  }
}
