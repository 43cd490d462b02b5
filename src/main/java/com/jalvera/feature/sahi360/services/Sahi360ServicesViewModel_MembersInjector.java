/*
 * Implements MembersInjector for the services view model with an injectMembers that does nothing,
 * so the two base-class use cases are set only when the factory's get() builds the instance.
 */
package com.jalvera.feature.sahi360.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class Sahi360ServicesViewModel_MembersInjector implements MembersInjector<Sahi360ServicesViewModel> {
  @Override
  public void injectMembers(Sahi360ServicesViewModel instance) {
    // Members are injected through SahiViewModel_MembersInjector in the factory.
  }
}
