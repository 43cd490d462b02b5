/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills
 * the injected members of CalculateAdditionalPriceInfoFragment;
 * Hilt_CalculateAdditionalPriceInfoFragment casts its component to this type during onAttach.
 */
package com.jalvera.arch.ui.publishing.calculatedditionalprice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalculateAdditionalPriceInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalculateAdditionalPriceInfoFragment_GeneratedInjector {
  void inject(CalculateAdditionalPriceInfoFragment calculateAdditionalPriceInfoFragment);
}
