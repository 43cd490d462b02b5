/*
 * Entry point in the fragment component through which
 * Hilt_RealEstateCreditOffersBottomSheetFragment injects the bottom sheet, after casting the
 * component from generatedComponent() to this interface.
 */
package com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealEstateCreditOffersBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RealEstateCreditOffersBottomSheetFragment_GeneratedInjector {
  void inject(RealEstateCreditOffersBottomSheetFragment realEstateCreditOffersBottomSheetFragment);
}
