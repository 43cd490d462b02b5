/*
 * Performs no field or method injection for ThreeDSecureViewModel. Its feature-flag and
 * SLS-renewal use cases are set by ThreeDSecureViewModel_Factory.get() instead.
 */
package com.jalvera.feature.masterpass.threedsecure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreeDSecureViewModel_MembersInjector implements MembersInjector<ThreeDSecureViewModel> {
  @Override
  public void injectMembers(ThreeDSecureViewModel instance) {
    // No members to inject.
  }
}
