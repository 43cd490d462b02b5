/*
 * Member injector for ServiceFeeViewModel that injects nothing; its inherited use cases are set
 * through SahiViewModel_MembersInjector in the factory's get().
 */
package com.jalvera.feature.london.ui.servicefee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceFeeViewModel_MembersInjector implements MembersInjector<ServiceFeeViewModel> {
  @Override
  public void injectMembers(ServiceFeeViewModel instance) {
    // No members of its own to inject.
  }
}
