/*
 * A no-op MembersInjector for RegisteredCardsViewModel. The base use cases are set by the factory
 * through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.masterpass.registeredcards;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegisteredCardsViewModel_MembersInjector implements MembersInjector<RegisteredCardsViewModel> {
  @Override
  public void injectMembers(RegisteredCardsViewModel instance) {
  }
}
