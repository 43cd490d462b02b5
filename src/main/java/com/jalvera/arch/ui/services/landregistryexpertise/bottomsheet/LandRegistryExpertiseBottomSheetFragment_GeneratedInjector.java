/*
 * Declares the entry point that the fragment component exposes, through which the land registry
 * expertise bottom-sheet fragment receives its field injections via inject.
 */
package com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LandRegistryExpertiseBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LandRegistryExpertiseBottomSheetFragment_GeneratedInjector {
  void inject(LandRegistryExpertiseBottomSheetFragment unused);
}
