/*
 * The member injector for PhoneVerificationViewModel does nothing to the instance. Its inherited
 * use cases are supplied in PhoneVerificationViewModel_Factory.get() instead.
 */
package com.jalvera.london.ui.otobid.phoneverification.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationViewModel_MembersInjector implements MembersInjector<PhoneVerificationViewModel> {
  @Override
  public void injectMembers(PhoneVerificationViewModel instance) {
    // Inherited members are injected by the factory.
  }
}
