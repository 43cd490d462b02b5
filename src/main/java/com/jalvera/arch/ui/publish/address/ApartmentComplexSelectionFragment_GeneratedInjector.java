/*
 * Declares, in the fragment component, the method through which an
 * ApartmentComplexSelectionFragment receives its injected members.
 */
package com.jalvera.arch.ui.publish.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApartmentComplexSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApartmentComplexSelectionFragment_GeneratedInjector {
  void injectApartmentComplexSelectionFragment(ApartmentComplexSelectionFragment uiFragment);
}
