/*
 * Creates SearchNotFoundViewModel for Dagger. get calls the static newInstance, which calls the
 * no-argument constructor. InstanceHolder keeps a single shared factory, which the class loader
 * creates the first time it is used.
 */
package com.jalvera.arch.ui.services.searchwithphoto.notfound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchNotFoundViewModel_Factory implements Factory<SearchNotFoundViewModel> {
  @Override
  public SearchNotFoundViewModel get() {
    return newInstance();
  }

  public static SearchNotFoundViewModel newInstance() {
    return new SearchNotFoundViewModel();
  }

  public static final class InstanceHolder {
    public static final SearchNotFoundViewModel_Factory INSTANCE = new SearchNotFoundViewModel_Factory();
  }
}
