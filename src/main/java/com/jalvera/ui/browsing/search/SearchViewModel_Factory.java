/*
 * Builds SearchViewModel instances: get() takes the current Application from applicationProvider
 * and hands it to newInstance, which is the only place that calls the constructor.
 */
package com.jalvera.ui.browsing.search;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Must be assigned before get() is called, because get() dereferences it with no null check.
   */
  public Provider<Application> applicationProvider;

  @Override
  public SearchViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static SearchViewModel newInstance(Application application) {
    return new SearchViewModel(application);
  }
}
