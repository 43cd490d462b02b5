/*
 * Declares the entry point, installed in the fragment component, through which
 * CheckProgressFragment receives field injection; Hilt_CheckProgressFragment.inject casts its
 * component to this interface.
 */
package com.jalvera.arch.ui.digitalauthentication.checkprogress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckProgressFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CheckProgressFragment_GeneratedInjector {
  void inject(CheckProgressFragment checkProgressFragment);
}
