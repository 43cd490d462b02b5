/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a SicilyCategorySelectionFragment instance.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SicilyCategorySelectionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SicilyCategorySelectionFragment_GeneratedInjector {
  void injectSicilyCategorySelectionFragment(SicilyCategorySelectionFragment fragment);
}
