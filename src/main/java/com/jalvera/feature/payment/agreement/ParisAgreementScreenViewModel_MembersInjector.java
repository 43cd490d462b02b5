/*
 * injectMembers changes nothing on the instance. The feature-flag and renew-SLS use cases are set
 * through SahiViewModel_MembersInjector by ParisAgreementScreenViewModel_Factory.get().
 */
package com.jalvera.feature.payment.agreement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ParisAgreementScreenViewModel_MembersInjector implements MembersInjector<ParisAgreementScreenViewModel> {
  @Override
  public void injectMembers(ParisAgreementScreenViewModel instance) {
  }
}
