/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method lets
 * that component supply the dependencies of ParisShippingCargoFragment.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParisShippingCargoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParisShippingCargoFragment_GeneratedInjector {
  void inject(ParisShippingCargoFragment parisShippingCargoFragment);
}
