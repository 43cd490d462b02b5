/*
 * Declares the entry point that the fragment component exposes, through which a fragment of this
 * type receives its field injections by calling inject.
 */
package com.jalvera.arch.ui.services.deposit.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DepositSuccessFragment_GeneratedInjector {
  void inject(DepositSuccessFragment unused);
}
