/*
 * Implements MembersInjector for the categories view model with an injectMembers that does
 * nothing, so calling it on an instance leaves the two base-class use cases unset unless the
 * factory's get() built that instance.
 */
package com.jalvera.feature.sahi360.categories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class Sahi360CategoriesViewModel_MembersInjector implements MembersInjector<Sahi360CategoriesViewModel> {
  @Override
  public void injectMembers(Sahi360CategoriesViewModel instance) {
    // Members are injected through SahiViewModel_MembersInjector in the factory.
  }
}
