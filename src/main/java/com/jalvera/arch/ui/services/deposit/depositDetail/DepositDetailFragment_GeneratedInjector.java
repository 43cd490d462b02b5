/*
 * Declares the entry point that the fragment component uses to inject DepositDetailFragment; the
 * annotations bind it to that fragment and install it in FragmentComponent.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositDetailFragment_GeneratedInjector {
  void injectDepositDetailFragment(DepositDetailFragment depositDetailFragment);
}
