/*
 * Entry point through which the fragment component injects HowDepositWorksFragment;
 * Hilt_HowDepositWorksFragment.inject casts the component to it.
 */
package com.jalvera.arch.ui.services.deposit.howtowork;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HowDepositWorksFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HowDepositWorksFragment_GeneratedInjector {
  void inject(HowDepositWorksFragment howDepositWorksFragment);
}
