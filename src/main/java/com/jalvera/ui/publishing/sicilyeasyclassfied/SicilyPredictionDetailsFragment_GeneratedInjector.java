/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a SicilyPredictionDetailsFragment instance.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SicilyPredictionDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SicilyPredictionDetailsFragment_GeneratedInjector {
  void injectSicilyPredictionDetailsFragment(SicilyPredictionDetailsFragment fragment);
}
