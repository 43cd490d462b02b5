/*
 * Entry point in FragmentComponent: Hilt_MssFormFragment casts its component to this type and
 * calls its method to fill MssFormFragment's fields.
 */
package com.jalvera.arch.ui.account.mssform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MssFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MssFormFragment_GeneratedInjector {
  void injectMssFormFragment(MssFormFragment mssFormFragment);
}
