/*
 * Implements MembersInjector for CheckGimbalUpdateUseCaseImpl with an empty injectMembers, so
 * passing an instance through it changes nothing.
 */
package com.jalvera.arch.domain.pro.tour.checkgimbalupdate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckGimbalUpdateUseCaseImpl_MembersInjector implements MembersInjector<CheckGimbalUpdateUseCaseImpl> {
  @Override
  public void injectMembers(CheckGimbalUpdateUseCaseImpl instance) {
    // Nothing to inject here; the factory sets the dispatcher.
  }
}
