/*
 * Implements the view model's members injector, but injectMembers does nothing. The Factory sets
 * the two inherited SahiViewModel members itself instead.
 */
package com.jalvera.feature.accountinformation.twofactorverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TwoFactorVerificationViewModel_MembersInjector
    implements MembersInjector<TwoFactorVerificationViewModel> {
  // No members of its own to inject.
  @Override
  public void injectMembers(TwoFactorVerificationViewModel instance) {
  }
}
