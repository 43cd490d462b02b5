/*
 * Meets Dagger's MembersInjector contract for OtoBidLandingPageUseCaseImpl with an injectMembers
 * that does nothing, so calling it leaves the instance unchanged; the factory sets the dispatcher
 * through the base class injector instead.
 */
package com.jalvera.arch.domain.london.otobidlandingpage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OtoBidLandingPageUseCaseImpl_MembersInjector implements MembersInjector<OtoBidLandingPageUseCaseImpl> {
  public OtoBidLandingPageUseCaseImpl_MembersInjector() {
  }

  @Override
  public void injectMembers(OtoBidLandingPageUseCaseImpl instance) {
  }
}
