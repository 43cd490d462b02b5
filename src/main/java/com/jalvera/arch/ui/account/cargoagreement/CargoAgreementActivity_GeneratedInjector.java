/*
 * Declares the activity-scoped entry point whose single inject method fills the fields of a
 * CargoAgreementActivity from that component.
 */
package com.jalvera.arch.ui.account.cargoagreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CargoAgreementActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CargoAgreementActivity_GeneratedInjector {
  void inject(CargoAgreementActivity cargoAgreementActivity);
}
