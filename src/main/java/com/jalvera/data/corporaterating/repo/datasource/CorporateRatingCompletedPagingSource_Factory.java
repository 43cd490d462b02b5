/*
 * Creates CorporateRatingCompletedPagingSource objects: get() takes a CorporateRatingApiService
 * from serviceProvider, and newInstance passes it to the paging source constructor.
 */
package com.jalvera.data.corporaterating.repo.datasource;

import com.jalvera.data.corporaterating.repo.CorporateRatingApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CorporateRatingCompletedPagingSource_Factory implements Factory<CorporateRatingCompletedPagingSource> {
  public Provider<CorporateRatingApiService> serviceProvider;

  @Override
  public CorporateRatingCompletedPagingSource get() {
    // A new paging source is built on every call, since neither get() nor newInstance keeps a
    // previous instance.
    return newInstance(serviceProvider.get());
  }

  public static CorporateRatingCompletedPagingSource newInstance(CorporateRatingApiService service) {
    return new CorporateRatingCompletedPagingSource(service);
  }
}
