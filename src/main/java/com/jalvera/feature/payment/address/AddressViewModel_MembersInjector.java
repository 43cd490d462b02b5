/*
 * injectMembers leaves the instance untouched. The two use cases that
 * SahiViewModel_MembersInjector sets are applied by AddressViewModel_Factory.get() instead.
 */
package com.jalvera.feature.payment.address;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddressViewModel_MembersInjector implements MembersInjector<AddressViewModel> {
  @Override
  public void injectMembers(AddressViewModel instance) {
  }
}
