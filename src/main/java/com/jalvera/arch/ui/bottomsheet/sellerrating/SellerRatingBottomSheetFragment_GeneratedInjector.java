/*
 * Declares the fragment-component entry point that the Hilt_ base class uses to inject a
 * SellerRatingBottomSheetFragment.
 */
package com.jalvera.arch.ui.bottomsheet.sellerrating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SellerRatingBottomSheetFragment.class
)
public interface SellerRatingBottomSheetFragment_GeneratedInjector {
  void inject(SellerRatingBottomSheetFragment sellerRatingBottomSheetFragment);
}
