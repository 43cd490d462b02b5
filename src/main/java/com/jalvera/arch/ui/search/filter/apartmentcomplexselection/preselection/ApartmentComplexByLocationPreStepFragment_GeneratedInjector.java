/*
 * Gives the fragment component one method that injects the fragment's fields; the fragment base
 * class reaches it by casting its generated component to this interface.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ApartmentComplexByLocationPreStepFragment.
 */
@OriginatingElement(
    topLevelClass = ApartmentComplexByLocationPreStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApartmentComplexByLocationPreStepFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from inject after the injected flag is set.
   */
  void injectApartmentComplexByLocationPreStepFragment(ApartmentComplexByLocationPreStepFragment apartmentComplexByLocationPreStepFragment);
}
