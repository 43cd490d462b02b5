/*
 * Declares the entry-point interface installed in the fragment-scoped component. The component
 * implements its single method to fill the injected members of a BrandListBottomSheetFragment
 * instance.
 */
package com.jalvera.arch.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject members into {@link BrandListBottomSheetFragment}.
 */
@OriginatingElement(
    topLevelClass = BrandListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandListBottomSheetFragment_GeneratedInjector {
  void inject(BrandListBottomSheetFragment brandListBottomSheetFragment);
}
