/*
 * injectMembers leaves the instance unchanged. The CheckFeatureFlagUseCase and RenewSlsUseCase
 * members are set by PaintedDamagedViewModel_Factory through SahiViewModel_MembersInjector
 * instead.
 */
package com.jalvera.feature.otobid.ui.painteddamaged;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * A {@link MembersInjector} for {@link PaintedDamagedViewModel}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaintedDamagedViewModel_MembersInjector implements MembersInjector<PaintedDamagedViewModel> {
  @Override
  public void injectMembers(PaintedDamagedViewModel instance) {
    // No injectable members.
  }
}
