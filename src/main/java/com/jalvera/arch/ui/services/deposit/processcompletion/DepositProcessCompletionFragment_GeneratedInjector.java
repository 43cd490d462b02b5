/*
 * Hilt entry point in the fragment component. Hilt_DepositProcessCompletionFragment.inject casts
 * the component to this type and calls injectDepositProcessCompletionFragment once to fill the
 * fragment's injected members.
 */
package com.jalvera.arch.ui.services.deposit.processcompletion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositProcessCompletionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositProcessCompletionFragment_GeneratedInjector {
  void injectDepositProcessCompletionFragment(DepositProcessCompletionFragment depositProcessCompletionFragment);
}
