/*
 * Declares the fragment-scoped entry point whose single inject method fills the fields of a
 * CargoAgreementFragment from that component.
 */
package com.jalvera.arch.ui.account.cargoagreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CargoAgreementFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CargoAgreementFragment_GeneratedInjector {
  void inject(CargoAgreementFragment cargoAgreementFragment);
}
