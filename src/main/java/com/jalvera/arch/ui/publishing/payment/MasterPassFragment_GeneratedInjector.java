/*
 * Entry point installed in the fragment component; casting the component to this interface gives
 * the base class its call that injects MasterPassFragment's members.
 */
package com.jalvera.arch.ui.publishing.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterPassFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MasterPassFragment_GeneratedInjector {
  void injectMasterPassFragment(MasterPassFragment masterPassFragment);
}
