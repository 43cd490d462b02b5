/*
 * Implements Dagger's MembersInjector for LondonEdrUseCaseImpl with an empty injectMembers, so
 * calling it leaves the instance unchanged.
 */
package com.jalvera.arch.domain.london.edr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LondonEdrUseCaseImpl_MembersInjector implements MembersInjector<LondonEdrUseCaseImpl> {
  @Override
  public void injectMembers(LondonEdrUseCaseImpl instance) {
  }
}
