/*
 * Hilt entry point installed in the fragment component; inject takes a DemandFilterDialogFragment
 * and has that component supply the dialog's injected dependencies.
 */
package com.jalvera.arch.ui.pro.demand.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemandFilterDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DemandFilterDialogFragment_GeneratedInjector {
  void inject(DemandFilterDialogFragment demandFilterDialogFragment);
}
