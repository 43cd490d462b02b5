/*
 * Entry point in the fragment component. Hilt_HologramFragment casts its component to this
 * interface and calls inject once, on first attach.
 */
package com.jalvera.arch.ui.digitalauthentication.hologram;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HologramFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HologramFragment_GeneratedInjector {
  void inject(HologramFragment hologramFragment);
}
