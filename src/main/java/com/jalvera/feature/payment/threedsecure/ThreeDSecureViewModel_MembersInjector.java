/*
 * No-op members injector for ThreeDSecureViewModel; its extra dependencies come in through the
 * factory's calls to SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.payment.threedsecure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ThreeDSecureViewModel_MembersInjector implements MembersInjector<ThreeDSecureViewModel> {
  @Override
  public void injectMembers(ThreeDSecureViewModel instance) {
    // Nothing to inject here.
  }
}
