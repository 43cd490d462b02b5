/*
 * Hilt entry point for ParisShippingEcommerceRegulationInfoFragment, installed in the fragment
 * component and linked to that class through OriginatingElement. It declares the method through
 * which the fragment's members get injected.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParisShippingEcommerceRegulationInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParisShippingEcommerceRegulationInfoFragment_GeneratedInjector {
  void injectParisShippingEcommerceRegulationInfoFragment(
      ParisShippingEcommerceRegulationInfoFragment parisShippingEcommerceRegulationInfoFragment);
}
